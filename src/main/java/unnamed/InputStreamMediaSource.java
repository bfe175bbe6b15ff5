/*
 * Adapts the InputStream of a StreamHolder to Android's MediaDataSource and reports the size as
 * unknown (-1). readAt seeks the holder only when the requested offset differs from position,
 * which holds the next offset the stream will deliver, or -1 when that is unknown.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamMediaSource extends MediaDataSource {
    public long position = 0;
    public final StreamHolder holder;

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    public InputStreamMediaSource(StreamHolder holder) {
        this.holder = holder;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        int result = -1;
        StreamHolder holder = this.holder;
        InputStream stream = holder.stream;
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) {
                return -1;
            }
            long current = this.position;
            if (current != position) {
                // A jump to an offset at or past current + available is refused without seeking.
                // For example, at position 100 with 1000 bytes available, a request for offset
                // 1100 returns -1. When position is -1 this check is skipped and seek runs.
                if (current >= 0 && position >= current + stream.available()) {
                    return -1;
                }

                holder.seek(position);
                this.position = position;

            }
            // The read is limited to the bytes the stream reports as available, when it reports any.
            int available = stream.available();
            if (available > 0 && size > available) {
                size = available;
            }
            int read = holder.read(buffer, offset, size);
            if (read >= 0) {
                this.position += read;
                result = read;
            }
        } catch (IOException ignored) {
        }
        // Only a negative read or an IOException resets position to -1, which forces a seek on the
        // next call. The early returns above leave position unchanged.
        if (result < 0) {
            this.position = -1L;
        }
        return result;
    }
}
