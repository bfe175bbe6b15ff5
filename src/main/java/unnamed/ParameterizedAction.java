/*
 * Deferred call to one of two composables, chosen by the constructor that built the object.
 * Variant 0 renders a button from a painter, a description and a modifier; variant 1 renders a
 * brush-backed list from a list state, an arrangement and a spacing. The three object fields hold
 * different types per variant and are cast back in invoke, so the variant must match the
 * constructor used.
 */
package unnamed;

public final class ParameterizedAction implements TwoArgFunction {
   public final int variant;
   public final long longArg;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final int intArg;

   public ParameterizedAction(Painter painter, String description, ModifierChain modifier, long longArg, int intArg) {
      this.variant = 0;
      this.firstArg = painter;
      this.secondArg = description;
      this.thirdArg = modifier;
      this.longArg = longArg;
      this.intArg = intArg;
   }

   /**
    * Works as a restart lambda. The changed value passed in is only checked to be an Integer; the
    * flags are recomputed from the captured intArg with bit 0 set, so intArg 6 becomes 7 before
    * UpdateChangedFlags.apply. Any variant other than 0 takes the list branch.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Painter painter = (Painter)this.firstArg;
            String description = (String)this.secondArg;
            ModifierChain modifier = (ModifierChain)this.thirdArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = UpdateChangedFlags.apply(this.intArg | 1);
            ButtonComposable.render(painter, description, modifier, this.longArg, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            ListState listState = (ListState)this.firstArg;
            Arrangement arrangement = (Arrangement)this.secondArg;
            ItemSpacing spacing = (ItemSpacing)this.thirdArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = UpdateChangedFlags.apply(this.intArg | 1);
            Brush2.render(this.longArg, listState, arrangement, spacing, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   public ParameterizedAction(long longArg, ListState listState, Arrangement arrangement, ItemSpacing spacing, int intArg) {
      this.variant = 1;
      this.longArg = longArg;
      this.firstArg = listState;
      this.secondArg = arrangement;
      this.thirdArg = spacing;
      this.intArg = intArg;
   }
}
