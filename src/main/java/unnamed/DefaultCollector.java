/*
 * A ji2 subclass with a shared DEFAULT instance built from (0, 0, 3). Its a hook stores a new
 * ComposeLambdaBody that wraps weightType at order's current position, then commits order.
 */
package unnamed;

public final class DefaultCollector extends ji2 {
    public static final DefaultCollector DEFAULT = new DefaultCollector(0, 0, 3);

    public DefaultCollector(int replay, int bufferCapacity, int onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    @Override
    public final void a(CollectorScope layoutState, SubscriptionCount subscriptionCount,
            SharingCollector order, ScrollStateHolder weightType, SharingConfig request) {
        order.set(order.position,new ComposeLambdaBody(4,weightType));
        order.commit();
    }
}
