// Stands in for Compose's Placeable.PlacementScope: relative placement mirrors x in right-to-left layouts.
package layout;

import geometry.LayoutDir;

public final class PlacingScope {
    public final int parentWidth;
    public final LayoutDir layoutDirection;

    public PlacingScope(int parentWidth, LayoutDir layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public static void place(PlacingScope scope, PlacedItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }

    public static void placeRelative(PlacingScope scope, PlacedItem item, int x, int y) {
        place(scope, item, scope.layoutDirection == LayoutDir.Ltr ? x : scope.parentWidth - item.width - x, y);
    }

    // The layer block is not drawn here, so placing with a layer places like the plain calls.
    public static void placeWithLayer(PlacingScope scope, PlacedItem item, int x, int y, Object layerBlock, int mask) {
        place(scope, item, x, y);
    }

    public static void placeRelativeWithLayer(PlacingScope scope, PlacedItem item, int x, int y) {
        placeRelative(scope, item, x, y);
    }
}
