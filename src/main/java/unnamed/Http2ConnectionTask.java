/*
 * A zero-argument task whose work is chosen by classId; owner and strategy are cast differently
 * for each case. Cases 0, 1, 4 and default pass a value or a wrapped event to a ResultTransform.
 * Case 3 adds an item to, or removes it from, a list-valued state holder. Case 2 reads HTTP/2
 * frames until the reader stops, closes the connection with error codes that reflect how reading
 * ended, and then quietly closes the reader. Any throwable escapes unwrapped through rethrow.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingWorkerTask;

import java.io.IOException;
import java.util.List;

public final class Http2ConnectionTask
implements Action2 {
    public final int classId;
    public final Object owner;
    public final Object strategy;

    /**
     * This constructor always selects frame-reading case 2, with the connection stored as strategy
     * and the reader as owner.
     */
    public Http2ConnectionTask(ConnectionHandle connectionHandle, FrameReaderHandle frameReaderHandle) {
        this.classId = 2;
        this.strategy = connectionHandle;
        this.owner = frameReaderHandle;
    }

    public Http2ConnectionTask(int classId, Object owner, Object strategy) {
        this.classId = classId;
        this.owner = owner;
        this.strategy = strategy;
    }

    @Override
    public final Object invoke() {
        try {
            int classId = this.classId;
            Unit unit = Unit.INSTANCE;
            Object strategy = this.strategy;
            Object owner = this.owner;
            switch (classId) {
                case 0: {
                    ((ResultTransform) owner).invoke((ReceivingWorkerTask) strategy);
                    return unit;
                }
                case 1: {
                    ((ResultTransform) owner).invoke((TaskResult) strategy);
                    return unit;
                }
                case 2: {
                    ConnectionHandle connection = (ConnectionHandle) strategy;
                    FrameReaderHandle reader = (FrameReaderHandle) owner;
                    ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                    IOException failure = null;
                    ErrorCode connectionErrorCode;
                    Throwable thrown;
                    failed: {
                        try {
                            // The first frame is read with the flag set to true. A false result
                            // means no SETTINGS preface arrived, and that becomes an IOException
                            // handled by the protocol-error path.
                            if (!reader.readFrame(true, this)) {
                                throw new IOException("Required SETTINGS preface not received");
                            }
                            // Frames are read until readFrame returns false, which counts as a
                            // normal end with NO_ERROR for the connection.
                            while (reader.readFrame(false, this)) {}
                            connectionErrorCode = ErrorCode.NO_ERROR;
                        } catch (IOException e) {
                            failure = e;
                            connectionErrorCode = streamErrorCode;
                            break failed;
                        } catch (Throwable e) {
                            // A non-I/O throwable closes the connection with INTERNAL_ERROR for
                            // both codes and a null cause, and the reader is closed before the
                            // throwable propagates.
                            thrown = e;
                            connectionErrorCode = streamErrorCode;
                            connection.closeConnection(connectionErrorCode, streamErrorCode, failure);
                            ConnectionUtils.closeQuietly(reader);
                            throw thrown;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // After a clean end of frames, the connection keeps NO_ERROR and
                                // the streams get CANCEL.
                                streamErrorCode = ErrorCode.CANCEL;
                            } catch (IOException e) {
                                failure = e;
                                break failed;
                            }
                        } catch (Throwable e) {
                            thrown = e;
                            connection.closeConnection(connectionErrorCode, streamErrorCode, failure);
                            ConnectionUtils.closeQuietly(reader);
                            throw thrown;
                        }
                        connection.closeConnection(connectionErrorCode, streamErrorCode, null);
                        ConnectionUtils.closeQuietly(reader);
                        return unit;
                    }
                    // Reached when reading frames failed with an I/O error
                    try {
                        connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    } catch (Throwable e) {
                        thrown = e;
                        connection.closeConnection(connectionErrorCode, streamErrorCode, failure);
                        ConnectionUtils.closeQuietly(reader);
                        throw thrown;
                    }
                    // Both the connection and its streams are closed with PROTOCOL_ERROR, and the
                    // I/O exception is the cause. For example, a missing preface closes with
                    // PROTOCOL_ERROR, PROTOCOL_ERROR and that IOException.
                    connection.closeConnection(connectionErrorCode, connectionErrorCode, failure);
                    ConnectionUtils.closeQuietly(reader);
                    return unit;
                }
                case 3: {
                    MutableStateHolder selection = (MutableStateHolder) strategy;
                    // The branch depends on whether the current list already contains the item.
                    // ListUtils.minus is applied when it does and ListUtils.plus when it does not,
                    // and the list it returns replaces the holder's value.
                    List value = (List) selection.getValue();
                    SelectableItem item = (SelectableItem) owner;
                    selection.setValue(value.contains(item) ? ListUtils.minus((List) selection.getValue(), item)
                            : ListUtils.plus((List) selection.getValue(), item));
                    return unit;
                }
                case 4: {
                    ((ResultTransform) owner).invoke(new ListEvent((List) ((KeyValue) strategy).items));
                    return unit;
                }
                // Every classId above 4 lands here and treats strategy as ErrorInfo.
                default: {
                    ((ResultTransform) owner).invoke(new ErrorEvent((ErrorInfo) strategy));
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions such as IOException leave invoke as they
     * are, although invoke declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
