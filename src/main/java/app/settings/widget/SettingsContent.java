/*
 * Draws SectionUi.drawSettings with a captured int, a click callback and a second int, recomputing
 * the changed flags from the stored flags on each invoke.
 */
package app.settings.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.SectionUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsContent extends Lambda implements Function2 {

	public final int firstValue;

	public final Function0 onClick;

	public final int flags;

	public final int secondValue;

	public SettingsContent(int i, Function0 function0, int i2, int i3) {
		super(2);
		this.firstValue = i;
		this.onClick = function0;
		this.flags = i2;
		this.secondValue = i3;
	}

	@Override
	public final Object invoke(Object self, Object changed) {
		Composer composer = (Composer) self;
		((Number) changed).intValue();
		int i2 = 1;
		int i3 = i2 | this.flags;
		int i4 = RecomposeScopeImplKt.updateChangedFlags(i3);
		Function0 function0 = this.onClick;
		// Only flags goes through updateChangedFlags, with flags 2 becoming 3 first. secondValue
		// is passed unchanged as the final argument, after the composer and the flags.
		SectionUi.drawSettings(this.firstValue, function0, composer, i4, this.secondValue);
		return Unit.INSTANCE;
	}
}
