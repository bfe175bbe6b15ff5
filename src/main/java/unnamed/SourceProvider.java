/*
 * Supplier that takes the next element from a channel and turns a Closed result into null. kind 0
 * returns the element as a FlingResult and any other kind returns it as a Payload. An element of
 * any other type fails the cast.
 */
package unnamed;

public final class SourceProvider implements ComposableFunction {

   public final Channel source;

   public final int kind;

   public SourceProvider(Channel source, int i) {
      this.kind = i;
      this.source = source;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Channel source = this.source;
      Object result;
      switch (kind) {
         case 0:
            result = source.receive();
            Object obj;
            if (result instanceof Closed) {
               obj = null;
            } else {
               obj = result;
            }
            return (FlingResult)obj;
         default:
            result = source.receive();
            if (result instanceof Closed) {
               result = null;
            }
            return (Payload)result;
      }
   }
}
