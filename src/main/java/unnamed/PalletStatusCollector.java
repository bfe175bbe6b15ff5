/*
 * Collects pallet status results from a flow and writes them into the checking list view model's
 * state. An error goes into state through a result lambda, an unauthorized result is ignored, and
 * a success stores the row list together with one selected row. The selection prefers a row titled
 * Intact and falls back to the row with ID 1. When the current state needs no rollcage scan, the
 * ID 1 row is used instead. Each state update may suspend; in that case the suspension marker is
 * returned so the coroutine resumes later.
 */
package unnamed;

import com.zalvovel.data.checking.models.PalletStatusModel;
import com.zalvovel.data.checking.models.PalletStatusRow;
import com.zalvovel.data.common.utils.BaseResult;

import java.util.Iterator;

public final class PalletStatusCollector implements FlowCollector {
    public final CheckingListViewModel collector;

    public PalletStatusCollector(CheckingListViewModel checkingListViewModel) {
        this.collector = checkingListViewModel;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CheckingListViewModel checkingListViewModel = this.collector;
        Object updateState;
        Object palletStatusRow;
        Object palletStatusRow2;
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult instanceof BaseResult.Error) {
            updateState = checkingListViewModel.updateState(new ResultStateLambda(baseResult, 5), continuation);
            if (updateState == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return updateState;
            }
        } else {
            if (!(baseResult instanceof BaseResult.Success)) {
                // UnAuthorized returns Unit and leaves state unchanged; any other result type goes
                // to Branches.unmatched and returns null.
                if (!Objects2.areEqual(baseResult, BaseResult.UnAuthorized.INSTANCE)) {
                    Branches.unmatched();
                    return null;
                }
                return Unit.INSTANCE;
            }
            BaseResult.Success success = (BaseResult.Success) baseResult;
            final PalletStatusModel palletStatusModel = (PalletStatusModel) success.getData();
            Iterable rows = palletStatusModel != null ? palletStatusModel.getRows() : null;
            // A null model or a null row list is treated as an empty list, which leaves the
            // selection null.
            if (rows == null) {
                rows = EmptyList.INSTANCE;
            }
            Iterator it = rows.iterator();
            while (true) {
                if (it.hasNext()) {
                    palletStatusRow = it.next();
                    // The title is compared with the flag argument set to true, and the first
                    // matching row wins.
                    if (StringMatching.equalsOptionalCase(((PalletStatusRow) palletStatusRow).getPalletStatusTitle(), "Intact", true)) {
                        break;
                    }
                } else {
                    palletStatusRow = null;
                    break;
                }
            }
            PalletStatusRow palletStatusRow3 = (PalletStatusRow) palletStatusRow;
            if (palletStatusRow3 == null) {
                Iterator it2 = rows.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        palletStatusRow2 = it2.next();
                        if (((PalletStatusRow) palletStatusRow2).getPalletStatusID() == 1L) {
                            break;
                        }
                    } else {
                        palletStatusRow2 = null;
                        break;
                    }
                }
                palletStatusRow3 = (PalletStatusRow) palletStatusRow2;
            }
            // This choice overrides both searches above. Example: with rows {ID 3, Intact} and {ID
            // 1, Damaged}, ID 3 is selected while a rollcage scan is needed and ID 1 otherwise. If
            // there is no ID 1 row, the selection becomes null.
            if (!((CheckingState) checkingListViewModel.getState()).needsRollcageScan()) {
                Object defaultRow = null;
                for (Object row : rows) {
                    if (((PalletStatusRow) row).getPalletStatusID() == 1L) {
                        defaultRow = row;
                        break;
                    }
                }
                palletStatusRow3 = (PalletStatusRow) defaultRow;
            }
            // The list and the chosen row, which may be null, are applied together in a single
            // state update.
            updateState = checkingListViewModel.updateState(new StateCopyLambda(15, rows, palletStatusRow3), continuation);
            if (updateState == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return updateState;
            }
        }
        return Unit.INSTANCE;
    }
}
