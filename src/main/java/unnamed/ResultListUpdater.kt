/*
 * Maps a previous screen state to a new one. Each caseId casts param to one state type and
 * success.data to one model type, then copies that state with the fetched rows and with totals
 * read from the model. Most totals fall back to 0 or 0.0 when the model or the field is null.
 * Cases 7 and 8 share ActionUiState, and case 10 and the else branch share OrdererListState.
 * Pairing a caseId with a state of another type throws ClassCastException.
 */
package unnamed

import com.zalvovel.data.checking.models.CheckingListModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.cycle_count.models.CycleDetailModel
import com.zalvovel.data.cycle_count.models.CycleModel
import com.zalvovel.data.picking.models.PickingItemByProductModel
import com.zalvovel.data.picking.models.PickingListByB2BModel
import com.zalvovel.data.picking.models.PickingListModel
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDModel
import com.zalvovel.data.picking.models.PurchaseOrderListBDModel
import com.zalvovel.data.receiving.model.ReceivingDetailCountByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailModel
import com.zalvovel.data.receiving.model.ReceivingDetailRow

// Applies a fetched list and its totals to the screen state selected by caseId.
class ResultListUpdater(
    val success: BaseResult.Success<*>,
    val list: ArrayList<*>,
    val caseId: Int
) : Function1<Any?, Any> {

    /**
     * Only swaps the argument order, so callers can pass the list first.
     */
    constructor(list: ArrayList<*>, success: BaseResult.Success<*>, caseId: Int) : this(success, list, caseId)

    /**
     * Unchecked cast: element types are not verified here. A list of the wrong type fails only
     * when its elements are read, as in the sums of case 1.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(): ArrayList<T> = list as ArrayList<T>

    /**
     * param is the current state. The result is a copied state with the listed fields replaced and
     * all others kept.
     */
    override fun invoke(param: Any?): Any {
        return when (caseId) {
            // Checking list: products plus the model total.
            0 -> {
                val p = (param as CheckingState).copy(
                    products = rows(),
                    totalBeforeFetchData = (success.data as CheckingListModel?)?.total ?: 0
                )
                p
            }

            // Receiving detail. The quantity totals prefer the model's receiving figures and fall
            // back to summing the rows. For example, rows with quantity 2.0 and 3.5 give 5.5, and
            // a null countQuantity counts as 0.0.
            1 -> {
                val p = (param as ReceivingDetailState)
                p.copy(
                    receivingDetail = success.data as ReceivingDetailModel?,
                    receivingDetailRows = rows(),
                    totalBeforeApplyFilter = (success.data as ReceivingDetailModel?)?.total
                        ?: 0,
                    totalQuantityBeforeFilter = (success.data as ReceivingDetailModel?)?.receiving?.total
                        ?: rows<ReceivingDetailRow>().sumOf { it.quantity },
                    totalCountQuantityBeforeFilter = (success.data as ReceivingDetailModel?)?.receiving?.count
                        ?: rows<ReceivingDetailRow>().sumOf { it.countQuantity ?: 0.0 },
                    receivingDataCountWithoutSearch = (success.data as ReceivingDetailModel?)?.dataCountWithoutSearch
                        ?: 0
                )
            }

            // Receiving count by partner. Unlike the other totals, totalCountQuantity stays null
            // when the model or its task list is null. The quantity field is reset on every fetch.
            // PCB updates are allowed when either enableUpdatePCB or allowDifferentPCB is true.
            2 -> {
                val p = (param as ReceivingCountState)
                val data = success.data as ReceivingDetailCountByPartnerModel?
                p.copy(
                    // Each worker task takes the count quantity of its matching fetched row
                    selectedPartner = p.selectedPartner?.let { partner ->
                        partner.copy(
                            receivingWorkerTasks = partner.receivingWorkerTasks?.map { task ->
                                val row = (success.data as ReceivingDetailCountByPartnerModel?)?.tasks
                                    ?.firstOrNull { it.receivingWorkerTaskID == task.receivingWorkerTaskID }
                                // A task with no fetched row of the same receivingWorkerTaskID
                                // keeps its old countQuantity. A null partner stays null, and a
                                // null task list becomes empty.
                                if (row != null) task.copy(countQuantity = row.countQuantity) else task
                            } ?: emptyList()
                        )
                    },
                    quantityField = InputFieldValue(6, 0L, "1"),
                    receivingDetailRows = rows(),
                    allowUpdatePcb = (success.data as ReceivingDetailCountByPartnerModel?)?.enableUpdatePCB == true
                        || (success.data as ReceivingDetailCountByPartnerModel?)?.allowDifferentPCB == true,
                    totalCountQuantity = data?.tasks?.sumOf { it.countQuantity ?: 0.0 },
                    usePcb = (success.data as ReceivingDetailCountByPartnerModel?)?.usePcb == true,
                    enableCountWithPcb = (success.data as ReceivingDetailCountByPartnerModel?)?.enableCountWithPCB == true
                )
            }

            // Cycle detail rows and their total.
            3 -> {
                val p = (param as CycleDetailState)
                p.copy(
                    cycleDetailRows = rows(),
                    totalBeforeFetchData = (success.data as CycleDetailModel?)?.total ?: 0
                )
            }

            // Cycle list. Besides the rows and total, this case also resets status to NONE.
            4 -> {
                val p = (param as CycleCountState2)
                p.copy(
                    cycles = rows(),
                    totalBeforeFetchData = (success.data as CycleModel?)?.total ?: 0,
                    status = StatusType.NONE
                )
            }

            // Pick search: the pallets plus the model total.
            5 -> {
                val p = (param as PickSearchState)
                p.copy(
                    palletsData = rows(),
                    totalRecordsData = (success.data as PickingItemByProductModel?)?.total ?: 0,
                )
            }

            // B2B picking. The selected order receives the model total as a Double (0.0 when
            // missing), and stays null if none is selected. totalOrders receives the same total as
            // an Int.
            6 -> {
                val p = (param as PickingState)
                p.copy(
                    pickedOrders = rows(),
                    selectedOrder = p.selectedOrder?.copy(total = (success.data as PickingListByB2BModel?)?.total?.toDouble()?: 0.0),
                    totalOrders = (success.data as PickingListByB2BModel?)?.total ?: 0,
                    sumPickedQuantity = (success.data as PickingListByB2BModel?)?.sumPickedQuantity
                        ?: 0.0,
                    totalPickedOrders = (success.data as PickingListByB2BModel?)?.totalPicked
                        ?: 0
                )
            }

            // B2B action orders. The b2bOrder takes sumQuantity as its item count and the list
            // total as its pick count, both as Doubles.
            7 -> {
                val p = (param as ActionUiState)
                p.copy(
                    orders = rows(),
                    b2bOrder = p.b2bOrder?.copy(
                        totalItems = (success.data as PickingListModel?)?.sumQuantity ?: 0.0,
                        totalPicks = (success.data as PickingListModel?)?.total?.toDouble() ?: 0.0
                    ),
                    sumPickedQuantity = (success.data as PickingListModel?)?.sumPickedQuantity
                        ?: 0.0,
                    totalPickedOrders = (success.data as PickingListModel?)?.totalPicked ?: 0,
                    totalOrders = (success.data as PickingListModel?)?.total ?: 0,
                )
            }

            // Shipping action orders. Unlike case 7, the shippingOrder total stays an Int, and a
            // null shippingOrder stays null.
            8 -> {
                val p = (param as ActionUiState)
                p.copy(
                    orders = rows(),
                    totalOrders = (success.data as PickingListModel?)?.total ?: 0,
                    shippingOrder = p.shippingOrder?.copy(
                        total = (success.data as PickingListModel?)?.total ?: 0,
                        totalItems = (success.data as PickingListModel?)?.sumQuantity ?: 0.0
                    ),
                    sumPickedQuantity = (success.data as PickingListModel?)?.sumPickedQuantity
                        ?: 0.0,
                    totalPickedOrders = (success.data as PickingListModel?)?.totalPicked ?: 0,
                )
            }

            // Purchase order details and their total.
            9 -> {
                val p = (param as PurchaseOrderDetailState)
                p.copy(
                    products = rows(),
                    totalRecords = (success.data as PurchaseOrderDetailListBDModel?)?.total ?: 0,
                )
            }

            // Case 10 fills the secondary order list. totalRecords and
            // secondaryTotalRecordsWithoutFilter both take the same model total.
            10 -> {
                val p = (param as OrdererListState)
                p.copy(
                    secondaryOrders = rows(),
                    totalRecords = (success.data as PurchaseOrderListBDModel?)?.total ?: 0,
                    secondaryTotalRecordsWithoutFilter = (success.data as PurchaseOrderListBDModel?)?.total
                        ?: 0
                )
            }

            else -> {
                // Every other caseId, negatives included, fills the primary order list, with both
                // totals taken from the same model total.
                val p = (param as OrdererListState)
                p.copy(
                    orders = rows(),
                    totalRecords = (success.data as PurchaseOrderListBDModel?)?.total ?: 0,
                    totalRecordsWithoutFilter = (success.data as PurchaseOrderListBDModel?)?.total
                        ?: 0
                )
            }
        }
    }

}
