// Stands in for AndroidX NavArgumentBuilder: the receiver of navArgument's block.
package androidx.navigation;

public final class NavArgumentBuilder {
    public final NavArgument.Builder builder = new NavArgument.Builder();
}
