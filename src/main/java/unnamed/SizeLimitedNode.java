/*
 * Layout node, shared through one static instance, that measures the LayoutNode in slot 0 under an
 * optional size cap taken from the SizeInfo in slot 1. A positive size wraps the incoming modifier
 * in a SizedWrapper with that maxSize. A null, zero or negative size leaves the modifier
 * unchanged. The result callback is wrapped together with children only when it is present.
 */
package unnamed;

public final class SizeLimitedNode extends LayoutNodeBase {
    public static final SizeLimitedNode instance = new SizeLimitedNode(0, 2, 1);

    @Override
    public final void apply(NodeScope node, Modifier parentData, NodeSink children, ScrollStateHolder measurable, ResultCallback layoutResult) {
        SizeInfo sizeInfo = (SizeInfo) node.get(1);
        int sizeLimit = sizeInfo != null ? sizeInfo.size : 0;
        LayoutNode layoutNode = (LayoutNode) node.get(0);
        if (sizeLimit > 0) {
            SizedWrapper sizedWrapper = new SizedWrapper(0);
            sizedWrapper.modifier = parentData;
            sizedWrapper.maxSize = sizeLimit;
            parentData = sizedWrapper;
        }
        // With no layoutResult, null is passed on rather than a wrapper, so measure receives no
        // result callback.
        layoutNode.measure(parentData, children, measurable, layoutResult != null ? new GfPolynomial(9, layoutResult, children) : null);
    }

    public SizeLimitedNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
