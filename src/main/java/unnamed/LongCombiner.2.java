package unnamed;

public interface LongCombiner {
   /**
    * Shared default mode constant for every implementation.
    */
   CoroutineParentKey defaultMode = CoroutineParentKey.DEFAULT;

   long combine(long first, long second);
}
