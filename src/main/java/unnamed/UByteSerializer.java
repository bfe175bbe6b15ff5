/*
 * Singleton serializer whose descriptor is a primitive descriptor named kotlin.UByte, built once
 * when the class loads and returned by getDescriptor.
 */
package unnamed;

public final class UByteSerializer implements Serializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final PrimitiveDescriptor descriptor = ContextUtils.primitiveDescriptor("kotlin.UByte", Annotations.INSTANCE);

    @Override
    public final ItemSpec getDescriptor() {
        return descriptor;
    }
}
