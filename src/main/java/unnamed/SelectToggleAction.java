/*
 * Function reference called with a previous and a current NavTarget. It acts only when the
 * receiver node is attached and the focused flag actually changed. Variant 0 treats the receiver
 * as a SelectableChain and only manages its pin handle: it obtains and acquires a handle on focus
 * gain, and releases and clears it on focus loss. Any other variant treats the receiver as a
 * FocusableNode. It also reports the change to onFocusChanged, launches a coroutine on gain,
 * refreshes bounds, invalidates the node and emits focus interactions.
 */
package unnamed;

public final class SelectToggleAction extends FunctionRef implements TwoArgFunction {
    public final int variant;

    /**
     * The arguments reach FunctionRef in a different order than they are received; variant is kept
     * here and chooses the branch in invoke.
     */
    public SelectToggleAction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public Object invoke(final Object previous, final Object current) {
        final int variant = this.variant;
        final UnitValue unit = UnitValue.INSTANCE;
        PinHandle handle = null;
        final Object receiver = this.receiver;
        switch (variant) {
            case 0: {
                final NavTarget previousState = (NavTarget) previous;
                final NavTarget currentState = (NavTarget) current;
                final SelectableChain node = (SelectableChain) receiver;
                // Detached nodes, and calls where both states have the same focus, return without
                // side effects.
                if (node.isAttached) {
                    final boolean focused = currentState.isFocused();
                    if (focused != previousState.isFocused()) {
                        if (focused) {
                            // The DeferredAction gets the empty holder and the node, and the
                            // handle is read from holder.value once registerSnapshotObserver
                            // returns. If the holder is still null, no handle is kept.
                            final Bundle2 holder = new Bundle2();
                            ContextUtils.registerSnapshotObserver(node, new DeferredAction(0, holder, node));
                            final PinHandle pinned = (PinHandle) holder.value;
                            // Only a non-null handle is acquired, and node.pinHandle is assigned
                            // either way, so it is null when no handle came back.
                            if (pinned != null) {
                                pinned.acquire();
                                handle = pinned;
                            }
                            node.pinHandle = handle;
                        } else {
                            // Releasing before clearing balances the acquire made when focus was
                            // gained.
                            final PinHandle pinHandle = node.pinHandle;
                            if (pinHandle != null) {
                                pinHandle.release();
                            }
                            node.pinHandle = null;
                        }
                    }
                }
                return unit;
            }
            default: {
                final NavTarget previousState = (NavTarget) previous;
                final NavTarget currentState = (NavTarget) current;
                final FocusableNode node = (FocusableNode) receiver;
                if (node.isAttached) {
                    final boolean focused = currentState.isFocused();
                    if (focused != previousState.isFocused()) {
                        // The listener hears about the change before any pinning or event
                        // emission, in both directions.
                        final ResultTransform callback = node.onFocusChanged;
                        if (callback != null) {
                            callback.invoke(focused);
                        }
                        if (focused) {
                            // The coroutine is started only on focus gain, in the node's own
                            // scope.
                            CoroutineLauncher.launch(node.getCoroutineScope(), null, new SuspendBlockLambda(node, null, 8), 1);
                            final Bundle2 holder = new Bundle2();
                            ContextUtils.registerSnapshotObserver(node, new DeferredAction(2, holder, node));
                            // Same pin pattern as variant 0: acquire a non-null handle and store
                            // whatever came back, possibly null.
                            PinHandle pinned = (PinHandle) holder.value;
                            if (pinned != null) {
                                pinned.acquire();
                            } else {
                                pinned = null;
                            }
                            node.pinHandle = pinned;
                            final NodeCoordinates coordinates = node.coordinates;
                            // On gain, bounds refresh only when coordinates exist and their tail
                            // is attached; on loss the refresh is unconditional.
                            if (coordinates != null && coordinates.getTail().isAttached) {
                                node.refreshBounds();
                            }
                        } else {
                            final PinHandle pinHandle = node.pinHandle;
                            if (pinHandle != null) {
                                pinHandle.release();
                            }
                            node.pinHandle = null;
                            node.refreshBounds();
                        }
                        // Invalidation runs after every focus change, gain or loss.
                        ComposerSlots.invalidate(node);
                        final ScopeHolder2 interactionSource = node.interactionSource;
                        // Interactions are emitted only when a source is set; otherwise focusEvent
                        // is left unchanged.
                        if (interactionSource != null) {
                            final FocusGained gained = node.focusEvent;
                            // On gain, any FocusGained still open is first closed with a matching
                            // FocusLost, so at most one stays open. A new FocusGained is then
                            // emitted and remembered. So gain emits g1, a second gain emits
                            // FocusLost(g1) and then g2, and a loss emits FocusLost(g2).
                            if (focused) {
                                if (gained != null) {
                                    node.emit(interactionSource, new FocusLost(gained));
                                    node.focusEvent = null;
                                }
                                final FocusGained event = new FocusGained();
                                node.emit(interactionSource, event);
                                node.focusEvent = event;
                            } else if (gained != null) {
                                node.emit(interactionSource, new FocusLost(gained));
                                node.focusEvent = null;
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
