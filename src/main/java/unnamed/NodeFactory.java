/*
 * Stateful holder whose state objects carry a single vertical alignment. getState builds a fresh
 * holder with it, and setState writes it into an existing holder. Two factories are equal when
 * their alignments are equal. The hash uses only the alignment's bias.
 */
package unnamed;

public final class NodeFactory extends StatefulHolder {

    public final VerticalAlignment config;

    public NodeFactory(VerticalAlignment config) {
        this.config = config;
    }

    @Override
    public final ValueHolderBase getState() {
        VerticalAlignmentHolder holder = new VerticalAlignmentHolder();
        holder.alignment = this.config;
        return holder;
    }

    @Override
    public final void setState(ValueHolderBase state) {
        ((VerticalAlignmentHolder)state).alignment = this.config;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NodeFactory ? (NodeFactory)obj : (NodeFactory)null) != null && this.config.equals(((NodeFactory)obj).config);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.config.bias);
    }
}
