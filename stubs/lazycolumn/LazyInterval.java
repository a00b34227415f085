// Stands in for Compose's LazyListInterval: a run of items drawn by one item block.
package lazycolumn;

import composables.ComposableBlock;

import kotlin.jvm.functions.Function1;

public final class LazyInterval {
    public final ComposableBlock item;

    public LazyInterval(Object key, Function1 type, ComposableBlock item) {
        this.item = item;
    }
}
