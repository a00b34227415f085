// Stands in for Compose's LayoutDirection.
package geometry;

public enum LayoutDir {
    Ltr, Rtl
}
