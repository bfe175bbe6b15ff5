/*
 * Dispose handle that, while holding the buffer's lock, clears the buffer slot at a fixed index if
 * that slot still holds this object, then calls the buffer's cleanup.
 */
package unnamed;

public final class SlotRemover implements DisposeHandle {
   public final Flow2 buffer;
   public final long index;
   public final Object item;
   public final CancellableCoroutine continuation;

   public SlotRemover(Flow2 buffer, long index, Object item, CancellableCoroutine continuation) {
      this.buffer = buffer;
      this.index = index;
      this.item = item;
      this.continuation = continuation;
   }

   @Override
   public final void dispose() {
      Flow2 buffer = this.buffer;
      synchronized(buffer) {
         // An index below the head has already left the buffer, so there is nothing to clear. The
         // slot position is the index masked by slots.length - 1, which needs a power-of-two array
         // length.
         if (this.index >= buffer.getHeadIndex()) {
            Object[] slots = buffer.slots;
            long index = this.index;
            // Only clear the slot while it still holds this remover
            if (slots[(int)index & slots.length - 1] != this) {
               return;
            }
            FlowUtils.setBufferAt(slots, index, FlowUtils.NO_VALUE);
            buffer.cleanup();
            return;
         }

      }
   }
}
