/*
 * Reports whether the node behind its source is attached. The source must be a NodeElement, or the
 * cast fails.
 */
package unnamed;

public final class SourceHolder implements AttachState {
    public static final DispatchFunction DEFAULT_CAPACITY = new DispatchFunction(20);
    public final NodeSource source;

    public SourceHolder(NodeSource source) {
        this.source = source;
    }

    @Override
    public final boolean isAttached() {
        return ((NodeElement) this.source).node.isAttached;
    }
}
