/*
 * Back callback whose handleBack reads the held state on every press, so replacing that state's
 * function changes what runs without registering the callback again.
 */
package app.compose;

import activity.BackCallback;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Back callback that runs the latest callback held in a state.
 */
public final class BlockStateBackHandler extends BackCallback {
    public final State currentOnBack;

    public BlockStateBackHandler(boolean z, MutableState onBackState) {
        super(z);
        this.currentOnBack = onBackState;
    }

    @Override
    public final void handleBack() {
        ((Function0) this.currentOnBack.getValue()).invoke();
    }
}
