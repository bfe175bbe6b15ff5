/*
 * Continuation for FetchRepository.execute. invokeSuspend saves the resumed value, sets the top
 * bit of label, and re-enters execute with a null first argument and this object, so execute can
 * pick up from where it suspended.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class FetchContinuation6 extends nf0 {
    public Object result;
    public int label;
    public BaseResult baseResult;
    public final FetchRepository repository;

    public FetchContinuation6(FetchRepository repository, lf0 completion) {
        super(completion);
        this.repository = repository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(null, this);
    }
}
