/*
 * Holds shared singletons: an instance, a vector built from two zero coordinates, and a pool.
 */
package unnamed;

public final class Defaults3 {

    public static final Defaults3 instance = new Defaults3();
    public static final Vector2D zeroValue = Objects2.create(0.0F, 0.0F, null, 7);
    public static final Marker2 pool = new Marker2();
}
