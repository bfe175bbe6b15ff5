/*
 * Wraps a Throwable in an IntKeyed value keyed with Integer.MAX_VALUE.
 */
package unnamed;

public final class ErrorResult extends IntKeyed {
    public final Throwable error;

    public ErrorResult(Throwable th) {
        super(Integer.MAX_VALUE);
        this.error = th;
    }
}
