// Stands in for Compose's DrawScope: the receiver of a Canvas draw block.
package androidx.compose.ui.graphics.drawscope;

public interface DrawScope {
}
