package app.compose;

import runtime.CompositionLocalHandle;

import support.CoreSupport;

/**
 * Static composition local created with the alternate factory.
 */
public abstract class AlternateLocalProvider {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final CompositionLocalHandle alternateLocal =
            CoreSupport.staticLocalOf(LocalFactories.alternateLocalFactory);
}
