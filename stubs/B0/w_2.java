// Stands in for a Compose ui-text object that EllipsisMarginSpan reads only to have its class loaded.
package B0;

public final class w_2 {
}
