// Stands in for AndroidX NavGraphBuilder: collects the destinations of a NavHost.
package s1;

import java.util.ArrayList;
import java.util.List;

import navigation.Destination;

public final class B_2 {
    public final List<Destination> destinations = new ArrayList<>();
}
