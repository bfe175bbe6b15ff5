/*
 * Every instance equals every other and they all share one hash code, so any instance serves as
 * the same map key. Each still builds its own Flow5, passing 4.
 */
package unnamed;

public final class SingletonKey {
    public final Flow5 pool;

    public SingletonKey() {
        int regionId = PoolConstants.REGION_ID;
        this.pool = new Flow5(4);
    }

    public boolean equals(Object other) {
        return other instanceof SingletonKey;
    }

    public int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
