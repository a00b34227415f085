// Stands in for Compose's MutableState: a State that can be written.
package androidx.compose.runtime;

public interface MutableState extends State {
    void setValue(Object value);
}
