/*
 * Enabled and active default to true; implementors supply readiness, a suspending fetch and delta
 * adjustment.
 */
package unnamed;

public interface Transformer2 {
    default boolean isEnabled() {
        return true;
    }

    default boolean isActive() {
        return true;
    }
    boolean isReady();
    Object fetch(AnimationPriority priority, TwoArgFunction block, Continuation2 continuation);
    float adjust(float delta);
}
