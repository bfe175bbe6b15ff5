/*
 * Plain pair of a semantics node wrapper and a measure context.
 */
package unnamed;

public final class ResultPair {

   public final SemanticsNodeWrapper first;

   public final MeasureContext second;

   public ResultPair(SemanticsNodeWrapper first, MeasureContext second) {
      this.first = first;
      this.second = second;
   }
}
