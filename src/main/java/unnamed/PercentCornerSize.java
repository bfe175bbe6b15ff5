/*
 * A corner size given as a percentage of the shape's smaller side. The constructor checks that the
 * percentage is in range, and resolve turns it into a length for a given packed size.
 */
package unnamed;

public final class PercentCornerSize implements CornerSizeSpec {
   public final float percent;

   public PercentCornerSize(float percent) {
      this.percent = percent;
      // Both ends, 0 and 100, are allowed; values outside them reach AnimationErrors.raise.
      if (!(percent < 0.0F) && !(percent > 100.0F)) {
      } else {
         AnimationErrors.raise("The percent should be in the range of [0, 100]");
      }
   }

   @Override
   public final float resolve(long size, Density density) {
      float minDimension = PackedSize.minDimension(size);
      // Scales the smaller dimension. For example, 25 percent of a 200 by 80 size gives 0.25 * 80
      // = 20.
      return this.percent / 100.0F * minDimension;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PercentCornerSize)) {
         return false;
      } else if (Float.compare(this.percent, ((PercentCornerSize)other).percent) != 0) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.percent);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = " + this.percent + "%)";
   }
}
