/*
 * Continuation in which a resume has to contend with a suspend decision. The decision is a
 * volatile int that is read and swapped through Unsafe at a field offset found when the class
 * loads. tryResume records a resume when nothing has been decided yet, dispatches when the caller
 * has already suspended, and logs when the continuation was already resumed.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ResumeOnceContinuation extends ScopedFlow {
   public static final long decisionOffset;
   private volatile int _decision$volatile;

   static {
      try {
         // A failed field lookup is rethrown unchecked, which fails class initialization.
         decisionOffset = UnsafeHolder.unsafe.objectFieldOffset(ResumeOnceContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public ResumeOnceContinuation(Continuation continuation, CoroutineContextValue context) {
      super(continuation, context);
   }

   @Override
   public final void resume(Object state) {
      this.tryResume(state);
   }

   // Marks the decision as resumed (2) unless it was already decided; a suspended caller (1) is dispatched.
   @Override
   public final void tryResume(Object state) {
      Unsafe unsafe;
      long offset;
      do {
         unsafe = UnsafeHolder.unsafe;
         offset = ResumeOnceContinuation.decisionOffset;
         int decision = unsafe.getIntVolatile(this, offset);
         if (decision != 0) {
            if (decision == 1) {
               // The caller has already suspended, so the state is wrapped as a result and
               // dispatched through the intercepted completion.
               ResumeDispatcher.dispatch(BindingKeys.intercepted(this.completion), ContextUtils.toResult(state));
               return;
            }

            ErrorLog.log("Already resumed");
            return;
         }
      } while(!unsafe.compareAndSwapInt(this, offset, 0, 2));
   }

   /**
    * The unchecked cast lets a checked Throwable leave the static initializer without being
    * declared.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
