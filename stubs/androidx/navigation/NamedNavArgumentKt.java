// Stands in for AndroidX navArgument: a route argument named name, its type set by builder.
package androidx.navigation;

import kotlin.jvm.functions.Function1;

public final class NamedNavArgumentKt {
    public static NamedNavArgument navArgument(String name, Function1 builder) {
        NavArgumentBuilder argumentBuilder = new NavArgumentBuilder();
        builder.invoke(argumentBuilder);
        return new NamedNavArgument(name, argumentBuilder.builder.type);
    }
}
