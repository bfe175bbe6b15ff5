/*
 * Singleton serializer for doubles whose descriptor names the primitive kotlin.Double with DOUBLE
 * kind.
 */
package unnamed;

public final class DoubleSerializer implements TypeSerializer {
   public static final DoubleSerializer INSTANCE = new DoubleSerializer();
   public static final PrimitiveDescriptor descriptor;

   @Override
   public final ItemSpec getDescriptor() {
      return descriptor;
   }

   static {
      // Built once at class load, so every getDescriptor call returns the same instance.
      descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);
   }
}
