// Stands in for foundation-layout's OffsetPxNode (Modifier.offset { ... }).
package layoutmodifiers;

import kotlin.jvm.functions.Function1;

/**
 * Holds values only; applies no offset.
 */
public final class OffsetLambdaNode {
    public final Function1 offset;
    public final boolean rtlAware;

    public OffsetLambdaNode(Function1 offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }
}
