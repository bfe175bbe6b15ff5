/*
 * Abstract base implementing ReturnListIntent and adding no members of its own.
 */
package unnamed;

public abstract class AbstractNodeModifier implements ReturnListIntent {
}
