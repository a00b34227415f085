package app.compose;

import activity.BackCallback;

import runtime.DisposeResult;

/**
 * Dispose action of an effect. Variant 1, the only one used, takes a back callback off its dispatcher.
 */
public final class DisposeAction implements DisposeResult {
    public final Object callback;

    public DisposeAction(int variant, Object callback) {
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        ((BackCallback) callback).remove();
    }
}
