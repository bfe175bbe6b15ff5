/*
 * Mutable holder of a title, a subtitle and a list, whose equality and hash compare all three
 * fields null-safely. The fields are public and mutable, so changing one after storing the holder
 * in a hash-based collection changes its hash.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TextListHolder {
   public String title;
   public String subtitle;
   public List entries;

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TextListHolder)) {
         return false;
      } else {
         TextListHolder textListHolder = (TextListHolder) o;
         return Objects.equals(title, textListHolder.title) &&
             Objects.equals(subtitle, textListHolder.subtitle) &&
             Objects.equals(entries, textListHolder.entries);
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(title, subtitle, entries);
   }
}
