package unnamed;

/**
 * Links a child continuation to its parent job so cancellation of the parent reaches the child.
 */
public final class JobCancellationHandler extends iy1 implements e60 {
    public final my1 continuation;

    public JobCancellationHandler(my1 continuation) {
        this.continuation = continuation;
    }

    // Passes the failure on to the owning job.
    @Override
    public final boolean c(Throwable cause) {
        return l().D(cause);
    }

    @Override
    public final boolean m() {
        return true;
    }

    // Tells the attached child that its owning job is being cancelled.
    @Override
    public final void n(Throwable cause) {
        this.continuation.y(l());
    }
}
