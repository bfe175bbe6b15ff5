/*
 * Composable lambda that stores sixteen arguments for a shipment view. On each invoke with a
 * composer, it forwards them with computed flags to ComposerSlots.shipmentContent and returns
 * Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class ShipmentAction implements TwoArgFunction {
    public final int shipmentId;
    public final ModifierChain context;
    public final ContentColors dimension;
    public final Arrangement listener;
    /**
     * Stored as given, so changes made to the list after construction show up on the next invoke.
     */
    public final ArrayList items;
    public final ContentColors totalWeight;
    /**
     * onSuccess and onFailure are handed through untouched; this class does not call them itself.
     */
    public final ResultTransform onFailure;
    public final ResultTransform onSuccess;
    public final ItemSpacing tags;
    public final long updateTime;
    public final long deadline;
    public final ContentColors volume;
    public final long endTime;
    public final long startTime;
    public final String remark;
    public final ListState filter;

    /**
     * Fields are declared in a different order from these parameters. The constructor and invoke
     * both use the parameter order, which must match the shipmentContent signature position by
     * position. Several neighbours share types (three ContentColors and four longs), so a swap
     * would still compile.
     */
    public ShipmentAction(ModifierChain context, int shipmentId, long startTime, ArrayList items, ListState filterState, ContentColors totalWeight, long endTime, ContentColors volume, long deadline, String remark, ContentColors dimension, long updateTime, ItemSpacing tags, Arrangement listener, ResultTransform onSuccess, ResultTransform onFailure, int i) {
        this.context = context;
        this.shipmentId = shipmentId;
        this.startTime = startTime;
        this.items = items;
        this.filter = filterState;
        this.totalWeight = totalWeight;
        this.endTime = endTime;
        this.volume = volume;
        this.deadline = deadline;
        this.remark = remark;
        this.dimension = dimension;
        this.updateTime = updateTime;
        this.tags = tags;
        this.listener = listener;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Flags are derived from the constant 1 by ChangedFlags.updateChangedFlags, so each call
        // passes the same value.
        int flags = ChangedFlags.updateChangedFlags(1);
        ModifierChain context = this.context;
        int shipmentId = this.shipmentId;
        long startTime = this.startTime;
        ArrayList items = this.items;
        ListState filterState = this.filter;
        ContentColors totalWeight = this.totalWeight;
        long endTime = this.endTime;
        ContentColors volume = this.volume;
        long deadline = this.deadline;
        String remark = this.remark;
        ContentColors dimension = this.dimension;
        long updateTime = this.updateTime;
        ItemSpacing tags = this.tags;
        Arrangement listener = this.listener;
        ResultTransform onSuccess = this.onSuccess;
        ResultTransform onFailure = this.onFailure;
        ComposerSlots.shipmentContent(context, shipmentId, startTime, items, filterState, totalWeight, endTime, volume, deadline, remark, dimension, updateTime, tags, listener, onSuccess, onFailure, composer2, flags);
        return Unit.INSTANCE;
    }
}
