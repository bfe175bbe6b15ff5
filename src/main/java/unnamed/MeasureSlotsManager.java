/*
 * Keeps one MeasureSlot for each measured item whose data is a SlotSpec, with the slot array sized
 * to the current item count. measureSlice takes one 32-bit half of the first item's packed size as
 * flags and delegates to updateSlots. updateSlots records the placement only when no slot is
 * dirty, resets slots past the new count, caches constraints, flags, depth and count, and then
 * creates or updates a slot for each item from its spec.
 */
package unnamed;

import java.util.Arrays;

public final class MeasureSlotsManager {
   public Constraints lastConstraints;
   public int cachedFlags;
   public int lastDepth;
   public int placedIndex;
   public int placedOffset;
   public final SlotOwner owner;
   public MeasureSlot[] slots;
   public int lastCount;

   public MeasureSlotsManager(SlotOwner owner) {
      this.owner = owner;
      this.slots = Objects2.EMPTY;
      // lastCount starts at 1 until the first updateSlots copies the source's count.
      this.lastCount = 1;
   }

   public static void measureSlice(MeasureSlotsManager manager, SliceSource source, ScopeProvider scope, MeasureContext context, int index, int offset, boolean upperHalf) {
      manager.owner.getClass();
      long packed = source.sizeAt(0);
      // The upper half is taken with an arithmetic shift. For example, packed 0x0000000A00000014
      // gives flags 10 for the upper half and 20 for the lower half.
      manager.updateSlots(source, scope, context, index, offset, (int) (!upperHalf ? packed & 0xffffffffL : packed >> 32));
   }

   public final void updateSlots(SliceSource source, ScopeProvider scope, MeasureContext context, int index, int offset, int flags) {
      MeasureSlot[] current = this.slots;
      int length = current.length;
      int itemIndex = 0;
      int slotIndex = 0;
      // the placement is only updated while no slot is dirty
      while (true) {
         if (slotIndex >= length) {
            this.placedIndex = index;
            this.placedOffset = offset;
            break;
         }
         MeasureSlot slot = current[slotIndex];
         if (slot != null && slot.dirty) {
            break;
         }
         slotIndex++;
      }

      int size = source.getItems().size();
      int oldLength = this.slots.length;
      MeasureSlot[] resized;
      // Slots from the new item count up to the old length are reset. For example, shrinking from
      // 5 items to 3 resets slots 3 and 4 before the array is truncated.
      while (true) {
         resized = this.slots;
         if (size >= oldLength) {
            break;
         }
         MeasureSlot slot = resized[size];
         if (slot != null) {
            slot.reset();
         }
         size++;
      }

      // Arrays.copyOf both truncates and pads with null, so growing from 3 items to 5 leaves slots
      // 3 and 4 null until the loop below fills them.
      if (resized.length != source.getItems().size()) {
         this.slots = Arrays.copyOf(this.slots, source.getItems().size());
      }

      long constraints = source.getConstraints();
      this.lastConstraints = new Constraints(constraints);
      this.cachedFlags = flags;
      this.lastDepth = source.getDepth();
      this.lastCount = source.getCount();
      int count = source.getItems().size();

      for (; itemIndex < count; itemIndex++) {
         Object data = ((PaintKey) source.getItems().get(itemIndex)).getData();
         SlotSpec spec;
         if (data instanceof SlotSpec) {
            spec = (SlotSpec) data;
         } else {
            spec = null;
         }

         MeasureSlot[] slotsNow = this.slots;
         // Items whose data is not a SlotSpec hold no slot; any slot already there is reset before
         // being dropped.
         if (spec == null) {
            MeasureSlot slot = slotsNow[itemIndex];
            if (slot != null) {
               slot.reset();
            }

            this.slots[itemIndex] = null;
         } else {
            MeasureSlot slot = slotsNow[itemIndex];
            if (slot == null) {
               // A slot is created only when one is missing, bound to the owner through OwnerRef
               // mode 21.
               slot = new MeasureSlot(scope, context, new OwnerRef(21, this.owner));
               this.slots[itemIndex] = slot;
            }

            // Existing slots are reused; only their alignment, weight and offset are refreshed
            // from the spec.
            slot.alignment = spec.alignment;
            slot.weight = spec.weight;
            slot.offset = spec.offset;
         }
      }
   }
}
