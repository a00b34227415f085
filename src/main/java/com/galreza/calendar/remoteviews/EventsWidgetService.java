/*
 * Supplies the row factory for the agenda widget's collection view: each bind request gets a new
 * AgendaWidgetFactory built from the application context and that request's intent.
 */
package com.galreza.calendar.remoteviews;

import calendar.widget.AgendaWidgetFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

public final class EventsWidgetService extends RemoteViewsService {
    @Override // android.widget.RemoteViewsService
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A null intent fails here with an exception before any factory is built.
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new AgendaWidgetFactory(applicationContext, intent);
    }
}
