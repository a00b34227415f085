package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default factories of the two static composition locals. Neither local has a default value, so
 * reading one that nothing provides fails.
 */
public final class LocalFactories extends Lambda implements Function0 {
    public static final LocalFactories defaultLocalFactory = new LocalFactories("defaultLocal");
    public static final LocalFactories alternateLocalFactory = new LocalFactories("alternateLocal");

    public final String name;

    public LocalFactories(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
