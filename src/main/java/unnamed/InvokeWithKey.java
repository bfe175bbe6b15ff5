/*
 * Function2 that casts its integer argument but otherwise ignores it, then renders the stored
 * source and key into the given compose scope with freshly updated change flags.
 */
package unnamed;

public final class InvokeWithKey implements Function2 {
    public final ScopeSource source;
    public final long key;

    public InvokeWithKey(ScopeSource source, long key, int flags) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value, Object obj2) {
        ComposeScope composeScope = (ComposeScope) value;
        ((Integer) obj2).getClass();
        int changedFlags = ChangedFlags.update(1);
        SafeParcelWriter.render(this.source, this.key, composeScope, changedFlags);
        return Unit.a;
    }
}
