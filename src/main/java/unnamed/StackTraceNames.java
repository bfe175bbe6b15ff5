/*
 * The static initializer builds a StackTraceElement from its own frame and looks up two canonical
 * class names. Each lookup falls back to a fixed Kotlin class name when it throws; defaultValue is
 * 0.
 */
package unnamed;

public abstract class StackTraceNames {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Throwable exception = new Exception();
        String simpleName = CoroutineLauncher.class.getSimpleName();
        // Element 0 of a fresh Exception's trace is this initializer's frame, and its file and
        // line are reused below.
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName = new FailureResult(e);
        }
        // A FailureResult makes exceptionOrNull non-null, which selects the fixed name instead of
        // the lookup result.
        String baseContinuationImplName = (String) (ResultChecks.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object recoveryName;
        try {
            recoveryName = StackTraceNames.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = new FailureResult(e);
        }
        String stackTraceRecoveryClassName = (String) (ResultChecks.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
