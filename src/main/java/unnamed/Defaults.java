/*
 * Holds a shared MotionSpec built by Objects2.createSpec with both floats zero.
 */
package unnamed;

public abstract class Defaults {
    public static final MotionSpec ZERO = Objects2.createSpec(0.0f, 0.0f, null, 7);
}
