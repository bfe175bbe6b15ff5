/*
 * Holds the arguments of one ProductRowComposables.renderProductRow call and replays them with the
 * composer given to invoke, setting bit 1 of the stored changed flags through
 * ChangedFlags.updateChangedFlags.
 */
package unnamed;

import com.zalvovel.data.pallet.model.PalletManifestProductRow;

public final class ProductRowLambda implements TwoArgFunction {
    public final PalletManifestProductRow row;
    public final boolean isSelected;
    public final boolean showDetails;
    public final boolean enabled;
    public final boolean showHeader;
    public final Action2 onClick;
    public final Action2 onLongClick;
    /**
     * Bits from the original call; it never changes, so every replay starts from the same value.
     */
    public final int changed;

    public ProductRowLambda(PalletManifestProductRow row, boolean isSelected, boolean showDetails, boolean enabled, boolean showHeader, Action2 onClick, Action2 onLongClick, int changed) {
        this.row = row;
        this.isSelected = isSelected;
        this.showDetails = showDetails;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    /**
     * The second argument must be a non-null Integer or the cast or getClass throws; its value is
     * otherwise unused.
     */
    @Override
    public final Object invoke(Object composer, Object integer) {
        ((Integer) integer).getClass();

        ProductRowComposables.renderProductRow(this.row, this.isSelected, this.showDetails, this.enabled, this.showHeader, this.onClick, this.onLongClick, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));

        return Unit.INSTANCE;
    }
}
