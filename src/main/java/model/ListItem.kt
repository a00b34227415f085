package model

import java.util.Date

/** One instance of a calendar event; begin and end are shifted and clamped, rawBegin and rawEnd as the provider gave them. */
data class CalendarEvent(
    val begin: Long,
    val end: Long,
    val title: String,
    val location: String?,
    val allDay: Boolean,
    val eventId: Long,
    val rawBegin: Long,
    val rawEnd: Long
)

/** A row of the widget: a day header or an event. */
sealed class ListItem

data class DateHeader(val date: Date) : ListItem()

data class EventListItem(val event: CalendarEvent) : ListItem()
