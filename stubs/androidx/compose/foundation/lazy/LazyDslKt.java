// Stands in for Compose's LazyColumn: a vertical LinearLayout holding every item.
package androidx.compose.foundation.lazy;

import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

import lazycolumn.LazyInterval;
import lazycolumn.LazyScopeImpl;

public final class LazyDslKt {
    private static final LazyItemScope ITEM_SCOPE = new LazyItemScope() {
    };

    /** content fills the list scope; then each item of each interval is composed in order. */
    public static void LazyColumn(Function1 content, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        LazyScopeImpl scope = new LazyScopeImpl();
        content.invoke(scope);
        LinearLayout list = new LinearLayout(c.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        c.nest(list, () -> {
            for (int i = 0; i < scope.intervals.values.size(); i++) {
                LazyInterval interval = scope.intervals.values.get(i);
                for (int index = 0; index < scope.intervals.sizes.get(i); index++) {
                    interval.item.invoke(ITEM_SCOPE, index, composer, 0);
                }
            }
        });
    }
}
