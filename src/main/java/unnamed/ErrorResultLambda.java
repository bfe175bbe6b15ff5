/*
 * Suspend lambda used as a flow error handler for the picking list view model. invoke builds a
 * fresh copy that carries the caught throwable and runs it at once, and the copy's invokeSuspend
 * posts an ErrorRecoveryStep event holding that throwable, tagged 15 when caseIndex is 0 and 17
 * otherwise. The caseIndex passes unchanged from the invoked instance to the copy.
 */
package unnamed;

public final class ErrorResultLambda extends SuspendLambda implements SuspendFunction3 {
   public Throwable error;

   public final int caseIndex;

   public final PickingListViewModel owner;

   public ErrorResultLambda(PickingListViewModel owner, Continuation completion, int caseIndex) {
      super(3, completion);
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object collector, Object throwable, Object continuation) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      PickingListViewModel owner = this.owner;
      FlowCollector flowCollector = (FlowCollector) collector;
      Throwable error = (Throwable) throwable;
      Continuation completion = (Continuation) continuation;
      switch (caseIndex) {
         case 0: {
            // A new instance per call gives each failure its own error field; the collector
            // argument is not used.
            ErrorResultLambda lambda = new ErrorResultLambda(owner, completion, 0);
            lambda.error = error;
            lambda.invokeSuspend(unit);
            return unit;
         }
         default: {
            ErrorResultLambda lambda = new ErrorResultLambda(owner, completion, 1);
            lambda.error = error;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      BaseViewModel viewModel = this.owner;
      Throwable error = this.error;

      switch (caseIndex) {
         case 0:
            // Rethrows if the resumed result is a failure, so no event is posted in that case.
            ResultKt.throwOnFailure(result);
            viewModel.postEvent(new ErrorRecoveryStep(error, 15));
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            viewModel.postEvent(new ErrorRecoveryStep(error, 17));
            return unit;
      }
   }
}
