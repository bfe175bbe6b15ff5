/*
 * Handles application-protocol negotiation through Android's SSLSockets API, which c reports only
 * on API 29 and above. d turns on session tickets and installs the protocol names in the socket's
 * SSL parameters, a reads the negotiated protocol back, and b asks SSLSockets whether it supports
 * a socket.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class f6 implements i95 {
    @Override
    public final String a(SSLSocket sslSocket) {

        try {
            String protocol = sslSocket.getApplicationProtocol();

            // A null or empty protocol means none was agreed, so it maps to null, as does
            // UnsupportedOperationException.
            if (protocol == null || protocol.equals(""))
                return null;

            return protocol;
        } catch (UnsupportedOperationException ignored) {
            return null;
        }
    }

    @Override
    public final boolean b(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final boolean c() {
        az3 platform = az3.a;
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final void d(SSLSocket sslSocket,
                                     String hostname,
                                     List protocols) throws IOException {

        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            az3 platform = az3.a;

            List protocolNames = SortOrderKt.protocolNames(protocols);

            String[] names = (String[]) protocolNames.toArray(new String[0]);
            sslParameters.setApplicationProtocols(names);

            // The parameters must be set back on the socket, because editing the fetched copy
            // alone does not change the socket.
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException exception) {
            // IllegalArgumentException is rethrown as IOException, with the original kept as
            // cause.
            throw new IOException("Android internal error", exception);
        }
    }
}
