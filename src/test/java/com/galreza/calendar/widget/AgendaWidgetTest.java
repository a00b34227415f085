/*
 * Checks the agenda widget provider on three fronts. Per-widget settings change what each widget
 * shows, and each widget's list is bound to its own service intent. Taps on rows, the add button
 * and lifecycle broadcasts start calendar activities and log analytics events. Widgets are created
 * through the AppWidgetManager shadow, and their stored RemoteViews are read back by reflection.
 * started idles the main looper so queued broadcast and click work runs before the started
 * activity is read.
 */
package com.galreza.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsAdapter;
import android.widget.TextView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import app.settings.widget.WidgetSettingChanged;
import calendar.widget.R;
import com.galreza.calendar.remoteviews.EventsWidgetService;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import posthogserver.PostHogStubServer;
import settings.CalendarSettings;

@RunWith(RobolectricTestRunner.class)
public class AgendaWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<Object> shown(View widget) {
        // Gathers the empty-state text, the visibility of the button bar and the vertical part of
        // the content's gravity, so one list comparison covers three settings.
        return Arrays.asList(
            ((TextView) widget.findViewById(R.id.widget_agenda_empty)).getText().toString(),
            widget.findViewById(R.id.widget_agenda_buttons).getVisibility(),
            ((LinearLayout) widget.findViewById(R.id.widget_agenda_content)).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    }

    /** Applied in a launcher's host view, the widget's views bind the list to its service. */
    private Intent serviceIntent(AppWidgetManager manager, int id) {
        // Fields are read by name through reflection: widgetInfos and lastRemoteViews on
        // Robolectric's widget shadow, and mRemoteAdapter on the platform list view.
        Object info = ((Map<?, ?>) ReflectionHelpers.getField(shadowOf(manager), "widgetInfos")).get(id);
        RemoteViews views = ReflectionHelpers.getField(info, "lastRemoteViews");
        View list = views.apply(app, new AppWidgetHostView(app)).findViewById(R.id.widget_agenda_list);
        return ((RemoteViewsAdapter) ReflectionHelpers.getField(list, "mRemoteAdapter")).getRemoteViewsServiceIntent();
    }

    @Test
    public void eachWidgetGetsItsListAndSettings() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Two widgets share the same layout, and only the second one gets changed settings.
        int[] ids = shadowOf(manager).createWidgets(AgendaWidget.class, R.layout.widget_agenda, 2);
        String second = String.valueOf(ids[1]);
        CalendarSettings settings = new CalendarSettings(app);
        MutableState state = new ParcelableSnapshotMutableState(null, StructuralEqualityPolicy.INSTANCE);
        // Align bottom on, action buttons off, no-upcoming-events text off, then the refresh button.
        for (int kind : new int[] {5, 9, 10}) {
            // invoke receives true only for kind 5, and false for kinds 9 and 10.
            new WidgetSettingChanged(state, settings, second, kind).invoke(kind == 5);
        }
        View first = shadowOf(manager).getViewFor(ids[0]), other = shadowOf(manager).getViewFor(ids[1]);
        // started() is needed here so the work queued by the click runs before either widget's
        // views are compared.
        first.findViewById(R.id.widget_agenda_refresh).performClick();
        started();
        // The first widget keeps the defaults: the empty text is shown, the buttons are visible
        // and the content is aligned to the top. The second shows the opposite on all three.
        assertEquals(Arrays.asList("No upcoming events", View.VISIBLE, Gravity.TOP), shown(first));
        assertEquals(Arrays.asList("", View.GONE, Gravity.BOTTOM), shown(other));

        Intent service = serviceIntent(manager, ids[1]);
        assertEquals(Arrays.asList(EventsWidgetService.class.getName(), ids[1]),
                Arrays.asList(service.getComponent().getClassName(), service.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)));
        // Intent.filterEquals ignores extras, so the two intents must also differ in action, data,
        // type, class or categories; intents that differed only in the widget-id extra would fail
        // this.
        assertFalse(service.filterEquals(serviceIntent(manager, ids[0])));
    }

    @Test
    public void clicksOpenTheCalendarAndEverythingIsLogged() throws Exception {
        PostHogStubServer.start();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        View widget = shadowOf(manager).getViewFor(shadowOf(manager).createWidget(AgendaWidget.class, R.layout.widget_agenda));
        // The list's tag holds the click template. It must be mutable, because fill-in intents
        // from rows are merged only into mutable PendingIntents.
        PendingIntent template = (PendingIntent) widget.findViewById(R.id.widget_agenda_list).getTag();
        assertFalse(template.isImmutable());
        // Fill-in extras for event id, start and end become a VIEW of that event's URI carrying
        // begin and end times. NEW_TASK is set because the activity is started from outside an
        // activity.
        Intent event = click(template, new Intent().putExtra("com.galreza.calendar.EVENT_ID", 7L)
                .putExtra("com.galreza.calendar.START_TIME", 1000L).putExtra("com.galreza.calendar.END_TIME", 2000L));
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/events/7"), 1000L, 2000L, Intent.FLAG_ACTIVITY_NEW_TASK),
                Arrays.asList(event.getAction(), event.getData(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0),
                        event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0), event.getFlags()));
        // Without an event id, the tap opens the calendar's time URI for the start time, here 5000
        // ms.
        assertEquals(Uri.parse("content://com.android.calendar/time/5000"),
                click(template, new Intent().putExtra("com.galreza.calendar.START_TIME", 5000L)).getData());
        widget.findViewById(R.id.widget_agenda_add_event).performClick();
        Intent insert = started();
        assertEquals(Arrays.asList(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI),
                Arrays.asList(insert.getAction(), insert.getData()));
        for (String action : new String[] {"ENABLED", "DISABLED", "DELETED"}) {
            // The broadcasts go straight to onReceive, each carrying widget id 1.
            new AgendaWidget().onReceive(app, new Intent("android.appwidget.action.APPWIDGET_" + action).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1));
        }
        // assertLogged discards non-matching events of the same name, so calls for one name must
        // follow the logging order: "event" before "date", and lifecycle types active, enabled,
        // disabled, deleted.
        assertLogged("widget_lifecycle_event", Map.of("type", "active", "widget_count", 1));
        assertLogged("select_item", Map.of("item_name", "event"));
        assertLogged("select_item", Map.of("item_name", "date"));
        assertLogged("action_button", Map.of("item_name", "add_event"));
        assertLogged("widget_lifecycle_event", Map.of("type", "enabled"));
        assertLogged("widget_lifecycle_event", Map.of("type", "disabled"));
        assertLogged("widget_lifecycle_event", Map.of("type", "deleted", "widget_count", 1));
    }

    /** Skips what earlier tests logged late. */
    private static void assertLogged(String name, Map<String, Object> properties) throws InterruptedException {
        Map<String, Object> logged;
        // Takes events of the name one by one and discards those with other properties, until one
        // matches or take returns null; a null then fails the assertEquals below.
        do {
            logged = PostHogStubServer.take(name);
        } while (logged != null && !logged.equals(properties));
        assertEquals(properties, logged);
    }

    private Intent click(PendingIntent template, Intent fillIn) throws Exception {
        // Sends the template with the fill-in merged in and result code 0, then reads what it
        // started.
        template.send(app, 0, fillIn);
        return started();
    }

    private Intent started() {
        // Robolectric's getNextStartedActivity returns null if nothing was started, which fails
        // the callers' assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
