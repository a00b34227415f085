// Stands in for Compose's Measurable: the parent data its modifiers attached.
package layout;

public interface MeasurableItem {
    Object parentData();
}
