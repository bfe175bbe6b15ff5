/*
 * Resumes a suspended handleResult call on repository. invokeSuspend stores the resumed value in
 * result, sets label's highest bit while keeping its lower bits, and then calls handleResult again
 * with this same object as the continuation.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class RepositoryContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RefreshResultCollector2 repository;
    public BaseResult result$0;

    public RepositoryContinuation(RefreshResultCollector2 refreshResultCollector, Continuation continuation) {
        super(continuation);
        this.repository = refreshResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleResult(null, this);
    }
}
