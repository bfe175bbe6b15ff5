/*
 * Supplies the item serializer, returning the same GeneratedItemSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return GeneratedItemSerializer.INSTANCE;
    }
}
