package app.settings.widget;

import android.content.Context;
import app.prefs.ViewDensity;
import app.prefs.ViewMode;
import app.prefs.ViewScale;
import app.ui.SettingsUi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a picker option and a Context into display text. kind selects the option type, and any
 * kind other than 0, 1 or 2 treats the option as ViewScale.
 */
public final class OptionLabelResolver extends Lambda implements Function2 {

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
				ViewMode viewMode = (ViewMode) option;
				Context context = (Context) contextObj;
				SettingsUi.checkNotNullParameter("option", viewMode);
				SettingsUi.checkNotNullParameter("context", context);
				// getString throws if labelRes names no string resource.
				String label = context.getString(viewMode.labelRes);
				SettingsUi.checkNotNullExpressionValue("getString(...)", label);
				return label;
			}
			case 1: {
				// Numbers are shown via String.valueOf with no locale formatting, so 7 becomes
				// "7". The Context is checked for null but otherwise unused.
				int intValue = ((Number) option).intValue();
				SettingsUi.checkNotNullParameter("<anonymous parameter 1>", (Context) contextObj);
				return String.valueOf(intValue);
			}
			case 2: {
				ViewDensity viewDensity = (ViewDensity) option;
				Context context = (Context) contextObj;
				SettingsUi.checkNotNullParameter("option", viewDensity);
				SettingsUi.checkNotNullParameter("context", context);
				String label = context.getString(viewDensity.labelRes);
				SettingsUi.checkNotNullExpressionValue("getString(...)", label);
				return label;
			}
			default: {
				ViewScale viewScale = (ViewScale) option;
				Context context = (Context) contextObj;
				SettingsUi.checkNotNullParameter("option", viewScale);
				SettingsUi.checkNotNullParameter("context", context);
				String label = context.getString(viewScale.labelRes);
				SettingsUi.checkNotNullExpressionValue("getString(...)", label);
				return label;
			}
		}
	}
}
