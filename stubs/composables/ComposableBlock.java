// Stands in for Compose's ComposableLambdaImpl: a composable lambda, called with 2, 3 or 4 arguments.
package composables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2, Function3, Function4 {
    public final Object block;

    public ComposableBlock(int key, Object block, boolean tracked) {
        // Key and tracked are ignored; no recompose scope is recorded, unlike Compose.
        this.block = block;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Function2) block).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) block).invoke(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) block).invoke(a, b, c, d);
    }
}
