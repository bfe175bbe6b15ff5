/*
 * One SuspendFunction2 class serves three different callbacks, chosen by the variant field, which
 * each constructor sets to 0, 1 or 2. The stored objects go into generic fields and are cast back
 * to their real types inside invoke. invoke takes a ComposeScope and an Integer, forwards the
 * stored arguments to CoroutineBuilders.compose, FlowUtils.compose or ComposeUtils2.compose, and
 * returns UnitResult.INSTANCE on every path.
 */
package unnamed;

public final class DelegatingLambda implements SuspendFunction2 {
    public final int variant;
    public final Object first;
    public final Object subject;
    public final Object kind;
    public final int changed;
    public final int defaults;

    public DelegatingLambda(SuspendFunction1 subject, ComposeModifier first, SuspendFunction1 kind, int changed, int defaults) {
        this.variant = 0;
        this.subject = subject;
        this.first = first;
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        Object subject = this.subject;
        UnitResult unit = UnitResult.INSTANCE;
        Object first = this.first;
        Object kind = this.kind;
        // Variant 2 takes the default branch, so any value other than 0 or 1 also lands there.
        // Only the constructors set variant.
        switch (variant) {
            case 0:
                SuspendFunction1 content = (SuspendFunction1) subject;
                ComposeModifier composeModifier = (ComposeModifier) first;
                SuspendFunction1 trailingContent = (SuspendFunction1) kind;
                ComposeScope scope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                CoroutineBuilders.compose(content, composeModifier, trailingContent, scope, ChangedFlags.update(changed | 1), this.defaults);
                break;
            case 1:
                ComposeModifier composeModifier2 = (ComposeModifier) first;
                Aligner aligner = (Aligner) subject;
                ContentLambda contentLambda = (ContentLambda) kind;
                ComposeScope scope2 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                FlowUtils.compose(composeModifier2, aligner, contentLambda, scope2, ChangedFlags.update(changed | 1), this.defaults);
                break;
            default:
                ContentSpec contentSpec = (ContentSpec) kind;
                ContentLambda contentLambda2 = (ContentLambda) first;
                ComposeScope scope3 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // The roles swap here: defaults, not changed, gets the ORed 1 and goes through
                // ChangedFlags.update, while changed is passed as a plain int right after subject.
                int updatedFlags = ChangedFlags.update(this.defaults | 1);
                ComposeUtils2.compose(this.subject, this.changed, contentSpec, contentLambda2, scope3, updatedFlags);
                break;
        }
        return unit;
    }

    public DelegatingLambda(ComposeModifier first, Aligner subject, ContentLambda kind, int changed, int defaults) {
        this.variant = 1;
        this.first = first;
        this.subject = subject;
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DelegatingLambda(Object subject, int changed, ContentSpec kind, ContentLambda first, int defaults) {
        this.variant = 2;
        this.subject = subject;
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.defaults = defaults;
    }
}
