/*
 * Mutable pair of a long timestamp and a float reading, with equality, hashing and text form all
 * built from both fields.
 */
package unnamed;

public final class DataPointAtTime {
   public long time;
   public float dataPoint;

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime other = (DataPointAtTime)o;
         // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==,
         // so hashCode stays consistent with equals.
         return this.time != other.time ? false : Float.compare(this.dataPoint, other.dataPoint) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DataPointAtTime(time=");
      builder.append(this.time);
      builder.append(", dataPoint=");
      builder.append(this.dataPoint);
      builder.append(")");
      return builder.toString();
   }
}
