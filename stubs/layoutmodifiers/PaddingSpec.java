// Stands in for foundation-layout's PaddingValues.
package layoutmodifiers;

public interface PaddingSpec {
}
