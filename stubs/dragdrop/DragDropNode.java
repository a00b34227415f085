// Stands in for compose-ui's DragAndDropNode: takes part in a drag when its start handler gives a target.
package dragdrop;

import android.graphics.RectF;

import kotlin.jvm.functions.Function1;

import nodes.NodeUtils;
import nodes.TraversableNode;

public final class DragDropNode implements DragTarget, TraversableNode {
    public final NodeUtils.Owner owner;
    private final RectF bounds;
    private final Function1 onStart;

    public DragDropNode(NodeUtils.Owner owner, RectF bounds, Function1 onStart) {
        this.owner = owner;
        this.bounds = bounds;
        this.onStart = onStart;
    }

    public boolean acceptsEvent(DragEventHolder event) {
        return onStart.invoke(event) != null;
    }

    @Override
    public RectF bounds() {
        return bounds;
    }
}
