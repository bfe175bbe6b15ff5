/*
 * Resumption record for ReceiptResultCollector.handleResult: invokeSuspend saves the delivered
 * value in result, sets the sign bit of label, and calls handleResult again with null and itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class HandleResultContinuation extends Continuation2 {
   public BaseResult L$0;
   public Object result;
   public int label;
   public final ReceiptResultCollector this$0;

   public HandleResultContinuation(ReceiptResultCollector collector, lf0 completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleResult(null, this);
   }
}
