/*
 * Holds a reusable EMPTY state whose waybill is xv1.a, handed to w14.
 */
package unnamed;

public final class EmptyWaybillState extends w14 {
    public static final EmptyWaybillState EMPTY = new EmptyWaybillState(xv1.a);
    public EmptyWaybillState(pz1 waybill) {
        super(waybill);
    }
}
