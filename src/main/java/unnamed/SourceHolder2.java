/*
 * Holds one ChildJob reference, fixed at construction, for other code to read.
 */
package unnamed;

public final class SourceHolder2 {
   public final ChildJob source;

   public SourceHolder2(ChildJob source) {
      this.source = source;
   }
}
