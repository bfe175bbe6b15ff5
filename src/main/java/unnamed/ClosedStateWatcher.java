/*
 * A zero-argument callback whose behaviour is fixed by constructor parameter order through
 * classId. Variant 0 launches SuspendStepLambda step 4 on the scope and returns Unit. Variant 1
 * launches step 7 only when the holder reports StoreMode.Closed.
 */
package unnamed;

public final class ClosedStateWatcher implements Action2 {
    public final int classId;
    public final StoreOwner stateHolder;
    public final ScopeProvider scope;

    public ClosedStateWatcher(ScopeProvider scopeProvider, StoreOwner storeOwner) {
        this.classId = 0;
        this.scope = scopeProvider;
        this.stateHolder = storeOwner;
    }

    public ClosedStateWatcher(StoreOwner storeOwner, ScopeProvider scopeProvider) {
        this.classId = 1;
        this.stateHolder = storeOwner;
        this.scope = scopeProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                CoroutineLauncher2.launch(this.scope, null, new SuspendStepLambda(this.stateHolder, null, 4), 3);
                return Unit.INSTANCE;
            }
        }
        // Every classId other than 0 reaches this check, and it returns Boolean.TRUE whether or
        // not a step was launched.
        if ((Boolean) this.stateHolder.modeCheck.invoke(StoreMode.Closed)) {
            CoroutineLauncher2.launch(this.scope, null, new SuspendStepLambda(this.stateHolder, null, 7), 3);
        }
        return Boolean.TRUE;
    }
}
