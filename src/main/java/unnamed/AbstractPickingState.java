/*
 * Abstract base with no members that lets picking states be used wherever a ViewIntent is
 * expected.
 */
package unnamed;

public abstract class AbstractPickingState implements ViewIntent {
}
