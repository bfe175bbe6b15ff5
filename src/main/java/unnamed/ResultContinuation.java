/*
 * Suspend state for StatusResultCollector.handleResult. On resume it stores the value, sets the
 * sign bit of labelBits and re-enters handleResult with itself as the continuation.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation extends Continuation2 {

   public final StatusResultCollector owner;
   public BaseResult baseResult;
   public Object result;
   public int labelBits;


   public ResultContinuation(StatusResultCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.handleResult(null, this);
   }
}
