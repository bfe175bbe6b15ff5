/*
 * Holds BaseResultCollector8.handleResult's suspended state between resumptions. invokeSuspend
 * stores the resumed value, sets the sign bit of labelBits, and calls handleResult again with this
 * object in place of a fresh argument.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class BaseResultContinuation3
extends Continuation2 {
     public BaseResult result;
     public Object suspendResult;
     public int labelBits;
     public final BaseResultCollector8 collector;

     public BaseResultContinuation3(BaseResultCollector8 baseResultCollector8, Continuation continuation) {
          super(continuation);
          this.collector = baseResultCollector8;
     }

     @Override
     public final Object invokeSuspend(Object object) {
          this.suspendResult = object;
          this.labelBits |= Integer.MIN_VALUE;
          return this.collector.handleResult(null, this);
     }
}
