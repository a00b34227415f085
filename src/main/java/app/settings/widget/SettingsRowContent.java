/*
 * A composable callback for one settings row. It captures a label, a MutableState, a one-argument
 * click callback, a ReviewHelper and flags, and kind picks which of six SettingsUi row drawers
 * receives them. invoke routes every kind through drawRow, so the choice is made in one place, and
 * each drawer gets the same arguments in the same order.
 */
package app.settings.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.SettingsUi;
import app.widget.ReviewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsRowContent extends Lambda implements Function2 {

	public final int kind;

	public final String label;

	public final MutableState state;

	public final Function1 onClick;

	public final ReviewHelper style;

	public final int flags;

	/**
	 * Among the int arguments, flags comes before kind, although kind is assigned first.
	 */
	public SettingsRowContent(String str, MutableState mutableState, Function1 function1, ReviewHelper reviewHelper, int i, int i2) {
		super(2);
		this.kind = i2;
		this.label = str;
		this.state = mutableState;
		this.onClick = function1;
		this.style = reviewHelper;
		this.flags = i;
	}

	public final void drawRow(Composer composer, int i) {
		int i2 = this.kind;
		// Kind 0 draws a state row, 1 a click row, 2 a styled row, 3 a plain row and 4 a switch
		// row; any other kind, including negatives, draws a picker row.
		switch (i2) {
			case 0:
				int $dirty = this.flags;
				// Bit 0 is set before updateChangedFlags, so flags 0 reaches the drawer as the
				// update of 1. The int argument given to drawRow does not enter this value.
				$dirty |= 1;
				SettingsUi.drawStateRow(this.label, this.state, this.onClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags($dirty));
				break;
			case 1:
				int $dirty2 = this.flags;
				$dirty2 |= 1;
				SettingsUi.drawClickRow(this.label, this.state, this.onClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags($dirty2));
				break;
			case 2:
				int $dirty3 = this.flags;
				$dirty3 |= 1;
				SettingsUi.drawStyledRow(this.label, this.state, this.onClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags($dirty3));
				break;
			case 3:
				int $dirty4 = this.flags;
				$dirty4 |= 1;
				SettingsUi.drawPlainRow(this.label, this.state, this.onClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags($dirty4));
				break;
			case 4:
				int $dirty5 = this.flags;
				$dirty5 |= 1;
				SettingsUi.drawSwitchRow(this.label, this.state, this.onClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags($dirty5));
				break;
			default:
				int $dirty6 = this.flags;
				$dirty6 |= 1;
				SettingsUi.drawPickerRow(this.label, this.state, this.onClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags($dirty6));
				break;
		}
	}

	@Override
	public final Object invoke(Object self, Object changed) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				drawRow((Composer) self, ((Number) changed).intValue());
				return unit;
			case 1:
				drawRow((Composer) self, ((Number) changed).intValue());
				return unit;
			case 2:
				drawRow((Composer) self, ((Number) changed).intValue());
				return unit;
			case 3:
				drawRow((Composer) self, ((Number) changed).intValue());
				return unit;
			case 4:
				drawRow((Composer) self, ((Number) changed).intValue());
				return unit;
			default:
				drawRow((Composer) self, ((Number) changed).intValue());
				return unit;
		}
	}
}
