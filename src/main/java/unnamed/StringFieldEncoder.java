/*
 * Writes a value's toString text to a column with the configured flag. A null value writes
 * nothing.
 */
package unnamed;

public final class StringFieldEncoder extends ColumnBuilder {
   public final boolean enabled;

   public StringFieldEncoder(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void encodeValue(ColumnWriter column, Object value) {
      if (value == null) {
         return;
      }
      column.write(value.toString(), null, enabled);
   }
}
