/*
 * Declares a UI component that also acts as a result transform and can be closed through
 * dismiss().
 */
package unnamed;

public interface Dismissible extends UiComponent, ResultTransform {
    void dismiss();
}
