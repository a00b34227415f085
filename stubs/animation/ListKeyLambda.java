// Stands in for the content-type lambda of LazyListScope.items(list): without a contentType given,
// every item's content type is null.
package animation;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListKeyLambda implements Function1 {
    public ListKeyLambda(int variant, List items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
