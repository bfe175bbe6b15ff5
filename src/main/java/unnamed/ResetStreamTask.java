/*
 * Task that, when invoked, writes a window update for one stream through the connection's writer.
 * An IOException from the write closes the whole connection with protocol error as both codes,
 * passing the exception along. The task returns the unit value either way.
 */
package unnamed;

import java.io.IOException;

public final class ResetStreamTask implements Action2 {

    public final StreamConnection connection;
    public final int streamId;
    public final long windowIncrement;

    public ResetStreamTask(StreamConnection connection, int streamId, long windowIncrement) {
        super();
        this.connection = connection;
        this.streamId = streamId;
        this.windowIncrement = windowIncrement;
    }

    @Override
    public final Object invoke() {
        StreamConnection connection = this.connection;
        int streamId = this.streamId;
        long windowIncrement = this.windowIncrement;
        try {
            connection.writer.writeWindowUpdate(streamId, windowIncrement);
        } catch(IOException e) {
            connection.closeConnection(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, e);
        }
        return UnitValue.INSTANCE;
    }
}
