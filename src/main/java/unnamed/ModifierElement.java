/*
 * A modifier made of one element: folding applies the operation once to itself, and any tests the
 * predicate on itself alone.
 */
package unnamed;

public interface ModifierElement extends ComposeModifier {
   @Override
   default Object foldIn(SuspendFunction2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   default boolean any(SuspendFunction1 predicate) {
      return ((Boolean) predicate.invoke(this)).booleanValue();
   }
}
