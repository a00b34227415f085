/*
 * Draws SettingsUi.drawBoolean with the captured value. It is a two-argument composable callback
 * that takes a Composer and a changed int.
 */
package app.settings.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.SettingsUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BooleanContent extends Lambda implements Function2 {

	public final boolean value;

	public final int flags;

	public BooleanContent(int i, boolean z) {
		super(2);
		this.value = z;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object self, Object changed) {
		Composer composer = (Composer) self;
		((Number) changed).intValue();
		// Bit 0 is set on the stored flags before updateChangedFlags runs, so stored flags 4
		// become 5 before the update.
		int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		SettingsUi.drawBoolean(this.value, composer, i2);
		return Unit.INSTANCE;
	}
}
