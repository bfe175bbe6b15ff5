/*
 * Supplies an ItemSpec. Kind 0 wraps another SpecProvider, and its getSpec throws
 * IllegalStateException. Kind 1 builds its spec through a lazy holder fed by SpecInitializer and
 * returns the held value.
 */
package unnamed;

public final class LazyTypeSource implements SpecProvider {
    public final int kind;
    public final Object delegate;

    public LazyTypeSource(SpecProvider provider) {
        this.kind = 0;
        this.delegate = provider;
    }

    public LazyTypeSource() {
        this.kind = 1;
        SpecInitializer initializer = new SpecInitializer(this);
        this.delegate = ActionButton.lazy(ThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final ItemSpec getSpec() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("unsupported");
            default:
                return (ItemSpec) ((LazyHolder) this.delegate).getValue();
        }
    }
}
