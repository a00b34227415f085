// Stands in for Compose's LazyListScope.
package lazycolumn;

public interface LazyScope {
}
