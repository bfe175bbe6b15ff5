/*
 * Supplies an animation scope and builds a flow modifier from it. asFlow wraps a FlowBuilder over
 * this provider and the given scope and options in a ModifierOwner.
 */
package unnamed;

public interface FlowProvider {
    AnimationHost getScope();

    /**
     * Bit 1 of flags replaces flowScope with a default and bit 2 replaces flowOptions. For
     * example, flags 3 ignores both passed arguments, and flags 0 uses them as given.
     */
    public static ModifierChain asFlowWithDefaults(FlowProvider obj, FlowScope flowScope, FlowOptions flowOptions, int flags) {
        if ((flags & 1) != 0) {
            flowScope = Defaults.createScope(null, 3);
        }
        if ((flags & 2) != 0) {
            flowOptions = Defaults.createOptions(null, 3);
        }
        return obj.asFlow(flowScope, flowOptions);
    }

    default ModifierChain asFlow(FlowScope flowScope, FlowOptions flowOptions) {
        FlowBuilder op = new FlowBuilder(this, flowScope, flowOptions);
        return new ModifierOwner(op);
    }
}
