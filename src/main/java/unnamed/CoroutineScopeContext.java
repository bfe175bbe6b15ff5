/*
 * Wraps a mutable state holder so that every read and write goes straight to it, and adds a fixed
 * coroutine context value that it returns as its scope. It keeps no state of its own beyond these
 * two references.
 */
package unnamed;

public final class CoroutineScopeContext implements MutableStateHolder, ScopeProvider {
    public final MutableStateHolder delegate;
    public final CoroutineContextValue scope;

    public CoroutineScopeContext(MutableStateHolder mutableStateHolder, CoroutineContextValue coroutineContextValue) {
        this.delegate = mutableStateHolder;
        this.scope = coroutineContextValue;
    }

    @Override // unnamed.MutableStateHolder
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override // unnamed.ScopeProvider
    public final CoroutineContextValue getScope() {
        return this.scope;
    }

    @Override // unnamed.MutableStateHolder
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
