/*
 * Layout node, shared through one static instance built with (0, 1, 1), that emits the first entry
 * of its NodeScope straight to the sink and ignores the modifier, measurable and result callback.
 */
package unnamed;

public final class ForwardNode extends LayoutNodeBase {
    public static final ForwardNode instance = new ForwardNode(0, 1, 1);

    // Forward passthrough node that emits the inner content directly.
    @Override
    public final void apply(NodeScope node, Modifier parentData, NodeSink children,
                      ScrollStateHolder measurable, ResultCallback layoutResult) {
        children.emit(node.get(0));
    }

    public ForwardNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
