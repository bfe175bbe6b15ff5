/*
 * Continuation that re-enters ResultFlowCollector3.process: on resume it keeps the incoming value
 * in lastResult, sets the top bit of label, and passes itself back with a null first argument.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation13 extends Continuation2 {
    public BaseResult result;
    public Object lastResult;
    public int label;
    public final ResultFlowCollector3 repository;

    public ResultContinuation13(ResultFlowCollector3 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.lastResult = o;
        this.label |= Integer.MIN_VALUE;
        return this.repository.process(null, this);
    }
}
