/*
 * Holds the parameters of an elliptical arc path step: both radii, the rotation theta, the two
 * arc-choice flags and the arc start point. It has value semantics: equals compares all seven
 * fields, hashCode mixes them in the same order with multiplier 31, and toString lists them under
 * labels.
 */
package unnamed;

public final class ArcToOp extends PathOp {
   public final float horizontalRadius;
   public final float verticalRadius;
   public final float theta;
   /**
    * Together with isPositiveArc, this picks which of the candidate arcs between the endpoints is
    * drawn.
    */
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartX;
   public final float arcStartY;

   public ArcToOp(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
      // Passes a fixed code to PathOp, so every arc instance carries the same superclass value.
      super(3);
      this.horizontalRadius = horizontalRadius;
      this.verticalRadius = verticalRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartX = arcStartX;
      this.arcStartY = arcStartY;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArcToOp)) {
         return false;
      } else {
         ArcToOp that = (ArcToOp)other;
         // Float.compare is used instead of ==, so a NaN field equals a NaN field, while 0.0 and
         // -0.0 count as different. Every float comparison below follows the same rule.
         if (Float.compare(this.horizontalRadius, that.horizontalRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalRadius, that.verticalRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, that.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != that.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != that.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartX, that.arcStartX) != 0) {
            return false;
         } else {
            if (Float.compare(this.arcStartY, that.arcStartY) != 0) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Float.hashCode uses the float's bit pattern, which matches the Float.compare equality in
      // equals. The running value is multiplied by 31 before each next field, and arcStartY is
      // added last without a multiply.
      int hash = Float.hashCode(this.horizontalRadius) * 31;
      int vertical = HashMath.mixFloat(this.verticalRadius, hash, 31);
      int flags = HashUtil.mixBoolean(HashUtil.mixBoolean(HashMath.mixFloat(this.theta, vertical, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
      int start = HashMath.mixFloat(this.arcStartX, flags, 31);
      return Float.hashCode(this.arcStartY) + start;
   }

   @Override
   public final String toString() {
      // The labels name the radii horizontalEllipseRadius and verticalEllipseRadius, not the field
      // names.
      StringBuilder builder = HashMath.builderWithFloats("ArcTo(horizontalEllipseRadius=", this.horizontalRadius, ", verticalEllipseRadius=", this.verticalRadius, ", theta=");
      builder.append(this.theta);
      builder.append(", isMoreThanHalf=");
      builder.append(this.isMoreThanHalf);
      builder.append(", isPositiveArc=");
      builder.append(this.isPositiveArc);
      builder.append(", arcStartX=");
      builder.append(this.arcStartX);
      builder.append(", arcStartY=");
      builder.append(this.arcStartY);
      builder.append(")");
      return builder.toString();
   }
}
