/*
 * Holds a shared Bezier easing with control points 0.4, 0, 0.2 and 1, plus an object pool created
 * with argument 20.
 */
package unnamed;

public abstract class EasingDefaults {

    public static final BezierEasing standardEasing = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final ObjectPool pool;

    static {
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        pool = new ObjectPool(20);
    }
}
