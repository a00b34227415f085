package app.compose;

import functions.BinaryCallback;
import functions.NullaryCallback;

import lambdas.LambdaBase;

import runtime.ComposerHandle;

import tasks.BackHandling;

import units.UnitValue;

/**
 * Re-invokes the back handler composable with its captured arguments on recomposition.
 */
public final class CompositionRestarter extends LambdaBase implements BinaryCallback {
    public final boolean enabled;
    public final NullaryCallback onBack;
    public final int changed;
    public final int defaults;

    public CompositionRestarter(boolean z, NullaryCallback content, int i, int i2) {
        super(2);
        this.enabled = z;
        this.onBack = content;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ComposerHandle rKey = (ComposerHandle) arg0;
        ((Number) arg1).intValue();
        // The low bit of changed is always set before backHandler is re-invoked. The int in arg1
        // is unboxed and discarded, so only the captured values drive the call.
        int i = this.changed | 1;
        BackHandling.backHandler(this.enabled, this.onBack, rKey, i, this.defaults);

        return UnitValue.INSTANCE;
    }
}
