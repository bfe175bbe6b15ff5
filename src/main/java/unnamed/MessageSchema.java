/*
 * Declares the per-type operations on messages: create, merge from another message or from a
 * reader, serialize, size, compare, hash, check initialization and make immutable. Callers can
 * then handle any message type through this one interface.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    int hashCode(MessageLite messageLite);

    void mergeFrom(Object obj, Object obj2);

    void makeImmutable(Object obj);

    int getSerializedSize(MessageLite messageLite);

    boolean isInitialized(Object obj);

    boolean equals(MessageLite messageLite, MessageLite messageLite2);

    void writeTo(Object obj, ServiceFactory2 writer) throws IOException;

    void mergeFromReader(Object obj, ComposeContext2 reader, ExtensionRegistry extensionRegistry) throws IOException;

    MessageLite newInstance();
}
