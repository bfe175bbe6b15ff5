/*
 * Supplies a default size as a boxed Float: 125 converted to pixels through the held density.
 */
package unnamed;

public final class DefaultSizeProvider implements Action2 {
   public final int mode;
   public final Density density;

   public DefaultSizeProvider(Density density, int mode) {
      this.mode = mode;
      this.density = density;
   }

   @Override
   public final Object invoke() {
      float size;
      // Mode 0 and every other mode compute the same 125-unit conversion.
      switch (mode) {
         case 0:
            size = this.density.toPx(125.0F);
            break;
         default:
            size = this.density.toPx(125.0F);
            break;
      }
      return Float.valueOf(size);
   }
}
