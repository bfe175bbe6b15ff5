/*
 * Base for singly linked nodes that each carry a mutable timestamp and a link to the next node.
 */
package unnamed;

public abstract class ChainedNode {
    public ChainedNode next;
    public long timestamp;

    public ChainedNode(long timestamp) {
        this.timestamp = timestamp;
    }

    public abstract void linkTo(ChainedNode node);

    public abstract ChainedNode withDelay(long delay);
}
