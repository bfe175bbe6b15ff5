/*
 * Slot-table operation whose kind chooses among four actions: create and insert a node top-down
 * and descend into it, climb back and insert a stored node bottom-up, or write a value into a slot
 * at either an anchor's group or the writer's current group. Each shared instance declares one int
 * and one or two object arguments, matching exactly what its execute case reads. Slot writes keep
 * the RememberTracker in step: a NodeEvent being stored leaves both pending lists, and a replaced
 * one is forgotten.
 */
package unnamed;

public final class StepOpcode extends Operation2 {
    /**
     * Object counts must match execute: kinds 0 and 2 read objects 0 and 1, and kinds 1 and 3 read
     * object 0 only.
     */
    public static final StepOpcode STORE_SINGLE = new StepOpcode(1, 2, 0);
    public static final StepOpcode LOAD_SINGLE = new StepOpcode(1, 1, 1);
    public static final StepOpcode STORE_MULTI = new StepOpcode(1, 2, 2);
    public static final StepOpcode LOAD_MULTI = new StepOpcode(1, 1, 3);
    public final int kind;

    public StepOpcode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, 1, (byte) 0);
        this.kind = kind;
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter2 writer, RememberTracker tracker, ErrorContext context) {
        switch (this.kind) {
            case 0: {
                // Creates the node, stores it at the anchor and descends into it.
                Object node = ((Action2) args.getObject(0)).invoke();
                SlotAnchor anchor = (SlotAnchor) args.getObject(1);
                int index = args.getInt(0);
                anchor.getClass();
                // The node is written to the anchor's slot before insertion, which is where case 1
                // later reads it back with writer.node.
                writer.updateNode(writer.anchorIndex(anchor), node);
                applier.insertTopDown(index, node);
                applier.down(node);
                return;
            }
            case 1: {
                // Goes back up and inserts the node stored at the anchor.
                SlotAnchor anchor = (SlotAnchor) args.getObject(0);
                int index = args.getInt(0);
                // up() comes before insertBottomUp, the reverse of case 0's insert-then-down
                // order.
                applier.up();
                anchor.getClass();
                applier.insertBottomUp(index, writer.node(writer.anchorIndex(anchor)));
                return;
            }
            case 2: {
                Object value = args.getObject(0);
                SlotAnchor anchor = (SlotAnchor) args.getObject(1);
                int index = args.getInt(0);
                if (value instanceof NodeEvent) {
                    NodeEvent event = (NodeEvent) value;
                    // A NodeEvent being stored is removed from both pending lists before the
                    // write.
                    tracker.pendingAbandon.remove(event);
                    tracker.pendingRemember.remove(event);
                }
                Object previous = writer.set(writer.anchorIndex(anchor), index, value);
                // The value the slot held before is handled: a NodeEvent is forgotten, a
                // ScopeUpdateRecord is released, and other values are simply dropped.
                if (previous instanceof NodeEvent) {
                    tracker.forget((NodeEvent) previous);
                } else if (previous instanceof ScopeUpdateRecord) {
                    ((ScopeUpdateRecord) previous).release();
                }
                return;
            }
            default: {
                Object value = args.getObject(0);
                int index = args.getInt(0);
                if (value instanceof NodeEvent) {
                    NodeEvent event = (NodeEvent) value;
                    tracker.pendingAbandon.remove(event);
                    tracker.pendingRemember.remove(event);
                }
                // Same write as case 2, but aimed at writer.currentGroup, so no anchor argument is
                // read.
                Object previous = writer.set(writer.currentGroup, index, value);
                if (previous instanceof NodeEvent) {
                    tracker.forget((NodeEvent) previous);
                } else if (previous instanceof ScopeUpdateRecord) {
                    ((ScopeUpdateRecord) previous).release();
                }
                return;
            }
        }
    }

    @Override
    public SlotAnchor anchorOf(OperationArgs args) {
        // Only kinds 0 and 1 report the anchor they read in execute, and kinds 2 and 3 use the
        // superclass answer.
        switch (this.kind) {
            case 0:
                return (SlotAnchor) args.getObject(1);
            case 1:
                return (SlotAnchor) args.getObject(0);
            default:
                return super.anchorOf(args);
        }
    }
}
