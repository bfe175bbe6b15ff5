/*
 * Immutable value pairing an owner object with a long key. Two instances are equal only when both
 * the owner (by its own equals) and the key match, and the hash combines both.
 */
package unnamed;

public final class BackHandlerInfo extends ComposeScreens {
   public final Object owner;
   public final long compositeKey;

   /**
    * The constructor takes the key first and then the owner, the reverse of the field and toString
    * order, so check argument order at call sites.
    */
   public BackHandlerInfo(long compositeKey, Object owner) {
      this.owner = owner;
      this.compositeKey = compositeKey;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         // owner is dereferenced with no null check, so it must be non-null for equals and
         // hashCode.
         if (!(o instanceof BackHandlerInfo) || !this.owner.equals(((BackHandlerInfo)o).owner) || this.compositeKey != ((BackHandlerInfo)o).compositeKey) {
            return false;
         }
         return true;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
   }
}
