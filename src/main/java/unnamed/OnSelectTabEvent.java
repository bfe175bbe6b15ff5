/*
 * Event naming the selected transfer tab. Equality compares tabs by identity and the hash is the
 * tab's own hash, so equal events always share a hash.
 */
package unnamed;

public final class OnSelectTabEvent extends TransferAction {
    public final TransferTab tab;

    public OnSelectTabEvent(TransferTab transferTab) {
        this.tab = transferTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnSelectTabEvent) && this.tab == ((OnSelectTabEvent) obj).tab;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSelectTab(tab=" + this.tab + ")";
    }
}
