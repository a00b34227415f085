// Stands in for compose-ui's DragAndDropModifierNode: a node with bounds in the root.
package dragdrop;

import android.graphics.RectF;

public interface DragTarget {
    RectF bounds();
}
