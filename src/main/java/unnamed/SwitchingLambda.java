/*
 * Action whose invoke runs one of eight behaviours chosen by switchIndex. Each behaviour casts the
 * shared state object to the type it expects, so state must match the index given to the
 * constructor. Most branches return a computed object, a Boolean or Unit.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.util.Collection;

public final class SwitchingLambda extends ComposableBase implements Action2 {
    public final int switchIndex;
    public final Object state;

    public SwitchingLambda(int i, Object o) {
        super(0);
        this.switchIndex = i;
        this.state = o;
    }

    @Override
    public final Object invoke() {
        int i = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        switch (i) {
            case 0:
                ((MutableStateHolder) state).setValue(Boolean.FALSE);
                return unit;
            case 1: {
                Animatable2 visibility = (Animatable2) state;
                Object value = visibility.stateFlow.getCurrentState();
                ExitState exitState = ExitState.PostExit;
                // True only when both the visibility's current state and its controller value are
                // PostExit.
                return value == exitState && visibility.controller.getValue() == exitState;
            }
            case 2:
                return (ReportSource) ((ReportHolder) state).reportFlow.getValue();
            case 3:
                // Decodes with default BitmapFactory.Options.
                return ((BitmapDecoder) state).decode(new BitmapFactory.Options());
            case 4: {
                DrawableHolder drawableHolder = (DrawableHolder) state;
                return new DrawableHolderCallback(drawableHolder);
            }
            case 5: {
                // Resolves an instance of the given class from the started application's
                // container; with no application set, it logs and returns null.
                TypeRef typeRef = TypeKey.of((Class) state);
                FactoryBundle application = CoroutineParentKey.application;
                Object resolved = null;
                if (application != null) {
                    resolved = ((Container) ((ScopeHolder) application.scope).container).resolve(typeRef, null);
                } else {
                    ErrorLog.log("KoinApplication has not been started");
                }
                return resolved;
            }
            case 6:
                return (Wrapper) state;
            default: {
                RegistryFragment registryFragment = (RegistryFragment) state;
                // Iteration stops at the first pending or failed session entry, but this branch
                // returns Unit either way.
                Collection collection = registryFragment.registry.snapshot().cache.values();
                if (!collection.isEmpty()) {
                    for (Object element : collection) {
                        SessionEntry sessionEntry = (SessionEntry) element;
                        if (sessionEntry.isPending() || sessionEntry.isFailed()) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
