/*
 * A Flow that can derive another Flow from a context, a count and a callback.
 */
package unnamed;

public interface PlaceableFactory extends Flow {
    Flow derive(CoroutineContextValue context, int count, Callback callback);
}
