/*
 * Derives an animation's duration from two integer parts and ignores the vectors passed in.
 */
package unnamed;

public interface DurationSpec extends AnimationTiming {
   int periodSeconds();

   int initialDelaySeconds();

   /**
    * Adds the two values and multiplies by 1,000,000; for example, 2 and 1 give 3,000,000.
    */
   @Override
   default long durationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      int delay = initialDelaySeconds();
      return (periodSeconds() + delay) * 1000000L;
   }
}
