/*
 * One-argument function whose behavior is chosen by mode. Modes 0 to 2 call matchesIndex and mode
 * 3 calls acceptsIndex on an IndexTarget, returning that boolean. Any other mode treats the
 * argument as a Visitor, visits consecutive indices starting at index and returns Unit. The
 * IntSize constructor fixes mode at 4, so instances built that way always take the visitor path.
 */
package unnamed;

public final class IndexedActionInvoker implements ResultTransform {
   public final int mode;
   public final int index;

   public IndexedActionInvoker(IntSize someSize, int index) {
      this.mode = 4;
      this.index = index;
   }

   @Override
   public final Object invoke(Object obj) {
      int mode = this.mode;
      int index = this.index;
      boolean matched;
      switch (mode) {
         case 0:
            matched = ((IndexTarget) obj).matchesIndex(index);
            break;
         case 1:
            matched = ((IndexTarget) obj).matchesIndex(index);
            break;
         case 2:
            matched = ((IndexTarget) obj).matchesIndex(index);
            break;
         case 3:
            matched = ((IndexTarget) obj).acceptsIndex(index);
            break;
         default: {
            Visitor visitor = (Visitor) obj;
            PackedRect snapshot = ShippingDetailSerialContent.currentSnapshot();
            ResultTransform currentHook = snapshot != null ? snapshot.getHook() : null;
            ShippingDetailSerialContent.restoreTracer(snapshot, ShippingDetailSerialContent.saveTracer(snapshot), currentHook);
            int count = visitor.count;
            // A count of -1 falls back to 2. For example, index 5 with count -1 visits 5 and 6,
            // and index 5 with count 3 visits 5, 6 and 7.
            if (count == -1) {
               count = 2;
            }
            for (int i = 0; i < count; i++) {
               visitor.visit(index + i);
            }
            return Unit.INSTANCE;
         }
      }
      return matched;
   }

   public IndexedActionInvoker(int index, int mode) {
      this.mode = mode;
      this.index = index;
   }
}
