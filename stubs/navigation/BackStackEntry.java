// Stands in for AndroidX NavBackStackEntry: a destination with the arguments it was opened with.
package navigation;

import android.os.Bundle;

public class BackStackEntry {
    /** How many entries have been made. */
    public static int instanceMarker;

    public final Destination destination;
    private final Bundle arguments;

    public BackStackEntry(Destination destination, Bundle arguments) {
        instanceMarker++;
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle arguments() {
        return arguments;
    }
}
