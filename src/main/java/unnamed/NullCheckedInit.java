/*
 * Task subclass whose constructor ignores its registry argument and only calls super.
 */
package unnamed;

public final class NullCheckedInit extends BaseTask {
   public NullCheckedInit(TaskRegistry registry) {
      super();
   }
}
