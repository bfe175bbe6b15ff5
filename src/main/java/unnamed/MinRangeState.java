/*
 * Holder whose state is always a RangeState with range Min and enabled true, whether it is created
 * by getState or forced onto an existing state by setState. Every instance equals every other and
 * shares one hash.
 */
package unnamed;

final class MinRangeState extends StatefulHolder {
   @Override
   public final ValueHolderBase getState() {
      RangeState state = new RangeState(0);
      state.range = RangeMode.Min;
      state.enabled = true;
      return state;
   }

   @Override
   public final void setState(ValueHolderBase holder) {
      RangeState state = (RangeState)holder;
      state.range = RangeMode.Min;
      state.enabled = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return ((other instanceof MinRangeState ? (MinRangeState)other : null) != null);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times Min's hash plus Boolean.hashCode(true), and it is the same for every
      // instance.
      int hash = RangeMode.Min.hashCode() * 31;
      return Boolean.hashCode(true) + hash;
   }

   public MinRangeState() {}
}
