/*
 * Builds the rows of an agenda home-screen widget's list from the device calendar provider and
 * renders each row as RemoteViews. loadEvents queries event instances from now up to local
 * midnight after the configured day count. It keeps rows from selected calendars that have not
 * ended, splits multi-day events into per-day parts and puts a DateHeader before each day's
 * events. onCreate and onDataSetChanged replace the shared events list with that result, and
 * getCount and getViewAt then read the list by position. Per-widget settings, keyed by the widget
 * id string from the launching intent, choose colour, text size, spacing, alignment, divider and
 * time format.
 */
package calendar.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.CalendarContract
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.compose.ui.graphics.toArgb
import data.CursorReader
import model.CalendarEvent
import model.DateHeader
import model.EventListItem
import model.ListItem
import settings.CalendarSettings
import settings.TextAlignment
import settings.TextSize
import settings.ViewScale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Factory the RemoteViewsService hands to a collection widget; each instance is tied to the widget
 * id carried by the intent it was created with.
 */
class AgendaWidgetFactory(private val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {
    private val cursorReader = CursorReader(0)
    private var events: MutableList<ListItem> = mutableListOf()
    /**
     * Stays empty when the intent carries no widget id extra, and an extra holding
     * INVALID_APPWIDGET_ID becomes "0"; this string is the key for every settings lookup below.
     */
    private var widgetId: String = ""
    /**
     * Created on first use through the settings getter at the end of the class, so no
     * CalendarSettings is built for rendering until a row is requested.
     */
    private val settingsLazy = lazy { CalendarSettings(context) }
    init {
        if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            widgetId = appWidgetId.toString()
        }
    }
    /**
     * This and onDataSetChanged rebuild the list the same way; the framework calls
     * onDataSetChanged after the widget's data is marked changed and allows blocking work there,
     * so the provider query may run synchronously.
     */
    override fun onCreate() {
        events.clear()
        events.addAll(loadEvents())
    }
    override fun onDataSetChanged() {
        events.clear()
        events.addAll(loadEvents())
    }
    override fun onDestroy() {
        events.clear()
    }
    override fun getCount(): Int = events.size
    override fun getViewAt(position: Int): RemoteViews {
        // A position outside the current list yields an empty-item layout instead of an index
        // exception.
        if (position < 0 || position >= events.size) return RemoteViews(context.packageName, R.layout.widget_agenda_empty_item)
        val item = events[position]
        val id = widgetId
        val colorInt = settings.getColor(id).toArgb()
        val isHeader = item is DateHeader
        // The chosen colour decides both the layout and the text view id: headers and events each
        // have a light and a dark variant, four layouts in all.
        val isLight = isLightColor(colorInt)
        val layoutId = when {
            isHeader -> if (isLight) R.layout.widget_agenda_item_white else R.layout.widget_agenda_item_black
            else -> if (isLight) R.layout.widget_agenda_item_white_event else R.layout.widget_agenda_item_black_event
        }
        val views = RemoteViews(context.packageName, layoutId)
        val textViewId = when {
            isHeader -> if (isLight) R.id.agenda_widget_item_white_text else R.id.agenda_widget_item_black_text
            else -> if (isLight) R.id.agenda_widget_item_white_event_text else R.id.agenda_widget_item_black_event_text
        }
        val text = when (item) {
            is DateHeader -> {
                val calendar = Calendar.getInstance().apply { timeInMillis = item.date.time }
                val todayCalendar = Calendar.getInstance()
                val tomorrowCalendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
                // Headers sit at local midnight, so one 2 to 6 days ahead falls before this mark
                // and shows the full weekday name, while one 7 or more days ahead falls after it
                // and shows a short weekday, day and month.
                val weekCalendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 6) }
                val label = when {
                    calendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR] && calendar[Calendar.MONTH] == todayCalendar[Calendar.MONTH] && calendar[Calendar.DAY_OF_MONTH] == todayCalendar[Calendar.DAY_OF_MONTH] -> context.getString(R.string.today)
                    calendar[Calendar.YEAR] == tomorrowCalendar[Calendar.YEAR] && calendar[Calendar.MONTH] == tomorrowCalendar[Calendar.MONTH] && calendar[Calendar.DAY_OF_MONTH] == tomorrowCalendar[Calendar.DAY_OF_MONTH] -> context.getString(R.string.tomorrow)
                    else -> {
                        val formatter = if (calendar.after(weekCalendar)) SimpleDateFormat("EE, d MMM", Locale.getDefault()) else SimpleDateFormat("EEEE", Locale.getDefault())
                        formatter.format(calendar.time)
                    }
                }
                // Capitalize the first letter of the day label
                label.run {
                    // Some locales give lowercase weekday names, so for example "lundi" becomes
                    // "Lundi". If a letter's uppercase form is several characters, only that
                    // form's first character is kept uppercase and the rest is lowercased. A
                    // single-character result that matches the root-locale uppercase is replaced
                    // by the title-case form.
                    if (isNotEmpty()) {
                        val firstChar = this[0]
                        val uppercaseChar = if (firstChar.isLowerCase()) {
                            firstChar.toString().uppercase(Locale.getDefault()) .let {
                                if (it.length > 1 && firstChar != 'ŉ') it[0] + it.substring(1).lowercase(Locale.ROOT)
                                else if (it.length == 1 && it == firstChar.toString().uppercase(Locale.ROOT)) firstChar.titlecaseChar().toString()
                                else it
                            }
                        } else { firstChar.toString() }
                        uppercaseChar + substring(1)
                    } else this
                }
            }
            is EventListItem -> {
                val event = item.event
                val showLocation = settings.getShowLocation(id)
                val title = event.title
                // Timed events show "begin - end | title" or "begin | title" depending on the
                // end-time setting, and all-day events show only the title. With the 12-hour
                // pattern a 14:05 start reads "2:05 PM" in an English locale. The times are those
                // of the split part, so a part after midnight shows, say, "00:00 - 02:00".
                val formatted = if (!event.allDay) {
                    CalendarSettings(context).run {
                        val showEndTime = getShowEndTime(id)
                        val format = if (getUse12HourFormat(id)) "h:mm a" else "HH:mm"
                        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
                        val beginString = simpleDateFormat.format(Date(event.begin))
                        val endString = simpleDateFormat.format(Date(event.end))
                        val range = if (showEndTime) "$beginString - $endString" else beginString
                        "$range | $title"
                    }
                } else title
                if (showLocation) {
                    val location = event.location
                    // A null or blank location adds nothing; otherwise it is appended after " @ ".
                    if (!location.isNullOrBlank()) "$formatted @ $location" else formatted
                } else formatted
            }
        }
        views.setTextColor(textViewId, colorInt)
        views.setViewVisibility(R.id.agenda_widget_item_divider, if (settings.getShowDivider(id)) View.VISIBLE else View.GONE)
        // The divider's bottom padding is 6 dp in comfortable spacing and none in compact spacing.
        val dividerPadding = when (settings.getViewScale(id)) {
            ViewScale.COMPACT -> 0f
            ViewScale.COMFORTABLE -> 6f
        }
        val dividerPaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerPadding, context.resources.displayMetrics).toInt()
        views.setViewPadding(R.id.agenda_widget_item_divider, 0, 0, 0, dividerPaddingPx)
        // This offset is added to a base of 16 sp for headers and 14 sp for events, so a large
        // header is 18 sp and a small event is 12 sp.
        val textSize = when (settings.getTextSize(id)) {
            TextSize.SMALL   -> -2f
            TextSize.MEDIUM  ->  0f
            TextSize.LARGE   ->  2f
        }
        val baseTextSize = if (isHeader) { 16f } else { 14f }
        val finalTextSize = baseTextSize + textSize
        views.setTextViewTextSize(textViewId, TypedValue.COMPLEX_UNIT_SP, finalTextSize)
        val spacing = settings.getViewScale(id)
        val paddingTopAndBottom = when {
            isHeader -> when(spacing) {
                ViewScale.COMPACT -> 4f
                ViewScale.COMFORTABLE -> 8f
            }
            else -> when(spacing) {
                ViewScale.COMPACT -> 0f
                ViewScale.COMFORTABLE -> 5f
            }
        }
        val paddingPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingTopAndBottom, context.resources.displayMetrics).toInt()
        // Headers get their own bottom padding, while events reuse the top value. Comfortable
        // headers have 8 dp above and 4 dp below, and comfortable events have 5 dp on both sides.
        // Compact headers keep 4 dp above and nothing below, and compact events have no padding.
        val paddingPixelsBottom = when(spacing) {
            ViewScale.COMPACT -> {
                when {
                    isHeader -> 0f
                    else -> 0f
                }
            }
            ViewScale.COMFORTABLE -> {
                when {
                    isHeader -> 4f
                    else -> 0f
                }
            }
        }
        val paddingPixelsBottomPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingPixelsBottom, context.resources.displayMetrics).toInt()
        val bottom = if (isHeader) paddingPixelsBottomPx else paddingPixels
        views.setViewPadding(textViewId, 0, paddingPixels, 0, bottom)
        val gravity = when (settings.getTextAlignment(id)) {
            TextAlignment.START  -> Gravity.START
            TextAlignment.CENTER -> Gravity.CENTER
            TextAlignment.END    -> Gravity.END
        }
        // RemoteViews has no direct gravity setter, so setGravity is invoked by name on the text
        // view with the mapped constant.
        views.setInt(textViewId, "setGravity", gravity)
        views.setTextViewText(textViewId, text)
        // The framework merges these extras into the list's click template. A header passes its
        // day's midnight, and an event passes its id and the item's rawBegin and rawEnd values.
        views.setOnClickFillInIntent(textViewId,
            when (item) {
                is DateHeader -> Intent().apply { putExtra("com.galreza.calendar.START_TIME", item.date.time) }
                is EventListItem -> Intent().apply {
                    putExtra("com.galreza.calendar.EVENT_ID", item.event.eventId)
                    putExtra("com.galreza.calendar.START_TIME", item.event.rawBegin)
                    putExtra("com.galreza.calendar.END_TIME", item.event.rawEnd)
                }
            }
        )
        return views
    }
    /**
     * Shown in place of a row while that row is still being built.
     */
    override fun getLoadingView(): RemoteViews = RemoteViews(context.packageName, R.layout.widget_agenda_item_white)
    override fun getViewTypeCount(): Int = 5
    /**
     * Ids are plain positions and declared unstable, so an id does not follow a given event across
     * rebuilds.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    override fun hasStableIds(): Boolean = false
    /**
     * Returns a new list ordered by day, with each day's DateHeader followed by its events; a
     * query with no usable rows gives an empty list.
     */
    private fun loadEvents(): MutableList<ListItem> {
        val calendarSettings = CalendarSettings(context)
        val id = widgetId
        val calendarEvents = ArrayList<CalendarEvent>()
        val now = Calendar.getInstance().timeInMillis
        // The query range ends at midnight after the configured number of days
        val rangeEndCalendar = Calendar.getInstance()
        rangeEndCalendar.timeInMillis = now
        // For example, at Monday 15:00 with a day count of 3 the end is Thursday 00:00, which
        // covers the rest of today plus Tuesday and Wednesday.
        rangeEndCalendar.add(Calendar.DATE, calendarSettings.getDayCount(id))
        rangeEndCalendar.set(Calendar.HOUR_OF_DAY, 0)
        rangeEndCalendar.set(Calendar.MINUTE, 0)
        rangeEndCalendar.set(Calendar.SECOND, 0)
        rangeEndCalendar.set(Calendar.MILLISECOND, 0)
        val rangeEnd = rangeEndCalendar.timeInMillis
        // Filtering by calendar happens per row below, matching each calendar id as a string
        // against this set.
        val selectedCalendars = calendarSettings.getSelectedCalendars(id, null)
        val projection = arrayOf("calendar_id", "_id", "event_id", "title", "eventLocation", "allDay", "begin", "end")
        val selectionArgs = arrayOf(rangeEnd.toString(), now.toString(), rangeEnd.toString())
        // The Instances URI takes the window's start and end in milliseconds as path segments, and
        // the provider expands recurring events into single occurrences within it. The selection
        // arguments fill the placeholders in order: range end, now, range end.
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon()
            .appendPath(now.toString())
            .appendPath(rangeEnd.toString())
            .build()
        context.contentResolver.query(
            uri,
            projection,
            "(begin <= ? AND end >= ?) OR (allDay = 1 AND begin <= ? AND end IS NULL)",
            selectionArgs,
            "begin ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val calendarId = CursorReader.readColumn(cursor, "calendar_id", Cursor::getLong)
                val eventId = CursorReader.readColumn(cursor, "event_id", Cursor::getLong)
                val title = CursorReader.readColumn(cursor, "title", Cursor::getString)
                val location = CursorReader.readColumn(cursor, "eventLocation", Cursor::getString)
                val allDay = CursorReader.readColumn(cursor, "allDay", Cursor::getInt)?.let { it != 0 }
                val begin = CursorReader.readColumn(cursor, "begin", Cursor::getLong)
                val end = CursorReader.readColumn(cursor, "end", Cursor::getLong)
                // A row with any null column other than the location is skipped, as is a row whose
                // calendar is not selected.
                if (calendarId != null && eventId != null && title != null && allDay != null &&
                    begin != null && end != null && selectedCalendars.contains(calendarId.toString())
                ) {
                    // All-day events are stored in UTC; shift them to local time
                    var start = begin
                    if (allDay) start -= TimeZone.getDefault().getOffset(start)
                    var finish = end
                    if (allDay) finish -= TimeZone.getDefault().getOffset(finish)
                    // This compares against the current clock rather than now, so an occurrence
                    // that has already ended is dropped; for example, one ending at 09:00 and read
                    // at 10:00.
                    if (finish >= System.currentTimeMillis()) {
                        // The range end is already local midnight, the frame the shifted all-day
                        // values are in, so it clamps both kinds unchanged.
                        calendarEvents.add(
                            CalendarEvent(start, if (finish > rangeEnd) rangeEnd else finish, title, location, allDay, eventId, begin, end)
                        )
                    }
                }
            }
        }
        val todayCalendar = Calendar.getInstance(TimeZone.getDefault())
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        todayCalendar.set(Calendar.MINUTE, 0)
        todayCalendar.set(Calendar.SECOND, 0)
        todayCalendar.set(Calendar.MILLISECOND, 0)
        val todayStart = todayCalendar.timeInMillis
        val splitEvents = ArrayList<CalendarEvent>()
        for (calendarEvent in calendarEvents) {
            // An event that started before today is moved to start at today's midnight, so earlier
            // days are not listed.
            val event = if (calendarEvent.begin < todayStart) calendarEvent.copy(begin = todayStart) else calendarEvent
            // Events spanning several days are split into one part per day
            val dayParts = run split@{
                // A timed event within one calendar day stays whole; all-day events always go
                // through the splitting loop.
                if (!event.allDay) {
                    val beginCalendar = Calendar.getInstance().apply { timeInMillis = event.begin }
                    val endCalendar = Calendar.getInstance().apply { timeInMillis = event.end }
                    if (beginCalendar[Calendar.DAY_OF_YEAR] == endCalendar[Calendar.DAY_OF_YEAR] &&
                        beginCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR]
                    ) {
                        return@split listOf(event)
                    }
                }
                val dayCalendar = Calendar.getInstance().apply { timeInMillis = event.begin }
                val endCalendar = Calendar.getInstance().apply { timeInMillis = event.end }
                val parts = ArrayList<CalendarEvent>()
                // Each pass emits one part ending at the next midnight or at the event end,
                // whichever comes first, then moves to that midnight. Monday 22:00 to Wednesday
                // 02:00 gives three parts: Monday 22:00 to 24:00, all of Tuesday, and Wednesday
                // 00:00 to 02:00. An all-day event from Tuesday 00:00 to Wednesday 00:00 yields
                // one part. An event whose begin is not before its end yields none.
                while (dayCalendar.before(endCalendar)) {
                    val nextDay = dayCalendar.clone() as Calendar
                    // Setting the hour to 24 rolls the lenient calendar over to the following
                    // midnight.
                    nextDay.set(Calendar.HOUR_OF_DAY, 24)
                    nextDay.set(Calendar.MINUTE, 0)
                    nextDay.set(Calendar.SECOND, 0)
                    nextDay.set(Calendar.MILLISECOND, 0)
                    val partEnd = if (nextDay.before(endCalendar)) nextDay.timeInMillis else event.end
                    parts.add(event.copy(begin = dayCalendar.timeInMillis, end = partEnd))
                    dayCalendar.add(Calendar.DATE, 1)
                    dayCalendar.set(Calendar.HOUR_OF_DAY, 0)
                    dayCalendar.set(Calendar.MINUTE, 0)
                    dayCalendar.set(Calendar.SECOND, 0)
                    dayCalendar.set(Calendar.MILLISECOND, 0)
                }
                parts
            }
            splitEvents.addAll(dayParts)
        }
        // Each part is keyed by the midnight of its local day, and toSortedMap orders the days
        // from earliest to latest.
        val eventsByDay = splitEvents.groupBy { event ->
            val dayCalendar = Calendar.getInstance()
            dayCalendar.timeInMillis = event.begin
            dayCalendar.set(Calendar.HOUR_OF_DAY, 0)
            dayCalendar.set(Calendar.MINUTE, 0)
            dayCalendar.set(Calendar.SECOND, 0)
            dayCalendar.set(Calendar.MILLISECOND, 0)
            dayCalendar.time
        }.toSortedMap()
        val snapshot: MutableList<ListItem> = ArrayList()
        for ((date, dayEvents) in eventsByDay) {
            // Within a day, all-day parts come first because false sorts before true; the rest
            // follow by start time.
            val sortedEvents = dayEvents.sortedWith(compareBy({ !it.allDay }, { it.begin }))
            snapshot.addAll(listOf<ListItem>(DateHeader(date)) + sortedEvents.map { EventListItem(it) })
        }
        return snapshot
    }
    companion object {
        /**
         * Computes luminance from the red, green and blue channels scaled to 0..1, weighted
         * 0.2126, 0.7152 and 0.0722, with alpha ignored; a value above 0.5 counts as light. Pure
         * green gives 0.7152 and is light, while pure red gives 0.2126 and is not.
         */
        private fun isLightColor(color: Int): Boolean {
            val r = android.graphics.Color.red(color) / 255.0
            val g = android.graphics.Color.green(color) / 255.0
            val b = android.graphics.Color.blue(color) / 255.0
            val luminance = 0.2126 * r + 0.7152 * g + 0.0722 * b
            return luminance > 0.5
        }
    }
    /**
     * Every getViewAt call reads the same lazily created instance through this getter.
     */
    private val settings: CalendarSettings
        get() { return settingsLazy.value; }
}
