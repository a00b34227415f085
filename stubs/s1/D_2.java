// Stands in for AndroidX NavHostController (j = popBackStack).
package s1;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import navigation.NavHostState;

public final class D_2 extends NavHostState {
    public D_2(Context context) {
        super(context);
    }

    /** Removes the top entry; false when the back stack was empty. */
    public boolean j() {
        List stack = new ArrayList((List) backStack.getValue());
        if (stack.isEmpty()) {
            return false;
        }
        stack.remove(stack.size() - 1);
        backStack.setValue(stack);
        return true;
    }
}
