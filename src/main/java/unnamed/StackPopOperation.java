/*
 * Stack operation that reads a marker from slot 0. When the marker is in the holder's table, it
 * restores the newest history snapshot as current and removes the marker; a marker not in the
 * table is ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopOperation extends StackOperation {
    public static final StackPopOperation defaultInstance = new StackPopOperation(0, 1, 1);

    public StackPopOperation(int minArgs, int maxArgs, int flags) {
        super(minArgs, maxArgs, flags);
    }

    @Override
    public final void apply(FrameContext slots, Flags flags, Runtime runtime, ScrollStateHolder holder, Options options) {
        Disposable marker = (Disposable) slots.getSlot(0);
        ObjectTable table = holder.table;
        if (table != null && (TableEntry) table.get(marker) != null) {
            ArrayList arrayList = holder.history;
            if (arrayList != null) {
                // An empty history makes remove throw, so history needs an entry whenever the
                // marker is present. A null top entry is still popped but leaves current
                // unchanged.
                Snapshot snapshot = (Snapshot) arrayList.remove(arrayList.size() - 1);
                if (snapshot != null) {
                    holder.current = snapshot;
                }
            }
            table.remove(marker);
        }
    }
}
