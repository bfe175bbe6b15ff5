/*
 * Singleton serializer whose getDescriptor returns the same shared kotlin.Short primitive
 * descriptor on every call.
 */
package unnamed;

public final class ShortSerializer implements ValueSerializer {

    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final ItemSpec getDescriptor() {
        return descriptor;
    }
}
