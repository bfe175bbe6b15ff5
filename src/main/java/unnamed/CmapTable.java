/*
 * Reads one entry of a vector of tables stored in a ByteBuffer, using relative 32-bit offsets.
 * Each table has a field-offset lookup in which an offset of 0 means the field is absent.
 * getTableAccessor resolves entry tableIndex of the vector at field 6 of the root table and
 * positions a thread-local accessor on it. getCodepoint and toString then read the entry's int at
 * field 4 and its int vector at field 16 through that accessor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CmapTable {


    public final ProviderBuilder buffer;
    public final int tableIndex;
    public volatile int hashCache;

    /**
     * Shared per thread, so the accessor returned by getTableAccessor is overwritten by the next
     * call on the same thread.
     */
    public static final ThreadLocal localAccessor = new ThreadLocal<>();

    public CmapTable(ProviderBuilder buffer, int tableIndex) {
        this.hashCache = 0;
        this.buffer = buffer;
        this.tableIndex = tableIndex;
    }

    public final int getCodepoint(int charOffset) {
        BufferTable table = getTableAccessor();
        int offset = table.offset(16);
        if (offset != 0) {
            ByteBuffer bytes = (ByteBuffer) table.buffer;
            int vectorPos = offset + table.position;
            // The vector start is found by following the relative offset stored at vectorPos and
            // skipping the 4-byte length. Element i is the int 4*i bytes after that, so charOffset
            // is expected to be below the count that toString reads.
            return bytes.getInt(charOffset * 4 + (bytes.getInt(vectorPos) + vectorPos + 4));
        }
        return 0;
    }

    // Positions the per-thread accessor on this entry of the table vector
    public final TableAccessor getTableAccessor() {
        TableAccessor accessor = (TableAccessor) localAccessor.get();
        if (accessor == null) {
            accessor = new TableAccessor();
            localAccessor.set(accessor);
        }
        BufferTable bufferTable = (TableData) this.buffer.table;
        int offset = bufferTable.offset(6);
        if (offset != 0) {
            int vectorPos = offset + bufferTable.position;
            int vectorStart = ((ByteBuffer) bufferTable.buffer).getInt(vectorPos) + vectorPos + 4;
            int entryPos = this.tableIndex * 4 + vectorStart;
            int tablePos = ((ByteBuffer) bufferTable.buffer).getInt(entryPos) + entryPos;
            ByteBuffer bytes = (ByteBuffer) bufferTable.buffer;
            accessor.buffer = bytes;
            if (bytes != null) {
                accessor.position = tablePos;
                // tablePos minus the signed int stored at tablePos gives the base of the table's
                // offset lookup. Its first short is kept as length.
                int offsetBase = accessor.offsetBase = tablePos - bytes.getInt(tablePos);
                accessor.length = ((ByteBuffer) accessor.buffer).getShort(offsetBase);
                return accessor;
            }
            accessor.position = 0;
            accessor.offsetBase = 0;
            accessor.length = 0;
        }
        return accessor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        BufferTable table = getTableAccessor();
        int offset = table.offset(4);
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.position) : 0));
        sb.append(", codepoints:");
        BufferTable table2 = getTableAccessor();
        int offset2 = table2.offset(16);
        int count;
        if (offset2 != 0) {
            int vectorPos = offset2 + table2.position;
            // Unlike getCodepoint, this does not add 4, so it reads the length prefix itself. An
            // absent vector gives count 0 and prints no codepoints.
            int vectorStart = ((ByteBuffer) table2.buffer).getInt(vectorPos) + vectorPos;
            count = ((ByteBuffer) table2.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int i2 = 0; i2 < count; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
