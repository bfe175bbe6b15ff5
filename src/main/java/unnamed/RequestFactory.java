/*
 * Request factory whose default method forwards to createWithCallbacks, passing null as the fourth
 * argument and the given transform as the fifth.
 */
package unnamed;

import java.util.Map;

public interface RequestFactory extends FactoryScope {
  public FactoryResult createWithCallbacks(int index, int requestId, Map arguments,  ResultTransform onSuccess, ResultTransform onFailure);
  default public FactoryResult createDefault(int index, int requestId, Map arguments,  ResultTransform onSuccess) {
    return createWithCallbacks(index, requestId, arguments, null, onSuccess);
  }
}
