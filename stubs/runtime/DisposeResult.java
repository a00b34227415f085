// Stands in for Compose's DisposableEffectResult: what runs when an effect leaves the composition.
package runtime;

public interface DisposeResult {
    void dispose();
}
