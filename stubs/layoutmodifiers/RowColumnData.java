// Stands in for foundation-layout's RowColumnParentData: a child's own cross-axis alignment.
package layoutmodifiers;

import support.CoreSupport;

public final class RowColumnData {
    public final CoreSupport crossAlignment;

    public RowColumnData(CoreSupport crossAlignment) {
        this.crossAlignment = crossAlignment;
    }
}
