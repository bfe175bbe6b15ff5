/*
 * Holds one object weakly, so it can still be garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object referent) {
        super(referent);
    }
}
