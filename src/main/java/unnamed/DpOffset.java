/*
 * Packs two float components into one long, the first in the upper 32 bits and the second in the
 * lower 32, and compares and prints offsets by that long.
 */
package unnamed;

public final class DpOffset {
   public final long packedValue;

   public DpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   public static String toStringImpl(long packedValue) {
      // This packed value marks an unspecified offset
      if (packedValue != 9205357640488583168L) {
         // Each half is read as raw float bits and formatted by DpValue, giving text of the form
         // "(x, y)".
         return "(" + DpValue.format(Float.intBitsToFloat((int) (packedValue >> 32))) + ", "
               + DpValue.format(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))) + ")";
      }
      return "DpOffset.Unspecified";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof DpOffset) {
         long otherValue = ((DpOffset) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toStringImpl(this.packedValue);
   }
}
