/*
 * Single-method callback that receives a ComposeScreens value when invoked.
 */
package unnamed;

public interface ActionCallback {
    void onAction(ComposeScreens s);
}
