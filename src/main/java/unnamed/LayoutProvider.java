/*
 * Window state that can also hand out the content's binding provider.
 */
package unnamed;

public interface LayoutProvider extends ActivityWindowState {
    BindingProvider getContent();
}
