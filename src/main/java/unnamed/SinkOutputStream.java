/*
 * Adapts either an in-memory Buffer (kind 0) or a FileOutputStream (kind 1) to the OutputStream
 * interface, chosen by the constructor called. Each method switches on the kind and casts the
 * target back. Writes are forwarded to the target, flush reaches only the file, and close does
 * nothing for either target, so closing the file is left to the caller.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
   public final int kind;
   public final Object target;

   public SinkOutputStream(FileOutputStream target) {
      this.kind = 1;
      this.target = target;
   }

   private final void doNothing() {
   }

   private final void noOp() {
   }

   private final void emptyStep() {
   }

   public SinkOutputStream(Buffer buffer) {
      this.kind = 0;
      this.target = buffer;
   }

   @Override
   public final void close() {
      int currentKind = this.kind;
   }

   @Override
   public final void flush() throws IOException {
      switch (this.kind) {
         case 0:
            break;
         default:
            ((FileOutputStream)this.target).flush();
            break;
      }
   }

   /**
    * For the buffer form, the text is the buffer's own string followed by .outputStream().
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return (Buffer)this.target + ".outputStream()";
         default:
            return super.toString();
      }
   }

   /**
    * The rethrow helper lets an IOException from the file leave this method even though it
    * declares none.
    */
   @Override
   public final void write(byte[] data, int offset, int byteCount) {
      try {
         int currentKind = this.kind;
         Object currentTarget = this.target;
         data.getClass();
         switch (currentKind) {
            case 0:
               ((Buffer)currentTarget).write(data, offset, byteCount);
               break;
            default:
               ((FileOutputStream)currentTarget).write(data, offset, byteCount);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * For a buffer, OutputStream.write(byte[]) forwards to write(data, 0, data.length), so both
    * targets end up writing the whole array.
    */
   @Override
   public void write(byte[] data) throws IOException {
      switch (this.kind) {
         case 1:
            data.getClass();
            ((FileOutputStream)this.target).write(data);
            break;
         default:
            super.write(data);
      }

   }

   /**
    * Writes one byte given as an int, forwarded to the buffer's writeByte or to the file's write.
    */
   @Override
   public final void write(int value) throws IOException {
      int currentKind = this.kind;
      Object currentTarget = this.target;
      switch (currentKind) {
         case 0:
            ((Buffer)currentTarget).writeByte(value);
            break;
         default:
            ((FileOutputStream)currentTarget).write(value);
      }

   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
