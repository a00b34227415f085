// Stands in for compose-ui's TraversableNode.Companion.TraverseDescendantsAction.
package nodes;

public enum TraversalAction {
    ContinueTraversal, CancelTraversal
}
