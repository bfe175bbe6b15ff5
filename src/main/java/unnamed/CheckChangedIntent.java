/*
 * Adjustment intent holding a single boolean flag.
 */
package unnamed;

public final class CheckChangedIntent extends AdjustmentIntent {
    public final boolean show;

    public CheckChangedIntent(boolean z) {
        this.show = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality and hash depend only on show, so any two instances with the same flag are
            // interchangeable as keys.
            return (obj instanceof CheckChangedIntent) && this.show == ((CheckChangedIntent) obj).show;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return RequestBuilder.wrapBoolean("OnShowEdit(show=", ")", this.show);
    }
}
