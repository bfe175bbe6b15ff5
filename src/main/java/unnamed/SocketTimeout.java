/*
 * Timeout callback bound to one socket: timedOut closes the socket, and newTimeoutException builds
 * the exception reported for the timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends TimeoutBase {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            // Close failures are logged as warnings rather than propagated, so timeout handling
            // does not itself throw.
            SocketLog.LOGGER.log(
                    Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            // An AssertionError is swallowed only when SocketLog.isExpected accepts it; any other
            // one is rethrown.
            if (SocketLog.isExpected(e2)) {
                SocketLog.LOGGER.log(
                        Level.WARNING, "Failed to close timed out socket " + this.socket, e2);
                return;
            }
            throw e2;
        }
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        // A null cause leaves the SocketTimeoutException without a cause.
        if (cause != null) {
            timeout.initCause(cause);
        }
        return timeout;
    }
}
