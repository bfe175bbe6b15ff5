/*
 * Element that creates and updates FocusNode instances, copying onEvent into the node and writing
 * the same fixed lastSize value in both paths. Equality uses reference identity of the callback.
 */
package unnamed;

final class FocusElement extends StatefulHolder {
    public final Function1 onEvent;

    public FocusElement(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final ValueHolderBase getState() {
        FocusNode focusNode = new FocusNode();
        focusNode.onEvent = this.onEvent;
        // The update path writes the same constant, so a reused node starts from the same lastSize
        // as a new one.
        focusNode.lastSize = -9223372034707292160L;
        return focusNode;
    }

    @Override
    public final void setState(ValueHolderBase node) {
        FocusNode node2 = (FocusNode) node;
        node2.onEvent = this.onEvent;
        node2.lastSize = -9223372034707292160L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusElement)) {
            return false;
        }
        return this.onEvent == ((FocusElement) other).onEvent;
    }

    @Override
    public final int hashCode() {
        return this.onEvent.hashCode();
    }
}
