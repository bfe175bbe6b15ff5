/*
 * Reads bytes from a file handle that several sources can share, starting at a given position and
 * advancing it by each read. Reads fill the sink's writable segments directly from a
 * RandomAccessFile, holding the handle's monitor around each seek-and-read so that sources sharing
 * one handle do not disturb each other's file pointer. Closing is counted on the handle under its
 * lock. The underlying file is closed only by the last open stream, and only after the handle
 * itself has been marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Source {
    public final SharedFileHandle file;
    public long position;
    public boolean closed;

    public FileSource(SharedFileHandle fileHandle, long position) {
        this.file = fileHandle;
        this.position = position;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        SharedFileHandle fileHandle = this.file;
        // A second close returns early, so each source decrements the open-stream count at most
        // once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock reentrantLock = fileHandle.lock;
        reentrantLock.lock();
        try {
            // Decrementing under the handle's lock keeps the count exact when sources close
            // concurrently; the method returns while other streams remain open or the handle is
            // still open.
            if (--fileHandle.openStreamCount != 0) {
                return;
            }
            if (!fileHandle.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The last open stream of a closed handle releases the underlying file.
        synchronized (fileHandle) {
            fileHandle.randomAccessFile.close();
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            // getClass throws NullPointerException for a null sink before any state changes.
            sink.getClass();
            if (!this.closed) {
                SharedFileHandle fileHandle = this.file;
                long start = this.position;
                if (byteCount >= 0L) {
                    long end = byteCount + start;
                    long current = start;
                    long result;
                    while (true) {
                        if (current < end) {
                            // Segments hold 8192 bytes, so toRead is capped at the room left: with
                            // limit 8000 and 1000 bytes wanted, 192 go into this segment and the
                            // loop fetches another segment for the rest.
                            Segment tail = sink.writableSegment(1);
                            byte[] data = tail.data;
                            int limit = tail.limit;
                            int toRead = (int) Math.min(end - current, 8192 - limit);
                            int bytesRead;
                            synchronized (fileHandle) {
                                data.getClass();
                                // seek and read must run under the same monitor, since another
                                // source on this handle could move the file pointer between them.
                                fileHandle.randomAccessFile.seek(current);
                                bytesRead = 0;
                                // Keeps reading until the chunk is full; a -1 after some bytes
                                // ends the chunk with a short count, while a -1 at once marks end
                                // of file.
                                while (bytesRead < toRead) {
                                    int read = fileHandle.randomAccessFile.read(data, limit + bytesRead, toRead - bytesRead);
                                    if (read != -1) {
                                        bytesRead += read;
                                        continue;
                                    }
                                    if (bytesRead == 0) {
                                        bytesRead = -1;
                                    }
                                    break;
                                }
                            }
                            if (bytesRead != -1) {
                                tail.limit += bytesRead;
                                long readCount = bytesRead;
                                current += readCount;
                                sink.size += readCount;
                                continue;
                            }
                            // End of file: drop an empty tail segment.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }
                            // -1 is returned only when nothing was read in this call; otherwise
                            // the bytes gathered before end of file are returned.
                            if (start == current) {
                                result = -1L;
                                break;
                            }
                        }
                        result = current - start;
                        break;
                    }
                    // position advances only by bytes actually read, so hitting end of file with
                    // nothing read leaves it unchanged.
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                // Negative byte counts and reads after close are reported through ErrorLog instead
                // of being read.
                ErrorLog.illegalArgument(HashMath.prefixed(byteCount, "byteCount < 0: "));
                return 0L;
            }
            ErrorLog.illegalState("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Every Throwable, including an IOException from seek or read, leaves this method as
            // it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the read signature does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
