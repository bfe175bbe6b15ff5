/*
 * Resumption state for RepositoryResultCollector's suspending emit: on resume it stores the
 * result, sets the top bit of labelBits and calls emit again with itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class RepositoryResultContinuation extends Continuation2 {
    public final RepositoryResultCollector owner;
    public Object suspendResult;
    public int labelBits;
    public BaseResult baseResult;

    public RepositoryResultContinuation(RepositoryResultCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.labelBits |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
