// Stands in for AndroidX NavBackStackEntry: a destination with the arguments it was opened with.
package navigation;

import android.content.Context;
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

    /** Makes the entry for destination, opened with arguments. */
    public static BackStackEntry create(Context context, Destination destination, Bundle arguments, Object hostLifecycleState, Object viewModelStoreProvider) {
        return new BackStackEntry(destination, arguments);
    }

    public Bundle arguments() {
        return arguments;
    }
}
