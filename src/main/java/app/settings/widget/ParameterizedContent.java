/*
 * Draws SectionUi.drawParameterized with two captured ints, a label and a nested composable
 * content function. Each time it is invoked as a Composer callback, it rebuilds the changed flags
 * from the stored flags.
 */
package app.settings.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.SectionUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParameterizedContent extends Lambda implements Function2 {

	public final int firstValue;

	public final int secondValue;

	public final String label;

	public final Function2 content;

	public final int flags;

	public ParameterizedContent(int i, int i2, String str, Function2 function2, int i3) {
		super(2);
		this.firstValue = i;
		this.secondValue = i2;
		this.label = str;
		this.content = function2;
		this.flags = i3;
	}

	@Override
	public final Object invoke(Object self, Object changed) {
		Composer composer = (Composer) self;
		((Number) changed).intValue();
		// Setting bit 0 first turns stored flags 8 into 9 before updateChangedFlags, and that
		// result becomes the last argument.
		int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		String str = this.label;
		Function2 function2 = this.content;
		SectionUi.drawParameterized(this.firstValue, this.secondValue, str, function2, composer, i2);
		return Unit.INSTANCE;
	}
}
