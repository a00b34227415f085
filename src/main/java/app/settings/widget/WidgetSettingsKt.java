/*
 * Builds one widget's settings screen as a lazy column of three sections: calendars, appearance
 * and display. A CalendarSettings and a ReviewHelper are remembered for the composition and shared
 * by every section. Each section's content is a SettingsSectionContent bound to the widget id as a
 * string. For each section, two StickyHeaderContent items are added, kind 0 and then kind 1.
 */
package app.settings.widget;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.widget.ReviewHelper;

import calendar.widget.R;

import composables.ComposableBlock;

import java.util.List;

import kotlin.Unit;

import lazycolumn.LazyScopeImpl;

import settings.CalendarSettings;

public final class WidgetSettingsKt {
    /**
     * The settings of widget widgetId: each section's title, then its rows. The second parameter is
     * never given.
     */
    public static void WidgetSettings(int widgetId, Object unused, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Context context = c.getContext();
        // Settings are keyed by the widget id as a string, so the int is converted once here for
        // all sections.
        String id = String.valueOf(widgetId);
        // remember keeps one instance across recompositions, so the settings object is not rebuilt
        // on every redraw.
        CalendarSettings settings = (CalendarSettings) c.remember(() -> new CalendarSettings(context));
        // Built with the application context rather than the activity context.
        ReviewHelper reviewHelper = (ReviewHelper) c.remember(() -> new ReviewHelper(context.getApplicationContext()));
        // SettingsSectionContent kind 2 draws the primary section, 1 the secondary, 0 the tertiary.
        List<PreferenceSection> sections = List.of(
                new PreferenceSection(context.getString(R.string.section_calendars), new ComposableBlock(-1830152712, new SettingsSectionContent(id, reviewHelper, settings, 2), true)),
                new PreferenceSection(context.getString(R.string.section_appearance), new ComposableBlock(1047640519, new SettingsSectionContent(id, reviewHelper, settings, 1), true)),
                new PreferenceSection(context.getString(R.string.section_display), new ComposableBlock(-603288950, new SettingsSectionContent(id, reviewHelper, settings, 0), true)));
        // Every section adds two items, so the three sections give six items in order: section 1
        // kind 0, section 1 kind 1, section 2 kind 0, and so on.
        LazyDslKt.LazyColumn(list -> {
            for (PreferenceSection section : sections) {
                ((LazyScopeImpl) list).item(new StickyHeaderContent(section, 0));
                ((LazyScopeImpl) list).item(new StickyHeaderContent(section, 1));
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
