// Stands in for material3's DropdownMenu scale of a closed menu (read by its graphicsLayer lambda).
package material;

public final class MaterialDefaults {
    public static final float defaultValue = 0.8f;
}
