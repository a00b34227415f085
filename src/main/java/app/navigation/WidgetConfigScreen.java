/*
 * Renders the widget-config destination: invoke pulls WIDGET_ID out of the back-stack entry's
 * arguments and hands it, with the current composer, to the WidgetSettings composable.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.settings.widget.WidgetSettingsKt;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.BackStackEntry;

/** Root content for the widget-config destination. */
public final class WidgetConfigScreen extends Lambda implements Function4 {
    /**
     * Arity 4 matches the four arguments of invoke.
     */
    public static final WidgetConfigScreen INSTANCE = new WidgetConfigScreen(4);

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope composableScope = (AnimatedContentScope) scope;
        BackStackEntry backStackEntry = (BackStackEntry) entry;
        Composer composerState = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle bundle = backStackEntry.arguments();
        Integer widgetId;
        // With no arguments bundle, widgetId stays null and the check below throws. A bundle
        // without WIDGET_ID yields 0, the default of BaseBundle.getInt.
        if (bundle != null) {
            widgetId = bundle.getInt("WIDGET_ID");
        } else {
            widgetId = null;
        }
        Intrinsics.checkNotNull(widgetId);
        WidgetSettingsKt.WidgetSettings(widgetId, null, composerState, 0, 2);
        return Unit.INSTANCE;
    }

    public WidgetConfigScreen(int arity) {
        super(arity);
    }
}
