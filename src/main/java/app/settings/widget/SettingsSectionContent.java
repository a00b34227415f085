/*
 * A composable callback that draws one SectionUi section from a captured label, ReviewHelper and
 * CalendarSettings, chosen by kind, passing a fixed changed value of 576. Unlike
 * ContentSlotLambda, kind 0 draws the tertiary section, and any kind other than 0 or 1 draws the
 * primary one.
 */
package app.settings.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import settings.CalendarSettings;
import app.ui.SectionUi;
import app.widget.ReviewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsSectionContent extends Lambda implements Function2 {

	public final int kind;

	public final String label;

	public final ReviewHelper style;

	public final CalendarSettings settings;

	/**
	 * No flags are captured, so the constructor takes only the three values and kind.
	 */
	public SettingsSectionContent(String str, ReviewHelper reviewHelper, CalendarSettings calendarSettings, int i) {
		super(2);
		this.kind = i;
		this.label = str;
		this.style = reviewHelper;
		this.settings = calendarSettings;
	}

	public final void drawSection(Composer composer, int i) {
		int i2 = this.kind;
		String str = this.label;
		ReviewHelper reviewHelper = this.style;
		CalendarSettings calendarSettings = this.settings;
		switch (i2) {
			case 0:
				// Here the changed argument decides skipping: masked by 11 it must equal 2, and
				// the composer must be skipping. Changed 2 on a skipping composer jumps to the
				// group end, while changed 3 masks to 3 and draws.
				if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
					SectionUi.drawSectionTertiary(str, reviewHelper, calendarSettings, composer, 576);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
			case 1:
				if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
					SectionUi.drawSectionSecondary(str, reviewHelper, calendarSettings, composer, 576);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
			default:
				if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
					SectionUi.drawSectionPrimary(str, reviewHelper, calendarSettings, composer, 576);
					return;
				}
				((ComposerImpl) composer).skipToGroupEnd();
				return;
		}
	}

	@Override
	public final Object invoke(Object self, Object changed) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				drawSection((Composer) self, ((Number) changed).intValue());
				return unit;
			case 1:
				drawSection((Composer) self, ((Number) changed).intValue());
				return unit;
			default:
				drawSection((Composer) self, ((Number) changed).intValue());
				return unit;
		}
	}
}
