/*
 * Turns a successful result into a new screen state. invoke casts the incoming state to the type
 * that kind calls for, reads result.data as the matching model, and returns a copy with some
 * fields replaced. The old object is not changed. Message branches use a fallback chain: the
 * single message, then the first entry of messages, then a fixed text or an empty string. List
 * branches add the new rows after the rows already held, so each call with a later result makes
 * the list longer.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.loading.models.CheckingDockModel
import com.zalvovel.data.loading.models.CheckingGroupByDockModel
import com.zalvovel.data.loading.models.LoadingListGroupedModel
import com.zalvovel.data.manual_putaway.models.ManualPutawayModel
import com.zalvovel.data.rs.models.ClaimModel
import com.zalvovel.data.transfer.models.OnHandProductDetailModel
import com.zalvovel.data.transfer.models.OnHandProductModel

// Applies a successful result to a screen state; kind selects which state and which fields get updated.
class ResultStateReducer(
    val result: BaseResult.Success<*>,
    val kind: Int
) : ResultTransform {
    /**
     * The caller must pass the state type that kind expects: 0–3 ChartStyle, 4–12 ChartConfig,
     * 13–14 ReceivingListState, 15 LoadingListGroupedState, 16 SettingsState, 17–23 ActionState,
     * 24 ManualPutawayState, 25 OnHandProductDetailState, 26 InventoryState. Kinds 27, 28 and
     * every other value use ClaimDetailState. A mismatch throws ClassCastException.
     */
    override fun invoke(state: Any): Any = when (kind) {
        // The cast to a nullable type means null data gives an empty error instead of throwing.
        // For example, message null with messages ["Dock busy"] sets error to "Dock busy".
        0 -> {
            val current = state as ChartStyle
            current.copy(
                error = (result.data as ResultMessageModel?)?.message
                    ?: (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
            )
        }

        // Rows are added to the existing data, but total is replaced, not summed. For example, 10
        // held rows plus 10 fetched rows with total 25 gives 20 rows, total 25 and
        // containersNumber 25.0. A null unCheckedTotal stays null, because copy runs only on a
        // non-null value.
        1 -> {
            val current = state as ChartStyle
            current.copy(
                data = current.data + ((result.data as CheckingDockModel?)?.rows ?: emptyList()),
                total = (result.data as CheckingDockModel?)?.total ?: 0,
                unCheckedTotal = current.unCheckedTotal?.copy(
                    containersNumber = (result.data as CheckingDockModel?)?.total?.toDouble(),
                    quantity = (result.data as CheckingDockModel?)?.sumQuantity
                )
            )
        }

        // This branch casts to the non-null type, so null data throws instead of reaching the
        // "UnChecked successfully" fallback.
        2 -> {
            val current = state as ChartStyle
            current.copy(
                message = (result.data as ResultMessageModel).message
                    ?: (result.data as ResultMessageModel).messages?.firstOrNull() ?: "UnChecked successfully"
            )
        }

        // Same error chain as kind 0: null data or no messages leaves error as an empty string.
        3 -> {
            val current = state as ChartStyle
            current.copy(
                error = (result.data as ResultMessageModel?)?.message
                    ?: (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
            )
        }

        // Along with the message, this clears checkedTotal to an empty string and selectedRow to
        // null, so no row stays selected after the cancel.
        4 -> {
            val current = state as ChartConfig
            current.copy(
                checkedTotal = "",
                message = (result.data as ResultMessageModel).message
                    ?: (result.data as ResultMessageModel).messages?.firstOrNull()
                    ?: "Canceled Successfully",
                selectedRow = null
            )
        }

        // Nullable cast, so null data yields an empty error rather than an exception.
        5 -> {
            val current = state as ChartConfig
            current.copy(
                error = (result.data as ResultMessageModel?)?.message
                    ?: (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
            )
        }

        // Unlike kind 4, this clears checkedTotal but leaves selectedRow as it was.
        6 -> {
            val current = state as ChartConfig
            current.copy(
                checkedTotal = "",
                message = (result.data as ResultMessageModel).message
                    ?: (result.data as ResultMessageModel).messages?.firstOrNull()
                    ?: "Checked successfully"
            )
        }

        // Same message-then-messages-then-empty chain used by the other error kinds.
        7 -> {
            val current = state as ChartConfig
            current.copy(
                error = (result.data as ResultMessageModel?)?.message
                    ?: (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
            )
        }

        // Sets isSuccess to false and removes bottomSheetOptions. The message fallback here is
        // empty, not a fixed text.
        8 -> {
            val current = state as ChartConfig
            current.copy(
                isSuccess = false,
                message = (result.data as ResultMessageModel).message
                    ?: (result.data as ResultMessageModel).messages?.firstOrNull()
                    ?: "",
                bottomSheetOptions = null
            )
        }

        // Nullable cast; the error falls back to an empty string.
        9 -> {
            val current = state as ChartConfig
            current.copy(
                error = (result.data as ResultMessageModel?)?.message
                    ?: (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
            )
        }

        // Mirrors kind 1 on ChartConfig: append rows, replace total, and update unCheckedTotal
        // only when it already exists.
        10 -> {
            val current = state as ChartConfig
            current.copy(
                data = current.data + ((result.data as CheckingDockModel?)?.rows ?: emptyList()),
                total = (result.data as CheckingDockModel?)?.total ?: 0,
                unCheckedTotal = current.unCheckedTotal?.copy(
                    containersNumber = (result.data as CheckingDockModel?)?.total?.toDouble(),
                    quantity = (result.data as CheckingDockModel?)?.sumQuantity
                )
            )
        }

        // Mirrors kind 2; null data throws because of the non-null cast.
        11 -> {
            val current = state as ChartConfig
            current.copy(
                message = (result.data as ResultMessageModel).message
                    ?: (result.data as ResultMessageModel).messages?.firstOrNull() ?: "UnChecked successfully"
            )
        }

        // Nullable error chain, with an empty-string fallback.
        12 -> {
            val current = state as ChartConfig
            current.copy(
                error = (result.data as ResultMessageModel?)?.message
                    ?: (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
            )
        }

        // total and checkedTotal both take the same result total, and each defaults to 0 when data
        // is null.
        13 -> {
            val current = state as ReceivingListState
            current.copy(
                data = current.data + (
                    (result.data as CheckingGroupByDockModel?)?.rows ?: emptyList()
                ),
                total = (result.data as CheckingGroupByDockModel?)?.total ?: 0,
                checkedTotal = (result.data as CheckingGroupByDockModel?)?.total ?: 0
            )
        }

        // Same as kind 13, except that the result total goes into unCheckedTotal instead of
        // checkedTotal.
        14 -> {
            val current = state as ReceivingListState
            current.copy(
                data = current.data + (
                    (result.data as CheckingGroupByDockModel?)?.rows ?: emptyList()
                ),
                total = (result.data as CheckingGroupByDockModel?)?.total ?: 0,
                unCheckedTotal = (result.data as CheckingGroupByDockModel?)?.total ?: 0
            )
        }

        // Appends rows and replaces total; this state has no quantity sums to update.
        15 -> {
            val current = state as LoadingListGroupedState
            current.copy(
                data = current.data + ((result.data as LoadingListGroupedModel?)?.rows ?: emptyList()),
                total = (result.data as LoadingListGroupedModel?)?.total ?: 0
            )
        }

        // totalCount is taken as a string from the first entry of messages, and the single message
        // field is ignored. If messages is null or empty, it becomes "".
        16 -> {
            val current = state as SettingsState
            current.copy(
                totalCount = (result.data as ResultMessageModel).messages?.firstOrNull() ?: ""
            )
        }

        // Only messages is read here, so a result carrying just message leaves error empty.
        17 -> {
            val current = state as ActionState
            current.copy(
                error = (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
            )
        }

        // Clears selectedItem together with showing the toast. The non-null cast means null data
        // throws.
        18 -> {
            val current = state as ActionState
            current.copy(
                toastMessage = (result.data as ResultMessageModel).messages?.firstOrNull()
                    ?: "Done Successfully",
                selectedItem = null
            )
        }

        // Same messages-only rule as kind 17.
        19 -> {
            val current = state as ActionState
            current.copy(
                error = (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: ""
            )
        }

        // Nullable cast, so null data still shows "Removed Successfully".
        20 -> {
            val current = state as ActionState
            current.copy(
                toastMessage = (result.data as ResultMessageModel?)?.messages?.firstOrNull()
                    ?: "Removed Successfully"
            )
        }

        // Falls back to "Failed" instead of an empty string.
        21 -> {
            val current = state as ActionState
            current.copy(
                error = (result.data as ResultMessageModel?)?.messages?.firstOrNull()
                    ?: "Failed"
            )
        }

        // Replaces all three input fields with new InputField() values, which clears the form
        // after an add.
        22 -> {
            val current = state as ActionState
            current.copy(
                firstField = InputField(),
                secondField = InputField(),
                totalField = InputField(),
                toastMessage = (result.data as ResultMessageModel).message
                    ?: (result.data as ResultMessageModel).messages?.firstOrNull() ?: "Added Successfully",
            )
        }

        // Reads message first, then messages, and falls back to "Failed".
        23 -> {
            val current = state as ActionState
            current.copy(
                error = (result.data as ResultMessageModel?)?.message
                    ?: (result.data as ResultMessageModel?)?.messages?.firstOrNull() ?: "Failed"
            )
        }

        // Appends rows and replaces total, which defaults to 0.
        24 -> {
            val current = state as ManualPutawayState
            current.copy(
                data = current.data + ((result.data as ManualPutawayModel?)?.rows ?: emptyList()),
                total = (result.data as ManualPutawayModel?)?.total ?: 0
            )
        }

        // totalQuantity defaults to 0.0 when data or sumQuantity is null.
        25 -> {
            val current = state as OnHandProductDetailState
            current.copy(
                data = current.data + ((result.data as OnHandProductDetailModel?)?.rows ?: emptyList()),
                total = (result.data as OnHandProductDetailModel?)?.total ?: 0,
                totalQuantity = (result.data as OnHandProductDetailModel?)?.sumQuantity ?: 0.0
            )
        }

        // Each of the three sums defaults to 0.0 on its own, so one missing sum does not reset the
        // others.
        26 -> {
            val current = state as InventoryState
            current.copy(
                data = current.data + ((result.data as OnHandProductModel?)?.rows ?: emptyList()),
                onHandQuantity = (result.data as OnHandProductModel?)?.sumOnHand ?: 0.0,
                realInventoryQuantity = (result.data as OnHandProductModel?)?.sumRealInventory ?: 0.0,
                availableInventoryQuantity = (result.data as OnHandProductModel?)?.sumAvailableInventory ?: 0.0,
                total = (result.data as OnHandProductModel?)?.total ?: 0,
            )
        }

        // Stops loading and empties items along with setting the saved message.
        27 -> {
            val current = state as ClaimDetailState
            current.copy(
                message = (result.data as ResultMessageModel).message
                    ?: (result.data as ResultMessageModel).messages?.firstOrNull() ?: "Saved Successfully",
                isLoading = false,
                items = emptyList(),
            )
        }

        // Reverses the usual order: the first entry of messages is tried before message.
        28 -> {
            val current = state as ClaimDetailState
            current.copy(
                error = (result.data as ResultMessageModel?)?.messages?.firstOrNull()
                    ?: (result.data as ResultMessageModel?)?.message ?: ""
            )
        }

        else -> {
            // Any kind not listed above lands here. claim is replaced by the data as is, which may
            // be null.
            val current = state as ClaimDetailState
            current.copy(
                claim = result.data as ClaimModel?
            )
        }
    }
}
