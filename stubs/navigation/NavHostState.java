// Stands in for AndroidX NavController: the destinations of its graph and a back stack of entries.
// The back stack is a state, so the NavHost showing it recomposes when it changes.
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class NavHostState {
    public final Context context;
    /** No view models here. */
    public Object viewModelProvider;
    public final List<Destination> graph = new ArrayList<>();
    protected final MutableState backStack = new ParcelableSnapshotMutableState(new ArrayList<>(), StructuralEqualityPolicy.INSTANCE);

    public NavHostState(Context context) {
        this.context = context;
    }

    /** The lifecycle state of the activity hosting this controller, if it has one. */
    public Object hostLifecycle() {
        return context instanceof LifecycleOwner ? ((LifecycleRegistry) ((LifecycleOwner) context).getLifecycle()).getCurrentState() : null;
    }

    public BackStackEntry current() {
        List stack = (List) backStack.getValue();
        return stack.isEmpty() ? null : (BackStackEntry) stack.get(stack.size() - 1);
    }

    /** Pushes an entry for the first destination whose route pattern matches route. */
    public void navigate(String route) {
        for (Destination destination : graph) {
            Bundle args = destination.match(route);
            if (args != null) {
                List stack = new ArrayList((List) backStack.getValue());
                stack.add(BackStackEntry.create(context, destination, destination.withDefaultArgs(args), hostLifecycle(), viewModelProvider));
                backStack.setValue(stack);
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
    }
}
