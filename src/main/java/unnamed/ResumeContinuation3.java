/*
 * Continuation for a suspended transformer.transform call. On resume it stores the result, sets
 * the sign bit of labelState, and calls transform again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation2 {
    public ResultTransform job;
    public Object result;
    /**
     * Resume point for transform; invokeSuspend sets its sign bit.
     */
    public int labelState;
    public final ResultTransformer transformer;

    public ResumeContinuation3(ResultTransformer transformer, Continuation2 resumeWith) {
        super(resumeWith);
        this.transformer = transformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend call.
        this.labelState |= Integer.MIN_VALUE;
        return this.transformer.transform(null, 0.0F, null, this);
    }
}
