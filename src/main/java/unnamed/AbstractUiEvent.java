/*
 * Abstract base with no members that gives UI events the ViewIntent type.
 */
package unnamed;

public abstract class AbstractUiEvent implements ViewIntent {
}
