package app.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

import support.CoreSupport;

/**
 * Static composition local created with the default factory.
 */
public abstract class DefaultLocalProvider {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final ProvidableCompositionLocal defaultLocal =
            CoreSupport.staticLocalOf(LocalFactories.defaultLocalFactory);
}
