/*
 * Presents the payload of an HTTP/2 header block that spans several CONTINUATION frames as one
 * readable stream. The public fields hold the state of the frame being read: bytes left in its
 * payload, trailing padding, flags and stream id. When a payload is used up, read skips its
 * padding and stops if END_HEADERS was set. Otherwise it parses the next frame header and keeps
 * reading, requiring that frame to be a CONTINUATION frame on the same stream.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationFrameSource implements Source {
   public final RealBufferedSource source;
   public int payloadLength;
   public int flags;
   public int lastStreamId;
   /**
    * Bytes of the current frame's payload not yet returned; zero makes the next read parse a new
    * frame header.
    */
   public int remaining;
   public int padding;

   public ContinuationFrameSource(RealBufferedSource source) {
      this.source = source;
   }

   @Override
   public final Timeout timeout() {
      return this.source.source.timeout();
   }

   /**
    * Closing leaves the underlying source open.
    */
   @Override
   public final void close() {
   }

   /**
    * Each call returns at most min(byteCount, remaining) bytes, so a single read never crosses a
    * frame boundary; for example, with 10 bytes left and byteCount 8192 it returns at most 10.
    */
   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         sink.getClass();
         int previousStreamId;
         int streamId;
         do {
            int left = this.remaining;
            RealBufferedSource frameSource = this.source;
            if (left != 0) {
               long read = frameSource.read(sink, Math.min(byteCount, left));
               if (read != -1L) {
                  this.remaining -= (int) read;
                  return read;
               }

               return -1L;
            }

            frameSource.skip(this.padding);
            this.padding = 0;
            // Flag bit 4 is END_HEADERS in HTTP/2, so the header block ends here and the stream
            // reports exhaustion.
            if ((this.flags & 4) != 0) {
               return -1L;
            }

            previousStreamId = this.lastStreamId;
            // The 24-bit length both records the frame size and resets the remaining count for the
            // new frame.
            this.payloadLength = this.remaining = FrameUtil.readMedium(frameSource);
            int type = frameSource.readByte() & 255;
            this.flags = frameSource.readByte() & 255;
            Logger logger = Http2Connection.logger;
            if (logger.isLoggable(Level.FINE)) {
               ByteBlock preface = FrameLog.connectionPreface;
               logger.fine(FrameLog.formatHeader(true, this.lastStreamId, this.payloadLength, type, this.flags));
            }

            // The top bit of the 32-bit stream id is reserved in HTTP/2 and is masked off before
            // the comparison.
            streamId = this.lastStreamId = frameSource.readInt() & Integer.MAX_VALUE;
            if (type != 9) {
               throw new IOException(type + " != TYPE_CONTINUATION");
            }
         } while (streamId == previousStreamId);

         LogUtil.fail("TYPE_CONTINUATION streamId changed");
         return 0L;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
