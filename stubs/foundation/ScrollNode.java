// Stands in for foundation's ContentInViewNode: whether its content scrolls forward.
package foundation;

public final class ScrollNode {
    public final boolean forward;

    public ScrollNode(boolean forward) {
        this.forward = forward;
    }
}
