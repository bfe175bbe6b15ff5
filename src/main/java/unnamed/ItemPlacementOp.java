/*
 * Placement step that writes one item's key together with that key resolved against the item.
 */
package unnamed;

public final class ItemPlacementOp extends PlacementBase {
   public static final ItemPlacementOp DEFAULT = new ItemPlacementOp(0, 2, 1);

   public ItemPlacementOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(OpContext context,
                     PlacementOptions options,
                     PlacementWriter writer, ScrollStateHolder holder,
                     PlacementCallback callback) {
      // Context slot 1 holds the key and slot 0 the item; the write sits between begin and end.
      ItemRef key = (ItemRef)context.get(1);
      KeyedItem item = (KeyedItem)context.get(0);
      writer.begin();
      writer.write(key, key.resolve(item));
      writer.end();
   }
}
