/*
 * Navigation action carrying one checking row; two actions are equal and hash alike exactly when
 * their rows are equal, and toString shows the row inside OnNavToCheckingDetail(...).
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;

public final class NavToCheckingDetailAction extends NavAction {

  public final CheckingListGroupedRow item;


  public NavToCheckingDetailAction( CheckingListGroupedRow item) {
    this.item = item;
  }

  @Override
  public final boolean equals( Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NavToCheckingDetailAction)) {
      return false;
    } else {
      NavToCheckingDetailAction otherAction = (NavToCheckingDetailAction)other;
      // item.equals is called directly, so item is expected to be non-null.
      return this.item.equals(otherAction.item);
    }
  }

  @Override
  public final int hashCode() {
    return this.item.hashCode();
  }

  @Override
  public final String toString() {
    return "OnNavToCheckingDetail(item=" + this.item + ")";
  }
}
