/*
 * Resolves one service from the scope of a MainActivity, choosing the type by an index fixed at
 * construction. An index of 0 gives AnnotationCleanup, 1 gives AnnotationJsonAdapterFactory, and
 * any other value gives InjectedService. Each call looks the scope up again and passes null as the
 * second argument to get.
 */
package unnamed;

import com.zalvovel.MainActivity;

public final class ServiceLocator2 extends ComposableBase implements Action2 {
   public final int index;
   public final MainActivity activity;

   public ServiceLocator2(MainActivity mainActivity, int index) {
      super(0);
      this.index = index;
      this.activity = mainActivity;
   }

   @Override
   public final Object resolveService() {
      int index = this.index;
      MainActivity mainActivity = this.activity;
      switch (index) {
         case 0: {
            return ScopeAccess.scopeOf(mainActivity).get(TypeKey.of(AnnotationCleanup.class), null);
         }
         case 1: {
            return ScopeAccess.scopeOf(mainActivity).get(TypeKey.of(AnnotationJsonAdapterFactory.class), null);
         }
         default: {
            return ScopeAccess.scopeOf(mainActivity).get(TypeKey.of(InjectedService.class), null);
         }
      }
   }
}
