// Stands in for navigation-compose's NavGraphBuilder.composable: adds a destination with its content.
package androidx.navigation.compose;

import androidx.navigation.NavGraphBuilder;

import composables.ComposableBlock;

import java.util.List;

import navigation.Destination;

public final class NavGraphBuilderKt {
    public static void composable(NavGraphBuilder builder, String route, List arguments, ComposableBlock content, int defaults) {
        builder.destinations.add(new Destination(route, arguments, content));
    }
}
