/*
 * Abstract base with no members of its own, implementing ViewIntent.
 */
package unnamed;

public abstract class AbstractValueSource implements  ViewIntent{
}
