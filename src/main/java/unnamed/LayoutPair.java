/*
 * Immutable holder pairing a scroll state with a fling behavior, both fixed at construction.
 */
package unnamed;

public final class LayoutPair {
   public final AnimationPriority scrollState;
   public final ChildJob flingBehavior;
   
   public LayoutPair(AnimationPriority scrollState, ChildJob flingBehavior) {
      this.scrollState = scrollState;
      this.flingBehavior = flingBehavior;
   }
}
