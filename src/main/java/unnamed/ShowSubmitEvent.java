/*
 * Submit event that carries one show flag; equality, hashing and the text form all depend on that
 * flag alone.
 */
package unnamed;

public final class ShowSubmitEvent extends Submit {

   public final boolean show;

   public ShowSubmitEvent(boolean show) {
      this.show = show;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ShowSubmitEvent)) {
         return false;
      }
      ShowSubmitEvent showSubmitEvent = (ShowSubmitEvent)other;
      return this.show == showSubmitEvent.show;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.show);
   }

   @Override
   public final String toString() {
      // The text is built by formatBoolean from the prefix, the flag and the closing parenthesis.
      return ComposerSurface.formatBoolean("OnShowSubmit(show=", ")", this.show);
   }
}
