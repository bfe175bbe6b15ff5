/*
 * Event carrying the search keyword, with value equality and a readable form such as
 * OnSearch(keyword=abc).
 */
package unnamed;

public final class OnSearch extends BaseEvent {

   public final String keyword;

   public OnSearch(String keyword) {
      super();
      // rejects a null keyword
      keyword.getClass();
      this.keyword = keyword;
   }

   /**
    * Two events are equal when they are the same object, or both are OnSearch with keywords that
    * Objects2.equal accepts as equal.
    */
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OnSearch)) {
            return false;
         }

         OnSearch event = (OnSearch)other;
         if (!Objects2.equal(this.keyword, event.keyword)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // The constructor's null check means keyword is non-null here.
      return this.keyword.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("OnSearch(keyword=");
      builder.append(this.keyword);
      builder.append(")");
      return builder.toString();
   }
}
