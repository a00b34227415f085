// Stands in for foundation's LazyLayoutItemProvider.
package lazylayout;

public interface LayoutInfo {
    int itemCount();
}
