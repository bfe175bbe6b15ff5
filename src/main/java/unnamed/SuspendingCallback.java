/*
 * Continuation that resumes owner.run, passing itself along to carry the result, the saved state
 * and the label between calls.
 */
package unnamed;

public final class SuspendingCallback extends Continuation2 {
   public Object result;
   public SavedState savedState;
   public int label;
   public final SuspendableAction owner;

   public SuspendingCallback(SuspendableAction owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label before run is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
