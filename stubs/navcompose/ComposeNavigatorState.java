// Stands in for navigation-compose's DialogNavigator: the entries whose transition is still running.
package navcompose;

import java.util.HashSet;

public final class ComposeNavigatorState {
    public final HashSet<Object> transitionsInProgress = new HashSet<>();

    public void onTransitionComplete(Object entry) {
        transitionsInProgress.remove(entry);
    }
}
