/*
 * Seeds the calendar provider with two calendars and three events timed from now, then prints what
 * each screen shows. It covers the widget's rows, MainActivity through onboarding, a widget's
 * settings and a font-size change, PreferencesActivity and PermissionsActivity. texts flattens a
 * view tree into its visible strings and click finds a clickable view by its text, so each step
 * reads and acts on views as displayed. The analytics server starts first, and the expected events
 * are taken at the end.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import calendar.widget.R;
import calendarprovider.CalendarProviderStub;

import com.galreza.calendar.activity.MainActivity;
import com.galreza.calendar.activity.PermissionsActivity;
import com.galreza.calendar.activity.PreferencesActivity;
import com.galreza.calendar.remoteviews.EventsWidgetService;
import com.galreza.calendar.widget.AgendaWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import posthogserver.PostHogStubServer;

import settings.CalendarSettings;

/**
 * Starts the app under Robolectric: `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Its name keeps it out of the ordinary test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * One hour in milliseconds, used to place events after now.
     */
    private static final long HOUR = 3_600_000L;

    @Test
    public void start() throws Exception {
        PostHogStubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CalendarProviderStub.class, "com.android.calendar");
        calendar(1, "Personal");
        calendar(2, "Work");
        long now = System.currentTimeMillis();
        // Dentist starts in 1 h, the meeting about a day ahead in calendar 2, and the trip runs
        // from 50 h to 80 h ahead with no location. Together the rows span several days and both
        // calendars.
        event(1, 10, "Dentist", "Main Street 4", false, now + HOUR, now + 2 * HOUR);
        event(2, 11, "Team meeting", "Room 2", false, now + 26 * HOUR, now + 27 * HOUR);
        event(1, 12, "Trip", "", false, now + 50 * HOUR, now + 80 * HOUR);

        System.out.println("== Widget");
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AgendaWidget.class, R.layout.widget_agenda);
        // Both calendars are selected for this widget before its factory is built, so the meeting
        // in calendar 2 is listed.
        new CalendarSettings(app).setSelectedCalendars(new HashSet<>(Arrays.asList("1", "2")), String.valueOf(widgetId));
        Intent service = new Intent(app, EventsWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(EventsWidgetService.class).onGetViewFactory(service);
        // onCreate runs before any row is read, as it does for the widget host.
        factory.onCreate();
        for (int i = 0; i < factory.getCount(); i++) {
            System.out.println("  " + texts(factory.getViewAt(i).apply(app, new FrameLayout(app))));
        }

        System.out.println("== MainActivity, first start");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("  " + texts(root(main)));
        // Done ends onboarding, and the screen is read again afterwards.
        click(root(main), app.getString(R.string.done));
        System.out.println("== MainActivity, after onboarding");
        System.out.println("  " + texts(root(main)));
        // Matches any clickable view whose text contains the widget id as a substring, such as
        // that widget's row in the list.
        click(root(main), String.valueOf(widgetId));
        System.out.println("== MainActivity, widget " + widgetId + " settings");
        System.out.println("  " + texts(root(main)));
        System.out.println("== MainActivity, font size set to Large");
        click(root(main), app.getString(R.string.text_size_large));
        // Only the font-size row is printed, picked out by the start of its label.
        texts(root(main)).stream().filter(t -> t.startsWith(app.getString(R.string.row_font_size))).forEach(t -> System.out.println("  " + t));

        System.out.println("== PreferencesActivity");
        Intent configure = new Intent(app, PreferencesActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        System.out.println("  " + texts(root(Robolectric.buildActivity(PreferencesActivity.class, configure).setup().get())));

        System.out.println("== PermissionsActivity");
        System.out.println("  " + texts(root(Robolectric.buildActivity(PermissionsActivity.class).setup().get())));

        System.out.println("== Analytics events received by the PostHog stand-in (printed above as they came)");
        // Takes one update_pref, one in_app_review and one activity_started for each of the three
        // activities built above.
        for (String event : new String[]{"update_pref", "in_app_review", "activity_started", "activity_started", "activity_started"}) {
            PostHogStubServer.take(event);
        }
    }

    private static void calendar(long id, String name) {
        ContentValues values = new ContentValues();
        // An explicit _id lets the events name calendar 1 or 2.
        values.put("_id", id);
        values.put("calendar_displayName", name);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, values);
    }

    private static void event(long calendarId, long eventId, String title, String location, boolean allDay, long begin, long end) {
        ContentValues values = new ContentValues();
        values.put("calendar_id", calendarId);
        values.put("event_id", eventId);
        values.put("title", title);
        values.put("eventLocation", location);
        values.put("allDay", allDay ? 1 : 0);
        values.put("begin", begin);
        values.put("end", end);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Instances.CONTENT_URI, values);
    }

    private static View root(Activity activity) {
        // Idles the main looper so pending work, such as a screen change after a click, finishes
        // before the content view is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.findViewById(android.R.id.content);
    }

    /** The texts a view shows, in order, switches with their state. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // CompoundButton is tested before TextView because it is a TextView; otherwise a switch
        // would print without its state.
        if (view instanceof CompoundButton) {
            texts.add(((CompoundButton) view).getText() + (((CompoundButton) view).isChecked() ? " [on]" : " [off]"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Clicks the first clickable view that shows a text containing the given one. */
    private static boolean click(View view, String text) {
        // A clickable match first offers the click to its children, so the innermost matching
        // clickable view gets it; the view itself is clicked only if none does. Views that are not
        // clickable just pass the search down.
        if (view.isClickable() && String.join(" ", texts(view)).contains(text)) {
            boolean inner = view instanceof ViewGroup && clickChild((ViewGroup) view, text);
            return inner || view.performClick();
        }
        return view instanceof ViewGroup && clickChild((ViewGroup) view, text);
    }

    private static boolean clickChild(ViewGroup group, String text) {
        // Children are tried in order, and the search stops at the first one that reports a click,
        // so each call clicks at most one view.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (click(group.getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
