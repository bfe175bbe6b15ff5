/*
 * Builds an asynchronous Handler for a Looper, falling back through older ways of doing so, and
 * tries once during class loading to build one for the main looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class HandlerCompat {

    public static final int HANDLER_FLAG;
    private static volatile Choreographer choreographer;

    static {
        HANDLER_FLAG = 0;
        Object result;
        try {
            result = new MainContext(createHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            // A failure while building the main handler is kept as a FailureResult instead of
            // escaping from class initialization.
            result = new FailureResult(th);
        }
        MainContext mainContext = (MainContext) (result instanceof FailureResult ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // From API level 28 the static Handler.createAsync is called by reflection. Below
            // that, the three-argument constructor with async set to TRUE is tried, and if it does
            // not exist a plain Handler is returned.
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                return (Handler) handler;
            }
            Constructor<Handler> declaredConstructor;
            try {
                declaredConstructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Reflection failures, checked ones included, leave without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable is thrown. The
        // method never returns normally.
        throw (T) thrown;
    }
}
