/*
 * Singleton TypeAdapter whose accept always throws the exception that RequestBuilder.unexpected
 * builds from the value; the context argument is ignored.
 */
package unnamed;

public final class ThrowingConsumer implements TypeAdapter {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        // Loading the class calls FieldKey.of with clientMetrics and discards the result.
        FieldKey.of("clientMetrics");
    }

    @Override
    public void accept(final Object value, final Object context) {
        throw RequestBuilder.unexpected(value);
    }
}
