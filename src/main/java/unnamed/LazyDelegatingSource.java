/*
 * Implements px5 by forwarding each of its four methods, arguments unchanged, to the px5 held by
 * value, which m04.M builds from the delegate passed at construction.
 */
package unnamed;

public final class LazyDelegatingSource implements px5 {
    public final ij3 value;
    public LazyDelegatingSource(px5 delegate) {
        this.value = m04.M(delegate);
    }
    public final int a(q01 density) {
        // getValue's result is cast to px5, so any other type there fails with ClassCastException.
        return ((px5) this.value.getValue()).a(density);
    }
    public final int b(q01 density) {
        return ((px5) this.value.getValue()).b(density);
    }
    public final int c(q01 density, v02 constraints) {
        return ((px5) this.value.getValue()).c(density, constraints);
    }
    public final int d(q01 density, v02 constraints) {
        return ((px5) this.value.getValue()).d(density, constraints);
    }
}
