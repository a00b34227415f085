/*
 * Holds the single composable block for the widget-config destination, built once when the class
 * loads.
 */
package app.navigation;

import composables.ComposableBlock;

/** Composable content for the widget-config destination. */
public abstract class NavLambdas {
    public static final ComposableBlock widgetConfigContent;

    static {
        WidgetConfigScreen content = WidgetConfigScreen.INSTANCE;
        widgetConfigContent = new ComposableBlock(-416508616, content, false);
    }
}
