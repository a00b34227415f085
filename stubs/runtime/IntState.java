// Stands in for Compose's IntState.
package runtime;

public interface IntState {
    int getIntValue();
}
