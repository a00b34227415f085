package app.compose;

import activity.BackCallback;

import functions.NullaryCallback;

import runtime.MutableStateHolder;
import runtime.ValueState;

/**
 * Back callback that runs the latest callback held in a state.
 */
public final class BlockStateBackHandler extends BackCallback {
    public final ValueState currentOnBack;

    public BlockStateBackHandler(boolean z, MutableStateHolder onBackState) {
        super(z);
        this.currentOnBack = onBackState;
    }

    /**
     * The state is read on every back press, so a callback replaced after registration is the one
     * that runs.
     */
    @Override
    public final void handleBack() {
        ((NullaryCallback) this.currentOnBack.getValue()).invoke();
    }
}
