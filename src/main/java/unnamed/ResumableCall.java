/*
 * Continuation for a suspended owner.handle call. invokeSuspend stores the outcome, sets the sign
 * bit of resumeState, and calls handle again with nulls and itself as the continuation.
 */
package unnamed;

public final class ResumableCall extends Continuation2 {
   public Object result;
   public int resumeState;
   public final CrashLogHandler owner;

   public ResumableCall(CrashLogHandler crashLogHandler, Continuation2 continuation) {
      super(continuation);
      this.owner = crashLogHandler;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.handle(null, null, (Continuation2)this);
   }
}
