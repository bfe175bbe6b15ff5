/*
 * Connects the Conscrypt TLS provider to ALPN negotiation. The static block decides once, at class
 * load, whether Conscrypt can be used. setProtocols and getSelectedProtocol act only on sockets
 * that Conscrypt reports as its own; for other sockets they do nothing or return null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptTlsAdapter implements TlsSocketAdapter {
    public static final ConscryptAdapter conscryptAdapter = new ConscryptAdapter();
    public static final boolean available;

    static {
        // Starts false, so a missing Conscrypt class leaves the adapter unavailable instead of
        // failing class loading.
        boolean z = false;
        try {
            // Passing false for initialize checks only that the class exists, without running its
            // static initializer.
            Class.forName("org.conscrypt.Conscrypt$Version", false, PlatformDetector.class.getClassLoader());
            if (Conscrypt.isAvailable() && PlatformDetector.isSupportedPlatform()) {
                z = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        available = z;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        if (!isSupported(socket)) {
            return null;
        }
        return Conscrypt.getApplicationProtocol(socket);
    }

    @Override
    public final boolean isSupported(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final boolean isAvailable() {
        return available;
    }

    @Override
    public final void setProtocols(SSLSocket socket, String hostname, List protocols) {
        if (!isSupported(socket)) {
            return;
        }
        // Session tickets are enabled before the protocol list is converted to ALPN names and set
        // as a String array.
        Conscrypt.setUseSessionTickets(socket, true);
        Defaults defaults = Defaults.INSTANCE;
        Conscrypt.setApplicationProtocols(socket, (String[]) ProtocolUtils.alpnNames(protocols).toArray(new String[0]));
    }
}
