/*
 * Screen names, each string sent as the activity property by logActivityStarted.
 */
package app.widget;

public enum ActivityName {
    MAIN_ACTIVITY("main_activity"),
    PREFERENCES_ACTIVITY("preferences_activity"),
    PERMISSIONS_ACTIVITY("permissions_activity");

    public final String value;

    ActivityName(String str) {
        this.value = str;
    }
}
