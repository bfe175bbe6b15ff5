/*
 * Reducer step that takes the current TransferState and returns a copy changed by the event in
 * source. kind decides which event type source is cast to and which fields change. Every branch
 * returns, so the while(true) runs its when only once. Keyword, code and barcode text goes through
 * replace with a newline and an empty string before being stored.
 */
package unnamed

import com.zalvovel.data.common.utils.changeDateFormat
import com.zalvovel.data.common.utils.replace

/**
 * Applies the [TransferAction] selected by [kind] to a [TransferState] and returns the updated state.
 */
class TransferRowMapper(
    private val source: TransferAction,
    private val kind: Int
) : ResultTransform {

    override fun invoke(value: Any?): Any? {
        // value must be a TransferState, and source must be the event type that kind names. For
        // example, kind 2 with an OnChangeDate fails the cast with ClassCastException.
        val curSt = value as TransferState
        val event = source
        while (true) when (kind) {
            1 -> {
                return curSt.copy(
                    keyword = replace((event as OnChangeKeyword).keyword, "\n", "")
                )
            }
            0 -> {
                return curSt.copy(
                    productStatus = (event as OnChangeProductStatus).productStatus
                )
            }
            2 -> {
                return curSt.copy(
                    location = (event as OnChangeLocation).location
                )
            }
            3 -> {
                return curSt.copy(
                    date = (event as OnChangeDate).date
                )
            }
            // The new tab comes from OnSelectTabEvent.tab. Fields not listed, such as warehouse or
            // sort, keep their values through copy.
            4 -> {
                // Switching tabs clears the list, the text and the input fields
                return curSt.copy(
                    items = DefaultItems.empty,
                    query = "",
                    selectedTab = (event as OnSelectTabEvent).tab,
                    keyword = InputField(),
                    code = InputField(),
                    barcode = InputField()
                )
            }
            5 -> {
                return curSt.copy(
                    batchNumber = (event as OnChangeBatchNumber).batchNumber
                )
            }
            6 -> {
                return curSt.copy(
                    sort = (event as OnChangeSort2).sort
                )
            }
            7 -> {
                return curSt.copy(
                    isShowSortList = (event as OnShowSortList).showSortList
                )
            }
            8 -> {
                return curSt.copy(
                    product = (event as OnChangeProduct).product
                )
            }
            9 -> {
                return curSt.copy(
                    expireDate = (event as OnChangeExpireDate).expireDate
                )
            }
            // Choosing a transfer clears expireDate, locationList and selectedDate, and seeds date
            // and batchNumber from that transfer. A null transfer gives date "" and batchNumber
            // InputField("").
            10 -> {
                return curSt.copy(
                    transfer = (event as OnChangeTransfer).transfer,
                    expireDate = InputField(),
                    date = (event as OnChangeTransfer).transfer?.expireDate?.let {
                        // This runs only for a non-null expireDate, and the text comes from
                        // changeDateFormat with the "MM/dd/yyyy" pattern. A null expireDate leaves
                        // date as "".
                        changeDateFormat(
                            it,
                            "MM/dd/yyyy"
                        )
                    } ?: "",
                    locationList = null,
                    selectedDate = null,
                    batchNumber = InputField((event as OnChangeTransfer).transfer?.batchNumber
                        ?: "")
                )
            }
            11 -> {
                return curSt.copy(
                    warehouse = (event as OnChangeWarehouse).warehouse
                )
            }
            12 -> {
                return curSt.copy(
                    locationList = (event as OnChangeLocationList).list
                )
            }
            13 -> {
                return curSt.copy(selectedDate = (event as OnSelectDate).date)
            }
            14 -> {
                return curSt.copy(page = (event as OnSelectPage).page)
            }
            15 -> {
                return curSt.copy(
                    code = replace((event as OnChangeCode).code, "\n", "")
                )
            }
            16 -> {
                return curSt.copy(
                    barcode = replace(
                        (event as OnChangeBarcode).barcode, "\n",
                        ""
                    )
                )
            }
            else -> {
                // Any kind outside 0 to 16, such as 17 or -1, also reads an OnChangeSort2, but it
                // sets selectedSort, while kind 6 sets sort.
                return curSt.copy(
                    selectedSort = (event as OnChangeSort2).sort
                )
            }
        }
    }
}
