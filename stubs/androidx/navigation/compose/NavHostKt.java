// Stands in for navigation-compose's NavHost: builds the graph once, opens startDestination, then
// shows the entry on top of the back stack (each entry remembers its own values).
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

import navigation.BackStackEntry;

import androidx.compose.animation.AnimatedContentScope;

public final class NavHostKt {
    private static final AnimatedContentScope SCOPE = new AnimatedContentScope();

    public static void NavHost(NavHostController navController, String startDestination, Function1 builder, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.remember(() -> {
            NavGraphBuilder graph = new NavGraphBuilder();
            builder.invoke(graph);
            navController.graph.addAll(graph.destinations);
            navController.navigate(startDestination);
            return graph;
        });
        BackStackEntry entry = navController.current();
        if (entry != null) {
            c.keyed(entry, () -> entry.destination.content.invoke(SCOPE, entry, composer, 0));
        }
    }
}
