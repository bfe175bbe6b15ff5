/*
 * Reads a screen's navigation arguments from a saved-state container by matching the requested
 * arguments class against a fixed list of destination objects and handing parsing to the matching
 * destination's argsFrom. Two top-level overloads do this dispatch, one for SavedStateHandle and
 * one for NavBackStackEntry, and both call error when the class is not in their list. The reified
 * extensions on each container type take the class from the call site's type argument and forward
 * it to the overload for that container. Callers therefore only name the NavArgs type they expect,
 * and the branch lists decide which types are accepted.
 */
package com.zalvovel.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination
import com.zalvovel.presentation.destinations.CheckingDetailScreenDestination
import com.zalvovel.presentation.destinations.CountingDetailScreenDestination
import com.zalvovel.presentation.destinations.CountingInceptionByPartnerScreenDestination
import com.zalvovel.presentation.destinations.CountingInceptionScreenDestination
import com.zalvovel.presentation.destinations.CountingPartnerDetailScreenDestination
import com.zalvovel.presentation.destinations.CountingScanScreenDestination
import com.zalvovel.presentation.destinations.CountingSerialScreenDestination
import com.zalvovel.presentation.destinations.CycleDetailScreenDestination
import com.zalvovel.presentation.destinations.LoadingDetailScreenDestination
import com.zalvovel.presentation.destinations.ManualPutawayDetailScreenDestination
import com.zalvovel.presentation.destinations.ManualPutawayScreenDestination
import com.zalvovel.presentation.destinations.PODInvoiceClaimDetailScreenDestination
import com.zalvovel.presentation.destinations.PODInvoiceDetailScreenDestination
import com.zalvovel.presentation.destinations.PalletInventoryHistoryScreenDestination
import com.zalvovel.presentation.destinations.PalletProductScreenDestination
import com.zalvovel.presentation.destinations.PickByItemDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingConsigneeDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingListBDScreenDestination
import com.zalvovel.presentation.destinations.PurchaseOrderDetailScreenDestination
import com.zalvovel.presentation.destinations.ReturnDetailScreenDestination
import com.zalvovel.presentation.destinations.ShippingDetailScreenDestination
import com.zalvovel.presentation.destinations.ShippingDetailSerialScanScreenDestination
import com.zalvovel.presentation.destinations.ShippingDetailSerialScreenDestination
import com.zalvovel.presentation.destinations.ShippingOrderDetailScreenDestination
import com.zalvovel.presentation.destinations.TypedDestination

/**
 * Tests argsClass against each destination's NavArgs class in turn and returns the result of the
 * first match's argsFrom(argsContainer), cast to T. For example, passing
 * CycleDetailScreenDestination.NavArgs::class.java selects the CycleDetailScreenDestination branch
 * and parses the handle there. Because T is erased, the `as T` cast checks nothing at runtime, so
 * a wrong type would only fail later where the caller uses the value. A class that matches no
 * branch makes error throw an IllegalStateException that names the class.
 */
fun <T> navArgs(
    /** The class that contains the destination's navigation arguments. */
    argsClass: Class<T>,
    /** The [SavedStateHandle] that holds the destination's navigation arguments. */
    argsContainer: SavedStateHandle
): T {
    // Each condition uses == on Class objects, which holds only for that exact class. A subclass
    // or interface of a NavArgs class matches no branch and falls through to error. Each class
    // appears once, so branch order does not change which destination is chosen.
    return when {
        argsClass == ChangePasswordScreenDestination.NavArgs::class.java -> ChangePasswordScreenDestination.argsFrom(argsContainer) as T
        argsClass == CheckingDetailScreenDestination.NavArgs::class.java -> CheckingDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == CountingDetailScreenDestination.NavArgs::class.java -> CountingDetailScreenDestination.argsFrom(argsContainer) as T
        // Exact class equality keeps destinations with similar names apart. Asking for
        // CountingInceptionScreenDestination.NavArgs skips this branch and matches the next one.
        argsClass == CountingInceptionByPartnerScreenDestination.NavArgs::class.java -> CountingInceptionByPartnerScreenDestination.argsFrom(argsContainer) as T
        argsClass == CountingInceptionScreenDestination.NavArgs::class.java -> CountingInceptionScreenDestination.argsFrom(argsContainer) as T
        argsClass == CountingPartnerDetailScreenDestination.NavArgs::class.java -> CountingPartnerDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == CountingScanScreenDestination.NavArgs::class.java -> CountingScanScreenDestination.argsFrom(argsContainer) as T
        argsClass == CountingSerialScreenDestination.NavArgs::class.java -> CountingSerialScreenDestination.argsFrom(argsContainer) as T
        argsClass == CycleDetailScreenDestination.NavArgs::class.java -> CycleDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == LoadingDetailScreenDestination.NavArgs::class.java -> LoadingDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == ManualPutawayDetailScreenDestination.NavArgs::class.java -> ManualPutawayDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == ManualPutawayScreenDestination.NavArgs::class.java -> ManualPutawayScreenDestination.argsFrom(argsContainer) as T
        argsClass == PalletInventoryHistoryScreenDestination.NavArgs::class.java -> PalletInventoryHistoryScreenDestination.argsFrom(argsContainer) as T
        argsClass == PalletProductScreenDestination.NavArgs::class.java -> PalletProductScreenDestination.argsFrom(argsContainer) as T
        argsClass == PickByItemDetailScreenDestination.NavArgs::class.java -> PickByItemDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == PickingConsigneeDetailScreenDestination.NavArgs::class.java -> PickingConsigneeDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == PickingDetailScreenDestination.NavArgs::class.java -> PickingDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == PickingListBDScreenDestination.NavArgs::class.java -> PickingListBDScreenDestination.argsFrom(argsContainer) as T
        argsClass == PurchaseOrderDetailScreenDestination.NavArgs::class.java -> PurchaseOrderDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == ReturnDetailScreenDestination.NavArgs::class.java -> ReturnDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == PODInvoiceClaimDetailScreenDestination.NavArgs::class.java -> PODInvoiceClaimDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == PODInvoiceDetailScreenDestination.NavArgs::class.java -> PODInvoiceDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == ShippingDetailScreenDestination.NavArgs::class.java -> ShippingDetailScreenDestination.argsFrom(argsContainer) as T
        argsClass == ShippingDetailSerialScanScreenDestination.NavArgs::class.java -> ShippingDetailSerialScanScreenDestination.argsFrom(argsContainer) as T
        argsClass == ShippingDetailSerialScreenDestination.NavArgs::class.java -> ShippingDetailSerialScreenDestination.argsFrom(argsContainer) as T
        // This is the last accepted class. Any destination whose NavArgs class is not listed above
        // reaches the error branch, even if it exists in the destinations package and is
        // registered in a NavGraph.
        argsClass == ShippingOrderDetailScreenDestination.NavArgs::class.java -> ShippingOrderDetailScreenDestination.argsFrom(argsContainer) as T
        else -> error("Class $argsClass is not a navigation arguments class!")
    }
}

/**
 * This overload does the same class-to-destination dispatch for a NavBackStackEntry container instead of a
 * SavedStateHandle. Unknown classes fail the same way. Keep its branch list in step with the
 * SavedStateHandle overload so both containers support the same destinations.
 */
fun <T> navArgs(
    /** The class that contains the destination's navigation arguments. */
    argsClass: Class<T>,
    /** The [NavBackStackEntry] that holds the destination's navigation arguments. */
    argsContainer: NavBackStackEntry
): T {
    // The suppression covers the whole when expression. Each cast of a destination object to
    // TypedDestination<T> only checks at runtime that the object is a TypedDestination, because T
    // is erased. The match on argsClass just above it is what ties T to that destination's
    // arguments.
    @Suppress("UNCHECKED_CAST")
    return when {
        // The destination object is cast to TypedDestination<T> before calling argsFrom, rather
        // than casting the result. The NavBackStackEntry overload of argsFrom is reached through the
        // TypedDestination type, and T is tied to the argsClass that was just matched.
        argsClass == ChangePasswordScreenDestination.NavArgs::class.java -> (ChangePasswordScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == CheckingDetailScreenDestination.NavArgs::class.java -> (CheckingDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == CountingDetailScreenDestination.NavArgs::class.java -> (CountingDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == CountingInceptionByPartnerScreenDestination.NavArgs::class.java -> (CountingInceptionByPartnerScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == CountingInceptionScreenDestination.NavArgs::class.java -> (CountingInceptionScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == CountingPartnerDetailScreenDestination.NavArgs::class.java -> (CountingPartnerDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == CountingScanScreenDestination.NavArgs::class.java -> (CountingScanScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == CountingSerialScreenDestination.NavArgs::class.java -> (CountingSerialScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        // Same pattern as the SavedStateHandle overload. Here the CycleDetailScreenDestination
        // object itself is treated as TypedDestination<T>, so argsFrom already has return type T
        // and the result needs no cast.
        argsClass == CycleDetailScreenDestination.NavArgs::class.java -> (CycleDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == LoadingDetailScreenDestination.NavArgs::class.java -> (LoadingDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == ManualPutawayDetailScreenDestination.NavArgs::class.java -> (ManualPutawayDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == ManualPutawayScreenDestination.NavArgs::class.java -> (ManualPutawayScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == PalletInventoryHistoryScreenDestination.NavArgs::class.java -> (PalletInventoryHistoryScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == PalletProductScreenDestination.NavArgs::class.java -> (PalletProductScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == PickByItemDetailScreenDestination.NavArgs::class.java -> (PickByItemDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == PickingConsigneeDetailScreenDestination.NavArgs::class.java -> (PickingConsigneeDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == PickingDetailScreenDestination.NavArgs::class.java -> (PickingDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == PickingListBDScreenDestination.NavArgs::class.java -> (PickingListBDScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == PurchaseOrderDetailScreenDestination.NavArgs::class.java -> (PurchaseOrderDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == ReturnDetailScreenDestination.NavArgs::class.java -> (ReturnDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        // The PODInvoice branches come after ReturnDetail here, just as in the SavedStateHandle
        // overload. This order only makes it easier to compare the two lists, because each
        // condition can match at most one class.
        argsClass == PODInvoiceClaimDetailScreenDestination.NavArgs::class.java -> (PODInvoiceClaimDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == PODInvoiceDetailScreenDestination.NavArgs::class.java -> (PODInvoiceDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == ShippingDetailScreenDestination.NavArgs::class.java -> (ShippingDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == ShippingDetailSerialScanScreenDestination.NavArgs::class.java -> (ShippingDetailSerialScanScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        argsClass == ShippingDetailSerialScreenDestination.NavArgs::class.java -> (ShippingDetailSerialScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        // After this branch, an unlisted class reaches error with the same message as the other
        // overload. Callers therefore see the same exception whichever container type they pass.
        argsClass == ShippingOrderDetailScreenDestination.NavArgs::class.java -> (ShippingOrderDetailScreenDestination as TypedDestination<T>).argsFrom(
            argsContainer
        )
        else -> error("Class $argsClass is not a navigation arguments class!")
    }
}

/**
 * See [navArgs]
 */
inline fun <reified T> NavBackStackEntry.navArgs(): T {
    // The reified T lets T::class.java be read at the call site. With two arguments, this call
    // resolves to the top-level NavBackStackEntry overload, not to this extension. For example,
    // entry.navArgs<CycleDetailScreenDestination.NavArgs>() becomes
    // navArgs(CycleDetailScreenDestination.NavArgs::class.java, entry). T must be the NavArgs
    // class itself. A wider type such as Any yields Any's class, which matches no branch and
    // throws.
    return navArgs(T::class.java, this)
}

/**
 * See [navArgs]
 */
inline fun <reified T> SavedStateHandle.navArgs(): T {
    // This call forwards to the SavedStateHandle overload, which casts the parsed result rather
    // than the destination object. The type argument must still name a listed NavArgs class
    // exactly, or the dispatch ends in error.
    return navArgs(T::class.java, this)
}
