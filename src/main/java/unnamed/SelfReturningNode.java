/*
 * Supplies the node itself as parent data and discards the parent data it receives, so a parent
 * reads this node and its value field.
 */
package unnamed;

public final class SelfReturningNode extends ValueHolderBase implements ParentDataNode {
    public Object value;

    @Override // unnamed.ParentDataNode
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
