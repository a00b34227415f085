// Stands in for Compose's MeasureScope.
package layout;

import geometry.DensityScope;
import geometry.LayoutDir;

public interface MeasureScopeNode extends DensityScope {
    LayoutDir getLayoutDirection();
}
