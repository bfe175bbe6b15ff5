/*
 * Stands in for an adapter that cannot be built yet because of a cyclic type dependency. Once
 * delegate is assigned, read, write and getDelegateAdapter all forward to it.
 */
package unnamed;

public final class CyclicTypeAdapter
extends DelegatingAdapter {
    /**
     * Assigned from outside after construction. Until then every call reports the unresolved cycle
     * through ErrorLog.raise.
     */
    public Adapter delegate;

    @Override
    public final Object read(ValueReader reader) {
        Adapter adapter = this.delegate;
        if (adapter != null) {
            return adapter.read(reader);
        }
        // Null is returned only when raise returns normally.
        ErrorLog.raise("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(ValueWriter writer, Object object) {
        Adapter adapter = this.delegate;
        if (adapter != null) {
            adapter.write(writer, object);
            return;
        }
        ErrorLog.raise("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override
    public final Adapter getDelegateAdapter() {
        Adapter adapter = this.delegate;
        if (adapter != null) {
            return adapter;
        }
        ErrorLog.raise("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }
}
