// Stands in for AndroidX NavArgument: only its Builder, which holds the argument's type.
package androidx.navigation;

public final class NavArgument {
    public static final class Builder {
        public NavType type;
    }
}
