/*
 * Continuation for ResultMessageCollector6.handleResult: on resumption it saves the delivered
 * value in data, sets the sign bit of labelBits, and calls handleResult again with null and
 * itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation18 extends Continuation2 {
	public Object data;
	public BaseResult result;
	public int labelBits;
	public final ResultMessageCollector6 owner;

	public ResultContinuation18(ResultMessageCollector6 resultMessageCollector6, Continuation continuation) {
		super(continuation);
		this.owner = resultMessageCollector6;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.data = obj;
		labelBits |= Integer.MIN_VALUE;
		return owner.handleResult(null, this);
	}
}
