/*
 * Resumption holder for ResultCollector.emitResult: it keeps the outcome and a label across a
 * suspension.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class EmitContinuation2 extends Continuation2 {
   public BaseResult result;
   public Object resultValue;
   public int label;
   public final ResultCollector collector;

   public EmitContinuation2(ResultCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.resultValue = outcome;
      // The sign bit is set on label before re-entering emitResult with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emitResult(null, this);
   }
}
