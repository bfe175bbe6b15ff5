/*
 * Element that links a SwitchLambda target to a BindingNode. getState creates a fresh node
 * carrying the target. setState writes the target into an existing node and then calls
 * NodeUpdates.invalidate on it. Equality compares targets by reference.
 */
package unnamed;

public final class StateBinding extends StatefulHolder {
    public final SwitchLambda target;

    public StateBinding(SwitchLambda target) {
        this.target = target;
    }

    @Override
    public final ValueHolderBase getState() {
        BindingNode state = new BindingNode();
        state.target = this.target;
        return state;
    }

    @Override
    public final void setState(ValueHolderBase value) {
        // The passed state must be a BindingNode. The target is assigned before invalidate, so the
        // node already holds the new target when invalidated.
        BindingNode state = (BindingNode) value;
        state.target = this.target;
        NodeUpdates.invalidate(state);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof StateBinding)) {
            return false;
        }

        final StateBinding other = (StateBinding) object;
        // Reference comparison, while hashCode uses target.hashCode().
        return this.target == other.target;
    }
}
