/*
 * Holds the constant NONE, set to 0; the static block also compiles a comma pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class CsvUtils {
   public static final int NONE;

   static {
      NONE = 0;
      Pattern.compile(",");
   }
}
