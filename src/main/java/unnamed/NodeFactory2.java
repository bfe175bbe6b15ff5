/*
 * Creates and updates callback nodes that carry the stored three-argument function: getState
 * builds a new node with it as handler, and setState reassigns it on an existing node. Equality
 * compares the function by reference, and the hash code comes from that same function.
 */
package unnamed;

final class NodeFactory2 extends StatefulHolder {
    public final SuspendFunction3 source;

    public NodeFactory2(SuspendFunction3 source) {
        this.source = source;
    }

    @Override
    public ValueHolderBase getState() {
        CallbackNode holder = new CallbackNode();
        holder.handler = source;
        return holder;
    }

    @Override
    public void setState(ValueHolderBase holder) {
        ((CallbackNode) holder).handler = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeFactory2)) return false;

        SuspendFunction3 otherSource = ((NodeFactory2) other).source;

        return this.source == otherSource;
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }
}
