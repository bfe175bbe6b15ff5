/*
 * Event carrying a ReturnRow model. It equals another NavToDetail2 exactly when their models are
 * equal, and it hashes by the model. The model is used with no null check, and toString labels the
 * event NavToDetail.
 */
package unnamed;

import com.zalvovel.data.return_receiving.models.ReturnRow;

public final class NavToDetail2 extends ReturnListEvent {

    public final ReturnRow model;

    public NavToDetail2(ReturnRow model) {
        this.model = model;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NavToDetail2) {
                NavToDetail2 other = (NavToDetail2)o;
                if (!this.model.equals(other.model)) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.model.hashCode();
    }

    public String toString() {
        return "NavToDetail(model=" + this.model + ")";
    }
}
