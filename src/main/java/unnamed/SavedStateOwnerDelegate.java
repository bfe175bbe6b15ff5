/*
 * Wraps a SavedStateOwner, forwarding its key-value and result-registration calls, and lazily
 * creates its own lifecycle and saved-state registry. The registry is restored from a Bundle
 * stored under the androidx.savedstate.SavedStateRegistry key when the owner has one. Otherwise it
 * is created empty the first time getContent is called.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerDelegate implements ValueSaver, LayoutProvider {
    public final SavedStateOwner owner;
    public LifecycleRegistry lifecycleRegistry;
    public BindingProvider savedStateRegistry;

    public SavedStateOwnerDelegate(SavedStateOwner owner) {
        this.owner = owner;

        Object savedState = owner.getValue("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = savedState instanceof Bundle ? (Bundle) savedState : null;
        // Only a stored Bundle triggers a restore; any other value under the key is ignored and
        // the registry is left for getContent to create.
        if (bundle != null && this.savedStateRegistry == null) {
            SavedStateProvider provider = new SavedStateProvider(this, new SheetOffsetListener(21, this));
            this.savedStateRegistry = new BindingProvider(provider, 19);
            this.savedStateRegistry.restoreState(bundle);
        }

        // Registers a listener with the owner under the same key that the restore above reads
        // from.
        owner.registerForActivityResult("androidx.savedstate.SavedStateRegistry", new SheetOffsetListener(19, this));
    }

    @Override
    public final ResultLauncher registerForActivityResult(String key, Action2 action2) {
        return this.owner.registerForActivityResult(key, action2);
    }

    @Override
    public final BindingProvider getContent() {
        BindingProvider registry = this.savedStateRegistry;
        // Created with restoreState(null) when the constructor found no Bundle, so the field is
        // set after the first call and reused from then on.
        if (registry == null) {
            SavedStateProvider provider = new SavedStateProvider(this, new SheetOffsetListener(21, this));
            registry = new BindingProvider(provider, 19);
            this.savedStateRegistry = registry;
            registry.restoreState(null);
        }
        return (BindingProvider) registry.value;
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.owner.containsValue(value);
    }

    @Override
    public final Map getMap() {
        return this.owner.getMap();
    }

    @Override
    public final Object getValue(String key) {
        return this.owner.getValue(key);
    }

    @Override
    public final CancellableTask getLifecycle() {
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Created on first request with false as its second argument, then reused.
        if (lifecycle == null) {
            lifecycle = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }
}
