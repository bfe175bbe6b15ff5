/*
 * Links a ViewTree owner to an anchor, a block and tracking data. It counts as valid only while it
 * has an owner and a valid anchor. invalidate reports IGNORED when there is no owner or the owner
 * returns null.
 */
package unnamed;

public final class Disposable {
    public int flags;
    public ViewTree owner;
    public SourceInfoLeaf anchor;
    public TwoArgFunction block;
    public int token;
    public ObjectTable instances;
    public PointerSource dependencies;

    public Disposable(ViewTree viewTree) {
        this.owner = viewTree;
    }

    public final boolean isValid() {
        if (this.owner != null) {
            SourceInfoLeaf anchor = this.anchor;
            if (anchor != null ? anchor.isValid() : false) {
                return true;
            }
        }
        return false;
    }

    public final IgnoreResult invalidate(Object obj) {
        IgnoreResult result;
        ViewTree viewTree = this.owner;
        return (viewTree == null || (result = viewTree.invalidateScope(this, obj)) == null) ? IgnoreResult.IGNORED : result;
    }

    public final void release() {
        ViewTree viewTree = this.owner;
        if (viewTree != null) {
            // The owner is marked for pending invalidation and its tracker cleared before every
            // reference is dropped.
            viewTree.pendingInvalidation = true;
            viewTree.tracker.clear();
        }
        this.owner = null;
        this.block = null;
        this.instances = null;
        this.dependencies = null;
    }

    public final void setFlag(boolean z) {
        if (z) {
            this.flags |= 32;
        } else {
            // -33 is ~32, so only bit 32 is cleared and the other flags are kept.
            this.flags &= -33;
        }
    }

    public final void setBlock(TwoArgFunction twoArgFunction) {
        this.block = twoArgFunction;
    }
}
