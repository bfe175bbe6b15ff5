/*
 * Renders one entry of a lazy list of pallets grouped by name. Each element is a pair of an
 * optional group name and its PalletInShippingRow list, and it is shown as a GroupedPalletQuantity
 * followed by a 5 dp spacer. The edit and delete callbacks take the tapped row as an argument and
 * forward OnShowUpdatePallet or OnShowConfirmDeletePallet to onEvent. The callbacks are cached in
 * the composer's remembered slots, and the whole body is skipped when the change flags report no
 * change.
 */
package com.zalvovel.presentation.shipping

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvovel.data.shipping.models.PalletInShippingRow
import com.zalvovel.presentation.shipping.contracts.ShippingContract

class PalletQuantityItemContent(private val items: List<*>, private val onEvent: Function1<ShippingContract.Event, Unit>) : Function4<LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: androidx.compose.runtime.Composer, p4: Int) {
        val scope: LazyItemScope = p1
        val index: Int = p2
        val composer: androidx.compose.runtime.Composer = p3
        var dirty: Int = p4
        if (dirty and 0x6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 0x4 else 0x2)
        }
        if (dirty and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // The body is skipped only when both scope (0x2) and index (0x10) are unchanged, the
        // caller has set 0x80 and cleared 0x1. With p4 = 0 the flags become 0x12, so the body
        // always runs.
        if (dirty and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each element must be a Pair whose second value is a list of PalletInShippingRow; the
        // cast fails otherwise.
        val group = items[index] as Pair<String?, List<PalletInShippingRow>>
        composer.startReplaceGroup(1923617591)
        val groupName = group.first
        // A null group name becomes an empty string, so a group without a name is still rendered.
        val pallet = if (groupName == null) "" else groupName
        val list = group.second
        var editInvalid = false
        editInvalid = composer.changed(onEvent) or editInvalid
        var cached = composer.rememberedValue()
        val empty = Composer.Companion.Empty
        // The lambda gets the row as a parameter instead of capturing it, so only a change in
        // onEvent makes it rebuild.
        if (editInvalid || cached === empty) {
            cached = { it: PalletInShippingRow -> onEvent.invoke(ShippingContract.Event.OnShowUpdatePallet(it)) }
            composer.updateRememberedValue(cached)
        }
        val onClickEdit = cached as Function1<PalletInShippingRow, Unit>
        var deleteInvalid = false
        deleteInvalid = composer.changed(onEvent) or deleteInvalid
        // This reads the next remembered slot after the edit callback; swapping the two blocks
        // would mix up their cached lambdas.
        cached = composer.rememberedValue()
        if (deleteInvalid || cached === empty) {
            cached = { it: PalletInShippingRow -> onEvent.invoke(ShippingContract.Event.OnShowConfirmDeletePallet(it)) }
            composer.updateRememberedValue(cached)
        }
        val onClickDelete = cached as Function1<PalletInShippingRow, Unit>
        GroupedPalletQuantity(pallet, list, onClickEdit, onClickDelete, composer, 0)
        Spacer(Modifier.height(5.dp), composer, 6)
        composer.endReplaceGroup()
    }

}
