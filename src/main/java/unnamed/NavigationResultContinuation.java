/*
 * Holds the state of a suspended ResultNavigationCollector.handleResult call. On resumption it
 * stores the resumed value, sets label's top bit and hands itself back to handleResult.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class NavigationResultContinuation extends Continuation2 {
	public final ResultNavigationCollector owner;
	public BaseResult result;
	public int label;
	public Object data;

	public NavigationResultContinuation(ResultNavigationCollector flowCollector, Continuation continuation) {
		super(continuation);
		owner = flowCollector;
	}

	@Override
	public Object invokeSuspend(Object param) {
		data = param;
		label |= Integer.MIN_VALUE;
		return owner.handleResult(null, this);
	}
	

	
	
}
