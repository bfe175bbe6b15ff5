/*
 * Binds an onUpdate callback to a SelectionHolder. getState builds a new holder wired to the
 * callback and setState rewires an existing one. Equality and hash depend only on the callback
 * instance.
 */
package unnamed;

final class ModifierNodeAdapter extends StatefulHolder {
    public final ResultTransform onUpdate;

    public ModifierNodeAdapter(ResultTransform onUpdate) {
        this.onUpdate = onUpdate;
    }

    @Override
    public final ValueHolderBase getState() {
        SelectionHolder holder = new SelectionHolder();
        holder.onChange = this.onUpdate;
        return holder;
    }

    /**
     * Only onChange is reassigned, so the rest of the holder's state survives.
     */
    @Override
    public final void setState(ValueHolderBase holder) {
        ((SelectionHolder) holder).onChange = this.onUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierNodeAdapter)) {
            return false;
        }
        return this.onUpdate == ((ModifierNodeAdapter) other).onUpdate;
    }

    @Override
    public final int hashCode() {
        return this.onUpdate.hashCode();
    }
}
