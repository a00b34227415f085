package app.navigation;

import N.m_2;

import android.os.BaseBundle;

import r.p_2;

import s1.l_2;

/** Root content for the widget-config destination. */
public final class WidgetConfigScreen extends w3.i_2 implements v3.g_2 {
    /**
     * Arity 4 matches the four arguments of i.
     */
    public static final WidgetConfigScreen INSTANCE = new WidgetConfigScreen(4);

    @Override
    public final Object i(Object scope, Object entry, Object composer, Object changed) {
        p_2 composableScope = (p_2) scope;
        l_2 backStackEntry = (l_2) entry;
        m_2 composerState = (m_2) composer;
        ((Number) changed).intValue();
        o3.i_2.l0("$this$composable", composableScope);
        o3.i_2.l0("backStackEntry", backStackEntry);
        BaseBundle bundle = backStackEntry.g();
        Integer widgetId;
        // With no arguments bundle, widgetId stays null.
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is absent. The key must match the WIDGET_ID
            // route placeholder.
            widgetId = bundle.getInt("WIDGET_ID");
        } else {
            widgetId = null;
        }
        o3.i_2.e0(widgetId);
        o3.f_2.v(widgetId, null, composerState, 0, 2);
        return k3.m_2.a;
    }

    public WidgetConfigScreen(int arity) {
        super(arity);
    }
}
