// Stands in for Compose animation's TransitionData: the scale part of an enter or exit transition.
package animation;

public final class TransitionData {
    public final ScaleSpec scale;

    public TransitionData(ScaleSpec scale) {
        this.scale = scale;
    }
}
