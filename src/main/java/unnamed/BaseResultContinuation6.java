/*
 * Saved suspension state for ErrorAwareResultCollector.handleResult. It keeps the owning
 * collector, a partial BaseResult, the value resumed with and label bits, and it re-enters
 * handleResult when resumed.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class BaseResultContinuation6 extends Continuation2 {
   public BaseResult result;
   public Object resumeValue;
   public int labelBits;
   public final ErrorAwareResultCollector owner;

   public BaseResultContinuation6(ErrorAwareResultCollector collector, Continuation continuation) {
      super(continuation);
      this.owner = collector;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      this.resumeValue = resumeValue;
      // The sign bit is set before re-entry and null is passed as the result, so handleResult has
      // to take its progress from this object.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.handleResult((BaseResult)null, (Continuation)this);
   }
}
