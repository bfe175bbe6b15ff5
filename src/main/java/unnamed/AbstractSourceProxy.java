/*
 * Abstract base with no members of its own that implements ReturnListIntent.
 */
package unnamed;

public abstract class AbstractSourceProxy implements ReturnListIntent {
}
