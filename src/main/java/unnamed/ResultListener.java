/*
 * Single-method callback that receives a ResultValue through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultValue value);
}
