// Stands in for Compose's Composer: the handle composable functions receive (see ComposerImpl).
package androidx.compose.runtime;

public interface Composer {
}
