/*
 * Search event carrying a keyword, equal to another only when the keywords match.
 */
package unnamed;

public final class OnSearchEvent2 extends SearchEventBase {
   public final String keyword;

   public OnSearchEvent2(String keyword) {
      this.keyword = keyword;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnSearchEvent2)) {
         return false;
      } else {
         OnSearchEvent2 that = (OnSearchEvent2)other;
         return Intrinsics.areEqual(this.keyword, that.keyword);
      }
   }

   @Override
   public final int hashCode() {
      // equals handles a null keyword, but this call needs it non-null.
      return this.keyword.hashCode();
   }

   @Override
   public final String toString() {
      // A keyword of "abc" prints as OnSearch(keyword=abc).
      return StringParts.concat("OnSearch(keyword=", this.keyword, ")");
   }
}
