/*
 * Layout step that runs only when the layout node has a set in its a field. It wraps that set in
 * an ActionSet, stores it in the node's ObjectTable keyed by the context's first object, and
 * queues a NodeEvent for it. The table is created on first use.
 */
package unnamed;

import java.util.Set;

public final class FillerLayoutSpec extends BaseLayoutSpec {
    public static final FillerLayoutSpec DEFAULT = new FillerLayoutSpec(0, 1, 1);

    public FillerLayoutSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(LayoutContext layoutContext, MeasureConstraints measureConstraints, SizeScope sizeScope, LayoutNode layoutNode, LayoutPass layoutPass) {
        Disposable disposable = (Disposable) layoutContext.getObject(0);
        Set map = layoutNode.a;
        if (map == null) {
            // With no set on the node, no table is created and no event is queued.
            return;
        }
        ActionSet actionSet = new ActionSet(map);
        ObjectTable map2 = layoutNode.i;
        if (map2 == null) {
            long[] emptyGroup = EmptyArrays.emptyGroup;
            map2 = new ObjectTable();
            layoutNode.i = map2;
        }
        map2.set(disposable, actionSet);
        layoutNode.e.add(new NodeEvent(actionSet, -1));
    }
}
