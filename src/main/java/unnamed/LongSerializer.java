/*
 * A single shared serializer whose descriptor names the value kotlin.Long with the primitive kind
 * LONG.
 */
package unnamed;

public final class LongSerializer implements ValueSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
