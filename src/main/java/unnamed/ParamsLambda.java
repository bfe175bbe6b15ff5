/*
 * Two-argument callback that calls one of two TextComposable functions with the captured owner
 * state and block, chosen by kind: 0 calls detailContent and any other kind calls detailSection.
 */
package unnamed;

public final class ParamsLambda implements TwoArgFunction {
    public final int kind;
    public final ReceivingDetailState owner;
    public final ResultTransform block;
    public final int flags;

    public ParamsLambda(ReceivingDetailState owner, ResultTransform block, int flags, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.block = block;
        this.flags = flags;
    }

    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                // The captured flags are ORed with 1 before ChangedFlags.update; the first
                // argument must be a Composer and the second argument is ignored.
                int n = ChangedFlags.update(this.flags | 1);
                TextComposable.detailContent(this.owner, this.block, composer, n);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                int n = ChangedFlags.update(this.flags | 1);
                TextComposable.detailSection(this.owner, this.block, composer, n);
            }
        }
        // Both kinds finish with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
