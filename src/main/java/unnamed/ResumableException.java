/*
 * Holds a volatile int whose memory offset the static initializer looks up through
 * UnsafeAccess.unsafe. Any failure during that lookup is rethrown unchanged via sneakyThrow; its
 * generic cast lets checked exceptions escape without being declared.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ResumableException extends ResumableBase {
    private volatile int _resumed$volatile;
    public static final long resumedOffset;

    static {
        try {
            Field field = ResumableException.class.getDeclaredField("_resumed$volatile");
            resumedOffset = UnsafeAccess.unsafe.objectFieldOffset(field);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ResumableException(Throwable error, boolean resume) {
        super(error, resume);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
