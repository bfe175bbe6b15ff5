/*
 * Abstract base made mostly of abstract composition operations. A few members have defaults: four
 * void hooks with empty bodies, and getProvidedValues, which returns EmptyScopes.NONE. A subclass
 * must implement every abstract method but may leave the defaults alone.
 */
package unnamed;

import java.util.Set;

public abstract class RememberObserverAdapter {
    /**
     * Empty body: a subclass that does not override it does nothing here. The same holds for
     * deactivate, registerComposer and unregisterComposer.
     */
    public void activate() {
    }

    public void deactivate() {
    }

    public void registerComposer(ComposerState composer) {
    }

    public void unregisterComposer(ComposerState composer) {
    }

    public abstract void composeContent(ViewTree composition, SuspendFunction2 content);

    public abstract ObjectSet composeInitial(ViewTree composition, CompositionParams params, SuspendFunction2 content);

    public abstract ObjectSet composeReusable(ViewTree composition, CompositionParams params, ObjectSet set);

    public abstract boolean hasInvalidations();

    public abstract void recordModificationsOf(Set values);

    public abstract boolean isDisposed();

    public abstract boolean hasPendingChanges();

    public abstract CoroutineContext2 getCoroutineContext();

    public abstract SlotStore getSlotTable();

    public abstract boolean isComposing();

    public abstract long getCompositionId();

    public abstract void setContent(ViewTree content);

    public abstract void removeRecomposer(ViewTree oldRef);

    public abstract void recordInspectionTable(ScopeUpdateRecord value);

    public abstract void invalidateScope(ViewTree scope);

    public abstract MovableContentResult disposeUnusedMovableContent(MovableContentRef state);

    public abstract CallbackHandle registerCompositionCallback(PalletFlowCollector callback);

    /**
     * The only non-abstract method that returns a result. Subclasses that do not override it
     * return EmptyScopes.NONE.
     */
    public ComposeRecomposeScope getProvidedValues() {
        return EmptyScopes.NONE;
    }
}
