/*
 * Static pass-throughs to android.system.Os for lseek, dup and close on a FileDescriptor; each
 * lets an ErrnoException from the system call reach the caller.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {

    public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        return Os.lseek(fd, offset, whence);
    }

    public static FileDescriptor dup(FileDescriptor oldd) throws ErrnoException {
        return Os.dup(oldd);
    }

    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

}
