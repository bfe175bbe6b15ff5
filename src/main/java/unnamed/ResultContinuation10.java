/*
 * A continuation object for OwnerInfoResultCollector.handleOwnerInfo. It holds the values that
 * method keeps across a suspension and re-enters the method when resumed.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation10 extends Continuation2 {
   public BaseResult.Success result;
   public Object data;
   /**
    * Holds the resume position; invokeSuspend sets its top bit without changing the lower bits.
    */
   public int suspendState;
   public final OwnerInfoResultCollector owner;

   public ResultContinuation10(OwnerInfoResultCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.data = data;
      // ORing with Integer.MIN_VALUE sets only the sign bit before control goes back to
      // handleOwnerInfo.
      this.suspendState |= -2147483648;
      // Passes this object back in, so handleOwnerInfo reads the stored data and state from it.
      return this.owner.handleOwnerInfo(null, this);
   }
}
