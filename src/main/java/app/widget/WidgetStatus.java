/*
 * Widget lifecycle states, sent as the type property by logWidgetLifecycle.
 */
package app.widget;

public enum WidgetStatus {
    ACTIVE("active"),
    ENABLED("enabled"),
    DELETED("deleted"),
    DISABLED("disabled");

    public final String value;

    WidgetStatus(String str) {
        this.value = str;
    }
}
