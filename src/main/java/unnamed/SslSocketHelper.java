/*
 * Tests whether an SSL socket is supported and creates an adapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketHelper {
    boolean supportsSocket(SSLSocket socket);
    SslSocketAdapter createSocketHandler(SSLSocket socket) throws NoSuchMethodException;
}
