/*
 * Caches one slot per source value and gives each slot a lazily built ComposableBlock. getOrCreate
 * reuses a slot's block only while the slot id and extra data still match; otherwise it replaces
 * the slot under the same key. lookupValue reads a stored value back, falling back to the
 * SlotTable from mapSupplier.
 */
package unnamed;

public final class ComputedCache {

    public final MapSupplier mapSupplier;

    public final StreamEventListener store;

    public final ObjectTable cache;

    public ComputedCache(StreamEventListener store, MapSupplier mapSupplier) {
        this.store = store;
        this.mapSupplier = mapSupplier;
        // Cache mapping from source value to its slot entry
        long[] emptyMetadata = Arrays2.EMPTY;
        this.cache = new ObjectTable();
    }

    public final TwoArgFunction getOrCreate(int slotId, final Object sourceValue, Object extraData) {
        ObjectTable observedAtoms = this.cache;
        SlotEntry2 cachedSlot = (SlotEntry2) observedAtoms.get(sourceValue);
        if (cachedSlot != null) {
            // Both must match: calling with slot 3 after slot 2 for the same source value falls
            // through and replaces the entry, losing its handler.
            if (cachedSlot.index == slotId && Intrinsics.areEqual(
                    cachedSlot.value, extraData)) {
                ComposableBlock result;
                // The block is built once and stored on the slot, so repeated hits return the same
                // instance.
                if ((result = cachedSlot.handler) == null) {
                    final ComputedCache owner = (ComputedCache) cachedSlot.owner;

                    result = new ComposableBlock(818252804,
                            new CacheLambda(28, owner, (SlotEntry2) cachedSlot), true);
                    cachedSlot.handler = result;
                }
                return result;
            }
        }
        // Create new slot with evaluator that computes and returns composable
        cachedSlot = new SlotEntry2(this, slotId, sourceValue, extraData);
        ((ObjectTable) observedAtoms).put(sourceValue, cachedSlot);
        ComposableBlock result;
        if ((result = cachedSlot.handler) == null) {

            result = new ComposableBlock(818252804,
                    new CacheLambda(28, this, (SlotEntry2) cachedSlot), true);
            cachedSlot.handler = result;
        }
        return result;
    }

    public final Object lookupValue(Object key) {
        if (key == null) return null;
        // Read cached slot value
        SlotEntry2 cachedSlot = (SlotEntry2) this.cache.get(key);
        if (cachedSlot != null) {
            return cachedSlot.value;
        }
        // Fallback: scan slot table by key
        SlotTable slotTable = (SlotTable) this.mapSupplier.get();
        // indexOf returns -1 when the key is absent, which ends in null; a null key has already
        // returned null at the top.
        int index = slotTable.indexOf(key);
        if (index != -1) {
            return slotTable.getObject(index);
        }
        return null;
    }

}
