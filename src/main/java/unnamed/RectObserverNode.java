/*
 * While attached, this node is its host's active node. When the host has a listener, attaching
 * registers a RectCallback for the layout node id with the owner view's rect manager. Callbacks
 * sharing an id form a singly linked chain through next, and each new one is added at the tail.
 * Attaching also updates this node's rect flags and calls dispatch. onDetach clears the host's
 * active node only if it still points here, then cancels and drops the registration.
 */
package unnamed;

public final class RectObserverNode extends ValueHolderBase {
    public RectCallback registration;
    public final RectObserverHost owner;

    public RectObserverNode(RectObserverHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAttach() {
        RectObserverHost owner = this.owner;
        owner.activeNode = this;
        if (owner.listener != null) {
            SwitchLambda2 switchLambda2 = new SwitchLambda2(4, this, owner);
            ThemeValues layoutNode = NodeLookup.requireNode(this);
            int id = layoutNode.id;
            RectRegistry rectManager = ((OwnerView) OwnerLookup.requireOwner(layoutNode)).getRectManager();
            CallbackRegistry callbacks = rectManager.callbacks;
            IntKeyMap entries = callbacks.entries;
            RectCallback callback = new RectCallback(callbacks, id, this, switchLambda2);
            // If no entry exists for this id, the new callback becomes the chain head and equals
            // existing, so the walk below is skipped.
            Object existing = entries.get(id);
            if (existing == null) {
                entries.put(id, callback);
                existing = callback;
            }
            RectCallback last = (RectCallback) existing;
            if (last != callback) {
                // append to the end of the chain registered for this id
                while (true) {
                    RectCallback next = last.next;
                    if (next == null) {
                        break;
                    }
                    last = next;
                }
                last.next = callback;
            }

            ThemeValues selfNode = NodeLookup.requireNode(this.node);
            // The rect entry is only changed when layoutState is not -4; dirty and dispatch still
            // run either way.
            if (selfNode.layoutState != -4) {
                RectBuffer rects = rectManager.rects;
                int index = rectManager.indexOf(selfNode);
                long[] data = (long[]) rects.data;
                int flagsIndex = index + 2;
                // set the flag bits of this node's rect entry
                data[flagsIndex] = data[flagsIndex] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }
            rectManager.dirty = true;
            rectManager.dispatch();

            // registration stays null when the host had no listener at attach, so onDetach then
            // has nothing to cancel.
            this.registration = callback;
        }
    }

    @Override
    public final void onDetach() {
        RectObserverHost owner = this.owner;
        // Another node may have become active since, so the slot is cleared only if it still holds
        // this one.
        if (owner.activeNode == this) {
            owner.activeNode = null;
        }
        RectCallback callback = this.registration;
        if (callback != null) {
            callback.cancel();
        }
        this.registration = null;
    }
}
