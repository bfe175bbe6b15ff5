/*
 * Wraps a coroutine context so that closing the wrapper, as in try-with-resources, cancels that
 * context with a null cause.
 */
package unnamed;

public final class CloseableScope implements AutoCloseable, ScopeProvider {
    
    public final CoroutineContextValue scope;

    public CloseableScope(CoroutineContextValue scope) {
        scope.getClass();
        this.scope = scope;
    }

    @Override
    public final void close() {
        AlertComposable.cancel(this.scope, null);
    }

    @Override
    public final CoroutineContextValue getScope() {
        return this.scope;
    }
}
