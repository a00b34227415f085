/*
 * Captures a label, a ReviewHelper, CalendarSettings and flags, and when invoked as a composable
 * draws one of three SectionUi sections chosen by kind: 0 draws primary, 1 draws secondary,
 * anything else draws tertiary. Every invoke branch goes through drawContent, and the changed
 * value each section gets is built from the stored flags.
 */
package app.settings.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import settings.CalendarSettings;
import app.ui.SectionUi;
import app.widget.ReviewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentSlotLambda extends Lambda implements Function2 {

	public final int kind;

	public final String label;

	public final ReviewHelper style;

	public final CalendarSettings settings;

	public final int flags;

	/**
	 * Among the int arguments, flags comes before kind, the reverse of the order in which they are
	 * assigned.
	 */
	public ContentSlotLambda(String str, ReviewHelper reviewHelper, CalendarSettings calendarSettings, int i, int i2) {
		super(2);
		this.kind = i2;
		this.label = str;
		this.style = reviewHelper;
		this.settings = calendarSettings;
		this.flags = i;
	}

	public final void drawContent(Composer composer, int i) {
		int i2 = this.kind;
		CalendarSettings calendarSettings = this.settings;
		ReviewHelper reviewHelper = this.style;
		String str = this.label;
		int i3 = this.flags;
		switch (i2) {
			case 0:
				// Each branch sets bit 0 on the stored flags and passes the result through
				// updateChangedFlags, so flags 2 become 3 first.
				SectionUi.drawSectionPrimary(str, reviewHelper, calendarSettings, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
				break;
			case 1:
				SectionUi.drawSectionSecondary(str, reviewHelper, calendarSettings, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
				break;
			// Negative kinds and kinds above 1 all land here.
			default:
				SectionUi.drawSectionTertiary(str, reviewHelper, calendarSettings, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
				break;
		}
	}

	@Override
	public final Object invoke(Object self, Object changed) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				drawContent((Composer) self, ((Number) changed).intValue());
				return unit;
			case 1:
				drawContent((Composer) self, ((Number) changed).intValue());
				return unit;
			default:
				drawContent((Composer) self, ((Number) changed).intValue());
				return unit;
		}
	}
}
