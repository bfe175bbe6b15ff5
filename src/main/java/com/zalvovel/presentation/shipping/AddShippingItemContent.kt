/*
 * Renders one entry of a lazy list of pallet manifest rows. It takes the row at the given index
 * and shows it as a PalletBarcode followed by a 5 dp spacer. The barcode gets two click callbacks
 * that send OnSelectPallet or OnSelectForDelete for that row to onEvent. Both callbacks are kept
 * in the composer's remembered slots, and the whole body is skipped when the change flags show
 * nothing new.
 */
package com.zalvovel.presentation.shipping

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow
import com.zalvovel.presentation.shipping.contracts.ShippingContract

class AddShippingItemContent(private val items: List<*>, private val onEvent: Function1<ShippingContract.Event, Unit>) : Function4<LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: androidx.compose.runtime.Composer, p4: Int) {
        val scope: LazyItemScope = p1
        val index: Int = p2
        val composer: androidx.compose.runtime.Composer = p3
        var dirty: Int = p4
        // If the caller has not already set the scope bits, 0x4 marks a changed scope and 0x2 an
        // unchanged one. The index uses 0x20 and 0x10 the same way.
        if (dirty and 0x6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 0x4 else 0x2)
        }
        if (dirty and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // The body is skipped only when scope and index are unchanged (0x2 and 0x10), the caller
        // has set 0x80 and cleared 0x1. For example, p4 = 0 yields 0x12, which never matches 0x92.
        if (dirty and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The list must hold only ShippingPalletManifestRow; any other element makes this cast
        // throw.
        val row = items[index] as ShippingPalletManifestRow
        composer.startReplaceGroup(701947457)
        var selectInvalid = false
        selectInvalid = composer.changed(onEvent) or selectInvalid
        selectInvalid = composer.changed(row) or selectInvalid
        var cached = composer.rememberedValue()
        val empty = Composer.Companion.Empty
        // The lambda captures both onEvent and row, so a change in either one forces a new lambda.
        // Otherwise the remembered one is reused.
        if (selectInvalid || cached === empty) {
            cached = { onEvent.invoke(ShippingContract.Event.OnSelectPallet(row)) }
            composer.updateRememberedValue(cached)
        }
        val onSelect = cached as Function0<Unit>
        var deleteInvalid = false
        deleteInvalid = composer.changed(onEvent) or deleteInvalid
        deleteInvalid = composer.changed(row) or deleteInvalid
        cached = composer.rememberedValue()
        // The delete callback is cached in the next remembered slot, so it must be read after the
        // select callback to keep the slot order stable.
        if (deleteInvalid || cached === empty) {
            cached = { onEvent.invoke(ShippingContract.Event.OnSelectForDelete(row)) }
            composer.updateRememberedValue(cached)
        }
        val onSelectForDelete = cached as Function0<Unit>
        PalletBarcode(row, onSelect, onSelectForDelete, composer, 0)
        Spacer(Modifier.height(5.dp), composer, 6)
        composer.endReplaceGroup()
    }

}
