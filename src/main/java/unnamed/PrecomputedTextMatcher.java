/*
 * Strategy whose check returns true exactly for Android PrecomputedText instances and false for
 * any other CharSequence, including null.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends StrategyHolder {
   @Override
   public final boolean isBlank(CharSequence charSequence) {
      if (!(charSequence instanceof PrecomputedText)) {
         return false;
      }
      return true;
   }

   /**
    * The int is passed straight to the base strategy.
    */
   public PrecomputedTextMatcher(int i) {
      super(i);
   }
}
