/*
 * Task that writes an HTTP/2 RST_STREAM frame for one stream with the stored error code. If the
 * write throws an IOException, the whole connection is closed with PROTOCOL_ERROR as both codes,
 * and the exception is passed along. It returns Unit either way.
 */
package unnamed;

import java.io.IOException;

public final class StreamWriteTask implements Action2 {
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode rstCode;

    public StreamWriteTask(Http2Connection connection, int streamId, ErrorCode rstCode) {
        this.connection = connection;
        this.streamId = streamId;
        this.rstCode = rstCode;
    }

    @Override
    public final Object run() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        ErrorCode rstCode = this.rstCode;

        try {
            connection.writer.rstStream(streamId, rstCode);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }

        return Unit.INSTANCE;
    }
}
