package com.galreza.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsAdapter;
import android.widget.TextView;
import androidx.compose.runtime.MutableState;
import app.settings.widget.WidgetSettingChanged;
import calendar.widget.R;
import calendarprovider.CalendarProviderStub;
import com.galreza.calendar.remoteviews.EventsWidgetService;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import settings.CalendarSettings;

@RunWith(RobolectricTestRunner.class)
public class AgendaWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Object[] shown(View widget) {
        return new Object[] {
            ((TextView) widget.findViewById(R.id.widget_agenda_empty)).getText().toString(),
            widget.findViewById(R.id.widget_agenda_buttons).getVisibility(),
            ((LinearLayout) widget.findViewById(R.id.widget_agenda_content)).getGravity() & Gravity.VERTICAL_GRAVITY_MASK};
    }

    /** The widget's last views applied in a launcher's host view, which binds the list to its service. */
    private Intent serviceIntent(AppWidgetManager manager, int id) {
        Object info = ((Map<?, ?>) ReflectionHelpers.getField(shadowOf(manager), "widgetInfos")).get(id);
        RemoteViews views = ReflectionHelpers.getField(info, "lastRemoteViews");
        View list = views.apply(app, new AppWidgetHostView(app)).findViewById(R.id.widget_agenda_list);
        return ((RemoteViewsAdapter) ReflectionHelpers.getField(list, "mRemoteAdapter")).getRemoteViewsServiceIntent();
    }

    @Test
    public void eachWidgetGetsItsListAndSettings() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int[] ids = shadowOf(manager).createWidgets(AgendaWidget.class, R.layout.widget_agenda, 2);
        String second = String.valueOf(ids[1]);
        CalendarSettings settings = new CalendarSettings(app);
        MutableState state = new MutableState() {
            public Object getValue() { return null; }
            public void setValue(Object value) { }
        };
        // Align bottom on, action buttons off, no-upcoming-events text off, then the refresh button.
        for (int kind : new int[] {5, 9, 10}) {
            new WidgetSettingChanged(state, settings, second, kind).invoke(kind == 5);
        }
        new AgendaWidget().onReceive(app, new Intent(AgendaWidget.ACTION_REFRESH));
        View first = shadowOf(manager).getViewFor(ids[0]), other = shadowOf(manager).getViewFor(ids[1]);
        assertEquals(Arrays.asList("No upcoming events", View.VISIBLE, Gravity.TOP), Arrays.asList(shown(first)));
        assertEquals(Arrays.asList("", View.GONE, Gravity.BOTTOM), Arrays.asList(shown(other)));

        Intent service = serviceIntent(manager, ids[1]);
        assertEquals(EventsWidgetService.class.getName(), service.getComponent().getClassName());
        assertFalse(service.filterEquals(serviceIntent(manager, ids[0])));
        // The factory built from the widget's intent reads that widget's calendars.
        Robolectric.setupContentProvider(CalendarProviderStub.class, "com.android.calendar");
        settings.setSelectedCalendars(Collections.singleton("1"), second);
        ContentValues v = new ContentValues();
        v.put("calendar_id", 1);
        v.put("_id", 1);
        v.put("event_id", 1);
        v.put("title", "Meeting");
        v.put("eventLocation", "");
        v.put("allDay", 0);
        v.put("begin", System.currentTimeMillis());
        v.put("end", System.currentTimeMillis() + 60000);
        app.getContentResolver().insert(CalendarContract.Instances.CONTENT_URI, v);
        android.widget.RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.setupService(EventsWidgetService.class).onGetViewFactory(service);
        factory.onCreate();
        assertEquals(2, factory.getCount());
    }

    @Test
    public void clicksOpenTheCalendar() {
        AgendaWidget widget = new AgendaWidget();
        widget.onReceive(app, new Intent(AgendaWidget.ACTION_OPEN).putExtra("com.galreza.calendar.EVENT_ID", 7L)
                .putExtra("com.galreza.calendar.START_TIME", 1000L).putExtra("com.galreza.calendar.END_TIME", 2000L));
        Intent event = shadowOf(app).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/events/7"), 1000L, 2000L, Intent.FLAG_ACTIVITY_NEW_TASK),
                Arrays.asList(event.getAction(), event.getData(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0),
                        event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0), event.getFlags()));
        widget.onReceive(app, new Intent(AgendaWidget.ACTION_OPEN).putExtra("com.galreza.calendar.START_TIME", 5000L));
        assertEquals(Uri.parse("content://com.android.calendar/time/5000"), shadowOf(app).getNextStartedActivity().getData());
        widget.onReceive(app, new Intent(AgendaWidget.ACTION_ADD_EVENT));
        Intent insert = shadowOf(app).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI),
                Arrays.asList(insert.getAction(), insert.getData()));
    }
}
