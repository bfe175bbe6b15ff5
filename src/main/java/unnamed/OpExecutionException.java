/*
 * Runtime exception for a failure while executing one operation. It keeps the two ObjectChunk
 * values, the TimeTable and the op index. getMessage builds a multi-line message from the trace
 * lines that an OpTraceSequence produces over this exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final ObjectChunk source;
    public final ObjectChunk target;
    public final TimeTable table;
    public final int opIndex;

    public OpExecutionException(ObjectChunk source, ObjectChunk target, TimeTable table, int opIndex, Exception exc) {
        super(exc);
        this.source = source;
        this.target = target;
        this.table = table;
        this.opIndex = opIndex;
    }

    public final String getMessage() {
        LineIterator iterator = TasksKt.iteratorFor(new OpTraceSequence(this, null));
        List lines;
        // Turns the iterator into a list: no items give NoItems.LIST, one item gives a
        // ListFactory.of list, and more items go into an ArrayList.
        if (!iterator.hasNext()) {
            lines = NoItems.LIST;
        } else {
            Object firstLine = iterator.next();
            if (!iterator.hasNext()) {
                lines = ListFactory.of(firstLine);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(firstLine);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }
        // Only the first 50 lines are kept, joined with newlines.
        String trace = CollectionUtils.join(CollectionUtils.take(lines, 50), "\n", null, null, null, 62);
        StringBuilder sb = new StringBuilder();
        // For opIndex 3 the text reads "Failed to execute op number 3:" followed by the trace
        // lines.
        sb.append("\n            |Failed to execute op number ");
        sb.append(this.opIndex);
        sb.append(":\n            |");
        sb.append(trace);
        sb.append("\n            ");
        return StringUtils.trimMargin(sb.toString());
    }
}
