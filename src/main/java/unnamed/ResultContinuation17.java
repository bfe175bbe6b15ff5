/*
 * Continuation for collector.handleResult: invokeSuspend stores the resumed value, sets the top
 * bit of label, and calls handleResult again, passing itself.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation17
extends Continuation2 {

  public final BaseResultCollector14 collector;
  public BaseResult result;
  public Object value;
  public int label;

  public ResultContinuation17(BaseResultCollector14 collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    label |= 0x80000000;
    return collector.handleResult(null, this);
  }
}
