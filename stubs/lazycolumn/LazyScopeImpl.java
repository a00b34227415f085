// Stands in for Compose's LazyListIntervalContent: the items a LazyColumn's content adds.
package lazycolumn;

import composables.ComposableBlock;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyScopeImpl implements LazyScope {
    public final Intervals intervals = new Intervals();

    /** One item; content gets the item scope, the composer and the change flags. */
    public void item(Function3 content) {
        Function4 block = (scope, index, composer, changed) -> content.invoke(scope, composer, changed);
        intervals.addInterval(1, new LazyInterval(null, null, new ComposableBlock(0, block, false)));
    }

    public static final class Intervals {
        public final List<Integer> sizes = new ArrayList<>();
        public final List<LazyInterval> values = new ArrayList<>();

        public void addInterval(int size, LazyInterval value) {
            sizes.add(size);
            values.add(value);
        }
    }
}
