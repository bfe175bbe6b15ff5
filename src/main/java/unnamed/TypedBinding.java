/*
 * Binds a value into an HTTP request under a fixed name. kind chooses the target: 0 for a header,
 * 1 for a query parameter, anything else for a form field. flag is passed unchanged to the request
 * builder.
 */
package unnamed;

import java.util.Objects;

public final class TypedBinding extends ColumnBuilder {
   public final int kind;
   public final String name;
   public final boolean flag;

   public TypedBinding(int kind, String name, boolean flag) {
      this.kind = kind;
      // All branches do the same work: name must not be null, or a NullPointerException with the
      // message "name == null" is thrown.
      switch(kind) {
         case 1:
            Objects.<String>requireNonNull(name, "name == null");
            this.name = name;
            this.flag = flag;
            return;
         case 2:
            Objects.<String>requireNonNull(name, "name == null");
            this.name = name;
            this.flag = flag;
            return;
         default:
            Objects.<String>requireNonNull(name, "name == null");
            this.name = name;
            this.flag = flag;
      }
   }

   @Override
   public final void bind(HttpRequestBuilder request, Object value) {
      int kind = this.kind;
      boolean flag = this.flag;
      String name = this.name;
      switch(kind) {
         case 0:
            // A null value adds nothing. Otherwise the value's toString result is sent, and it is
            // sent only if that result is not null.
            if (value != null) {
               value = value.toString();
               if (value != null) {
                  request.addHeader(name, (String)value, flag);
               }
            }
            break;
         case 1:
            if (value != null) {
               value = value.toString();
               if (value != null) {
                  request.addQueryParam(name, (String)value, flag);
               }
            }
            break;
         // Any kind other than 0 or 1 becomes a form field, so a new kind needs its own case above
         // this one.
         default:
            if (value != null) {
               value = value.toString();
               if (value != null) {
                  request.addFormField(name, (String)value, flag);
               }
            }
      }
   }
}
