package app.compose;

import runtime.CompositionLocalHandle;

import support.CoreSupport;

/**
 * Static composition local created with the default factory.
 */
public abstract class DefaultLocalProvider {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final CompositionLocalHandle defaultLocal =
            CoreSupport.staticLocalOf(LocalFactories.defaultLocalFactory);
}
