// Stands in for compose-ui's DelegatableNode.requireOwner and the Owner it returns.
package nodes;

import dragdrop.DragDropNode;

public final class NodeUtils {
    public static Owner requireOwner(DragDropNode node) {
        return node.owner;
    }

    public interface Owner {
        Object getDragAndDropManager();
    }
}
