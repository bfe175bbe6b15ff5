/*
 * Interface for objects that supply a ScopeContext through getScope.
 */
package unnamed;

public interface ScopeProvider {
    ScopeContext getScope();
}
