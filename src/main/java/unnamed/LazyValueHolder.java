/*
 * Adapter over a yl5 source: a() and c() each call the same-named method on source.f(), fetched
 * again on every call. The constructor also creates state and cache, which neither method reads.
 */
package unnamed;

public final class LazyValueHolder implements vc {
    public final yl5 source;
    public vn config;
    public final ij3 state;
    public final wu2 cache;

    public LazyValueHolder(yl5 source, vn config) {
        this.source = source;
        this.config = config;
        this.state = m04.M(new zv1(0L));
        long[] emptyKeys = yo4.a;
        this.cache = new wu2();
    }

    @Override
    public final Object a() {
        return this.source.f().a();
    }

    @Override
    public final Object c() {
        return this.source.f().c();
    }
}
