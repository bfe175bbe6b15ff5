/*
 * Holds state from the default holder source, shared through one static instance.
 */
package unnamed;

public final class DefaultStateHolder extends StateHolderBase {
    public static final DefaultStateHolder defaultInstance = new DefaultStateHolder(DefaultHolderSource.INSTANCE);

    public DefaultStateHolder(HolderSource source) {
        super(source);
    }
}
