/*
 * Immutable pair of an AnimationPriority and a ChildJob, set once at construction.
 */
package unnamed;

public final class PairHolder {
   public final AnimationPriority first;
   public final ChildJob second;

   public PairHolder(AnimationPriority first, ChildJob second) {
      this.first = first;
      this.second = second;
   }
}
