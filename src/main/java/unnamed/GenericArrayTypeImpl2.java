/*
 * Reflection type for an array whose component type is held as a generic Type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
   public final Type componentType;

   public GenericArrayTypeImpl2(Type componentType) {
      this.componentType = componentType;
   }

   /**
    * Equality is delegated to a shared comparison and accepts any GenericArrayType implementation,
    * while hashCode depends only on the component type.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof GenericArrayType && AnimationVectorConstants.typesEqual(this, (GenericArrayType)other);
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final int hashCode() {
      return this.componentType.hashCode();
   }

   /**
    * Renders the component type's string form followed by [].
    */
   @Override
   public final String toString() {
      return AnimationVectorConstants.typeToString(this.componentType) + "[]";
   }
}
