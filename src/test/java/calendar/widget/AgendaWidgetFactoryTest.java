/*
 * Exercises the list factory behind the agenda widget against a seeded calendar content provider,
 * reading the text of each row it builds. Events are inserted as instance rows through the content
 * resolver. The factory is created through EventsWidgetService for a given widget id and then
 * queried by position. setUp must run first so the provider exists and widgets 1 and 2 both select
 * only calendar "1". Times are built relative to today in the default zone, so the test that swaps
 * that zone restores it afterwards.
 */
package calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.CalendarContract;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService.RemoteViewsFactory;
import android.widget.TextView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.ui.graphics.Color;
import app.settings.widget.WidgetSettingChanged;
import calendarprovider.CalendarProviderStub;
import com.galreza.calendar.remoteviews.EventsWidgetService;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.CalendarSettings;
import settings.TextAlignment;
import settings.TextSize;
import settings.ViewScale;

@RunWith(RobolectricTestRunner.class)
public class AgendaWidgetFactoryTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final CalendarSettings settings = new CalendarSettings(ctx);

    @Before
    public void setUp() {
        // Registering the provider under the "com.android.calendar" authority makes
        // CalendarContract URIs resolve to it through the content resolver.
        Robolectric.setupContentProvider(CalendarProviderStub.class, "com.android.calendar");
        // Selection is stored per widget id; both widgets see calendar "1" only, so instances in
        // calendar 2 must never appear.
        settings.setSelectedCalendars(Collections.singleton("1"), "1");
        settings.setSelectedCalendars(Collections.singleton("1"), "2");
    }

    /**
     * Returns hour:00:00.000 local time on the date `days` from today, so at(1, 22) is tomorrow at
     * 22:00 in the default zone. Adding the days before setting the fields lets month and year
     * ends roll over correctly.
     */
    private static long at(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), hour, 0, 0);
        // The six-argument set leaves milliseconds as they were, so they are zeroed separately;
        // otherwise two equal calls could return different values.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** An all-day instance's begin: UTC midnight of the local date. */
    private static long utcDay(int days) {
        // Example: in GMT-05:00, local midnight is 05:00 UTC and the offset is -5 h, giving 00:00
        // UTC on the same date. In GMT+02:00, local midnight is 22:00 UTC the day before, and +2 h
        // brings it back to 00:00 UTC on the local date.
        return at(days, 0) + TimeZone.getDefault().getOffset(at(days, 0));
    }

    private void event(int calendar, int id, String title, boolean allDay, long begin, long end) {
        ContentValues v = new ContentValues();
        v.put("calendar_id", calendar);
        v.put("event_id", id);
        v.put("title", title);
        v.put("eventLocation", allDay ? null : "Room " + id); // all-day instances here have no location
        v.put("allDay", allDay ? 1 : 0);
        v.put("begin", begin);
        v.put("end", end);
        ctx.getContentResolver().insert(CalendarContract.Instances.CONTENT_URI, v);
    }

    private static RemoteViewsFactory factory(int widgetId) {
        // The widget id travels as an intent extra. onCreate runs before any getCount or getViewAt
        // call, following the RemoteViewsFactory lifecycle.
        RemoteViewsFactory factory = Robolectric.setupService(EventsWidgetService.class).onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        factory.onCreate();
        return factory;
    }

    private View row(RemoteViewsFactory factory, int position) {
        // Applying the returned RemoteViews inflates real views, so their text, padding and
        // colours can be read.
        return factory.getViewAt(position).apply(ctx, new FrameLayout(ctx));
    }

    private static String weekday(int days) {
        // Noon keeps the date clear of any midnight edge; "EEEE" is the full weekday name in the
        // default locale, as the headers beyond tomorrow are expected to read.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(at(days, 12));
    }

    @Test
    public void rowsGroupSelectedUpcomingEventsByDay() {
        // The seven instances cover these cases: a timed event at midnight, all-day events
        // tomorrow and today, one crossing midnight, one three days out, one that ended yesterday
        // and one in the unselected calendar 2.
        event(1, 1, "Early", false, at(1, 0), at(1, 1));
        event(1, 2, "Trip", true, utcDay(1), utcDay(2));
        event(1, 3, "Night", false, at(1, 22), at(2, 2));
        event(1, 4, "Holiday", true, utcDay(0), utcDay(1));
        event(1, 5, "Later", false, at(3, 12), at(3, 13));
        event(1, 6, "Over", false, at(-1, 10), at(-1, 11));
        event(2, 7, "Other", false, at(1, 12), at(1, 13));
        RemoteViewsFactory factory = factory(1);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            texts.add(((TextView) ((ViewGroup) row(factory, i)).getChildAt(0)).getText().toString());
        }
        // Each day gets a header ("Today", "Tomorrow", then weekday names), and all-day titles
        // appear without times ahead of the timed rows. The 22:00-to-02:00 event is split into one
        // row per day, with its times clipped at midnight. "Over" has ended and "Other" is in
        // calendar 2, so neither shows.
        assertEquals(Arrays.asList("Today", "Holiday", "Tomorrow", "Trip", "00:00 - 01:00 | Early", "22:00 - 00:00 | Night",
                weekday(2), "00:00 - 02:00 | Night", weekday(3), "12:00 - 13:00 | Later"), texts);
        // Asking for the position one past the last row yields the empty-item layout instead of
        // failing.
        assertEquals(R.layout.widget_agenda_empty_item, factory.getViewAt(texts.size()).getLayoutId());
    }

    /**
     * With the zone at UTC-5, an all-day event six days out stays and one seven days out is
     * dropped; the count of 2 is a day header plus "Last". utcDay(7) is 19:00 local time on day 6,
     * so comparing that raw begin with local days would let "Beyond" in.
     */
    @Test
    public void allDayEventPastTheRangeIsLeftOutWestOfUtc() {
        TimeZone zone = TimeZone.getDefault();
        // Set before any utcDay or at call, so the offsets and the local midnights are computed
        // for this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        try {
            event(1, 1, "Last", true, utcDay(6), utcDay(7));
            event(1, 2, "Beyond", true, utcDay(7), utcDay(8));
            RemoteViewsFactory factory = factory(1);
            assertEquals(2, factory.getCount());
            assertEquals("Last", ((TextView) ((ViewGroup) row(factory, 1)).getChildAt(0)).getText().toString());
        } finally {
            // Restored in finally so a failing assertion cannot leave later tests running in
            // UTC-5.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void eachSettingShapesTheRow() {
        // Widget 1 keeps its default settings and widget 2 receives every change below, so both
        // render the same single event.
        event(1, 1, "Meeting", false, at(1, 10), at(1, 11));
        MutableState state = new ParcelableSnapshotMutableState(null, StructuralEqualityPolicy.INSTANCE);
        Object[][] changes = {{7, true}, {6, false}, {8, true}, {4, false}, {2, TextSize.LARGE},
                {1, ViewScale.COMPACT}, {0, TextAlignment.CENTER}, {3, new Color(0xFFFF0000L << 32)}};
        for (Object[] change : changes) {
            // Each change goes through the settings handler for widget "2", with a fresh state
            // holder that starts at null.
            new WidgetSettingChanged(state, settings, "2", (Integer) change[0]).invoke(change[1]);
        }
        // Position 1 is the event row, because position 0 holds the day header.
        View plainRow = row(factory(1), 1), styledRow = row(factory(2), 1);
        // The two rows come from different item layouts, so the event text is looked up by a
        // different id in each.
        TextView plain = plainRow.findViewById(R.id.agenda_widget_item_white_event_text);
        TextView styled = styledRow.findViewById(R.id.agenda_widget_item_black_event_text);
        assertEquals("10:00 - 11:00 | Meeting", plain.getText().toString());
        // The styled row shows only the start time in 12-hour form and appends the location after
        // "@"; the plain row shows a 24-hour range and no location.
        assertEquals("10:00 AM | Meeting @ Room 1", styled.getText().toString());
        // For the plain row only the horizontal part of the gravity is compared, while the styled
        // row's whole gravity must equal CENTER.
        assertEquals(Arrays.asList(View.VISIBLE, 14f, 5, Gravity.START, 0xFFFFFFFF),
                Arrays.asList(plainRow.findViewById(R.id.agenda_widget_item_divider).getVisibility(), plain.getTextSize(), plain.getPaddingTop(), plain.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK, plain.getCurrentTextColor()));
        assertEquals(Arrays.asList(View.GONE, 16f, 0, Gravity.CENTER, 0xFFFF0000),
                Arrays.asList(styledRow.findViewById(R.id.agenda_widget_item_divider).getVisibility(), styled.getTextSize(), styled.getPaddingTop(), styled.getGravity(), styled.getCurrentTextColor()));
        // Checks that the row background is not the same red as the text.
        assertNotEquals(styled.getCurrentTextColor(), ((ColorDrawable) styledRow.getBackground()).getColor());
    }
}
