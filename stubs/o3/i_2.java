// Stands in for navigation-compose's NavGraphBuilder.composable (o0; the rest of this R8 class is
// kotlin.jvm.internal.Intrinsics).
package o3;

import composables.ComposableBlock;

import java.util.List;

import navigation.Destination;

import s1.B_2;

public final class i_2 {
    public static void o0(B_2 builder, String route, List arguments, ComposableBlock content, int defaults) {
        builder.destinations.add(new Destination(route, arguments, content));
    }
}
