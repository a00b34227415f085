// Stands in for the coroutine body of LazyLayout's scroll-to-index action: scrolls the state to index.
package lazylayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollToIndexBlock implements Function2 {
    private final LazyState state;
    private final int index;

    public ScrollToIndexBlock(LazyState state, int index, Object continuation) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.scrollToItem(index);
        return Unit.INSTANCE;
    }
}
