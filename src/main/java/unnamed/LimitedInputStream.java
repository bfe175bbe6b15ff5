/*
 * Wraps a stream so that at most 1048577 bytes, one more than 2^20, can be read or skipped through
 * it. After that, reads report end of stream even if the source has more. The remaining count
 * drops with each read and skip, is saved by mark and is restored by reset.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
   private long markPosition = -1;
   /**
    * Counts down for each byte delivered or skipped; zero means end of stream.
    */
   private long remaining = 1048577L;

   /**
    * Constructs an instance of {@code FilterInputStream} with the specified
    * underlying input stream as source of data.
    *
    * @param in The input stream to be filtered.
    */
   public LimitedInputStream(InputStream in) {
      super(in);
   }

   @Override
   public int available() throws IOException {
      return (int) Math.min(in.available(), remaining);
   }

   @Override
   public synchronized void mark(int readlimit) {
      in.mark(readlimit);
      // Saves the countdown rather than a position, so reset rewinds the limit together with the
      // underlying stream.
      markPosition = remaining;
   }

   @Override
   public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      if (remaining == 0) {
         return -1;
      }
      // Clamps the request: with 10 bytes left, a 4096-byte read asks the source for only 10.
      byteCount = (int) Math.min(byteCount, remaining);
      int count = in.read(buffer, byteOffset, byteCount);
      if (count != -1) {
         remaining -= count;
      }
      return count;
   }

   @Override
   public synchronized void reset() throws IOException {
      if (!in.markSupported()) {
         throw new IOException("Mark not supported");
      }
      if (markPosition == -1) {
         throw new IOException("Mark not set");
      }
      in.reset();
      remaining = markPosition;
   }

   @Override
   public long skip(long byteCount) throws IOException {
      byteCount = Math.min(byteCount, remaining);
      long skipped = in.skip(byteCount);
      remaining -= skipped;
      return skipped;
   }

   @Override
   public int read() throws IOException {
      if (remaining == 0) {
         return -1;
      }
      int byteRead = in.read();
      if (byteRead != -1) {
         remaining--;
      }
      return byteRead;
   }
}
