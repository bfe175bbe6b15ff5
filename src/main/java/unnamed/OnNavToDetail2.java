/*
 * Return-receiving event that carries one ReturnRow; equality, hashing and toString all delegate
 * to that row.
 */
package unnamed;

import com.zalvovel.data.return_receiving.models.ReturnRow;

public final class OnNavToDetail2 extends ReturnReceivingEvent {

   public final ReturnRow model;

   public OnNavToDetail2(ReturnRow model) {
      this.model = model;
   }

   public String toString() {
      return "OnNavToDetail(model=" + this.model + ')';
   }

   public int hashCode() {
      // model must be non-null here; events holding equal rows are equal and hash alike, so they
      // are interchangeable as map or set keys.
      return this.model.hashCode();
   }

   public boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof OnNavToDetail2) {
            OnNavToDetail2 other = (OnNavToDetail2)var1;
            if (this.model.equals(other.model)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
