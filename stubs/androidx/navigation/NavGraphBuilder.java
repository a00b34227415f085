// Stands in for AndroidX NavGraphBuilder: collects the destinations of a NavHost.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

import navigation.Destination;

public final class NavGraphBuilder {
    public final List<Destination> destinations = new ArrayList<>();
}
