/*
 * Acts as a Kotlin coroutine continuation for a collector's emit, holding the state that emit
 * saves across suspension.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class OwnerContinuation2 extends Continuation2 {
    public BaseResult L$0;
    public int label;
    public Object result;
    public final MessageResultCollector3 this$0;

    public OwnerContinuation2(MessageResultCollector3 messageResultCollector3, lf0 continuation) {
        super(continuation);
        this.this$0 = messageResultCollector3;
    }

    @Override // unnamed.Base
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so emit continues from its
        // saved label instead of starting over.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
