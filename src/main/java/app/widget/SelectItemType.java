/*
 * Clickable item kinds, sent as item_name by logSelectItem.
 */
package app.widget;

public enum SelectItemType {
    DATE("date"),
    EVENT("event");

    public final String value;

    SelectItemType(String str) {
        this.value = str;
    }
}
