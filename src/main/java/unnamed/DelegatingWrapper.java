/*
 * Holds a WrappedDelegate behind the DelegateHolder interface and adds no behaviour.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateHolder {
    public final WrappedDelegate delegate;

    public DelegatingWrapper(final WrappedDelegate delegate){
        this.delegate = delegate;
    }
}
