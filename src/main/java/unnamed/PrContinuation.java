/*
 * Continuation frame that records the value it is resumed with, sets the sign bit of stateBits,
 * and hands itself back to its owner's resume method, whose return value it passes through.
 */
package unnamed;

final class PrContinuation extends Continuation2 {
   public Object result;
   public Object lastResult;
   public int stateBits;
   public final ContinuationOwner owner;

   public PrContinuation(ContinuationOwner owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      this.stateBits |= Integer.MIN_VALUE;
      return owner.resume(this);
   }
}
