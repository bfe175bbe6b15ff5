/*
 * Callback that receives one UiMessage through onResult.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(UiMessage imessage);
}
