/*
 * Node that walks the tree under CoroutineParentKey.TRAVERSAL_KEY on start, with a
 * ReceivingStateReducer, and again on every event, with a CaseDispatchFunction wrapping that
 * event.
 */
package unnamed;

public final class ScreenEffectHandler extends ValueHolderBase implements EventReceiverNode {
    @Override
    public final void onEvent(NodeEvent event) {
        SimpleDateFormatDecoder.traverse(this, CoroutineParentKey.TRAVERSAL_KEY, new CaseDispatchFunction(16, event));
        // Throws NullPointerException if initializer was never assigned.
        this.initializer.getClass();
    }

    @Override
    public final void onStart() {
        SimpleDateFormatDecoder.traverse(this, CoroutineParentKey.TRAVERSAL_KEY, new ReceivingStateReducer(12));
    }

    public ReceivingStateReducer initializer;
}
