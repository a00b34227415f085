/*
 * Composer-and-int function that calls the back-handler composable again with the enabled flag,
 * callback and flag words captured at construction; the int argument is read but ignored.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import tasks.BackHandling;

import kotlin.Unit;

/**
 * Re-invokes the back handler composable with its captured arguments on recomposition.
 */
public final class CompositionRestarter extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changed;
    public final int defaults;

    public CompositionRestarter(boolean z, Function0 content, int i, int i2) {
        super(2);
        this.enabled = z;
        this.onBack = content;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer rKey = (Composer) arg0;
        ((Number) arg1).intValue();
        // Bit 0 of the captured changed flags is forced on before forwarding, for example 4
        // becomes 5, while the defaults word is passed through unchanged.
        int i = this.changed | 1;
        BackHandling.backHandler(this.enabled, this.onBack, rKey, i, this.defaults);

        return Unit.INSTANCE;
    }
}
