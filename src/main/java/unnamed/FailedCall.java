/*
 * Stands for a call that has already failed. It wraps the throwable in one CallResult, which both
 * getState and getResult return. It reports not done, and it throws IllegalStateException on
 * retry, cancel or request access.
 */
package unnamed;

public final class FailedCall implements CancellableTask2 {
    public final CallResult resultHolder;

    public FailedCall(Throwable th) {
        this.resultHolder = new CallResult(this, th, 2);
    }

    @Override
    public final CancellableTask2 getParent() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final CallResult getState() {
        return resultHolder;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallRequest getRequest() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final CallResult getResult() {
        return resultHolder;
    }
}
