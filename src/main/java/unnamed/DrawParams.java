/*
 * Mutable bundle of density, canvas, layout direction and packed size, with value equality so that
 * bundles holding equal parts compare and hash alike.
 */
package unnamed;

public final class DrawParams {

   public Density density;
   public Canvas canvas;
   public LayoutDirection layoutDirection;
   /**
    * Packed size value. It is compared with PackedSize.areEqual and printed through
    * PackedSize.formatSize rather than as a raw long.
    */
   public long size;

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DrawParams) {
            DrawParams params = (DrawParams)other;
            // Density and canvas are compared through Objects2.equal, and layout direction by
            // identity; any one difference makes the bundles unequal.
            if (!Objects2.equal(this.density, params.density) || this.layoutDirection != params.layoutDirection || !Objects2.equal(this.canvas, params.canvas) || !PackedSize.areEqual(this.size, params.size)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Folds density, layout direction, canvas and size with the usual multiply-by-31 pattern.
      // The three object fields are dereferenced, so they must be set before hashing.
      return Long.hashCode(this.size) + ((this.canvas.hashCode() + (this.layoutDirection.hashCode() + this.density.hashCode() * 31) * 31) * 31);
   }

   public final String toString() {
      Density density = this.density;
      LayoutDirection layoutDirection = this.layoutDirection;
      Canvas canvas = this.canvas;
      String sizeText = PackedSize.formatSize(this.size);
      StringBuilder builder = new StringBuilder("DrawParams(density=");
      builder.append(density);
      builder.append(", layoutDirection=");
      builder.append(layoutDirection);
      builder.append(", canvas=");
      builder.append(canvas);
      builder.append(", size=");
      builder.append(sizeText);
      builder.append(")");
      return builder.toString();
   }

}
