/*
 * Continuation frame that stores a resumed result and passes itself back to its owner's
 * handleResult.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultContinuation2 extends Continuation2   {
  public final ResultRefreshCollector owner;
  public int label;
  public Object rawResult;
  public BaseResult result;
  public ResultContinuation2(ResultRefreshCollector resultRefreshCollector, Continuation c){
    super(c);
    this.owner = resultRefreshCollector;
  }
  @Override
  public Object invokeSuspend(Object result){
    this.rawResult = result;
    // Sets the sign bit of label and leaves the lower bits unchanged.
    this.label |= 0x8000_0000;
    return owner.handleResult(null, this);
  }

}
