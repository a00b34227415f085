// Stands in for compose-ui's AndroidDragAndDropManager: the nodes interested in the current drag.
package platform;

import java.util.HashSet;

public final class DragDropHost {
    public final HashSet<Object> interestedNodes = new HashSet<>();
}
