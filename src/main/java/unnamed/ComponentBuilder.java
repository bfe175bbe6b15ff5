/*
 * Assembles a ManagedConnection object graph from an Android Context. build fills the component's
 * fields in dependency order. The context holder comes first, then the clock and supervisor that
 * take it, then name, which needs the supervisor. Last is connection, which bundles a ProviderSet,
 * a ProviderGroup and a ProviderBuilder that share the same default, clock, name and tracker
 * providers.
 */
package unnamed;

import android.content.Context;

public final class ComponentBuilder {
    public Context context;

    public ManagedConnection build() {
        // context is the only input and must be set before build; without it build throws
        // IllegalStateException instead of returning a half-filled component.
        if (this.context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            ManagedConnection component = new ManagedConnection();
            component.defaultProvider = ScopedProvider.provide(BindingKeys.defaultBinding);
            component.context = new ContextHolder(this.context);
            AtomicCounterHolder server = new AtomicCounterHolder(15, component.context);
            component.clock = ScopedProvider.provide(new BindingProvider(1, component.context, server));
            component.supervisor = new RepositoryFactory(component.context);
            ValueSource innerProvider = ScopedProvider.provide(new ServiceFactory2(20, component.context));
            component.name = ScopedProvider.provide(new BindingProvider(17, component.supervisor, innerProvider));
            StrategyHolder strategy = new StrategyHolder(0);
            FactoryBundle tracker = new FactoryBundle(component.context, component.name, strategy, 27);
            ProviderSet providerSet = new ProviderSet();
            providerSet.defaultProvider = component.defaultProvider;
            providerSet.clock = component.clock;
            providerSet.tracker = tracker;
            providerSet.name = component.name;
            // The same name provider fills both name slots and is passed again for several
            // arguments below.
            providerSet.backupName = component.name;
            ProviderGroup timer = new ProviderGroup(component.context, component.clock, component.name, tracker, component.defaultProvider, component.name, component.name);
            ProviderBuilder buffer = new ProviderBuilder(component.defaultProvider, component.name, tracker, component.name, 20);
            component.connection = ScopedProvider.provide(new MultiResourceHolder(providerSet, timer, buffer));
            return component;
        }
    }
}
