// Stands in for navigation's NavBackStackEntry.create (moved here by R8).
package androidx.lifecycle;

import android.content.Context;
import android.os.Bundle;

import navigation.BackStackEntry;
import navigation.Destination;

public final class X_2 {
    public static Object a(Context context, Destination destination, Bundle arguments, Object hostLifecycleState, Object viewModelStoreProvider) {
        return new BackStackEntry(destination, arguments);
    }
}
