/*
 * Holds a view model and handler and copies them, with a fixed vertical orientation, into a
 * SearchState, either new from getState or existing through setState.
 */
package unnamed;

final class SearchStateHolder<T> extends StatefulHolder {
   public final TwoArgFunction handler;
   public final SearchViewModel viewModel;

   public SearchStateHolder(SearchViewModel viewModel, TwoArgFunction handler) {
      this.viewModel = viewModel;
      this.handler = handler;
   }

   @Override
   public final ValueHolderBase getState() {
      SearchState state = new SearchState();
      state.viewModel = this.viewModel;
      state.handler = this.handler;
      state.orientation = OrientationKind.Vertical;
      return state;
   }

   @Override
   public final void setState(ValueHolderBase state) {
      SearchState target = (SearchState)state;
      target.viewModel = this.viewModel;
      target.handler = this.handler;
      target.orientation = OrientationKind.Vertical;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SearchStateHolder) {
         SearchStateHolder that = (SearchStateHolder)other;
         // The view model is compared with areEqual, but the handler only by identity.
         return Intrinsics.areEqual(this.viewModel, that.viewModel) && this.handler == that.handler;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here; the constant orientation term adds the same amount for
      // every instance, so hashing stays consistent with equals.
      int result = this.viewModel.hashCode();
      result = result * 31 + this.handler.hashCode();
      result = result * 31 + OrientationKind.Vertical.hashCode();
      return result;
   }
}
