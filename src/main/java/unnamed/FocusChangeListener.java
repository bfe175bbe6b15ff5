/*
 * Reacts to focus changes on a view by showing or hiding the soft keyboard and reporting the new
 * focus state to a callback.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   public final Bundle2 focusState;
   public final boolean showKeyboard;
   public final BooleanCallback focusCallback;

   public FocusChangeListener(Bundle2 focusState, boolean showKeyboard, BooleanCallback focusCallback) {
      this.focusState = focusState;
      this.showKeyboard = showKeyboard;
      this.focusCallback = focusCallback;
   }

   /**
    * Only gaining focus clears the pending value and shows or hides the keyboard, the latter using
    * the view's window token; losing focus leaves both alone. The callback runs on every change,
    * with true or false. The flag 1 passed to showSoftInput is InputMethodManager.SHOW_IMPLICIT.
    */
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      Object systemService = view.getContext().getSystemService("input_method");
      systemService.getClass();
      InputMethodManager manager = (InputMethodManager)systemService;
      if (hasFocus) {
         this.focusState.pendingValue = null;
         if (this.showKeyboard) {
            manager.showSoftInput(view, 1);
         } else {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
         }
      }

      Boolean focused = hasFocus;
      this.focusCallback.invoke(focused);
   }
}
