/*
 * Writes a body onto the exchange codec's buffered sink in HTTP/1.1 chunked transfer encoding.
 * Each non-empty write becomes one chunk framed by its size in hex. Close writes the zero-length
 * terminating chunk, detaches the forwarding timeout and moves the exchange to state 3.
 */
package unnamed;

public final class ChunkedSink implements Sink {

   public final Exchange exchange;

   public final ForwardingTimeout timeout;

   /**
    * Set once by close; after that, writes are reported as closed, and flushes and repeated closes
    * do nothing.
    */
   public boolean closed;

   public ChunkedSink(Exchange exchange) {
      this.exchange = exchange;
      this.timeout = new ForwardingTimeout(((BufferedSink) exchange.codec.sink).sink.timeout());
   }

   @Override
   public final synchronized void close() {
      if (this.closed) {
         return;
      }
      this.closed = true;
      ((BufferedSink) exchange.codec.sink).writeUtf8("0\r\n\r\n");
      // Detach the timeout before releasing the exchange
      ForwardingTimeout timeout = this.timeout;
      Timeout delegate = timeout.delegate;
      timeout.delegate = Timeout.NONE;
      delegate.clearTimeout();
      delegate.clearDeadline();
      exchange.state = 3;
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      if (this.closed) {
         ErrorLog.fail("closed");
         return;
      }
      if (byteCount == 0L) {
         return;
      }
      BufferedSink sink = (BufferedSink) exchange.codec.sink;
      if (sink.closed) {
         ErrorLog.fail("closed");
         return;
      }
      // A chunk is its size in hex, CRLF, the data, then CRLF; for 255 bytes the prefix is ff.
      sink.buffer.writeHexadecimalUnsignedLong(byteCount);
      sink.emitCompleteSegments();
      sink.writeUtf8("\r\n");
      sink.write(source, byteCount);
      sink.writeUtf8("\r\n");
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   @Override
   public final synchronized void flush() {
      if (this.closed) {
         return;
      }
      ((BufferedSink) exchange.codec.sink).flush();
   }
}
