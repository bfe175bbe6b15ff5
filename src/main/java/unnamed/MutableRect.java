/*
 * A rectangle with mutable float edges that can be clipped, tested for emptiness and shifted by a
 * packed x/y offset. Each operation changes the four edges in place.
 */
package unnamed;

public final class MutableRect {
   /**
    * Set to 1 by the no-arg constructor and to 0 by the four-value one; only variant 1 gets the
    * formatted toString.
    */
   public final int variant;
   public float left;
   public float top;
   public float right;
   public float bottom;

   public MutableRect() {
      this.variant = 1;
      this.left = 0.0F;
      this.top = 0.0F;
      this.right = 0.0F;
      this.bottom = 0.0F;
   }

   public MutableRect(float left, float top, float right, float bottom) {
      this.variant = 0;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Keeps only the overlap. For example, (0,0,10,10) intersected with (5,5,20,20) becomes
    * (5,5,10,10). With no overlap, left ends up at or past right, or top at or past bottom, so
    * isEmpty returns true.
    */
   public void intersect(float left, float top, float right, float bottom) {
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   public boolean isEmpty() {
      float left = this.left;
      float right = this.right;
      // Zero width or zero height counts as empty, as do inverted edges.
      return left >= right | this.top >= this.bottom;
   }

   /**
    * The high 32 bits hold the float bits of dx and the low 32 bits hold dy; the mask keeps only
    * the low word for dy. All four edges move, so width and height stay the same.
    */
   public void offset(long packedOffset) {
      float dx = Float.intBitsToFloat((int)(packedOffset >> 32));
      float dy = Float.intBitsToFloat((int)(packedOffset & 4294967295L));
      this.left += dx;
      this.top += dy;
      this.right += dx;
      this.bottom += dy;
   }

   @Override
   public String toString() {
      // The variant 0 rectangle falls back to Object's default text.
      switch(this.variant) {
         case 1:
            String left = ColumnBuilder.formatDecimal(this.left);
            String top = ColumnBuilder.formatDecimal(this.top);
            String right = ColumnBuilder.formatDecimal(this.right);
            String bottom = ColumnBuilder.formatDecimal(this.bottom);
            return HashMath.finishPair(HashMath.builderWithStrings("MutableRect(", left, ", ", top, ", "), right, ", ", bottom, ")");
         default:
            return super.toString();
      }
   }
}
