// Stands in for compose-ui's TraversableNode.
package nodes;

public interface TraversableNode {
}
