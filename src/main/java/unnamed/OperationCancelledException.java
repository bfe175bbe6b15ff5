/*
 * Cancellation exception carrying an integer code and an AnimationState reason, both fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class OperationCancelledException extends CancellationException {
    public final int code;
    public final AnimationState reason;

    public OperationCancelledException(int code, AnimationState reason) {
        this.code = code;
        this.reason = reason;
    }
}
