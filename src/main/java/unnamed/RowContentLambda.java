/*
 * Renders one list row for a screen chosen by an integer kind, acting as a four-argument Combiner4
 * whose second argument is the row, third the composer and fourth a boxed Integer of change flags.
 * Most branches cast the row to the type their kind expects, settle from the flags and the
 * composer whether to render or skip, and then reuse or rebuild one to six Action2 callbacks that
 * close over the shared scope and the row. The callbacks go to a row renderer together with the
 * flags shifted into the renderer's own parameter slot. Kinds 22 to 25 run in the private helpers
 * at the end, and any kind without its own case takes the waybill-by-invoice branch. Every path
 * returns UnitValue.INSTANCE, whether it rendered or skipped.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.loading.models.CheckingGroupByDockRow;
import com.zalvovel.data.loading.models.LoadingListGroupedRow;
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.pallet.model.PalletInventoryRow;
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow;
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow;
import com.zalvovel.data.picking.models.PickingListGroupedRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingRow;
import com.zalvovel.data.receiving.model.ReceivingSerialRow;
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow;
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow;
import com.zalvovel.data.rs.models.WaybillInfoRow;
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemRow;
import com.zalvovel.data.shipping.models.ShippingOrderRow;
import com.zalvovel.data.shipping.models.ShippingRow;
import com.zalvovel.data.shipping.models.ShippingSerialRow;

/**
 * Both fields are final and set once in the constructor, so one instance always dispatches to the
 * same branch for every call.
 */
public final class RowContentLambda implements Combiner4 {
    /**
     * Selects the branch in combine. Values 0 to 25 have their own cases. Every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Shared by every branch. It is captured in each callback it builds, and it is also passed to
     * changed() before each remembered callback is reused, so a different scope object makes the
     * callbacks be rebuilt.
     */
    public final ResultTransform scope;

    /**
     * Takes the scope first and the kind second, the reverse of the field order. Nothing is
     * checked here. A kind whose case expects another row type only fails later in combine, with a
     * ClassCastException at the first cast.
     */
    public RowContentLambda(ResultTransform resultTransform, int i) {
        this.kind = i;
        this.scope = resultTransform;
    }

    // Each kind renders one row type; its click action is remembered and rebuilt when the scope or the row changes.
    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        // The row is read from obj2, the composer from obj3 (cast to UiComposerImpl for every
        // call), and the flags from obj4, which must be a non-null Integer, because intValue() on
        // null throws NullPointerException. obj is not read by any inline branch; it is only
        // forwarded to the helpers.
        int i = this.kind;
        // This same object is returned by every branch, so the result carries no information about
        // which kind ran or whether rendering was skipped.
        UnitValue unit = UnitValue.INSTANCE;
        // Kept in a local so that every case and its callbacks use the field's value as it was
        // when combine started.
        ResultTransform resultTransform = this.scope;
        switch (i) {
            case 0:
                CheckingListGroupedRow row = (CheckingListGroupedRow) obj2;
                UiComposer composer = (UiComposer) obj3;
                // Bits 16 and 32 of these flags describe the row argument. 32 means it changed, 16
                // means it did not, and neither set means the caller left it for this method to
                // determine.
                int iIntValue2 = ((Integer) obj4).intValue();
                // 48 is bits 16 and 32 together, so the composer is asked only when both are
                // clear. For example, flags 0 with a changed row become 32, and with an unchanged
                // row they become 16. Flags that already have 16 or 32 set are trusted as given.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= ((UiComposerImpl) composer).changed(row) ? 32 : 16;
                }
                // 145 is bits 128, 16 and 1, so the second argument is false only for the pattern
                // 144: bits 128 and 16 set with bit 1 clear. Flags 144 call shouldExecute(0,
                // false), while flags 32 call shouldExecute(0, true). When it returns false,
                // neither the callback nor the renderer runs.
                if (!((UiComposerImpl) composer).shouldExecute(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                } else {
                    // 112 is bits 16, 32 and 64. The test is true only when bit 32 is the one set
                    // among them, so flags 32 count as a row change and flags 48 or 96 do not. The
                    // non-short-circuit | means changed(resultTransform) is called even when the
                    // row test already holds.
                    boolean zChanged = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
                    // The callback from an earlier run is reused unless the scope or the row
                    // changed or nothing has been stored yet, which is what the EMPTY comparison
                    // catches. Reuse keeps the same Action2 object across runs while the inputs
                    // stay the same.
                    Object action2M = ((UiComposerImpl) composer).rememberedValue();
                    if (zChanged || action2M == ComposableConstants.EMPTY) {
                        // Tag 1 here, while kind 1 uses tag 0 with the same row type. The tag is
                        // passed to CheckingListLambda unchanged.
                        action2M = new CheckingListLambda(resultTransform, row, 1);
                        ((UiComposerImpl) composer).updateRememberedValue(action2M);
                    }
                    // Shifting right by 3 moves bits 16, 32 and 64 down to 2, 4 and 8, and mask 14
                    // keeps only those. So flags 32 become 4, flags 16 become 2, and flags 144
                    // become 2, because bit 128 lands on 16 and is masked off. The renderer
                    // receives only the row's change state, in its first-parameter slot.
                    int i2 = iIntValue2 >> 3;
                    ProviderKeys.CheckingRowItem(row, (Action2) action2M, (UiComposerImpl) composer, i2 & 14);
                }
                return unit;
            case 1:
                // Same row type and steps as kind 0. Only the callback tag, 0, and the renderer,
                // CheckingRowCard, differ.
                CheckingListGroupedRow row2 = (CheckingListGroupedRow) obj2;
                UiComposer composer2 = (UiComposer) obj3;
                int iIntValue4 = ((Integer) obj4).intValue();
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= ((UiComposerImpl) composer2).changed(row2) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer2).shouldExecute(iIntValue4 & 1, (iIntValue4 & 145) != 144)) {
                    ((UiComposerImpl) composer2).skipToGroupEnd();
                } else {
                    boolean zChanged2 = ((UiComposerImpl) composer2).changed(resultTransform) | ((iIntValue4 & 112) == 32);
                    Object action2M2 = ((UiComposerImpl) composer2).rememberedValue();
                    if (zChanged2 || action2M2 == ComposableConstants.EMPTY) {
                        // Tags 0 and 1 are swapped between kinds 0 and 1, so changing one tag here
                        // without the other changes which action each layout gets.
                        action2M2 = new CheckingListLambda(resultTransform, row2, 0);
                        ((UiComposerImpl) composer2).updateRememberedValue(action2M2);
                    }
                    int i3 = iIntValue4 >> 3;
                    ProviderKeys.CheckingRowCard(row2, (Action2) action2M2, (UiComposerImpl) composer2, i3 & 14);
                }
                return unit;
            case 2:
                // A third layout for CheckingListGroupedRow, using callback tag 2 and a renderer
                // from ColorMath. The flag handling is the same as in kind 0.
                CheckingListGroupedRow row3 = (CheckingListGroupedRow) obj2;
                UiComposer composer3 = (UiComposer) obj3;
                int iIntValue6 = ((Integer) obj4).intValue();
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= ((UiComposerImpl) composer3).changed(row3) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer3).shouldExecute(iIntValue6 & 1, (iIntValue6 & 145) != 144)) {
                    ((UiComposerImpl) composer3).skipToGroupEnd();
                } else {
                    boolean zChanged3 = ((UiComposerImpl) composer3).changed(resultTransform) | ((iIntValue6 & 112) == 32);
                    Object action2M3 = ((UiComposerImpl) composer3).rememberedValue();
                    if (zChanged3 || action2M3 == ComposableConstants.EMPTY) {
                        action2M3 = new CheckingListLambda(resultTransform, row3, 2);
                        ((UiComposerImpl) composer3).updateRememberedValue(action2M3);
                    }
                    int i4 = iIntValue6 >> 3;
                    ColorMath.CheckingGroupRowItem(row3, (Action2) action2M3, (UiComposerImpl) composer3, i4 & 14);
                }
                return unit;
            case 3:
                // Pairs with kind 2: same row type and same ColorMath class, but callback tag 3
                // and the card renderer.
                CheckingListGroupedRow row4 = (CheckingListGroupedRow) obj2;
                UiComposer composer4 = (UiComposer) obj3;
                int iIntValue8 = ((Integer) obj4).intValue();
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= ((UiComposerImpl) composer4).changed(row4) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer4).shouldExecute(iIntValue8 & 1, (iIntValue8 & 145) != 144)) {
                    ((UiComposerImpl) composer4).skipToGroupEnd();
                } else {
                    boolean zChanged4 = ((UiComposerImpl) composer4).changed(resultTransform) | ((iIntValue8 & 112) == 32);
                    Object action2M4 = ((UiComposerImpl) composer4).rememberedValue();
                    if (zChanged4 || action2M4 == ComposableConstants.EMPTY) {
                        action2M4 = new CheckingListLambda(resultTransform, row4, 3);
                        ((UiComposerImpl) composer4).updateRememberedValue(action2M4);
                    }
                    int i5 = iIntValue8 >> 3;
                    ColorMath.CheckingGroupRowCard(row4, (Action2) action2M4, (UiComposerImpl) composer4, i5 & 14);
                }
                return unit;
            case 4:
                // ReceivingLambda takes the tag first and the scope and row after it, an argument
                // order unlike CheckingListLambda's. Kinds 4, 5 and 6 pass tags 21, 22 and 24 as
                // given.
                ReceivingByPartnerRow row5 = (ReceivingByPartnerRow) obj2;
                UiComposer composer5 = (UiComposer) obj3;
                int iIntValue10 = ((Integer) obj4).intValue();
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= ((UiComposerImpl) composer5).changed(row5) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer5).shouldExecute(iIntValue10 & 1, (iIntValue10 & 145) != 144)) {
                    ((UiComposerImpl) composer5).skipToGroupEnd();
                } else {
                    boolean zChanged5 = ((UiComposerImpl) composer5).changed(resultTransform) | ((iIntValue10 & 112) == 32);
                    Object action2M5 = ((UiComposerImpl) composer5).rememberedValue();
                    if (zChanged5 || action2M5 == ComposableConstants.EMPTY) {
                        // The row captured here is the ReceivingByPartnerRow, so a rebuilt
                        // callback always refers to the row of the current run.
                        action2M5 = new ReceivingLambda(21, resultTransform, row5);
                        ((UiComposerImpl) composer5).updateRememberedValue(action2M5);
                    }
                    int i6 = iIntValue10 >> 3;
                    ColumnBuilder.ReceivingByPartnerRowItem(row5, (Action2) action2M5, (UiComposerImpl) composer5, i6 & 14);
                }
                return unit;
            case 5:
                // Kind 5 differs from kind 4 only in the row type, the tag and the renderer. The
                // same flag rules decide between skipping and rendering.
                ReceivingRow row6 = (ReceivingRow) obj2;
                UiComposer composer6 = (UiComposer) obj3;
                int iIntValue12 = ((Integer) obj4).intValue();
                if ((iIntValue12 & 48) == 0) {
                    iIntValue12 |= ((UiComposerImpl) composer6).changed(row6) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer6).shouldExecute(iIntValue12 & 1, (iIntValue12 & 145) != 144)) {
                    ((UiComposerImpl) composer6).skipToGroupEnd();
                } else {
                    boolean zChanged6 = ((UiComposerImpl) composer6).changed(resultTransform) | ((iIntValue12 & 112) == 32);
                    Object action2M6 = ((UiComposerImpl) composer6).rememberedValue();
                    if (zChanged6 || action2M6 == ComposableConstants.EMPTY) {
                        action2M6 = new ReceivingLambda(22, resultTransform, row6);
                        ((UiComposerImpl) composer6).updateRememberedValue(action2M6);
                    }
                    int i7 = iIntValue12 >> 3;
                    ColumnBuilder.ReceivingRowItem(row6, (Action2) action2M6, (UiComposerImpl) composer6, i7 & 14);
                }
                return unit;
            case 6:
                // Serial receiving rows use tag 24 with a renderer from AppContext. AppContext
                // also renders the picking rows of kinds 13 to 15.
                ReceivingSerialRow row7 = (ReceivingSerialRow) obj2;
                UiComposer composer7 = (UiComposer) obj3;
                int iIntValue14 = ((Integer) obj4).intValue();
                if ((iIntValue14 & 48) == 0) {
                    iIntValue14 |= ((UiComposerImpl) composer7).changed(row7) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer7).shouldExecute(iIntValue14 & 1, (iIntValue14 & 145) != 144)) {
                    ((UiComposerImpl) composer7).skipToGroupEnd();
                } else {
                    boolean zChanged7 = ((UiComposerImpl) composer7).changed(resultTransform) | ((iIntValue14 & 112) == 32);
                    Object action2M7 = ((UiComposerImpl) composer7).rememberedValue();
                    if (zChanged7 || action2M7 == ComposableConstants.EMPTY) {
                        action2M7 = new ReceivingLambda(24, resultTransform, row7);
                        ((UiComposerImpl) composer7).updateRememberedValue(action2M7);
                    }
                    int i8 = iIntValue14 >> 3;
                    AppContext.ReceivingSerialRowItem(row7, (Action2) action2M7, (UiComposerImpl) composer7, i8 & 14);
                }
                return unit;
            case 7:
                // The pallet confirmation row uses PalletConfirmLambda with tag 0 and a renderer
                // from ContextUtils.
                PalletConfirmRow row8 = (PalletConfirmRow) obj2;
                UiComposer composer8 = (UiComposer) obj3;
                int iIntValue16 = ((Integer) obj4).intValue();
                if ((iIntValue16 & 48) == 0) {
                    iIntValue16 |= ((UiComposerImpl) composer8).changed(row8) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer8).shouldExecute(iIntValue16 & 1, (iIntValue16 & 145) != 144)) {
                    ((UiComposerImpl) composer8).skipToGroupEnd();
                } else {
                    boolean zChanged8 = ((UiComposerImpl) composer8).changed(resultTransform) | ((iIntValue16 & 112) == 32);
                    Object action2M8 = ((UiComposerImpl) composer8).rememberedValue();
                    if (zChanged8 || action2M8 == ComposableConstants.EMPTY) {
                        action2M8 = new PalletConfirmLambda(resultTransform, row8, 0);
                        ((UiComposerImpl) composer8).updateRememberedValue(action2M8);
                    }
                    int i9 = iIntValue16 >> 3;
                    ContextUtils.PalletConfirmRowItem(row8, (Action2) action2M8, (UiComposerImpl) composer8, i9 & 14);
                }
                return unit;
            case 8:
                // Unlike the other kinds, this branch neither fills in bits 16 and 32 nor calls
                // shouldExecute. It always reuses or rebuilds the callback and always calls
                // DockRowItem.
                CheckingGroupByDockRow row9 = (CheckingGroupByDockRow) obj2;
                UiComposer composer9 = (UiComposer) obj3;
                int iIntValue18 = ((Integer) obj4).intValue();
                // changedInstance on the row takes the place of the bit-112 flag test. Row changes
                // are therefore judged by the composer alone, even when the caller has already set
                // bit 32.
                boolean zChanged9 = ((UiComposerImpl) composer9).changed(resultTransform) | ((UiComposerImpl) composer9).changedInstance(row9);
                Object action2M9 = ((UiComposerImpl) composer9).rememberedValue();
                if (zChanged9 || action2M9 == ComposableConstants.EMPTY) {
                    action2M9 = new DeferredAction(11, resultTransform, row9);
                    ((UiComposerImpl) composer9).updateRememberedValue(action2M9);
                }
                // The flags pass on unresolved. If bits 16 and 32 were both clear on entry they
                // are still clear, so flags 0 give 0 and flags 32 give 4.
                int i10 = iIntValue18 >> 3;
                AlertComposable.DockRowItem(row9, (Action2) action2M9, (UiComposerImpl) composer9, i10 & 14);
                return unit;
            case 9:
                // Loading rows go through DeferredAction with tag 12. Kinds 8 and 12 use the same
                // class with tags 11 and 23.
                LoadingListGroupedRow row10 = (LoadingListGroupedRow) obj2;
                UiComposer composer10 = (UiComposer) obj3;
                int iIntValue20 = ((Integer) obj4).intValue();
                if ((iIntValue20 & 48) == 0) {
                    iIntValue20 |= ((UiComposerImpl) composer10).changed(row10) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer10).shouldExecute(iIntValue20 & 1, (iIntValue20 & 145) != 144)) {
                    ((UiComposerImpl) composer10).skipToGroupEnd();
                } else {
                    boolean zChanged10 = ((UiComposerImpl) composer10).changed(resultTransform) | ((iIntValue20 & 112) == 32);
                    Object action2M10 = ((UiComposerImpl) composer10).rememberedValue();
                    if (zChanged10 || action2M10 == ComposableConstants.EMPTY) {
                        action2M10 = new DeferredAction(12, resultTransform, row10);
                        ((UiComposerImpl) composer10).updateRememberedValue(action2M10);
                    }
                    int i11 = iIntValue20 >> 3;
                    ComposeScreens.LoadingRowCard(row10, (Action2) action2M10, (UiComposerImpl) composer10, i11 & 14);
                }
                return unit;
            case 10:
                // The POD invoice row uses PodInvoiceLambda with tag 0. The flag steps are the
                // same as in kind 0.
                PODInvoiceByCustomerRow row11 = (PODInvoiceByCustomerRow) obj2;
                UiComposer composer11 = (UiComposer) obj3;
                int iIntValue22 = ((Integer) obj4).intValue();
                if ((iIntValue22 & 48) == 0) {
                    iIntValue22 |= ((UiComposerImpl) composer11).changed(row11) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer11).shouldExecute(iIntValue22 & 1, (iIntValue22 & 145) != 144)) {
                    ((UiComposerImpl) composer11).skipToGroupEnd();
                } else {
                    boolean zChanged11 = ((UiComposerImpl) composer11).changed(resultTransform) | ((iIntValue22 & 112) == 32);
                    Object action2M11 = ((UiComposerImpl) composer11).rememberedValue();
                    if (zChanged11 || action2M11 == ComposableConstants.EMPTY) {
                        action2M11 = new PodInvoiceLambda(resultTransform, row11, 0);
                        ((UiComposerImpl) composer11).updateRememberedValue(action2M11);
                    }
                    int i12 = iIntValue22 >> 3;
                    // PodInvoiceRowItem takes false and two nulls after the row, then the
                    // callback, the composer and the shifted flags, and finally a constant 14. The
                    // constant 14 is fixed and does not come from the flags, unlike the value
                    // before it.
                    PodInvoiceContent.PodInvoiceRowItem(row11, false, null, null, (Action2) action2M11, (UiComposerImpl) composer11, i12 & 14, 14);
                }
                return unit;
            case 11:
                // Identical to kind 10 except for callback tag 1. Both kinds call the same
                // renderer with the same fixed extra arguments.
                PODInvoiceByCustomerRow row12 = (PODInvoiceByCustomerRow) obj2;
                UiComposer composer12 = (UiComposer) obj3;
                int iIntValue24 = ((Integer) obj4).intValue();
                if ((iIntValue24 & 48) == 0) {
                    iIntValue24 |= ((UiComposerImpl) composer12).changed(row12) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer12).shouldExecute(iIntValue24 & 1, (iIntValue24 & 145) != 144)) {
                    ((UiComposerImpl) composer12).skipToGroupEnd();
                } else {
                    boolean zChanged12 = ((UiComposerImpl) composer12).changed(resultTransform) | ((iIntValue24 & 112) == 32);
                    Object action2M12 = ((UiComposerImpl) composer12).rememberedValue();
                    if (zChanged12 || action2M12 == ComposableConstants.EMPTY) {
                        action2M12 = new PodInvoiceLambda(resultTransform, row12, 1);
                        ((UiComposerImpl) composer12).updateRememberedValue(action2M12);
                    }
                    int i13 = iIntValue24 >> 3;
                    PodInvoiceContent.PodInvoiceRowItem(row12, false, null, null, (Action2) action2M12, (UiComposerImpl) composer12, i13 & 14, 14);
                }
                return unit;
            case 12:
                // Pallet inventory rows use DeferredAction tag 23 and a renderer from
                // PalletInventoryRowViews.
                PalletInventoryRow row13 = (PalletInventoryRow) obj2;
                UiComposer composer13 = (UiComposer) obj3;
                int iIntValue26 = ((Integer) obj4).intValue();
                if ((iIntValue26 & 48) == 0) {
                    iIntValue26 |= ((UiComposerImpl) composer13).changed(row13) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer13).shouldExecute(iIntValue26 & 1, (iIntValue26 & 145) != 144)) {
                    ((UiComposerImpl) composer13).skipToGroupEnd();
                } else {
                    boolean zChanged13 = ((UiComposerImpl) composer13).changed(resultTransform) | ((iIntValue26 & 112) == 32);
                    Object action2M13 = ((UiComposerImpl) composer13).rememberedValue();
                    if (zChanged13 || action2M13 == ComposableConstants.EMPTY) {
                        action2M13 = new DeferredAction(23, resultTransform, row13);
                        ((UiComposerImpl) composer13).updateRememberedValue(action2M13);
                    }
                    int i14 = iIntValue26 >> 3;
                    PalletInventoryRowViews.PalletInventoryRowItem(row13, (Action2) action2M13, (UiComposerImpl) composer13, i14 & 14);
                }
                return unit;
            case 13:
                // Kinds 13, 14 and 15 are the three picking groupings. They use ShippingLambda
                // with tags 3, 1 and 0 and separate AppContext renderers.
                PickingListGroupedRow row14 = (PickingListGroupedRow) obj2;
                UiComposer composer14 = (UiComposer) obj3;
                int iIntValue28 = ((Integer) obj4).intValue();
                if ((iIntValue28 & 48) == 0) {
                    iIntValue28 |= ((UiComposerImpl) composer14).changed(row14) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer14).shouldExecute(iIntValue28 & 1, (iIntValue28 & 145) != 144)) {
                    ((UiComposerImpl) composer14).skipToGroupEnd();
                } else {
                    boolean zChanged14 = ((UiComposerImpl) composer14).changed(resultTransform) | ((iIntValue28 & 112) == 32);
                    Object action2M14 = ((UiComposerImpl) composer14).rememberedValue();
                    if (zChanged14 || action2M14 == ComposableConstants.EMPTY) {
                        // ShippingLambda, like ReceivingLambda, takes the tag before the scope and
                        // the row.
                        action2M14 = new ShippingLambda(3, resultTransform, row14);
                        ((UiComposerImpl) composer14).updateRememberedValue(action2M14);
                    }
                    int i15 = iIntValue28 >> 3;
                    AppContext.PickingRowItem(row14, (Action2) action2M14, (UiComposerImpl) composer14, i15 & 14);
                }
                return unit;
            case 14:
                // Picking rows grouped by B2B use tag 1.
                PickingListGroupedByB2BRow row15 = (PickingListGroupedByB2BRow) obj2;
                UiComposer composer15 = (UiComposer) obj3;
                int iIntValue30 = ((Integer) obj4).intValue();
                if ((iIntValue30 & 48) == 0) {
                    iIntValue30 |= ((UiComposerImpl) composer15).changed(row15) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer15).shouldExecute(iIntValue30 & 1, (iIntValue30 & 145) != 144)) {
                    ((UiComposerImpl) composer15).skipToGroupEnd();
                } else {
                    boolean zChanged15 = ((UiComposerImpl) composer15).changed(resultTransform) | ((iIntValue30 & 112) == 32);
                    Object action2M15 = ((UiComposerImpl) composer15).rememberedValue();
                    if (zChanged15 || action2M15 == ComposableConstants.EMPTY) {
                        action2M15 = new ShippingLambda(1, resultTransform, row15);
                        ((UiComposerImpl) composer15).updateRememberedValue(action2M15);
                    }
                    int i16 = iIntValue30 >> 3;
                    AppContext.PickingB2BRowItem(row15, (Action2) action2M15, (UiComposerImpl) composer15, i16 & 14);
                }
                return unit;
            case 15:
                // Picking rows grouped by shipping order use tag 0.
                PickingListGroupedByShippingOrderRow row16 = (PickingListGroupedByShippingOrderRow) obj2;
                UiComposer composer16 = (UiComposer) obj3;
                int iIntValue32 = ((Integer) obj4).intValue();
                if ((iIntValue32 & 48) == 0) {
                    iIntValue32 |= ((UiComposerImpl) composer16).changed(row16) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer16).shouldExecute(iIntValue32 & 1, (iIntValue32 & 145) != 144)) {
                    ((UiComposerImpl) composer16).skipToGroupEnd();
                } else {
                    boolean zChanged16 = ((UiComposerImpl) composer16).changed(resultTransform) | ((iIntValue32 & 112) == 32);
                    Object action2M16 = ((UiComposerImpl) composer16).rememberedValue();
                    if (zChanged16 || action2M16 == ComposableConstants.EMPTY) {
                        action2M16 = new ShippingLambda(0, resultTransform, row16);
                        ((UiComposerImpl) composer16).updateRememberedValue(action2M16);
                    }
                    int i17 = iIntValue32 >> 3;
                    AppContext.PickingShippingOrderRowItem(row16, (Action2) action2M16, (UiComposerImpl) composer16, i17 & 14);
                }
                return unit;
            case 16:
                // Kinds 16 and 17 render the same row type with the same PurchaseOrderRowItem
                // renderer. Only the PurchaseOrderLambda tag differs: 0 here and 1 in kind 17.
                PurchaseOrderListBDRow row17 = (PurchaseOrderListBDRow) obj2;
                UiComposer composer17 = (UiComposer) obj3;
                int iIntValue34 = ((Integer) obj4).intValue();
                if ((iIntValue34 & 48) == 0) {
                    iIntValue34 |= ((UiComposerImpl) composer17).changed(row17) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer17).shouldExecute(iIntValue34 & 1, (iIntValue34 & 145) != 144)) {
                    ((UiComposerImpl) composer17).skipToGroupEnd();
                } else {
                    boolean zChanged17 = ((UiComposerImpl) composer17).changed(resultTransform) | ((iIntValue34 & 112) == 32);
                    Object action2M17 = ((UiComposerImpl) composer17).rememberedValue();
                    if (zChanged17 || action2M17 == ComposableConstants.EMPTY) {
                        action2M17 = new PurchaseOrderLambda(resultTransform, row17, 0);
                        ((UiComposerImpl) composer17).updateRememberedValue(action2M17);
                    }
                    int i18 = iIntValue34 >> 3;
                    ComposerSlots.PurchaseOrderRowItem(row17, (Action2) action2M17, (UiComposerImpl) composer17, i18 & 14);
                }
                return unit;
            case 17:
                // Same steps as kind 16 with tag 1, so the two kinds draw identically and differ
                // only in the action they hand over.
                PurchaseOrderListBDRow row18 = (PurchaseOrderListBDRow) obj2;
                UiComposer composer18 = (UiComposer) obj3;
                int iIntValue36 = ((Integer) obj4).intValue();
                if ((iIntValue36 & 48) == 0) {
                    iIntValue36 |= ((UiComposerImpl) composer18).changed(row18) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer18).shouldExecute(iIntValue36 & 1, (iIntValue36 & 145) != 144)) {
                    ((UiComposerImpl) composer18).skipToGroupEnd();
                } else {
                    boolean zChanged18 = ((UiComposerImpl) composer18).changed(resultTransform) | ((iIntValue36 & 112) == 32);
                    Object action2M18 = ((UiComposerImpl) composer18).rememberedValue();
                    if (zChanged18 || action2M18 == ComposableConstants.EMPTY) {
                        action2M18 = new PurchaseOrderLambda(resultTransform, row18, 1);
                        ((UiComposerImpl) composer18).updateRememberedValue(action2M18);
                    }
                    int i19 = iIntValue36 >> 3;
                    ComposerSlots.PurchaseOrderRowItem(row18, (Action2) action2M18, (UiComposerImpl) composer18, i19 & 14);
                }
                return unit;
            case 18:
                PutawayListGroupedRow row19 = (PutawayListGroupedRow) obj2;
                // z2 is always false here. It is passed as PutawayRowItem's second argument, which
                // is why the shifted flags that follow still only carry the row's state.
                boolean z2 = false;
                UiComposer composer19 = (UiComposer) obj3;
                int iIntValue38 = ((Integer) obj4).intValue();
                if ((iIntValue38 & 48) == 0) {
                    iIntValue38 |= ((UiComposerImpl) composer19).changed(row19) ? 32 : 16;
                }
                // The branches are written in the opposite order from the other kinds, but the
                // outcome is the same: render when shouldExecute returns true, and skip to the
                // group end otherwise.
                if (((UiComposerImpl) composer19).shouldExecute(iIntValue38 & 1, (iIntValue38 & 145) != 144)) {
                    boolean zChanged19 = ((UiComposerImpl) composer19).changed(resultTransform) | ((iIntValue38 & 112) == 32);
                    Object action2M19 = ((UiComposerImpl) composer19).rememberedValue();
                    if (zChanged19 || action2M19 == ComposableConstants.EMPTY) {
                        // Putaway rows use ShippingLambda with tag 8.
                        action2M19 = new ShippingLambda(8, resultTransform, row19);
                        ((UiComposerImpl) composer19).updateRememberedValue(action2M19);
                    }
                    int i21 = iIntValue38 >> 3;
                    IconComposable.PutawayRowItem(row19, z2, (Action2) action2M19, (UiComposerImpl) composer19, i21 & 14);
                } else {
                    ((UiComposerImpl) composer19).skipToGroupEnd();
                }
                return unit;
            case 19:
                // Kinds 19 and 20 are a fourth CheckingListGroupedRow pair, with
                // CheckingListLambda tags 4 and 5 and renderers from DimenTokens. That makes six
                // kinds that share this row type.
                CheckingListGroupedRow row20 = (CheckingListGroupedRow) obj2;
                UiComposer composer20 = (UiComposer) obj3;
                int iIntValue40 = ((Integer) obj4).intValue();
                if ((iIntValue40 & 48) == 0) {
                    iIntValue40 |= ((UiComposerImpl) composer20).changed(row20) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer20).shouldExecute(iIntValue40 & 1, (iIntValue40 & 145) != 144)) {
                    ((UiComposerImpl) composer20).skipToGroupEnd();
                } else {
                    boolean zChanged20 = ((UiComposerImpl) composer20).changed(resultTransform) | ((iIntValue40 & 112) == 32);
                    Object action2M20 = ((UiComposerImpl) composer20).rememberedValue();
                    if (zChanged20 || action2M20 == ComposableConstants.EMPTY) {
                        action2M20 = new CheckingListLambda(resultTransform, row20, 4);
                        ((UiComposerImpl) composer20).updateRememberedValue(action2M20);
                    }
                    int i22 = iIntValue40 >> 3;
                    DimenTokens.CheckingListRowItem(row20, (Action2) action2M20, (UiComposerImpl) composer20, i22 & 14);
                }
                return unit;
            case 20:
                // Card variant of kind 19, with tag 5.
                CheckingListGroupedRow row21 = (CheckingListGroupedRow) obj2;
                UiComposer composer21 = (UiComposer) obj3;
                int iIntValue42 = ((Integer) obj4).intValue();
                if ((iIntValue42 & 48) == 0) {
                    iIntValue42 |= ((UiComposerImpl) composer21).changed(row21) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer21).shouldExecute(iIntValue42 & 1, (iIntValue42 & 145) != 144)) {
                    ((UiComposerImpl) composer21).skipToGroupEnd();
                } else {
                    boolean zChanged21 = ((UiComposerImpl) composer21).changed(resultTransform) | ((iIntValue42 & 112) == 32);
                    Object action2M21 = ((UiComposerImpl) composer21).rememberedValue();
                    if (zChanged21 || action2M21 == ComposableConstants.EMPTY) {
                        action2M21 = new CheckingListLambda(resultTransform, row21, 5);
                        ((UiComposerImpl) composer21).updateRememberedValue(action2M21);
                    }
                    int i23 = iIntValue42 >> 3;
                    DimenTokens.CheckingListRowCard(row21, (Action2) action2M21, (UiComposerImpl) composer21, i23 & 14);
                }
                return unit;
            case 21:
                // Serial items of a shipping detail use ShippingLambda tag 21 and
                // ShippingDetailSerialContent.
                ShippingDetailSerialItemRow row22 = (ShippingDetailSerialItemRow) obj2;
                UiComposer composer22 = (UiComposer) obj3;
                int iIntValue44 = ((Integer) obj4).intValue();
                if ((iIntValue44 & 48) == 0) {
                    iIntValue44 |= ((UiComposerImpl) composer22).changed(row22) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer22).shouldExecute(iIntValue44 & 1, (iIntValue44 & 145) != 144)) {
                    ((UiComposerImpl) composer22).skipToGroupEnd();
                } else {
                    boolean zChanged22 = ((UiComposerImpl) composer22).changed(resultTransform) | ((iIntValue44 & 112) == 32);
                    Object action2M22 = ((UiComposerImpl) composer22).rememberedValue();
                    if (zChanged22 || action2M22 == ComposableConstants.EMPTY) {
                        action2M22 = new ShippingLambda(21, resultTransform, row22);
                        ((UiComposerImpl) composer22).updateRememberedValue(action2M22);
                    }
                    int i24 = iIntValue44 >> 3;
                    ShippingDetailSerialContent.ShippingDetailSerialRowItem(row22, (Action2) action2M22, (UiComposerImpl) composer22, i24 & 14);
                }
                return unit;
            case 22:
                // Kinds 22 to 25 are delegated to the helpers below. Each helper repeats the same
                // flag steps and returns UnitValue.INSTANCE itself, so this switch just passes
                // their result on.
                return renderShippingOrder(obj, obj2, obj3, obj4);
            case 23:
                return renderShippingRow(obj, obj2, obj3, obj4);
            case 24:
                return renderShippingSerial(obj, obj2, obj3, obj4);
            case 25:
                return renderWaybillInfo(obj, obj2, obj3, obj4);
            default:
                // Every kind outside 0 to 25 ends up here, so this cast throws ClassCastException
                // unless obj2 really is a WaybillInfoByPODInvoiceRow.
                WaybillInfoByPODInvoiceRow row23 = (WaybillInfoByPODInvoiceRow) obj2;
                UiComposer composer23 = (UiComposer) obj3;
                int iIntValue46 = ((Integer) obj4).intValue();
                if ((iIntValue46 & 48) == 0) {
                    iIntValue46 |= ((UiComposerImpl) composer23).changed(row23) ? 32 : 16;
                }
                if (!((UiComposerImpl) composer23).shouldExecute(iIntValue46 & 1, (iIntValue46 & 145) != 144)) {
                    ((UiComposerImpl) composer23).skipToGroupEnd();
                } else {
                    // First of three callbacks, with PodWaybillLambda tags 0, 1 and 2. Each block
                    // repeats the same change test, so a scope or row change rebuilds all three
                    // together, and a first run, where each read returns EMPTY, builds all three.
                    boolean zChanged23 = ((UiComposerImpl) composer23).changed(resultTransform) | ((iIntValue46 & 112) == 32);
                    Object action2M23 = ((UiComposerImpl) composer23).rememberedValue();
                    if (zChanged23 || action2M23 == ComposableConstants.EMPTY) {
                        action2M23 = new PodWaybillLambda(resultTransform, row23, 0);
                        ((UiComposerImpl) composer23).updateRememberedValue(action2M23);
                    }
                    // Same test as above, evaluated again. changed(resultTransform) is called once
                    // per block, three times per render.
                    boolean zChanged24 = ((UiComposerImpl) composer23).changed(resultTransform) | ((iIntValue46 & 112) == 32);
                    Object action2M24 = ((UiComposerImpl) composer23).rememberedValue();
                    if (zChanged24 || action2M24 == ComposableConstants.EMPTY) {
                        action2M24 = new PodWaybillLambda(resultTransform, row23, 1);
                        ((UiComposerImpl) composer23).updateRememberedValue(action2M24);
                    }
                    // The third block finishes the set. Keep the three blocks in this order and
                    // count, since each pairs its own rememberedValue read with its own
                    // updateRememberedValue write.
                    boolean zChanged25 = ((UiComposerImpl) composer23).changed(resultTransform) | ((iIntValue46 & 112) == 32);
                    Object action2M25 = ((UiComposerImpl) composer23).rememberedValue();
                    if (zChanged25 || action2M25 == ComposableConstants.EMPTY) {
                        action2M25 = new PodWaybillLambda(resultTransform, row23, 2);
                        ((UiComposerImpl) composer23).updateRememberedValue(action2M25);
                    }
                    int i25 = iIntValue46 >> 3;
                    // The callbacks are passed in tag order 0, 1, 2. The shifted flags, for
                    // example 32 giving 4, are the last argument.
                    ShippingScreensKt.WaybillInfoByPodInvoiceRowItem(row23, (Action2) action2M23, (Action2) action2M24, (Action2) action2M25, (UiComposerImpl) composer23, i25 & 14);
                }
                return unit;
        }
    }

    /**
     * Kind 25 builds two WaybillInfoLambda callbacks, tags 0 and 1, for WaybillInfoRowItem. The
     * scope is read before the flag test, which makes no difference because the field is final.
     */
    private final Object renderWaybillInfo(Object obj, Object obj2, Object obj3, Object obj4) {
        WaybillInfoRow row = (WaybillInfoRow) obj2;
        UiComposer composer = (UiComposer) obj3;
        ResultTransform resultTransform = this.scope;
        int iIntValue2 = ((Integer) obj4).intValue();
        if ((iIntValue2 & 48) == 0) {
            // The same fill-in as in combine, written through a temporary. An unchanged row with
            // flags 0 gives 16, which later shifts to 2.
            int i = ((UiComposerImpl) composer).changed(row) ? 32 : 16;
            iIntValue2 = i | iIntValue2;
        }
        // Flags 144 make the second argument false. Whether the call skips is then up to
        // shouldExecute, as in every other kind.
        if (!((UiComposerImpl) composer).shouldExecute(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
        } else {
            // The row counts as changed only when bit 32 is the one set among 16, 32 and 64.
            boolean zChanged = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged || action2M == ComposableConstants.EMPTY) {
                action2M = new WaybillInfoLambda(resultTransform, row, 0);
                ((UiComposerImpl) composer).updateRememberedValue(action2M);
            }
            // The second block uses the same test, so both callbacks are always rebuilt together,
            // never one alone.
            boolean zChanged2 = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M2 = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged2 || action2M2 == ComposableConstants.EMPTY) {
                action2M2 = new WaybillInfoLambda(resultTransform, row, 1);
                ((UiComposerImpl) composer).updateRememberedValue(action2M2);
            }
            int i2 = iIntValue2 >> 3;
            ShippingScreensKt.WaybillInfoRowItem(row, (Action2) action2M, (Action2) action2M2, (UiComposerImpl) composer, i2 & 14);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 24 reads the scope only inside the render branch. A skipped call therefore never reads
     * the field.
     */
    private final Object renderShippingSerial(Object obj, Object obj2, Object obj3, Object obj4) {
        ShippingSerialRow row = (ShippingSerialRow) obj2;
        UiComposer composer = (UiComposer) obj3;
        int iIntValue2 = ((Integer) obj4).intValue();
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((UiComposerImpl) composer).changed(row) ? 32 : 16;
        }
        if (!((UiComposerImpl) composer).shouldExecute(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
        } else {
            ResultTransform resultTransform = this.scope;
            boolean zChanged = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged || action2M == ComposableConstants.EMPTY) {
                // Tag 26 is passed to ShippingLambda unchanged, alongside the scope and this row.
                action2M = new ShippingLambda(26, resultTransform, row);
                ((UiComposerImpl) composer).updateRememberedValue(action2M);
            }
            // The shift and mask keep only the row's change bits, for example 16 becomes 2 and 32
            // becomes 4.
            int i = iIntValue2 >> 3;
            ShippingSerialRowViews.ShippingSerialRowItem(row, (Action2) action2M, (UiComposerImpl) composer, i & 14);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 23 builds six ShippingRowLambda callbacks, tags 0 to 5, all controlled by the same
     * test, and passes them in that order to ShippingRowItem.
     */
    private final Object renderShippingRow(Object obj, Object obj2, Object obj3, Object obj4) {
        ShippingRow row = (ShippingRow) obj2;
        UiComposer composer = (UiComposer) obj3;
        ResultTransform resultTransform = this.scope;
        int iIntValue2 = ((Integer) obj4).intValue();
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((UiComposerImpl) composer).changed(row) ? 32 : 16;
        }
        if (!((UiComposerImpl) composer).shouldExecute(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
        } else {
            // The change test is recomputed before each of the six blocks, so
            // changed(resultTransform) is called six times for every rendered row.
            boolean zChanged = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged || action2M == ComposableConstants.EMPTY) {
                action2M = new ShippingRowLambda(resultTransform, row, 0);
                ((UiComposerImpl) composer).updateRememberedValue(action2M);
            }
            // Each later block repeats the read, compare and store steps with the next tag. The
            // order here must match the parameter order in ShippingRowItem, or callbacks would be
            // handed to the wrong slots.
            boolean zChanged2 = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M2 = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged2 || action2M2 == ComposableConstants.EMPTY) {
                action2M2 = new ShippingRowLambda(resultTransform, row, 1);
                ((UiComposerImpl) composer).updateRememberedValue(action2M2);
            }
            boolean zChanged3 = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M3 = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged3 || action2M3 == ComposableConstants.EMPTY) {
                action2M3 = new ShippingRowLambda(resultTransform, row, 2);
                ((UiComposerImpl) composer).updateRememberedValue(action2M3);
            }
            boolean zChanged4 = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M4 = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged4 || action2M4 == ComposableConstants.EMPTY) {
                action2M4 = new ShippingRowLambda(resultTransform, row, 3);
                ((UiComposerImpl) composer).updateRememberedValue(action2M4);
            }
            boolean zChanged5 = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M5 = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged5 || action2M5 == ComposableConstants.EMPTY) {
                action2M5 = new ShippingRowLambda(resultTransform, row, 4);
                ((UiComposerImpl) composer).updateRememberedValue(action2M5);
            }
            boolean zChanged6 = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M6 = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged6 || action2M6 == ComposableConstants.EMPTY) {
                action2M6 = new ShippingRowLambda(resultTransform, row, 5);
                ((UiComposerImpl) composer).updateRememberedValue(action2M6);
            }
            // As elsewhere, flags 32 give 4 and flags 16 give 2. Other bits of the incoming flags
            // are dropped by the mask.
            int i = iIntValue2 >> 3;
            ShippingScreensKt.ShippingRowItem(row, (Action2) action2M, (Action2) action2M2, (Action2) action2M3, (Action2) action2M4, (Action2) action2M5, (Action2) action2M6, (UiComposerImpl) composer, i & 14);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 22 renders a shipping order row with a single ShippingLambda callback, tag 25. It reads
     * the scope only after shouldExecute has allowed rendering.
     */
    private final Object renderShippingOrder(Object obj, Object obj2, Object obj3, Object obj4) {
        ShippingOrderRow row = (ShippingOrderRow) obj2;
        UiComposer composer = (UiComposer) obj3;
        int iIntValue2 = ((Integer) obj4).intValue();
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((UiComposerImpl) composer).changed(row) ? 32 : 16;
        }
        if (!((UiComposerImpl) composer).shouldExecute(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
        } else {
            ResultTransform resultTransform = this.scope;
            boolean zChanged = ((UiComposerImpl) composer).changed(resultTransform) | ((iIntValue2 & 112) == 32);
            Object action2M = ((UiComposerImpl) composer).rememberedValue();
            if (zChanged || action2M == ComposableConstants.EMPTY) {
                // Rebuilt when the scope changes, when bit 32 marks the row as changed, or when
                // nothing has been stored yet.
                action2M = new ShippingLambda(25, resultTransform, row);
                ((UiComposerImpl) composer).updateRememberedValue(action2M);
            }
            int i = iIntValue2 >> 3;
            // The renderer receives the row, the callback, the composer and the masked flags, and
            // nothing else.
            ShippingOrderRowViews.ShippingOrderRowItem(row, (Action2) action2M, (UiComposerImpl) composer, i & 14);
        }
        return UnitValue.INSTANCE;
    }
}
