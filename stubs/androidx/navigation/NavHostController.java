// Stands in for AndroidX NavHostController.
package androidx.navigation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import navigation.NavHostState;

public final class NavHostController extends NavHostState {
    public NavHostController(Context context) {
        super(context);
    }

    /** Removes the top entry; false when the back stack was empty. */
    public boolean popBackStack() {
        List stack = new ArrayList((List) backStack.getValue());
        if (stack.isEmpty()) {
            return false;
        }
        stack.remove(stack.size() - 1);
        backStack.setValue(stack);
        return true;
    }
}
