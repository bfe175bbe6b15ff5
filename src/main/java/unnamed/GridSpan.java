/*
 * Change operation whose applyTo calls remove on the NodeApplier with the operation's first two
 * int arguments; DEFAULT is one shared instance built from (2, 0, 2).
 */
package unnamed;

public final class GridSpan extends ChangeOperation {
    public static final GridSpan DEFAULT = new GridSpan(2, 0, 2);

    @Override
    public final void applyTo(OperationArgs filter, NodeApplier row, SlotTableWriter range, ScrollStateHolder cache, OperationContext condition) {
        row.remove(filter.getInt(0), filter.getInt(1));
    }

    public GridSpan(int first, int second, int third) {
        super(first, second, third);
    }
}
