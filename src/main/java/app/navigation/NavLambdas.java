package app.navigation;

/** Composable content for the widget-config destination. */
public abstract class NavLambdas {
    public static final V.b_2 widgetConfigContent;

    static {
        WidgetConfigScreen content = WidgetConfigScreen.INSTANCE;
        // Built once in the static initializer, so every registration shares one instance.
        widgetConfigContent = new V.b_2(-416508616, content, false);
    }
}
