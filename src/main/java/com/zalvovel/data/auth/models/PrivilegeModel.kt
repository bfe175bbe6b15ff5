package com.zalvovel.data.auth.models

import com.zalvovel.presentation.common.utils.MainItems

/**
 * What the user may do in one warehouse: the action names the server granted (Privilage.ActionName
 * with HasAccess true), and the flags the task screens read, each one action name.
 */
data class PrivilegeModel(
    val warehouseID: Long?,
    val actions: Set<String>,
) {
    /**
     * Exact, case-sensitive match against the granted names.
     */
    private fun has(action: String) = action in actions

    val hasChecking get() = has("Checking")
    val hasCheckingBD get() = has("CheckingBD")
    val hasCheckingQC get() = has("CheckingQC")
    val hasCheckingQcBD get() = has("CheckingQCBD")
    val hasCheckingQCRejection get() = has("CheckingQCRejection")
    val hasCheckingQCRejectionBD get() = has("CheckingQCRejectionBD")
    val hasModifyPickQty get() = has("ModifyPickQty")
    val hasWaste get() = has("Waste")
    val hasPickingBD get() = has("PickingBD")
    val hasPickingBDB2B get() = has("PickingBDB2B")
    val pickAppending get() = has("PickAppending")
    val pickByItem get() = has("PickByItem")
    val pickByStore get() = has("PickByStore")
    val pickByB2B get() = has("PickByB2B")
    val pickByShippingOrder get() = has("PickByShippingOrder")
    val countBySender get() = has("CountBySender")
    val countByPurchase get() = has("CountByPurchase")
    val hasWaybillByOrder get() = has("WaybillByOrder")
    val hasWaybillByDispatch get() = has("WaybillByDispatch")

    /**
     * A dashboard card or drawer entry is open to the user when its title (line breaks read as
     * spaces) is a granted action name.
     */
    fun checkAccess(item: MainItems): Boolean = has(item.title.replace('\n', ' '))

    companion object {
        // Only entries with hasAccess exactly true count. Null action names are dropped,
        // duplicates collapse in the set, and a null warehouse gives a null warehouseID.
        fun getPrivilegeModel(privileges: List<Privilage>, warehouse: Warehouse?) = PrivilegeModel(
            warehouse?.id,
            privileges.filter { it.hasAccess == true }.mapNotNull { it.actionName }.toSet()
        )
    }
}
