/*
 * Interface extending lf0 with completion, event, call-creation, retry and submit hooks; each
 * implementer must supply all five.
 */
package unnamed;

public interface Callback2 extends lf0 {
    public boolean isCompleted();

    public void onEvent(Object value, el1 onCancellation);

    public le0 createCall(Object value, el1 onCancellation);

    public boolean shouldRetry(Throwable cause);

    public void onSubmit(Object token);
}
