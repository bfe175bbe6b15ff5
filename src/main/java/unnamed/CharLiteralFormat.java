/*
 * Matches or prints one fixed character. Parsing consumes it through the context's character
 * comparison, and printing appends it unchanged.
 */
package unnamed;

public final class CharLiteralFormat implements PrinterParser {

   public final char character;

   public CharLiteralFormat(char character) {
      this.character = character;
   }

   /**
    * On a match this returns the next position. On a mismatch or at the end of the text it returns
    * ~position, a negative value; for example, a failure at 3 gives -4.
    */
   public final int parse(ParseContext context, CharSequence text, int position) {
      if (position == text.length()) {
         return ~position;
      } else {
         char current = text.charAt(position);
         return !context.charEquals(this.character, current) ? ~position : position + 1;
      }
   }

   public final boolean format(PrintContext context, StringBuilder builder) {
      builder.append(this.character);
      return true;
   }

   public final String toString() {
      // A single quote renders as two quotes. Any other character is wrapped in single quotes, so
      // x renders as 'x'.
      return this.character == '\''?"''":"\'" + this.character + "\'";
   }
}
