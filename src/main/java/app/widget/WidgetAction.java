/*
 * Widget button kinds, sent as item_name by logActionButton.
 */
package app.widget;

public enum WidgetAction {
    REFRESH("refresh"),
    ADD_EVENT("add_event");

    public final String value;

    WidgetAction(String str) {
        this.value = str;
    }
}
