/*
 * Continuation for BaseResultCollector16.collectResult that holds the result, the resumed value
 * and the label across suspensions.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation11 extends Continuation2 {
    public BaseResult result;
    public Object value;
    public int label;
    public final BaseResultCollector16 owner;

    public ResultContinuation11(BaseResultCollector16 owner, ContinuationHandle controllerContinuation) {
        super(controllerContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collectResult with a null first argument; the resumed state travels in this
        // object.
        return this.owner.collectResult(null, this);
    }
}
