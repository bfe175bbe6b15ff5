/*
 * cancelAll walks every occupied slot of the registry's hash table. For each request entry stored
 * there, it cancels and clears the entry's cancellable, then marks the owner's releaser as
 * stopping, disables it and releases everything it holds. The registry starts empty from the
 * constructor.
 */
package unnamed;

public final class RequestCanceller extends BaseCanceller {

    public final KeyframeMap registry;

    public RequestCanceller() {
        KeyframeMap defaults = SparseMapDefaults.INSTANCE;
        this.registry = new KeyframeMap();
    }

    @Override
    public final void cancelAll() {
        KeyframeMapBase map = this.registry;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Metadata words 0 through length minus 2 are scanned; with fewer than two words there is
        // nothing to visit.
        int last = metadata.length - 2;
        if (last < 0) {
            return;
        }

        int i = 0;
        while (true) {
            long group = metadata[i];
            // skip groups whose slots are all empty or deleted
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                // Every word before the last scans 8 slots, while the last word scans 7: i equal
                // to last gives 8 minus 1.
                int slotCount = 8 - (~(i - last) >>> 31);
                for (int i2 = 0; i2 < slotCount; i2++) {
                    // A low byte below 128 marks a full slot. Its array index is the word times 8
                    // plus the slot, so word 2, slot 3 gives 19.
                    if ((0xffL & group) < 128L) {
                        int index = (i << 3) + i2;
                        int key = keys[index];
                        ObjectChunk chunk = (ObjectChunk) values[index];
                        Object[] entries = chunk.content;
                        int entryCount = chunk.size;
                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                            RequestEntry entry = (RequestEntry) entries[entryIndex];

                            Cancellable cancellable = entry.cancellable;
                            if (cancellable != null) {
                                cancellable.cancel();
                            }
                            // Clearing the reference means a repeated cancelAll skips cancel for
                            // this entry, though the releaser steps still run again.
                            entry.cancellable = null;
                            ValueTableReleaser releaser = (ValueTableReleaser) entry.owner.target;
                            releaser.pendingStop = true;
                            releaser.enabled = false;
                            releaser.releaseAll();
                        }
                    }
                    group >>= 8;
                }
                // A word scanned with fewer than 8 slots is the final one, so the walk ends there.
                if (slotCount != 8) {
                    return;
                }
            }
            if (i == last) {
                return;
            }
            i++;
        }
    }
}
