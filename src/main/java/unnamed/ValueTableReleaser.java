/*
 * Owns an ObjectTable and three flags; enabled starts true, dirty and pendingStop start false.
 * releaseAll walks the table's occupied slots, stepping through the items of any ObjectChunk
 * value, then clears the table.
 */
package unnamed;

public final class ValueTableReleaser implements Releasable2 {
    public boolean dirty;
    public boolean pendingStop;
    public boolean enabled;
    public final ObjectTable table;

    public ValueTableReleaser() {
        this.table = new ObjectTable();
        this.enabled = true;
    }

    public final void releaseAll() {
        ObjectTable table = this.table;
        Object[] cValues = table.values;
        long[] metadata = table.metadata;
        // Metadata is scanned in groups of 8 slots up to group lastIndex. A metadata length below
        // 2 leaves nothing to scan, so the table is just cleared.
        int lastIndex = metadata.length - 2;

        if (lastIndex < 0) {
            table.clear();
            return;
        }

        // Walks every occupied slot of the table (one metadata byte per slot) before clearing it.
        int index = 0;
        while (true) {
            long metaGroup = metadata[index];
            // A group is skipped only when each of its 8 bytes has the high bit set and the low
            // bit clear, for example when all eight bytes are 0x80.
            if ((~metaGroup << 7 & metaGroup & 0x8080808080808080L) != -9187201950435737472L) {
                // Gives 8 slots for each group before lastIndex and 7 for the last one. With
                // lastIndex 2, index 0 gives ~(-2) = 1, and 1 >>> 31 = 0, so 8. At index 2, ~0 =
                // -1, and -1 >>> 31 = 1, so 7.
                int bitsToProcess = 8 - (~(index - lastIndex) >>> 31);
                for (int i = 0; i < bitsToProcess; i++) {
                    // A byte below 128 (high bit clear) marks an occupied slot, whose value sits
                    // at group * 8 + i.
                    if ((metaGroup & 0xFF) < 128) {
                        Object value = cValues[(index << 3) + i];
                        if (value instanceof ObjectChunk) {
                            ObjectChunk chunk = (ObjectChunk) value;
                            Object[] chunkData = chunk.items;
                            int chunkSize = chunk.size;
                            for (int k = 0; k < chunkSize; k++) {
                                Object chunkValue = chunkData[k];
                            }
                        }
                    }
                    metaGroup = metaGroup >> 8;
                }
                // A group of fewer than 8 slots is the last one, so the scan stops there.
                if (bitsToProcess != 8) break;
            }
            if (index == lastIndex) break;
            index++;
        }
        table.clear();
    }
}
