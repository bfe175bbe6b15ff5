/*
 * Choreographer callback that, on a frame, runs onFrame with the frame time and resumes the
 * waiting continuation with its result.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameContinuationCallback implements Choreographer.FrameCallback {
    public final ResumeTarget continuation;
    public final ResultTransform onFrame;

    public FrameContinuationCallback(ResumeTarget resumeTarget, FrameAwaitContext frameAwaitContext, ResultTransform resultTransform) {
        this.continuation = resumeTarget;
        this.onFrame = resultTransform;
    }

    @Override
    public final void doFrame(long j) {
        Object result;
        ResultTransform resultTransform = this.onFrame;
        try {
            result = resultTransform.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            // A throw is wrapped as a FailureResult, so the continuation still resumes and
            // receives the exception.
            result = new FailureResult(th);
        }
        this.continuation.resumeWith(result);
    }
}
