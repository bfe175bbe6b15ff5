/*
 * A callback interface whose onStart and onStop both do nothing by default.
 */
package unnamed;

public interface LifecycleCallbacks {
    default void onStart() {
    }

    default void onStop() {
    }
}
