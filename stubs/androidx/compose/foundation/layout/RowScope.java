// Stands in for Compose's RowScope: the receiver of a button's content.
package androidx.compose.foundation.layout;

public interface RowScope {
}
