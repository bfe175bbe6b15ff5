/*
 * Wraps a continuation so that the thread-context elements of a saved coroutine context are put
 * back when it resumes. The constructor adds ModeKey to the context when it is missing. When the
 * continuation's context has no ContinuationInterceptor, the constructor also captures the
 * thread-context token and saves it in a per-thread holder. resumeInContext first restores any
 * saved state, then installs the delegate's context around resumeWith. Afterwards it restores the
 * previous thread state, unless the wrapper entered for that call finds its saved state already
 * taken.
 */
package unnamed;

public final class ThreadLocalDispatchedContinuation extends ContextScopedCoroutine {
    /**
     * Set by saveContext; because it is volatile, a restore running on another thread sees the
     * write.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder;

    public ThreadLocalDispatchedContinuation(Continuation continuation, CoroutineContextValue coroutineContextValue) {
        super(continuation, coroutineContextValue.get(ModeKey.INSTANCE) == null ? coroutineContextValue.plus(ModeKey.INSTANCE) : coroutineContextValue);
        this.contextHolder = new ThreadLocal();
        // With no interceptor, the update is applied and reverted straight away, and only the
        // returned token is kept in the holder.
        if (!(continuation.getContext().get(StringKeys.interceptorKey) instanceof ContinuationInterceptor)) {
            Object updateThreadContext = BindingKeys.updateThreadContext(coroutineContextValue, null);
            BindingKeys.restoreThreadContext(coroutineContextValue, updateThreadContext);
            saveContext(coroutineContextValue, updateThreadContext);
        }
    }

    @Override
    public final void afterCompletion() {
        restoreContext();
    }

    // Clears the saved context; returns false when it had already been taken.
    public final boolean checkAndRemoveThreadLocal() {
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    public final void restoreContext() {
        if (this.threadLocalIsSet) {
            KeyValue keyValue = (KeyValue) this.contextHolder.get();
            if (keyValue != null) {
                BindingKeys.restoreThreadContext((CoroutineContextValue) keyValue.context, keyValue.value);
            }
            this.contextHolder.remove();
        }
    }

    public final void saveContext(CoroutineContextValue coroutineContextValue, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new KeyValue(coroutineContextValue, obj));
    }

    @Override
    public final void resumeInContext(Object obj) {
        restoreContext();
        Object unwrapResult = ContextUtils.unwrapResult(obj);
        Continuation continuation = this.delegate;
        CoroutineContextValue context = continuation.getContext();
        Object updateThreadContext = BindingKeys.updateThreadContext(context, null);
        // UNDEFINED means there is nothing to install, so no wrapper is entered and the restore
        // below always runs.
        ThreadLocalDispatchedContinuation enterThreadContext = updateThreadContext != BindingKeys.UNDEFINED ? AppContext.enterThreadContext(continuation, context, updateThreadContext) : null;
        try {
            continuation.resumeWith(unwrapResult);
        } catch (Throwable th) {
            // If resumeWith throws, the thread context is restored unless the entered wrapper
            // finds its state already taken. The error is then rethrown.
            if (enterThreadContext == null || enterThreadContext.checkAndRemoveThreadLocal()) {
                BindingKeys.restoreThreadContext(context, updateThreadContext);
            }
            throw th;
        }
        // The same rule applies on normal return: restore when no wrapper was entered or when its
        // holder still held the state.
        if (enterThreadContext != null && !enterThreadContext.checkAndRemoveThreadLocal()) {
            return;
        }
        BindingKeys.restoreThreadContext(context, updateThreadContext);
    }
}
