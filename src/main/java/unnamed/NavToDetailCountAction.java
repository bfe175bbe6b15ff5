/*
 * Navigation action that carries one receiving detail row; its equality, hash and string form are
 * all based on that row.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingDetailRow;

public final class NavToDetailCountAction extends NavigationAction {
    public final ReceivingDetailRow receiving;

    /**
     * receiving must be non-null, because equals and hashCode call it directly. Two actions are
     * equal exactly when their rows are equal.
     */
    public NavToDetailCountAction(ReceivingDetailRow receivingDetailRow) {
        this.receiving = receivingDetailRow;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavToDetailCountAction) && this.receiving.equals(((NavToDetailCountAction) obj).receiving);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.receiving.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder w = new StringBuilder("NavToDetailCount(receiving=");
        w.append(this.receiving);
        w.append(")");
        return w.toString();
    }
}
