/*
 * Turns a settings option into its display label, given a Context, with kind choosing among four
 * shared instances. Kinds 0, 2 and the default read the labelRes of a TextAlignment, TextSize or
 * ViewScale enum through context.getString; kind 1 formats a plain number.
 */
package app.settings.widget;

import android.content.Context;
import settings.TextSize;
import settings.TextAlignment;
import settings.ViewScale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OptionLabelResolver extends Lambda implements Function2 {

	/**
	 * Each constant fixes the kind that decides which cast invoke applies. Passing an option of
	 * another type to one of them fails with ClassCastException.
	 */
	public static final OptionLabelResolver VIEW_MODE_LABEL = new OptionLabelResolver(0);

	public static final OptionLabelResolver NUMBER_LABEL = new OptionLabelResolver(1);

	public static final OptionLabelResolver VIEW_DENSITY_LABEL = new OptionLabelResolver(2);

	public static final OptionLabelResolver VIEW_SCALE_LABEL = new OptionLabelResolver(3);

	public final int kind;

	public OptionLabelResolver(int i) {
		super(2);
		this.kind = i;
	}

	@Override
	public final Object invoke(Object option, Object contextObj) {
		switch (this.kind) {
			case 0: {
				TextAlignment viewMode = (TextAlignment) option;
				Context context = (Context) contextObj;
				Intrinsics.checkNotNullParameter(viewMode, "option");
				Intrinsics.checkNotNullParameter(context, "context");
				// A null result from getString is rejected on the next line with a getString(...)
				// message, so it is never returned as the label.
				String label = context.getString(viewMode.labelRes);
				Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
				return label;
			}
			// Here the Context is only checked for non-null; 12 yields "12" with no resource
			// lookup.
			case 1: {
				int intValue = ((Number) option).intValue();
				Intrinsics.checkNotNullParameter((Context) contextObj, "<anonymous parameter 1>");
				return String.valueOf(intValue);
			}
			case 2: {
				TextSize viewDensity = (TextSize) option;
				Context context = (Context) contextObj;
				Intrinsics.checkNotNullParameter(viewDensity, "option");
				Intrinsics.checkNotNullParameter(context, "context");
				String label = context.getString(viewDensity.labelRes);
				Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
				return label;
			}
			// Reached by kind 3 and by any other kind not listed above.
			default: {
				ViewScale viewScale = (ViewScale) option;
				Context context = (Context) contextObj;
				Intrinsics.checkNotNullParameter(viewScale, "option");
				Intrinsics.checkNotNullParameter(context, "context");
				String label = context.getString(viewScale.labelRes);
				Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
				return label;
			}
		}
	}
}
