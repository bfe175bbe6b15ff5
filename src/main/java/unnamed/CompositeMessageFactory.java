/*
 * Answers message-type lookups by asking its factories in array order, so when several support the
 * same class, the earliest one wins. factories must be assigned before either method is called.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override // unnamed.MessageFactory
    public MessageDescriptor factoryFor(Class<?> cls) {
        MessageFactory[] factoryArr = this.factories;
        int length = factoryArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            if (factoryArr[i2].supports(cls)) {
                return factoryArr[i2].factoryFor(cls);
            }
        }
        // Reached only when no factory supports cls, which includes an empty array.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }

    @Override // unnamed.MessageFactory
    public boolean supports(Class<?> cls) {
        for (MessageFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
