/*
 * One-argument mapper whose behavior is chosen by classId. Depending on classId, it copies a
 * WaybillListState with preset arguments, null-checks a value and returns Unit, reads a field of a
 * ViewBinder, or returns a ValueHolder unchanged.
 */
package unnamed;

public final class StateFieldMapper implements ResultTransform {

   public final int classId;

   public StateFieldMapper(int classId) {
      this.classId = classId;
   }

   public final Object invoke(Object value) {
      int kind = this.classId;
      Unit unit = Unit.INSTANCE;
      Object result;
      WaybillListState state;
      ValueHolder holder;
      switch (kind) {
         case 0:
            state = (WaybillListState)value;
            // getClass acts as a null check, so a null state throws NullPointerException before
            // the copy.
            state.getClass();
            result = WaybillListState.copy$default(state, null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -1, 14);
            break;
         case 1:
            state = (WaybillListState)value;
            state.getClass();
            // Differs from case 0 only in the last two arguments passed to copy$default.
            result = WaybillListState.copy$default(state, null, null, 0, 0, null, null, null, null, null, null, null, null, null, false, false, 0, false, null, null, false, false, 0, 0, null, null, false, null, null, null, null, null, null, false, -134217729, 15);
            break;
         case 2:
            ((CalendarDate)value).getClass();
            // The input is only checked for null, and the result is always Unit, as in case 3.
            return unit;
         case 3:
            ((Long)value).getClass();
            return unit;
         case 4:
            // Cases 4 to 6 return the root, binding or owner field of the ViewBinder directly.
            return ((ViewBinder)value).root;
         case 5:
            return ((ViewBinder)value).binding;
         case 6:
            return ((ViewBinder)value).owner;
         default:
            // Any other classId returns the holder itself after the null check.
            holder = (ValueHolder)value;
            holder.getClass();
            result = holder;
      }

      return result;
   }
}
