/*
 * Lists the placed agenda widgets as a lazy column of rows, reading their ids from
 * AppWidgetManager each time this lambda runs. With no widgets it draws only the no-widgets text.
 * Each row's click goes through openConfig, which navigates with that row's widget id and list
 * index. The shared ComposableSingletons.lambda1 item follows every row.
 */
package app.navigation;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavHostController;

import app.settings.widget.ComposableSingletons;
import app.settings.widget.IntPairAction;
import app.ui.SectionUi;

import calendar.widget.R;

import com.galreza.calendar.widget.AgendaWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import lazycolumn.LazyScopeImpl;

/**
 * The WIDGETS_LIST destination: one row per placed agenda widget, each opening that widget's
 * settings.
 */
public final class WidgetsListScreen extends Lambda implements Function4 {
    public final NavHostController navController;

    public WidgetsListScreen(int variant, NavHostController navController) {
        super(4);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = ((ComposerImpl) c).getContext();
        // Only widgets of the AgendaWidget provider are counted; the order of the returned ids
        // sets each row's index.
        int[] widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, AgendaWidget.class));
        // An empty array ends here, so LazyColumn is never built with zero items.
        if (widgetIds.length == 0) {
            TextKt.Text(context.getString(R.string.no_widgets), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        // The route carries the widget id and its place in this list.
        Function2 openConfig = (widgetId, index) -> {
            // For example, widget id 42 at index 0 opens the route "WIDGET_CONFIG/42/0".
            navController.navigate("WIDGET_CONFIG/" + widgetId + "/" + index);
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(list -> {
            for (int i = 0; i < widgetIds.length; i++) {
                // Copied into per-iteration locals because the item lambda below can only capture
                // effectively final values, and i keeps changing.
                int widgetId = widgetIds[i];
                int index = i;
                ((LazyScopeImpl) list).item((item, itemComposer, itemChanged) -> {
                    // The click action is an IntPairAction holding openConfig with this row's
                    // widget id and index; drawSettings labels the row with the same two numbers.
                    SectionUi.drawSettings(widgetId, new IntPairAction(openConfig, widgetId, index), (Composer) itemComposer, 0, index);
                    return Unit.INSTANCE;
                });
                ((LazyScopeImpl) list).item(ComposableSingletons.lambda1);
            }
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
