/*
 * Node holding a mutable PrefetchState and reporting one constant string key for every instance.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ValueHolderBase implements KeyedNode {

    public PrefetchState prefetchState;

    @Override
    public final Object key() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
