/*
 * An enum whose three constants, in ordinal order, are ContinueTraversal,
 * SkipSubtreeAndContinueTraversal and CancelTraversal.
 */
package unnamed;

public enum TraversalControl {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal;
}
