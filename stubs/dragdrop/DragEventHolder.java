// Stands in for compose-ui's DragAndDropEvent: the platform drag event.
package dragdrop;

import android.view.DragEvent;

public final class DragEventHolder {
    public final DragEvent event;

    public DragEventHolder(DragEvent event) {
        this.event = event;
    }
}
