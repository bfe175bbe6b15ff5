package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResumeContinuation extends Continuation2 {

    public BaseResult result;

    public Object lastInput;

    public int suspendState;

    public final ContinuationDispatcher owner;

    public ResumeContinuation(ContinuationDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, flags the continuation as resumed and re-enters the owner.
    @Override
    public final Object invokeSuspend(Object input) {
        this.lastInput = input;
        // Setting the sign bit marks a resumption; owner.execute reads it on re-entry and so must
        // not clear it before checking.
        this.suspendState |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
