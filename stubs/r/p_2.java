// Stands in for Compose's AnimatedContentScope: the receiver of a navigation destination's content.
package r;

public final class p_2 {
}
