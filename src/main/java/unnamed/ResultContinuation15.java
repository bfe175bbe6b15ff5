/*
 * Resumption state for WarehouseResultCollector.handleResult; it holds the owner, a result slot,
 * the latest value and a label.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation15 extends ContinuationImpl {
   public final WarehouseResultCollector owner;
   public BaseResult result;
   public Object data;
   public int label;

   public ResultContinuation15(WarehouseResultCollector warehouseResultCollector, Continuation continuation) {
      super(continuation);
      this.owner = warehouseResultCollector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.data = obj;
      // Sets the sign bit of label, then calls handleResult again with a null first argument and
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return owner.handleResult(null, this);
   }
}
