// Stands in for foundation-layout's RowColumnMeasurementHelper (orientation 1 = Row, else Column).
package layoutmodifiers;

import java.util.List;

import layout.PlacedItem;
import support.CoreSupport;

/**
 * Only keeps its arguments, while the library helper also measures and places children.
 */
public final class RowColumnPolicy {
    public final PlacedItem[] placeables;
    public final List measurables;
    public final CoreSupport crossAlignment;
    public final int orientation;

    public RowColumnPolicy(PlacedItem[] placeables, List measurables, CoreSupport crossAlignment, int orientation) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.crossAlignment = crossAlignment;
        this.orientation = orientation;
    }
}
