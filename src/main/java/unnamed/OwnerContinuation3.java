/*
 * Continuation for the owner's suspending execute call: on resume it stores the result, sets the
 * top bit of label, and re-enters execute with itself.
 */
package unnamed;

public final class OwnerContinuation3 extends Continuation2 {
   public final SuspendableAction owner;
   public Object result;
   public int label;
   public BooleanState flow;

   public OwnerContinuation3(SuspendableAction owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
