/*
 * An event that carries one selected customer row. Its equality, hash and text all come from that
 * row.
 */
package unnamed;

import com.zalvovel.data.return_receiving.models.PartnerListByOwnerRow;

public final class SelectCustomerEvent extends ReceivingAction {
   /**
    * Must not be null: equals and hashCode both call methods on it.
    */
   public final PartnerListByOwnerRow customer;

   public SelectCustomerEvent(PartnerListByOwnerRow customer) {
      this.customer = customer;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SelectCustomerEvent) {
            SelectCustomerEvent event = (SelectCustomerEvent)other;
            // Two events are equal exactly when their customer rows are equal by the row's own
            // equals.
            if (this.customer.equals(event.customer)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.customer.hashCode();
   }

   @Override
   public final String toString() {
      return "OnSelectCustomer(customer=" + this.customer + ")";
   }
}
