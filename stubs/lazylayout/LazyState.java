// Stands in for foundation's LazyLayoutSemanticState.
package lazylayout;

public interface LazyState {
    void scrollToItem(int index);
}
