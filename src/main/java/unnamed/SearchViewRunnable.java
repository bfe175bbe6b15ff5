/*
 * Deferred task for a search view. Kind 0 refreshes the view's focused state. Any other kind
 * clears the suggestions adapter's cursor, but only when that adapter is a ClearOnCloseListener;
 * other adapters are left unchanged.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
   public final int kind;
   public final SearchView searchView;

   public SearchViewRunnable(SearchView searchView, int kind) {
      this.kind = kind;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      int currentKind = this.kind;
      SearchView view = this.searchView;
      switch (currentKind) {
         case 0:
            view.updateFocusedState();
            break;
         default:
            SuggestionAdapter adapter = view.mSuggestionsAdapter;
            if (adapter instanceof ClearOnCloseListener) {
               adapter.changeCursor(null);
            }
      }

   }
}
