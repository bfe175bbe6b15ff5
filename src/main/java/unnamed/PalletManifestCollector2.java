/*
 * Flow collector for pallet-manifest results in which every emission leads to exactly one dispatch
 * on the view model.
 */
package unnamed;

import com.zalvovel.data.checking.models.PalletManifestInfo;
import com.zalvovel.data.common.utils.BaseResult;

/**
 * Dispatches a pallet action when the result reports a pallet, and the fallback action otherwise.
 */
public final class PalletManifestCollector2 implements ResultCollector {
    public final BaseViewModel viewModel;

    public PalletManifestCollector2(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        BaseResult result = (BaseResult) obj;
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        if (result instanceof BaseResult.Success) {
            PalletManifestInfo info = (PalletManifestInfo) ((BaseResult.Success) result).getData();
            // A failure, a null payload or a manifest without a pallet all fall through to
            // ReceivingStateReducer(1). Only a success whose data reports a pallet dispatches a
            // CheckingAction that carries the whole result.
            if (info != null && info.getHasPallet()) {
                Object k = this.viewModel.dispatch(new CheckingAction(result, 3), continuation);
                // If dispatch suspends, the suspension marker is returned as is; otherwise emit
                // finishes with unit.
                return k == coroutine_suspended ? k : VoidResult.INSTANCE;
            }
        }
        Object k2 = this.viewModel.dispatch(new ReceivingStateReducer(1), continuation);
        return k2 == coroutine_suspended ? k2 : VoidResult.INSTANCE;
    }
}
