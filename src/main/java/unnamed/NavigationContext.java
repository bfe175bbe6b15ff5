/*
 * Wraps another FlowProvider and forwards both asFlow and getScope to it unchanged, adding no
 * state or behavior of its own.
 */
package unnamed;

public final class NavigationContext implements FlowProvider {
    public final FlowProvider delegate;

    public NavigationContext(FlowProvider flowProvider) {
        this.delegate = flowProvider;
    }

    @Override
    public final ComposeModifier asFlow(FlowInput input, FlowOptions options) {
        return this.delegate.asFlow(input, options);
    }

    @Override
    public final ScopeHandle getScope() {
        return this.delegate.getScope();
    }
}
