/*
 * Maps one argument to a result through the interface's single invoke method, with the branch
 * picked by an int fixed when the object is built. Each branch casts the argument to the type it
 * expects. It then returns a constant, a value derived from the argument, or a copy of a state
 * object made through that type's copy method. Branch 0 passes the argument to every listener held
 * in ListenerRegistry while holding that registry's shared lock. A wrong argument type fails with
 * ClassCastException.
 */
package unnamed;

import com.zalvovel.data.loading.models.CheckingGroupByDockPartnerList;

import java.util.List;

public final class DispatchFunction2 implements ResultTransform {

    /**
     * Selects the branch in invoke: 0 through 28 have their own cases, and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;

    /**
     * Both arguments are ignored and kind is always 10, so invoke takes the branch that returns
     * Unit.
     */
    public DispatchFunction2(int kind, LazyMeasureResult measureResult) {
        this.kind = 10;
    }

    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        switch (kind) {

            case 0: {
                Object lock = ListenerRegistry.lock;
                // The lock stays held for the whole loop and the return. Listeners are called in
                // list order with the same argument, and their return values are dropped.
                synchronized (lock) {
                    List listeners = ListenerRegistry.listeners;
                    // The size is read once before the loop, so the loop bounds come from the list
                    // as it was on entry.
                    for (int i = 0, size = listeners.size(); i < size; ++i)
                        ((ResultTransform) listeners.get(i)).invoke(it);
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                ((StateHolder3) it).getClass();
                return Boolean.TRUE;
            }
            case 2: {
                // Only the cast happens, so an argument of another type throws and any
                // CanvasDrawer yields Unit.
                CanvasDrawer region = (CanvasDrawer) it;
                return Unit.INSTANCE;
            }
            case 3: {
                CanvasDrawer ripple = (CanvasDrawer) it;
                return Unit.INSTANCE;
            }
            case 4: {
                List pair = (List) it;
                // The first two elements are read as Number and cut to int, so [3, 7.9] gives
                // IntPair(3, 7). A list with fewer than two elements throws
                // IndexOutOfBoundsException.
                return new IntPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
            }
            case 5: {
                ((Integer) it).getClass();
                // After the null check, the argument's value plays no part in the result.
                return v81.f;
            }
            case 6: {
                ((Integer) it).getClass();
                // Every non-null Integer maps to -1.
                return -1;
            }
            case 7: {
                ((Integer) it).getClass();
                return null;
            }
            case 8: {
                CanvasDrawer progress = (CanvasDrawer) it;
                return Unit.INSTANCE;
            }
            case 9: {
                List pair = (List) it;
                // Converts the list the same way as case 4, but builds a k52 instead.
                return new k52(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
            }
            case 10: {
                ResultValue label = (ResultValue) it;
                return Unit.INSTANCE;
            }
            case 11: {
                KeyValueEntry tag = (KeyValueEntry) it;
                tag.getClass();
                Object setter = tag.setter;
                // Yields the entry's setter only when it is itself a KeyValueEntry. Any other
                // setter, or null, gives null.
                KeyValueEntry entry = setter instanceof KeyValueEntry ? (KeyValueEntry) setter : null;
                return entry;
            }
            case 12: {
                KeyValueEntry header = (KeyValueEntry) it;
                // With key "a" and value 1 the result is "a=1". A null key or value shows up as
                // "null" through string concatenation.
                return header.key + "=" + header.value;
            }
            case 13: {
                ((hv4) it).getClass();
                return Boolean.TRUE;
            }
            case 14: {
                // Unboxing a null Float throws NullPointerException. Otherwise the weight is
                // scaled by a quarter, so 2.0 becomes 0.5.
                float weight = (Float) it;
                return Float.valueOf(0.25f * weight);
            }
            case 15: {
                PurchaseOrderListState copy = (PurchaseOrderListState) it;
                // Cases 15 and 16 differ only in the trailing int and in case 16 passing
                // LoadState2.NONE as the third argument.
                return PurchaseOrderListState.copy(copy, null, null, null, null, false, null, 0, null, false, null, null, false, 0, null, 57343);
            }
            case 16: {
                PurchaseOrderListState copy2 = (PurchaseOrderListState) it;
                return PurchaseOrderListState.copy(copy2, null, null, LoadState2.NONE, null, false, null, 0, null, false, null, null, false, 0, null, 65527);
            }
            case 17: {
                ChartStyle limitLabel = (ChartStyle) it;
                // Cases 17–21 differ only in the trailing int before the final 3, and in case 20
                // passing LoadState2.NONE as the third argument.
                return ChartStyle.copy(limitLabel, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -131073, 3);
            }
            case 18: {
                ChartStyle legend = (ChartStyle) it;
                return ChartStyle.copy(legend, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1048577, 3);
            }
            case 19: {
                ChartStyle spacing = (ChartStyle) it;
                return ChartStyle.copy(spacing, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -193, 3);
            }
            case 20: {
                ChartStyle tooltip = (ChartStyle) it;
                return ChartStyle.copy(tooltip, null, 0, LoadState2.NONE, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -5, 3);
            }
            case 21: {
                ChartStyle crosshair = (ChartStyle) it;
                return ChartStyle.copy(crosshair, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -201326593, 3);
            }
            case 22: {
                ChartConfig safeTitle = (ChartConfig) it;
                // Cases 22–26 match cases 17–21 one for one in their trailing values. The
                // ChartConfig copy takes one more false than the ChartStyle copy.
                return ChartConfig.copy(safeTitle, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -131073, 3);
            }
            case 23: {
                ChartConfig safeSubtitle = (ChartConfig) it;
                return ChartConfig.copy(safeSubtitle, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -1048577, 3);
            }
            case 24: {
                ChartConfig safeXTitle = (ChartConfig) it;
                return ChartConfig.copy(safeXTitle, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -193, 3);
            }
            case 25: {
                ChartConfig safeYTitle = (ChartConfig) it;
                return ChartConfig.copy(safeYTitle, null, 0, LoadState2.NONE, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -5, 3);
            }
            case 26: {
                ChartConfig safeColors = (ChartConfig) it;
                return ChartConfig.copy(safeColors, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, false, -201326593, 3);
            }
            case 27: {
                CheckingGroupByDockPartnerList partner = (CheckingGroupByDockPartnerList) it;
                partner.getClass();
                String partnerName = partner.getPartnerName();
                // A null partner name becomes the empty string, so this branch never returns null.
                return partnerName != null ? partnerName : "";
            }
            case 28: {
                ReceivingListState copy3 = (ReceivingListState) it;
                return ReceivingListState.copy(copy3, null, 0, LoadState2.NONE, null, null, 0, null, null, false, 0, 0, 16379);
            }
            default: {
                // Makes the same call as case 28, so any kind beyond the listed cases behaves
                // exactly like 28.
                ReceivingListState copy4 = (ReceivingListState) it;
                return ReceivingListState.copy(copy4, null, 0, LoadState2.NONE, null, null, 0, null, null, false, 0, 0, 16379);
            }
        }
    }

    public DispatchFunction2(int kind) {
        // Stores the value with no range check, leaving invoke to send unknown values to the
        // default branch.
        this.kind = kind;
    }

    public DispatchFunction2(StateFilterOwner owner) {
        // The owner is ignored and kind is always 1, so invoke returns TRUE for any non-null
        // StateHolder3.
        this.kind = 1;
    }
}
