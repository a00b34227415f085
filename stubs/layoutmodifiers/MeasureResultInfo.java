// Stands in for foundation-layout's RowColumnMeasureHelperResult.
package layoutmodifiers;

public final class MeasureResultInfo {
    public final int crossAxisSize;
    public final int startIndex;
    public final int endIndex;
    public final int[] mainAxisPositions;

    public MeasureResultInfo(int crossAxisSize, int startIndex, int endIndex, int[] mainAxisPositions) {
        this.crossAxisSize = crossAxisSize;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.mainAxisPositions = mainAxisPositions;
    }
}
