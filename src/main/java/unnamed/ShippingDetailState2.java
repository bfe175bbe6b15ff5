/*
 * Immutable screen state for one shipping record: its detail list, page number, loading state,
 * search keyword, error text, keyboard lock flag and warehouse. copy builds a new state that takes
 * each field either from the arguments or from an existing state, chosen per field by a bit mask.
 * equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.shipping.models.ShippingSerialRow;

import java.util.List;

public final class ShippingDetailState2 implements UiState2 {
  public final ShippingSerialRow shipping;
  public final List detailList;
  public final int page;
  public final LoadState2 loadingState;
  public final String keyword;
  public final String error;
  public final boolean lockKeyboard;
  public final Warehouse warehouse;

  public ShippingDetailState2(ShippingSerialRow shipping, List detailList, int page, LoadState2 loadingState, String keyword, String error, boolean lockKeyboard, Warehouse warehouse) {
    this.shipping = shipping;
    this.detailList = detailList;
    this.page = page;
    this.loadingState = loadingState;
    this.keyword = keyword;
    this.error = error;
    this.lockKeyboard = lockKeyboard;
    this.warehouse = warehouse;
  }

  // each bit of mask keeps the corresponding field of state instead of the given value
  public static ShippingDetailState2 copy(ShippingDetailState2 state, ShippingSerialRow shipping, List detailList, int page,
      LoadState2 loadingState, String keyword, String error, boolean lockKeyboard, Warehouse warehouse, int mask) {
    // Bits run in field order from 1 for shipping to 0x80 for warehouse; for example, mask 0x24
    // keeps page and error from state and takes the other six from the arguments, while mask 0
    // uses only the arguments.
    ShippingSerialRow newShipping = (mask & 1) != 0 ? state.shipping : shipping;
    List newDetailList = (mask & 2) != 0 ? state.detailList : detailList;
    int newPage = (mask & 4) != 0 ? state.page : page;
    LoadState2 newLoadingState = (mask & 8) != 0 ? state.loadingState : loadingState;
    String newKeyword = (mask & 0x10) != 0 ? state.keyword : keyword;
    String newError = (mask & 0x20) != 0 ? state.error : error;
    boolean newLockKeyboard = (mask & 0x40) != 0 ? state.lockKeyboard : lockKeyboard;
    Warehouse newWarehouse = (mask & 0x80) != 0 ? state.warehouse : warehouse;
    return new ShippingDetailState2(newShipping, newDetailList, newPage, newLoadingState, newKeyword, newError,
        newLockKeyboard, newWarehouse);
  }

  @Override
  public final boolean equals( Object other) {
    if (this != other) {
      if (other instanceof ShippingDetailState2) {
        var otherState = (ShippingDetailState2)other;
        // Shipping, detail list and warehouse are compared null-safely, loadingState by reference,
        // page and lockKeyboard by value, and keyword and error with equals, so those two must be
        // non-null on this side.
        if (EqualityHelper.nullSafeEquals(this.shipping, otherState.shipping)
                && EqualityHelper.nullSafeEquals(this.detailList, otherState.detailList)
                && this.page == otherState.page && this.loadingState == otherState.loadingState &&
                this.keyword.equals(otherState.keyword) &&
                this.error.equals(otherState.error)
                && this.lockKeyboard == otherState.lockKeyboard &&
                EqualityHelper.nullSafeEquals(this.warehouse, otherState.warehouse)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    ShippingSerialRow shipping = this.shipping;
    // Fields are folded in declaration order with multiplier 31, a null shipping or warehouse
    // contributing 0; the warehouse hash is added last.
    int result = (shipping == null ? 0 : shipping.hashCode()) * 31;
    result = HashHelper.hashObject(this.detailList, result, 31);
    result = IntHashHelper.hashInt(this.page, result, 31);
    result = HashHelper.hashBoolean(HashHelper.hashString(HashHelper.hashString(
        ValueHashHelper.hashValue(this.loadingState, result, 31), 31, this.keyword), 31, this.error), 31,
        this.lockKeyboard);
    Warehouse warehouse = this.warehouse;
    return result + (warehouse != null ? warehouse.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Every field appears in declaration order inside State(...).
    return "State(shipping=" + this.shipping + ", detailList=" + this.detailList + ", page=" + this.page + ", loadingState=" + this.loadingState + ", keyword=" + this.keyword + ", error=" + this.error + ", lockKeyboard=" + this.lockKeyboard + ", warehouse=" + this.warehouse + ")";
  }
}
