/*
 * Exception with fixed code 1. A kind of 1 picks the first message, and any other kind picks the
 * second.
 */
package unnamed;

public final class CompositionScopeException extends CodedException {
   public CompositionScopeException(int kind) {
      super(1, kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
   }
}
