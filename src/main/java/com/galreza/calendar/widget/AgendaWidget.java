/*
 * Draws and updates each placed agenda widget and handles its clicks. update builds RemoteViews
 * for each id: a list fed by EventsWidgetService, an empty-state text, action buttons and bottom
 * or top alignment, all taken from that widget's stored settings. Row clicks, refresh and
 * add-event all come back as broadcasts to onReceive, which opens the calendar app, refreshes, or
 * inserts an event. Other broadcasts go to the platform provider, which calls onUpdate, onEnabled,
 * onDisabled and onDeleted. Those log a lifecycle status and, for onUpdate, redraw.
 */
package com.galreza.calendar.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;

import app.widget.ReviewHelper;
import app.widget.SelectItemType;
import app.widget.WidgetAction;
import app.widget.WidgetStatus;

import calendar.widget.R;

import com.galreza.calendar.remoteviews.EventsWidgetService;

import java.util.Collections;

import settings.CalendarSettings;

/**
 * The agenda widget. Each widget's list is filled by EventsWidgetService; clicks on its rows and
 * buttons come back here as broadcasts.
 */
public final class AgendaWidget extends AppWidgetProvider {
    /**
     * Custom actions that this provider sends to itself; onReceive matches on them before the
     * platform sees the broadcast.
     */
    public static final String ACTION_OPEN = "com.galreza.calendar.OPEN";
    public static final String ACTION_REFRESH = "com.galreza.calendar.REFRESH";
    public static final String ACTION_ADD_EVENT = "com.galreza.calendar.ADD_EVENT";

    /**
     * Logs how many widgets are being updated, then redraws only the ids the platform passed in.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ReviewHelper.logWidgetLifecycle(WidgetStatus.ACTIVE, Collections.singletonMap("widget_count", appWidgetIds.length));
        update(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onEnabled(Context context) {
        ReviewHelper.logWidgetLifecycle(WidgetStatus.ENABLED, null);
    }

    @Override
    public final void onDisabled(Context context) {
        ReviewHelper.logWidgetLifecycle(WidgetStatus.DISABLED, null);
    }

    /**
     * Only logs; settings stored for the deleted ids stay as they are.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        ReviewHelper.logWidgetLifecycle(WidgetStatus.DELETED, Collections.singletonMap("widget_count", appWidgetIds.length));
    }

    /** Redraws every widget and reloads its rows. */
    public final void refresh(Context context) {
        // Covers every placed widget, not only the ids passed in a platform update.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, AgendaWidget.class));
        update(context, appWidgetManager, appWidgetIds);
        // update sets up the views, but the rows are reloaded from the factory only after this
        // data-changed call.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_agenda_list);
    }

    private static void update(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One settings object serves all widgets; each read is keyed by the widget's string id.
        CalendarSettings settings = new CalendarSettings(context);
        for (int appWidgetId : appWidgetIds) {
            String id = String.valueOf(appWidgetId);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_agenda);
            // The extra tells the service which widget, and so which settings, the rows are for.
            Intent service = new Intent(context, EventsWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The data makes each widget's intent distinct, so each widget gets its own factory.
            service.setData(Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME)));
            views.setRemoteAdapter(R.id.widget_agenda_list, service);
            // The rows' fill-in intents add their extras to this template.
            views.setPendingIntentTemplate(R.id.widget_agenda_list, broadcast(context, ACTION_OPEN, PendingIntent.FLAG_MUTABLE));
            // The empty view shows whenever the list adapter has no rows.
            views.setEmptyView(R.id.widget_agenda_list, R.id.widget_agenda_empty);
            // With the setting off, the empty view still shows but its text is empty.
            views.setTextViewText(R.id.widget_agenda_empty, settings.getShowNoUpcomingEvents(id) ? context.getString(R.string.widget_no_upcoming_events) : "");
            views.setViewVisibility(R.id.widget_agenda_buttons, settings.getShowActionButtons(id) ? View.VISIBLE : View.GONE);
            // Immutable, since these buttons add no extras to the intent.
            views.setOnClickPendingIntent(R.id.widget_agenda_refresh, broadcast(context, ACTION_REFRESH, PendingIntent.FLAG_IMMUTABLE));
            views.setOnClickPendingIntent(R.id.widget_agenda_add_event, broadcast(context, ACTION_ADD_EVENT, PendingIntent.FLAG_IMMUTABLE));
            // Calls the container's setGravity(int) through RemoteViews to anchor the content at
            // the bottom or the top.
            views.setInt(R.id.widget_agenda_content, "setGravity", settings.getAlignBottom(id) ? Gravity.BOTTOM : Gravity.TOP);
            // Replaces this widget's whole view with the one just built.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Request code 0 and an intent that differs only by action mean every widget shares one
     * PendingIntent per action. The broadcast carries no widget id, so a refresh redraws all
     * widgets.
     */
    private static PendingIntent broadcast(Context context, String action, int flags) {
        Intent intent = new Intent(context, AgendaWidget.class).setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_OPEN.equals(action)) {
            // Both events and day headers carry a start time; if it is missing, it defaults to 0.
            long start = intent.getLongExtra("com.galreza.calendar.START_TIME", 0L);
            // Events carry their id and times; a day header carries only the start of its day.
            if (intent.hasExtra("com.galreza.calendar.EVENT_ID")) {
                ReviewHelper.logSelectItem(SelectItemType.EVENT);
                // The event URI is the Events content URI followed by the event id.
                Uri event = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, intent.getLongExtra("com.galreza.calendar.EVENT_ID", 0L));
                startActivity(context, new Intent(Intent.ACTION_VIEW, event)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, intent.getLongExtra("com.galreza.calendar.END_TIME", 0L)));
            } else {
                ReviewHelper.logSelectItem(SelectItemType.DATE);
                // A day opens the calendar's "time" URI followed by the start in milliseconds.
                Uri day = ContentUris.withAppendedId(Uri.withAppendedPath(CalendarContract.CONTENT_URI, "time"), start);
                startActivity(context, new Intent(Intent.ACTION_VIEW, day));
            }
        } else if (ACTION_REFRESH.equals(action)) {
            ReviewHelper.logActionButton(WidgetAction.REFRESH);
            // Redraws and reloads every widget, not only the one clicked.
            refresh(context);
        } else if (ACTION_ADD_EVENT.equals(action)) {
            ReviewHelper.logActionButton(WidgetAction.ADD_EVENT);
            // Opens the calendar app's new-event screen with no prefilled time.
            startActivity(context, new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI));
        } else {
            // All other actions, including the platform's update, enable, disable and delete
            // broadcasts, go to AppWidgetProvider, which calls the matching callbacks above.
            super.onReceive(context, intent);
        }
    }

    private static void startActivity(Context context, Intent intent) {
        // A receiver has no task of its own to start the activity in.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
