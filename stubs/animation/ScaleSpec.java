// Stands in for Compose animation's Scale: the transform origin of a scale transition.
package animation;

public final class ScaleSpec {
    public final long transformOrigin;

    public ScaleSpec(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
