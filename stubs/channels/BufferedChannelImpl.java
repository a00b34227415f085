// Stands in for kotlinx.coroutines' BufferedChannel with an unlimited buffer, used without suspending.
package channels;

import java.util.ArrayDeque;

public final class BufferedChannelImpl extends ChannelBase {
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private boolean closed;

    public boolean trySend(Object element) {
        return !closed && buffer.add(element);
    }

    // False when it was closed already. Elements already buffered can still be received.
    public boolean close(Throwable cause) {
        boolean wasOpen = !closed;
        closed = true;
        return wasOpen;
    }

    // The next buffered element; once empty, null while open and a ClosedMarker after close.
    public Object tryReceive() {
        if (!buffer.isEmpty()) {
            return buffer.poll();
        }
        return closed ? new ClosedMarker() : null;
    }
}
