/*
 * Drives the app's three activities under Robolectric by walking their view trees and clicking
 * labelled rows. It checks the stored settings, the activities started, the permission requests
 * and the analytics events. find and click locate views by the exact text on screen, so the tests
 * depend on that wording. Before each test the analytics server is started and cleared; each check
 * then takes the next event of a given name from it. CalendarSettings reads the same preferences
 * the activities write, which is how the effect of a click is verified.
 */
package com.galreza.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import calendarprovider.CalendarProviderStub;

import com.galreza.calendar.widget.AgendaWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import posthogserver.PostHogStubServer;

import settings.CalendarSettings;
import settings.TextSize;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Platform permission names, compared as sets with what PermissionsActivity requests.
     */
    private static final String READ = "android.permission.READ_CALENDAR";
    private static final String WRITE = "android.permission.WRITE_CALENDAR";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CalendarSettings settings = new CalendarSettings(app);

    @Before
    public void startServer() throws Exception {
        PostHogStubServer.start();
        // Drops events recorded earlier, so each take in a test sees only that test's events.
        PostHogStubServer.clear();
    }

    /**
     * Depth-first and pre-order: a view is added before its children, so any view nested after a
     * label in the tree comes later in the list, which find relies on.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    /** The first view of type shown after the text label (or the label itself when type is null). */
    private static View find(Activity activity, String label, Class<?> type) {
        // The label must match the whole text. If no TextView matches, views.get runs past the end
        // and throws IndexOutOfBoundsException, so a call with a null type also asserts that the
        // label is shown.
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        int i = 0;
        while (!(views.get(i) instanceof TextView) || !label.equals(((TextView) views.get(i)).getText().toString())) {
            i++;
        }
        // The loop has no body. ++i steps past the label before the first check, so with a type
        // given the label itself is never returned, only the first later view of that type.
        while (type != null && !type.isInstance(views.get(++i))) {
        }
        return views.get(i);
    }

    /**
     * The click goes to the label's direct parent, which covers rows where the container around
     * the text holds the click handler.
     */
    private static void click(Activity activity, String buttonLabel) {
        ((View) find(activity, buttonLabel, null).getParent()).performClick();
    }

    private static void assertReview(String key) throws Exception {
        // Each settings change is expected to log update_pref carrying only the key of the changed
        // setting.
        assertEquals(Map.of("item_name", key), PostHogStubServer.take("update_pref"));
    }

    @Test
    public void onboardingDoneAndSkipStoreTheFlagOpenTheWidgetListAndLog() throws Exception {
        // Both buttons run in one test; clearing the preferences each round brings the onboarding
        // screen back.
        for (String button : new String[]{"Done", "Skip"}) {
            settings.preferences.edit().clear().commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(Map.of("activity", "main_activity"), PostHogStubServer.take("activity_started"));
            // On a first start MainActivity also launches PermissionsActivity.
            assertEquals(PermissionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            find(activity, app.getString(calendar.widget.R.string.onboarding_widget), null);
            click(activity, button);
            assertTrue(settings.preferences.getBoolean("key_onboarding_done", false));
            find(activity, "No agenda widget has been placed yet.", null);
            // skipped is true only for the Skip button.
            assertEquals(Map.of("skipped", button.equals("Skip")), PostHogStubServer.take("onboarding_complete"));
        }
    }

    @Test
    public void laterStartsListThePlacedWidgetsAndARowOpensThatWidgetsSettings() {
        // With onboarding marked done, the widget list is the first screen shown.
        settings.preferences.edit().putBoolean("key_onboarding_done", true).commit();
        // The day count is stored under widget 12's key, so 14 should appear only on that widget's
        // settings.
        settings.preferences.edit().putInt(CalendarSettings.widgetKey("key_number_of_days", "12"), 14).commit();
        for (int id : new int[]{11, 12}) {
            // Bound ids are listed as "Widget 1 (id 11)" and "Widget 2 (id 12)": position first,
            // then id.
            shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, new ComponentName(app, AgendaWidget.class));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        find(activity, "Widget 1 (id 11)", null);
        click(activity, "Widget 2 (id 12)");
        find(activity, "Number of days: 14", null);
    }

    @Test
    public void widgetSettingsChangeWhatTheWidgetReadsAndAskForAReview() throws Exception {
        // The calendars are inserted without _id; the selection check below expects "Work", the
        // second one, to be id "2".
        Robolectric.setupContentProvider(CalendarProviderStub.class, "com.android.calendar");
        for (String name : new String[]{"Home", "Work"}) {
            ContentValues values = new ContentValues();
            values.put("calendar_displayName", name);
            app.getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, values);
        }
        Intent intent = new Intent(app, PreferencesActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        // The configure result is already RESULT_OK with widget id 7 right after setup, before any
        // change, which is what a launcher needs to keep a newly placed widget.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertEquals(Map.of("activity", "preferences_activity"), PostHogStubServer.take("activity_started"));

        // The switch is the first CompoundButton after the label.
        find(activity, "Show location", CompoundButton.class).performClick();
        assertTrue(settings.getShowLocation("7"));
        // The first TextView after the label shows the switch state as "On".
        assertEquals("On", ((TextView) find(activity, "Show location", TextView.class)).getText().toString());
        assertReview("show_location");

        click(activity, "Large");
        assertEquals(TextSize.LARGE, settings.getTextSize("7"));
        assertReview("font_size");

        // Picking "14" stores the day count, and the row title then reads "Number of days: 14".
        click(activity, "14");
        assertEquals(14, settings.getDayCount("7"));
        find(activity, "Number of days: 14", null);
        assertReview("number_of_days");

        // Turning on Work alone leaves the set {"2"} for widget 7.
        find(activity, "Work", CompoundButton.class).performClick();
        assertEquals(Set.of("2"), settings.getSelectedCalendars("7", null));
        assertReview("select_calendars");
    }

    @Test
    public void missingAccessIsRequestedAndTheActivityFinishesOnceBothAreGranted() {
        // A fresh Robolectric app has neither permission, so setup requests both.
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Set.of(READ, WRITE), Set.of(request.requestedPermissions));
        click(activity, "Grant access");
        // "Grant access" issues a new request, seen as a different request object.
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());

        // -1 and 0 are PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED. With WRITE
        // denied the activity stays open; it finishes only once both are granted.
        activity.onRequestPermissionsResult(request.requestCode, new String[]{WRITE, READ}, new int[]{-1, 0});
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(request.requestCode, new String[]{WRITE, READ}, new int[]{0, 0});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsActivityAsksUnlessBothAreGranted() {
        // READ alone is not enough: the activity still asks for both.
        shadowOf(app).grantPermissions(READ);
        PermissionsActivity readOnly = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertFalse(readOnly.isFinishing());
        assertEquals(Set.of(READ, WRITE), Set.of(shadowOf(readOnly).getLastRequestedPermission().requestedPermissions));

        shadowOf(app).grantPermissions(WRITE);
        PermissionsActivity granted = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // With both granted it finishes during setup and never requests.
        assertTrue(granted.isFinishing());
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
