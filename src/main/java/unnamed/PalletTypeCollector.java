/*
 * A flow collector that turns each BaseResult into a CheckingListViewModel state update. An Error
 * becomes a CheckingAction update, and a Success becomes a SwitchLambda2 update that carries the
 * pallet type rows and a preselected row.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.shipping.models.PalletTypeModel;
import com.zalvovel.data.shipping.models.PalletTypeRow;

public final class PalletTypeCollector implements FlowCollector {
    public final CheckingListViewModel delegate;

    public PalletTypeCollector(CheckingListViewModel delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        PalletTypeModel palletTypeModel;
        Iterable response;
        PalletTypeRow palletTypeRow;
        BaseResult baseResult = (BaseResult) result;
        boolean isError = baseResult instanceof BaseResult.Error;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        BaseViewModel baseViewModel = this.delegate;
        if (isError) {
            Object updateResult = baseViewModel.updateState(new CheckingAction(baseResult, 6), continuation);
            // When updateState returns COROUTINE_SUSPENDED, that marker is passed back so the
            // caller suspends; otherwise control falls through to return Unit.a.
            if (updateResult == suspendState) {
                return updateResult;
            }
        } else {
            boolean isSuccess = baseResult instanceof BaseResult.Success;
            Object match = null;
            if (isSuccess) {
                palletTypeModel = (PalletTypeModel) ((BaseResult.Success) baseResult).getData();
                // A null model or a null row list counts as empty, which leaves match null, so
                // null is passed as the preselected row.
                if (palletTypeModel == null || (response = palletTypeModel.getRows()) == null) {
                    response = EmptyItems.INSTANCE;
                }
                // The first row with pallet type 2 is preselected.
                for (Object item : response) {
                    if (((PalletTypeRow) item).getPalletTypeID() == 2) {
                        match = item;
                        break;
                    }
                }
                palletTypeRow = (PalletTypeRow) match;
                Object updateResult2 = baseViewModel.updateState(new SwitchLambda2(16, response, palletTypeRow), continuation);
                if (updateResult2 == suspendState) {
                    return updateResult2;
                }
            } else if (!CollectionsHelper.nullSafeEquals(baseResult, BaseResult.UnAuthorized.INSTANCE)) {
                BranchErrors.noMatch();
                return null;
            }
        }
        return Unit.a;
    }
}
