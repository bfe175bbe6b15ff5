/*
 * Holds one shared epsilon: 0.125 divided by 18, about 0.00694.
 */
package unnamed;

public abstract class AnimationThresholds {
    public static final float HAIRLINE_EPSILON = 0.125f / 18.0f;
}
