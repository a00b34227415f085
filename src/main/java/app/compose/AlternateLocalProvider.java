package app.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

import support.CoreSupport;

/**
 * Static composition local created with the alternate factory.
 */
public abstract class AlternateLocalProvider {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final ProvidableCompositionLocal alternateLocal =
            CoreSupport.staticLocalOf(LocalFactories.alternateLocalFactory);
}
