/*
 * Finds the bounds of a text line before or at a position, treating newline characters as
 * separators. Results come from getRange, or null when no line exists in that direction.
 */
package unnamed;

public final class LineBoundsFinder extends TextSegmentFinder {

   public static LineBoundsFinder instance;

   @Override
   public int[] getLineBoundsAt(int location) {
      // Empty text, or a location at or past the end, yields null; a negative location is clamped
      // to 0.
      var length = this.getText().length();
      if (length > 0 && location < length) {
         if (location < 0) {
            location = 0;
         }

         while (location < length && this.getText().charAt(location) == '\n' && (this.getText().charAt(location) == '\n' || location != 0 && this.getText().charAt(location - 1) != '\n')) {
            ++location;
         }

         if (location < length) {
            // Example: for "ab\ncd" and location 0, end moves from 1 to 2, where isLineStart sees
            // the newline after "b", so the range is 0 to 2.
            var end = location + 1;

            while (end < length && !this.isLineStart(end)) {
               ++end;
            }

            return this.getRange(location, end);
         }
      }

      return null;
   }

   @Override
   public int[] getPreviousLineBounds(int location) {
      var length = this.getText().length();
      if (length > 0 && location > 0) {
         // A location past the end is clamped to the length; a location of zero or less, or empty
         // text, yields null.
         if (location > length) {
            location = length;
         }

         while (location > 0 && this.getText().charAt(location - 1) == '\n' && !this.isLineStart(location)) {
            --location;
         }

         if (location > 0) {
            var start = location - 1;

            while (start > 0 && (this.getText().charAt(start) == '\n' || start != 0 && this.getText().charAt(start - 1) != '\n')) {
               --start;
            }

            return this.getRange(start, location);
         }
      }

      return null;
   }

   public final boolean isLineStart(int index) {
      return index > 0 && this.getText().charAt(index - 1) != '\n' && (index == this.getText().length() || this.getText().charAt(index) == '\n');
   }

}
