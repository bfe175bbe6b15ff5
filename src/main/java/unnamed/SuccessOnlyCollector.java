/*
 * Flow collector that forwards only successful results to the view model as a CheckingAction.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class SuccessOnlyCollector implements FlowCollector {
   public final OrdererListViewModel delegate;

   public SuccessOnlyCollector(OrdererListViewModel delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      BaseResult result = (BaseResult) value;
      if (result instanceof BaseResult.Success) {
         // Errors and any other results skip this and return Unit; a suspended execute is returned
         // as is.
         Object outcome = this.delegate.execute(new CheckingAction(result, 12), completion);
         if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
         }
      }

      return Unit.INSTANCE;
   }
}
