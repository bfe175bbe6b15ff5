/*
 * Single-method callback that receives one CallbackEvent per call.
 */
package unnamed;

public interface Callback {
    void accept(final CallbackEvent event);
}
