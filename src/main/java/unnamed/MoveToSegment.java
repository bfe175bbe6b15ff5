/*
 * Immutable path segment holding one point (posX, posY) and passing 3 to its base constructor.
 * Equality uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, which keeps equals
 * consistent with Float.hashCode.
 */
package unnamed;

public final class MoveToSegment extends PathSegment {
   public final float posX;
   public final float posY;

   public MoveToSegment(float x, float y) {
      super(3);
      this.posX = x;
      this.posY = y;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MoveToSegment)) {
         return false;
      }
      MoveToSegment other = (MoveToSegment)o;
      if (Float.compare(this.posX, other.posX) != 0) {
         return false;
      }
      return Float.compare(this.posY, other.posY) == 0;
   }

   @Override
   public final int hashCode() {
      // Example: for (1f, 2f) the hash is Float.hashCode(1f) * 31 + Float.hashCode(2f), so
      // swapping x and y usually gives a different hash.
      return Float.hashCode(this.posY) + Float.hashCode(this.posX) * 31;
   }

   @Override
   public final String toString() {
      return "MoveTo(x=" + this.posX + ", y=" + this.posY + ")";
   }
}
