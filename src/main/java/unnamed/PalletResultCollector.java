/*
 * Routes each pallet-in-shipping result from a flow to its owner: errors and successful rows go
 * through delegate.execute as reducers, UnAuthorized is dropped, and any other result is logged.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.shipping.models.PalletInShippingModel;

import java.util.List;

public final class PalletResultCollector implements FlowCollector {
   public final MessageResultOwner delegate;

   public PalletResultCollector(MessageResultOwner delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      BaseResult result = (BaseResult) value;
      if (result instanceof BaseResult.Error) {
         Object outcome = this.delegate.execute(new ResultReducer(result, 10), completion);
         // A suspended execute returns the suspension marker unchanged so the caller can resume
         // later.
         if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
         }
      } else {
         if (result instanceof BaseResult.Success) {
            PalletInShippingModel data = (PalletInShippingModel) ((BaseResult.Success) result).getData();
            // A success with no data still sends a RowsReducer, with null rows.
            List rows = data != null ? data.getRows() : null;
            Object outcome = this.delegate.execute(new RowsReducer(rows, 4), completion);
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
               return outcome;
            }

            return Unit.INSTANCE;
         }

         if (!Intrinsics.areEqual(result, BaseResult.UnAuthorized.INSTANCE)) {
            // Unlike the other branches, this path returns null instead of Unit.
            Logger.log();
            return null;
         }
      }

      return Unit.INSTANCE;
   }
}
