/*
 * Draws SettingsUi.drawIntTriple with two captured ints, and uses the third captured int as the
 * source of the changed flags.
 */
package app.settings.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.SettingsUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IntTripleContent extends Lambda implements Function2 {

	public final int firstValue;

	public final int secondValue;

	public final int thirdValue;

	public IntTripleContent(int i, int i2, int i3) {
		super(2);
		this.firstValue = i;
		this.secondValue = i2;
		this.thirdValue = i3;
	}

	@Override
	public final Object invoke(Object self, Object changed) {
		Composer composer = (Composer) self;
		((Number) changed).intValue();
		int i2 = 1;
		// Bit 0 is forced on before updateChangedFlags, so thirdValue 4 goes in as 5. The result
		// fills the third slot, after the two values and before the composer.
		int i3 = i2 | this.thirdValue;
		int i4 = RecomposeScopeImplKt.updateChangedFlags(i3);
		Composer composer2 = composer;
		int i5 = i4;
		SettingsUi.drawIntTriple(this.firstValue, this.secondValue, i5, composer2);
		return Unit.INSTANCE;
	}
}
