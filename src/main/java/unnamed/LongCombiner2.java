/*
 * Interface that combines two long values into one, with a DEFAULT mode constant.
 */
package unnamed;

public interface LongCombiner2 {
   CoroutineParentKey defaultMode = CoroutineParentKey.DEFAULT;

   long combine(long first, long second);
}
