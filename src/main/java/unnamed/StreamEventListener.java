/*
 * Two key-based callbacks: onEvent receives composable content with a composer and change flags,
 * while onReset receives only the key.
 */
package unnamed;

public interface StreamEventListener {
    public void onEvent(Object key, ComposableBlock content, Composer composer, int changed);

    public void onReset(Object key);
}
