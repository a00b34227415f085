// Stands in for foundation-layout's PaddingValues modifier node.
package layoutmodifiers;

public final class PaddingNode {
    public final PaddingSpec padding;

    public PaddingNode(PaddingSpec padding) {
        this.padding = padding;
    }
}
