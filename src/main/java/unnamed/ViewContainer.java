/*
 * Contract for a measurable view container that callers can relayout, scroll, clear and connect to
 * a listener, adapter and binding.
 */
package unnamed;

public interface ViewContainer extends MeasureScope {
    void requestLayout();
    int getItemCount();
    void scrollToTop();

    ViewContainer getRoot();

    void clearSelection();
    void setListener(CaseDispatchFunction listener);


    AdapterHolder getAdapter();

    MatrixHolder getBinding();
}
