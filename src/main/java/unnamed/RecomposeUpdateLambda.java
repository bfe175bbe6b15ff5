/*
 * Two-argument callback that reruns one of two ColumnBuilder functions with the captured scope and
 * slot; kind 0 selects build, and any other kind selects buildWithLabel.
 */
package unnamed;

public final class RecomposeUpdateLambda implements dl1 {
    public final int kind;
    public final ListItemUiState scope;
    public final ResultTransform componentSlotId;
    public final int changedBitmask;

    public RecomposeUpdateLambda(ListItemUiState scope, ResultTransform componentSlotId, int changedBitmask, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.componentSlotId = componentSlotId;
        this.changedBitmask = changedBitmask;
    }

    public final Object invoke(Object p1, Object p2) {
        // Both branches return ip5.a whatever kind holds.
        ip5 unit = ip5.a;
        switch (kind) {
            case 0: {
                // Only p1 is used, cast to qc0; p2 is ignored, and the stored bitmask has its
                // lowest bit forced on before going through e04.x.
                ColumnBuilder.build(this.scope, this.componentSlotId, (qc0) p1, e04.x(this.changedBitmask | 1));
                return unit;
            }
            default: {
                ColumnBuilder.buildWithLabel(this.scope, this.componentSlotId, (qc0) p1, e04.x(this.changedBitmask | 1));
                return unit;
            }
        }
    }
}
