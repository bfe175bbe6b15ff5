/*
 * Captures every argument of one CollectionsHelper.RefreshableContent call so the call can be
 * replayed later through invoke, which takes a qc0 composer and an Integer. On each invoke, the
 * stored flags get their lowest bit forced on, both flags and imeAction are passed through e04.x,
 * and all other captured values are forwarded unchanged along with the composer. The call then
 * returns ip5.a.
 */
package unnamed;

public final class ParamsInvoker implements dl1 {
    public final hs2 modifier;
    public final LoadState shape;
    public final String label;
    public final ok1 leadingIcon;
    public final String hint;
    public final ok1 trailingIcon;
    public final boolean enabled;
    public final ok1 content;
    public final Integer maxLines;
    public final boolean singleLine;
    public final float elevation;
    public final boolean readOnly;
    public final wa0 colors;
    public final int flags;
    public final int imeAction;
    public final int minLines;

    public ParamsInvoker(hs2 modifier, LoadState shape, String label, ok1 leadingIcon, String hint, ok1 trailingIcon, boolean enabled, ok1 content, Integer maxLines, boolean singleLine, float elevation, boolean readOnly, wa0 colors, int flags, int imeAction, int minLines) {
        this.modifier = modifier;
        this.shape = shape;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.hint = hint;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.content = content;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.elevation = elevation;
        this.readOnly = readOnly;
        this.colors = colors;
        this.flags = flags;
        this.imeAction = imeAction;
        this.minLines = minLines;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        qc0 composer = (qc0)composerArg;
        Integer changed = (Integer)changedArg;
        // OR-ing with 1 sets bit 0 whatever the stored value is; flags of 6 become 7 before e04.x
        // sees them.
        int forcedFlags = this.flags | 1;
        int updatedFlags = e04.x(forcedFlags);
        int updatedImeAction = e04.x(this.imeAction);
        // Argument order must match RefreshableContent's parameter order; minLines is passed as
        // stored, without e04.x.
        CollectionsHelper.RefreshableContent(this.modifier, this.shape, this.label, this.leadingIcon, this.hint, this.trailingIcon, this.enabled, this.content, this.maxLines, this.singleLine, this.elevation, this.readOnly, this.colors, composer, updatedFlags, updatedImeAction, this.minLines);
        return ip5.a;
    }
}
