/*
 * Holds one immutable snapshot of a screen's state: input fields, lists of rows, selected rows,
 * busy and visibility flags, paging numbers and message strings. A new snapshot comes either from
 * the constructor, which stores every argument as given, or from copy$default, which starts from
 * an existing snapshot and uses three int bit masks to decide, field by field, whether to keep the
 * old value or take the new argument. equals compares every field and hashCode folds every field
 * in declaration order, so equal snapshots hash alike. toString prints all fields plus four
 * entries that have fixed values and no backing field.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.checking.models.PalletStatusRow;
import com.zalvovel.data.shipping.models.DriverModel;
import com.zalvovel.data.shipping.models.PalletInShippingRow;
import com.zalvovel.data.shipping.models.PalletTypeRow;
import com.zalvovel.data.shipping.models.ShippingCustomerRow;
import com.zalvovel.data.shipping.models.ShippingModel;
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow;
import com.zalvovel.data.shipping.models.ShippingRow;

import java.util.List;

/**
 * Every field is public and final, so a change means building a new instance rather than assigning
 * to this one.
 */
public final class ShippingScreenState implements UiState2 {
    /**
     * Must be non-null: hashCode calls driverId.hashCode() directly, with no null guard, and would
     * throw NullPointerException.
     */
    public final InputField driverId;
    public final InputField driverName;
    public final InputField carNumber;
    public final InputField trailerNumber;
    public final InputField palletNumber;
    /**
     * The lists are raw List types, so element types are not checked at compile time. The
     * constructor keeps the given reference without copying it, so later changes to that list show
     * through this state.
     */
    public final List createPallets;
    public final List shippingPalletManifestList;
    public final List palletProducts;
    /**
     * Boolean flags compare with != in equals and go through the boolean hash helper. No flag has
     * a default, so a copy$default caller either sets the matching mask bit or passes the intended
     * value.
     */
    public final boolean showAddDialog;
    /**
     * May be null: hashCode maps a null selectedDriver to 0, as it does for the other model and
     * row references guarded the same way.
     */
    public final DriverModel selectedDriver;
    public final boolean isDriverIdScanned;
    public final ShippingPalletManifestRow selectedPallet;
    public final ShippingPalletManifestRow selectedPalletForDelete;
    public final InputField quantity;
    public final InputField customer;
    public final InputField palletType;
    public final InputField palletStatus;
    public final List quantityPallets;
    public final ShippingRow shippingForPallet;
    public final String keyword;
    /**
     * copy$default keeps page from state when mask1 bit 0x100000 is set; otherwise the page
     * argument is used as is.
     */
    public final int page;
    /**
     * Compared by identity (!=) in equals, not through Checks.areEqual, so two equal states must
     * hold the same LoadState2 instance.
     */
    public final LoadState2 loadingState;
    public final String error;
    /**
     * error and toast are strings hashed through the string helper; mask1 bits 0x400000 and
     * 0x800000 keep them from state in copy$default.
     */
    public final String toast;
    public final ShippingModel shippingModel;
    public final List shippingList;
    /**
     * copy$default never replaces this: every copy takes sortList from the source state, and no
     * argument or mask bit can change it.
     */
    public final List sortList;
    public final SortOption sort;
    public final boolean showFilterList;
    public final ShippingRow confirmShipping;
    public final ShippingRow invoiceShipping;
    public final boolean lockKeyboard;
    public final List customers;
    public final List palletTypes;
    public final ShippingCustomerRow selectedCustomer;
    public final PalletTypeRow selectedPalletType;
    public final boolean isChecking;
    public final boolean isShipping;
    public final boolean isCreatingPallet;
    public final boolean isAddingPallet;
    public final boolean isUpdatingPallet;
    public final boolean isDeletingPallet;
    public final boolean isConfirming;
    public final boolean isCreatingInvoice;
    public final boolean isProductLoading;
    public final List palletStatusList;
    public final PalletStatusRow selectedPalletStatus;
    public final boolean showAddPallet;
    /**
     * Like sortList, palletMask is always carried over from the source state by copy$default; only
     * the constructor can set a new value.
     */
    public final String palletMask;
    public final String warehouseId;
    /**
     * showUpdatePallet, showConfirmDeletePallet and showRollbackConfirm hold rows, not booleans;
     * hashCode treats each as nullable and adds 0 when it is null.
     */
    public final PalletInShippingRow showUpdatePallet;
    public final PalletInShippingRow showConfirmDeletePallet;
    public final ShippingRow showRollbackConfirm;
    public final boolean isRollingBack;
    /**
     * An int hashed through the int helper; copy$default keeps it from state when mask2 bit
     * 0x4000000 is set.
     */
    public final int rowCount;
    public final boolean showStatusList;
    public final boolean showTypeList;
    public final boolean showCustomerList;
    public final List palletNotInShipping;
    public final ShippingRow showConfirmOfPalletConfirm;
    /**
     * warehouse and warehouseId are separate fields: copy$default keeps warehouse with mask3 bit
     * 0x1 and warehouseId with mask2 bit 0x200000, so updating one leaves the other as given.
     */
    public final Warehouse warehouse;
    public final ShippingRow selectedForUpdateDriver;
    public final boolean isUpdatingDriver;
    public final PalletTypeRow selectedTypeForUpdate;
    /**
     * A String, not a boolean, compared and hashed as a nullable string; it is the last value
     * hashCode adds.
     */
    public final String showPalletsNotInShipping;

    /**
     * Stores each argument unchanged, with no null checks and no copying. A caller building a
     * state from scratch must supply every value, including a non-null driverId if the state will
     * ever be hashed.
     */
    public ShippingScreenState(InputField driverId, InputField driverName, InputField carNumber, InputField trailerNumber, InputField palletNumber, List createPallets, List shippingPalletManifestList, List palletProducts, boolean showAddDialog, DriverModel selectedDriver, boolean isDriverIdScanned, ShippingPalletManifestRow selectedPallet, ShippingPalletManifestRow selectedPalletForDelete, InputField quantity, InputField customer, InputField palletType, InputField palletStatus, List quantityPallets, ShippingRow shippingForPallet, String keyword, int page, LoadState2 loadingState, String error, String toast, ShippingModel shippingModel, List shippingList, List sortList, SortOption sort, boolean showFilterList, ShippingRow confirmShipping, ShippingRow invoiceShipping, boolean lockKeyboard, List customers, List palletTypes, ShippingCustomerRow selectedCustomer, PalletTypeRow selectedPalletType, boolean isChecking, boolean isShipping, boolean isCreatingPallet, boolean isAddingPallet, boolean isUpdatingPallet, boolean isDeletingPallet, boolean isConfirming, boolean isCreatingInvoice, boolean isProductLoading, List palletStatusList, PalletStatusRow selectedPalletStatus, boolean showAddPallet, String palletMask, String warehouseId, PalletInShippingRow showUpdatePallet, PalletInShippingRow showConfirmDeletePallet, ShippingRow showRollbackConfirm, boolean isRollingBack, int rowCount, boolean showStatusList, boolean showTypeList, boolean showCustomerList, List palletNotInShipping, ShippingRow showConfirmOfPalletConfirm, Warehouse warehouse, ShippingRow selectedForUpdateDriver, boolean isUpdatingDriver, PalletTypeRow selectedTypeForUpdate, String showPalletsNotInShipping) {
        this.driverId = driverId;
        this.driverName = driverName;
        this.carNumber = carNumber;
        this.trailerNumber = trailerNumber;
        this.palletNumber = palletNumber;
        this.createPallets = createPallets;
        this.shippingPalletManifestList = shippingPalletManifestList;
        this.palletProducts = palletProducts;
        this.showAddDialog = showAddDialog;
        this.selectedDriver = selectedDriver;
        this.isDriverIdScanned = isDriverIdScanned;
        this.selectedPallet = selectedPallet;
        this.selectedPalletForDelete = selectedPalletForDelete;
        this.quantity = quantity;
        this.customer = customer;
        this.palletType = palletType;
        this.palletStatus = palletStatus;
        this.quantityPallets = quantityPallets;
        this.shippingForPallet = shippingForPallet;
        this.keyword = keyword;
        this.page = page;
        this.loadingState = loadingState;
        this.error = error;
        this.toast = toast;
        this.shippingModel = shippingModel;
        this.shippingList = shippingList;
        this.sortList = sortList;
        this.sort = sort;
        this.showFilterList = showFilterList;
        this.confirmShipping = confirmShipping;
        this.invoiceShipping = invoiceShipping;
        this.lockKeyboard = lockKeyboard;
        this.customers = customers;
        this.palletTypes = palletTypes;
        this.selectedCustomer = selectedCustomer;
        this.selectedPalletType = selectedPalletType;
        this.isChecking = isChecking;
        this.isShipping = isShipping;
        this.isCreatingPallet = isCreatingPallet;
        this.isAddingPallet = isAddingPallet;
        this.isUpdatingPallet = isUpdatingPallet;
        this.isDeletingPallet = isDeletingPallet;
        this.isConfirming = isConfirming;
        this.isCreatingInvoice = isCreatingInvoice;
        this.isProductLoading = isProductLoading;
        this.palletStatusList = palletStatusList;
        this.selectedPalletStatus = selectedPalletStatus;
        this.showAddPallet = showAddPallet;
        this.palletMask = palletMask;
        this.warehouseId = warehouseId;
        this.showUpdatePallet = showUpdatePallet;
        this.showConfirmDeletePallet = showConfirmDeletePallet;
        this.showRollbackConfirm = showRollbackConfirm;
        this.isRollingBack = isRollingBack;
        this.rowCount = rowCount;
        this.showStatusList = showStatusList;
        this.showTypeList = showTypeList;
        this.showCustomerList = showCustomerList;
        this.palletNotInShipping = palletNotInShipping;
        this.showConfirmOfPalletConfirm = showConfirmOfPalletConfirm;
        this.warehouse = warehouse;
        this.selectedForUpdateDriver = selectedForUpdateDriver;
        this.isUpdatingDriver = isUpdatingDriver;
        this.selectedTypeForUpdate = selectedTypeForUpdate;
        this.showPalletsNotInShipping = showPalletsNotInShipping;
    }

    // A set bit in the masks takes the matching value from the given state instead of the argument.
    public static ShippingScreenState copy$default(ShippingScreenState state, InputField driverId, InputField driverName, InputField carNumber, InputField trailerNumber, InputField palletNumber, List createPallets, List shippingPalletManifestList, List palletProducts, boolean showAddDialog, DriverModel selectedDriver, boolean isDriverIdScanned, ShippingPalletManifestRow selectedPallet, ShippingPalletManifestRow selectedPalletForDelete, InputField quantity, InputField customer, InputField palletType, InputField palletStatus, List quantityPallets, ShippingRow shippingForPallet, String keyword, int page, LoadState2 loadingState, String error, String toast, ShippingModel shippingModel, List shippingList, SortOption sort, boolean showFilterList, ShippingRow confirmShipping, ShippingRow invoiceShipping, boolean lockKeyboard, List customers, List palletTypes, ShippingCustomerRow selectedCustomer, PalletTypeRow selectedPalletType, boolean isChecking, boolean isShipping, boolean isCreatingPallet, boolean isAddingPallet, boolean isUpdatingPallet, boolean isDeletingPallet, boolean isConfirming, boolean isCreatingInvoice, boolean isProductLoading, List palletStatusList, PalletStatusRow selectedPalletStatus, boolean showAddPallet, String warehouseId, PalletInShippingRow showUpdatePallet, PalletInShippingRow showConfirmDeletePallet, ShippingRow showRollbackConfirm, boolean isRollingBack, int rowCount, boolean showStatusList, boolean showTypeList, boolean showCustomerList, List palletNotInShipping, ShippingRow showConfirmOfPalletConfirm, Warehouse warehouse, ShippingRow selectedForUpdateDriver, boolean isUpdatingDriver, PalletTypeRow selectedTypeForUpdate, String showPalletsNotInShipping, int mask1, int mask2, int mask3) {
        // Bits rise in field order from 0x1 for driverId, with the gaps noted below. For example,
        // mask1 = 0x3 with mask2 and mask3 zero keeps driverId and driverName from state and takes
        // every other value from the arguments. A clear bit uses the argument exactly as passed,
        // even if it is null or false.
        if ((mask1 & 0x1) != 0) {
            driverId = state.driverId;
        }
        if ((mask1 & 0x2) != 0) {
            driverName = state.driverName;
        }
        if ((mask1 & 0x4) != 0) {
            carNumber = state.carNumber;
        }
        if ((mask1 & 0x8) != 0) {
            trailerNumber = state.trailerNumber;
        }
        if ((mask1 & 0x10) != 0) {
            palletNumber = state.palletNumber;
        }
        if ((mask1 & 0x20) != 0) {
            createPallets = state.createPallets;
        }
        if ((mask1 & 0x40) != 0) {
            shippingPalletManifestList = state.shippingPalletManifestList;
        }
        if ((mask1 & 0x80) != 0) {
            palletProducts = state.palletProducts;
        }
        if ((mask1 & 0x100) != 0) {
            showAddDialog = state.showAddDialog;
        }
        if ((mask1 & 0x200) != 0) {
            selectedDriver = state.selectedDriver;
        }
        if ((mask1 & 0x400) != 0) {
            isDriverIdScanned = state.isDriverIdScanned;
        }
        if ((mask1 & 0x800) != 0) {
            selectedPallet = state.selectedPallet;
        }
        if ((mask1 & 0x1000) != 0) {
            selectedPalletForDelete = state.selectedPalletForDelete;
        }
        if ((mask1 & 0x2000) != 0) {
            quantity = state.quantity;
        }
        if ((mask1 & 0x4000) != 0) {
            customer = state.customer;
        }
        if ((mask1 & 0x8000) != 0) {
            palletType = state.palletType;
        }
        if ((mask1 & 0x10000) != 0) {
            palletStatus = state.palletStatus;
        }
        if ((mask1 & 0x20000) != 0) {
            quantityPallets = state.quantityPallets;
        }
        if ((mask1 & 0x40000) != 0) {
            shippingForPallet = state.shippingForPallet;
        }
        if ((mask1 & 0x80000) != 0) {
            keyword = state.keyword;
        }
        // To change only the page, set every mask1 bit except 0x100000 and every mask2 and mask3
        // bit that has a branch; then only the page argument differs from state.
        if ((mask1 & 0x100000) != 0) {
            page = state.page;
        }
        if ((mask1 & 0x200000) != 0) {
            loadingState = state.loadingState;
        }
        if ((mask1 & 0x400000) != 0) {
            error = state.error;
        }
        if ((mask1 & 0x800000) != 0) {
            toast = state.toast;
        }
        if ((mask1 & 0x1000000) != 0) {
            shippingModel = state.shippingModel;
        }
        if ((mask1 & 0x2000000) != 0) {
            shippingList = state.shippingList;
        }
        // Bit 0x4000000 has no branch: it falls where sortList sits in field order, and sortList
        // is always read from state in the constructor call below. That leaves 0x8000000 for sort.
        if ((mask1 & 0x8000000) != 0) {
            sort = state.sort;
        }
        if ((mask1 & 0x10000000) != 0) {
            showFilterList = state.showFilterList;
        }
        if ((mask1 & 0x20000000) != 0) {
            confirmShipping = state.confirmShipping;
        }
        // 0x40000000 is the last mask1 bit that has a branch.
        if ((mask1 & 0x40000000) != 0) {
            invoiceShipping = state.invoiceShipping;
        }
        // mask2 starts at 0x2. mask1 bit 0x80000000 and mask2 bit 0x1 fall at the positions where
        // toString prints the fixed rsShipping and showPopup entries, so neither bit changes
        // anything.
        if ((mask2 & 0x2) != 0) {
            lockKeyboard = state.lockKeyboard;
        }
        if ((mask2 & 0x4) != 0) {
            customers = state.customers;
        }
        if ((mask2 & 0x8) != 0) {
            palletTypes = state.palletTypes;
        }
        if ((mask2 & 0x10) != 0) {
            selectedCustomer = state.selectedCustomer;
        }
        if ((mask2 & 0x20) != 0) {
            selectedPalletType = state.selectedPalletType;
        }
        if ((mask2 & 0x40) != 0) {
            isChecking = state.isChecking;
        }
        if ((mask2 & 0x80) != 0) {
            isShipping = state.isShipping;
        }
        if ((mask2 & 0x100) != 0) {
            isCreatingPallet = state.isCreatingPallet;
        }
        if ((mask2 & 0x200) != 0) {
            isAddingPallet = state.isAddingPallet;
        }
        if ((mask2 & 0x400) != 0) {
            isUpdatingPallet = state.isUpdatingPallet;
        }
        if ((mask2 & 0x800) != 0) {
            isDeletingPallet = state.isDeletingPallet;
        }
        if ((mask2 & 0x1000) != 0) {
            isConfirming = state.isConfirming;
        }
        if ((mask2 & 0x2000) != 0) {
            isCreatingInvoice = state.isCreatingInvoice;
        }
        // Bit 0x4000 is skipped; it matches the fixed isCreatingRs entry that toString prints
        // between isCreatingInvoice and isProductLoading.
        if ((mask2 & 0x8000) != 0) {
            isProductLoading = state.isProductLoading;
        }
        if ((mask2 & 0x10000) != 0) {
            palletStatusList = state.palletStatusList;
        }
        if ((mask2 & 0x20000) != 0) {
            selectedPalletStatus = state.selectedPalletStatus;
        }
        // Bit 0x40000 is skipped at the position of the fixed editDriver entry; showAddPallet
        // takes 0x80000.
        if ((mask2 & 0x80000) != 0) {
            showAddPallet = state.showAddPallet;
        }
        // Bit 0x100000 would be palletMask, which has no parameter here; warehouseId takes
        // 0x200000.
        if ((mask2 & 0x200000) != 0) {
            warehouseId = state.warehouseId;
        }
        if ((mask2 & 0x400000) != 0) {
            showUpdatePallet = state.showUpdatePallet;
        }
        if ((mask2 & 0x800000) != 0) {
            showConfirmDeletePallet = state.showConfirmDeletePallet;
        }
        if ((mask2 & 0x1000000) != 0) {
            showRollbackConfirm = state.showRollbackConfirm;
        }
        if ((mask2 & 0x2000000) != 0) {
            isRollingBack = state.isRollingBack;
        }
        if ((mask2 & 0x4000000) != 0) {
            rowCount = state.rowCount;
        }
        if ((mask2 & 0x8000000) != 0) {
            showStatusList = state.showStatusList;
        }
        if ((mask2 & 0x10000000) != 0) {
            showTypeList = state.showTypeList;
        }
        if ((mask2 & 0x20000000) != 0) {
            showCustomerList = state.showCustomerList;
        }
        if ((mask2 & 0x40000000) != 0) {
            palletNotInShipping = state.palletNotInShipping;
        }
        // 0x80000000 is the sign bit of an int, so this test is true exactly when mask2 is
        // negative.
        if ((mask2 & 0x80000000) != 0) {
            showConfirmOfPalletConfirm = state.showConfirmOfPalletConfirm;
        }
        // mask3 restarts at 0x1 for the last five fields, warehouse through
        // showPalletsNotInShipping; its higher bits are ignored.
        if ((mask3 & 0x1) != 0) {
            warehouse = state.warehouse;
        }
        if ((mask3 & 0x2) != 0) {
            selectedForUpdateDriver = state.selectedForUpdateDriver;
        }
        if ((mask3 & 0x4) != 0) {
            isUpdatingDriver = state.isUpdatingDriver;
        }
        if ((mask3 & 0x8) != 0) {
            selectedTypeForUpdate = state.selectedTypeForUpdate;
        }
        if ((mask3 & 0x10) != 0) {
            showPalletsNotInShipping = state.showPalletsNotInShipping;
        }
        // Builds a fresh instance and leaves state untouched. sortList and palletMask come
        // straight from state, whatever the masks say.
        return new ShippingScreenState(driverId, driverName, carNumber, trailerNumber, palletNumber, createPallets, shippingPalletManifestList, palletProducts, showAddDialog, selectedDriver, isDriverIdScanned, selectedPallet, selectedPalletForDelete, quantity, customer, palletType, palletStatus, quantityPallets, shippingForPallet, keyword, page, loadingState, error, toast, shippingModel, shippingList, state.sortList, sort, showFilterList, confirmShipping, invoiceShipping, lockKeyboard, customers, palletTypes, selectedCustomer, selectedPalletType, isChecking, isShipping, isCreatingPallet, isAddingPallet, isUpdatingPallet, isDeletingPallet, isConfirming, isCreatingInvoice, isProductLoading, palletStatusList, selectedPalletStatus, showAddPallet, state.palletMask, warehouseId, showUpdatePallet, showConfirmDeletePallet, showRollbackConfirm, isRollingBack, rowCount, showStatusList, showTypeList, showCustomerList, palletNotInShipping, showConfirmOfPalletConfirm, warehouse, selectedForUpdateDriver, isUpdatingDriver, selectedTypeForUpdate, showPalletsNotInShipping);
    }

    /**
     * Compares every field, sortList and palletMask included, so snapshots from different
     * copy$default calls are equal only when all their values match.
     */
    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(otherObject instanceof ShippingScreenState)) {
            return false;
        }
        ShippingScreenState shippingScreenState = (ShippingScreenState) otherObject;
        // References go through Checks.areEqual and primitives use !=; loadingState is the one
        // reference compared by identity. The chain stops at the first field that differs and
        // returns false.
        if (!Checks.areEqual(this.driverId, shippingScreenState.driverId) || !Checks.areEqual(this.driverName, shippingScreenState.driverName) || !Checks.areEqual(this.carNumber, shippingScreenState.carNumber) || !Checks.areEqual(this.trailerNumber, shippingScreenState.trailerNumber) || !Checks.areEqual(this.palletNumber, shippingScreenState.palletNumber) || !Checks.areEqual(this.createPallets, shippingScreenState.createPallets) || !Checks.areEqual(this.shippingPalletManifestList, shippingScreenState.shippingPalletManifestList) || !Checks.areEqual(this.palletProducts, shippingScreenState.palletProducts) || this.showAddDialog != shippingScreenState.showAddDialog || !Checks.areEqual(this.selectedDriver, shippingScreenState.selectedDriver) || this.isDriverIdScanned != shippingScreenState.isDriverIdScanned || !Checks.areEqual(this.selectedPallet, shippingScreenState.selectedPallet) || !Checks.areEqual(this.selectedPalletForDelete, shippingScreenState.selectedPalletForDelete) || !Checks.areEqual(this.quantity, shippingScreenState.quantity) || !Checks.areEqual(this.customer, shippingScreenState.customer) || !Checks.areEqual(this.palletType, shippingScreenState.palletType) || !Checks.areEqual(this.palletStatus, shippingScreenState.palletStatus) || !Checks.areEqual(this.quantityPallets, shippingScreenState.quantityPallets) || !Checks.areEqual(this.shippingForPallet, shippingScreenState.shippingForPallet) || !Checks.areEqual(this.keyword, shippingScreenState.keyword) || this.page != shippingScreenState.page || this.loadingState != shippingScreenState.loadingState || !Checks.areEqual(this.error, shippingScreenState.error) || !Checks.areEqual(this.toast, shippingScreenState.toast) || !Checks.areEqual(this.shippingModel, shippingScreenState.shippingModel) || !Checks.areEqual(this.shippingList, shippingScreenState.shippingList) || !Checks.areEqual(this.sortList, shippingScreenState.sortList) || !Checks.areEqual(this.sort, shippingScreenState.sort) || this.showFilterList != shippingScreenState.showFilterList || !Checks.areEqual(this.confirmShipping, shippingScreenState.confirmShipping) || !Checks.areEqual(this.invoiceShipping, shippingScreenState.invoiceShipping) || this.lockKeyboard != shippingScreenState.lockKeyboard || !Checks.areEqual(this.customers, shippingScreenState.customers) || !Checks.areEqual(this.palletTypes, shippingScreenState.palletTypes) || !Checks.areEqual(this.selectedCustomer, shippingScreenState.selectedCustomer) || !Checks.areEqual(this.selectedPalletType, shippingScreenState.selectedPalletType) || this.isChecking != shippingScreenState.isChecking || this.isShipping != shippingScreenState.isShipping || this.isCreatingPallet != shippingScreenState.isCreatingPallet || this.isAddingPallet != shippingScreenState.isAddingPallet || this.isUpdatingPallet != shippingScreenState.isUpdatingPallet || this.isDeletingPallet != shippingScreenState.isDeletingPallet || this.isConfirming != shippingScreenState.isConfirming || this.isCreatingInvoice != shippingScreenState.isCreatingInvoice) {
            return false;
        }
        // Every remaining field from isProductLoading onward must match for true; splitting the
        // check into two statements does not change the result.
        return this.isProductLoading == shippingScreenState.isProductLoading && Checks.areEqual(this.palletStatusList, shippingScreenState.palletStatusList) && Checks.areEqual(this.selectedPalletStatus, shippingScreenState.selectedPalletStatus) && this.showAddPallet == shippingScreenState.showAddPallet && Checks.areEqual(this.palletMask, shippingScreenState.palletMask) && Checks.areEqual(this.warehouseId, shippingScreenState.warehouseId) && Checks.areEqual(this.showUpdatePallet, shippingScreenState.showUpdatePallet) && Checks.areEqual(this.showConfirmDeletePallet, shippingScreenState.showConfirmDeletePallet) && Checks.areEqual(this.showRollbackConfirm, shippingScreenState.showRollbackConfirm) && this.isRollingBack == shippingScreenState.isRollingBack && this.rowCount == shippingScreenState.rowCount && this.showStatusList == shippingScreenState.showStatusList && this.showTypeList == shippingScreenState.showTypeList && this.showCustomerList == shippingScreenState.showCustomerList && Checks.areEqual(this.palletNotInShipping, shippingScreenState.palletNotInShipping) && Checks.areEqual(this.showConfirmOfPalletConfirm, shippingScreenState.showConfirmOfPalletConfirm) && Checks.areEqual(this.warehouse, shippingScreenState.warehouse) && Checks.areEqual(this.selectedForUpdateDriver, shippingScreenState.selectedForUpdateDriver) && this.isUpdatingDriver == shippingScreenState.isUpdatingDriver && Checks.areEqual(this.selectedTypeForUpdate, shippingScreenState.selectedTypeForUpdate) && Checks.areEqual(this.showPalletsNotInShipping, shippingScreenState.showPalletsNotInShipping);
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and covers every field that equals
     * compares, so equal states give equal hashes. Helpers handle strings, lists, booleans, ints
     * and the input fields; nullable model and row references are guarded inline.
     */
    @Override
    public final int hashCode() {
        int result = this.driverId.hashCode() * 31;
        result = ObjectOutlines.addFieldHash(this.driverName, result, 31);
        result = ObjectOutlines.addFieldHash(this.carNumber, result, 31);
        result = ObjectOutlines.addFieldHash(this.trailerNumber, result, 31);
        result = ObjectOutlines.addFieldHash(this.palletNumber, result, 31);
        result = ValueOutlines.addListHash(this.createPallets, result, 31);
        result = ValueOutlines.addListHash(this.shippingPalletManifestList, result, 31);
        result = ValueOutlines.addBooleanHash(ValueOutlines.addListHash(this.palletProducts, result, 31), 31, this.showAddDialog);
        DriverModel driverModel = this.selectedDriver;
        result = ValueOutlines.addBooleanHash((result + (driverModel == null ? 0 : driverModel.hashCode())) * 31, 31, this.isDriverIdScanned);
        ShippingPalletManifestRow shippingPalletManifestRow = this.selectedPallet;
        // Pattern for nullable references: (result + (x == null ? 0 : x.hashCode())) * 31, so a
        // null selectedPallet turns a running total r into r * 31, and its slot still takes one
        // multiply.
        result = (result + (shippingPalletManifestRow == null ? 0 : shippingPalletManifestRow.hashCode())) * 31;
        ShippingPalletManifestRow shippingPalletManifestRow2 = this.selectedPalletForDelete;
        result = (result + (shippingPalletManifestRow2 == null ? 0 : shippingPalletManifestRow2.hashCode())) * 31;
        result = ObjectOutlines.addFieldHash(this.quantity, result, 31);
        result = ObjectOutlines.addFieldHash(this.customer, result, 31);
        result = ObjectOutlines.addFieldHash(this.palletType, result, 31);
        result = ObjectOutlines.addFieldHash(this.palletStatus, result, 31);
        result = ValueOutlines.addListHash(this.quantityPallets, result, 31);
        ShippingRow shippingRow = this.shippingForPallet;
        result = ValueOutlines.addStringHash((result + (shippingRow == null ? 0 : shippingRow.hashCode())) * 31, 31, this.keyword);
        result = TextOutlines.addIntHash(this.page, result, 31);
        // Three helpers nest inside out, loadingState first, then error, then toast, so the hash
        // still follows field order.
        result = ValueOutlines.addStringHash(ValueOutlines.addStringHash(ObjectOutlines.addLoadStateHash(this.loadingState, result, 31), 31, this.error), 31, this.toast);
        ShippingModel shippingModel = this.shippingModel;
        result = (result + (shippingModel == null ? 0 : shippingModel.hashCode())) * 31;
        result = ValueOutlines.addListHash(this.shippingList, result, 31);
        // sortList is hashed although copy$default never changes it, because equals compares it
        // too.
        result = ValueOutlines.addListHash(this.sortList, result, 31);
        result = ValueOutlines.addBooleanHash(ObjectOutlines.addSortHash(this.sort, result, 31), 31, this.showFilterList);
        ShippingRow shippingRow2 = this.confirmShipping;
        result = (result + (shippingRow2 == null ? 0 : shippingRow2.hashCode())) * 31;
        // invoiceShipping is guarded like the other rows; its term is folded into the next line
        // together with the two constant slots.
        ShippingRow shippingRow3 = this.invoiceShipping;
        // rsShipping is always null and showPopup always false, so they add constant parts only
        result = ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash((result + (shippingRow3 == null ? 0 : shippingRow3.hashCode())) * 961, 31, false), 31, this.lockKeyboard);
        result = ValueOutlines.addListHash(this.customers, result, 31);
        result = ValueOutlines.addListHash(this.palletTypes, result, 31);
        ShippingCustomerRow shippingCustomerRow = this.selectedCustomer;
        result = (result + (shippingCustomerRow == null ? 0 : shippingCustomerRow.hashCode())) * 31;
        PalletTypeRow palletTypeRow = this.selectedPalletType;
        // Ten boolean helpers nest here: isChecking through isCreatingInvoice, then a constant
        // false at the slot toString prints as isCreatingRs, then isProductLoading. The constant
        // moves the hash along but carries no field.
        result = ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash((result + (palletTypeRow == null ? 0 : palletTypeRow.hashCode()))
                * 31, 31, this.isChecking), 31, this.isShipping), 31, this.isCreatingPallet), 31, this.isAddingPallet), 31, this.isUpdatingPallet), 31, this.isDeletingPallet), 31, this.isConfirming), 31, this.isCreatingInvoice), 31, false), 31, this.isProductLoading);
        result = ValueOutlines.addListHash(this.palletStatusList, result, 31);
        PalletStatusRow palletStatusRow = this.selectedPalletStatus;
        // The literal false sits at the editDriver position that toString prints; palletMask and
        // warehouseId follow as strings.
        result = ValueOutlines.addStringHash(ValueOutlines.addStringHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash((result + (palletStatusRow == null ? 0 : palletStatusRow.hashCode())) * 31, 31, false), 31, this.showAddPallet), 31, this.palletMask), 31, this.warehouseId);
        PalletInShippingRow palletInShippingRow = this.showUpdatePallet;
        result = (result + (palletInShippingRow == null ? 0 : palletInShippingRow.hashCode())) * 31;
        PalletInShippingRow palletInShippingRow2 = this.showConfirmDeletePallet;
        result = (result + (palletInShippingRow2 == null ? 0 : palletInShippingRow2.hashCode())) * 31;
        ShippingRow shippingRow4 = this.showRollbackConfirm;
        result = ValueOutlines.addBooleanHash((result + (shippingRow4 == null ? 0 : shippingRow4.hashCode())) * 31, 31, this.isRollingBack);
        // rowCount goes through the int helper, followed by showStatusList, showTypeList and
        // showCustomerList in field order.
        result = ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(ValueOutlines.addBooleanHash(TextOutlines.addIntHash(this.rowCount, result, 31), 31, this.showStatusList), 31, this.showTypeList), 31, this.showCustomerList);
        result = ValueOutlines.addListHash(this.palletNotInShipping, result, 31);
        ShippingRow shippingRow5 = this.showConfirmOfPalletConfirm;
        result = (result + (shippingRow5 == null ? 0 : shippingRow5.hashCode())) * 31;
        Warehouse warehouse = this.warehouse;
        result = (result + (warehouse == null ? 0 : warehouse.hashCode())) * 31;
        ShippingRow shippingRow6 = this.selectedForUpdateDriver;
        result = ValueOutlines.addBooleanHash((result + (shippingRow6 == null ? 0 : shippingRow6.hashCode())) * 31, 31, this.isUpdatingDriver);
        PalletTypeRow palletTypeRow2 = this.selectedTypeForUpdate;
        result = (result + (palletTypeRow2 == null ? 0 : palletTypeRow2.hashCode())) * 31;
        String showPalletsNotInShipping = this.showPalletsNotInShipping;
        // The last field gets no trailing multiply by 31; a null showPalletsNotInShipping adds 0,
        // so the result is the running total itself.
        return result + (showPalletsNotInShipping != null ? showPalletsNotInShipping.hashCode() : 0);
    }

    /**
     * warehouseId is printed under the label warehouseID, and four entries with no field
     * (rsShipping=null, showPopup=false, isCreatingRs=false, editDriver=false) are always printed
     * with those fixed values.
     */
    @Override
    public final String toString() {
        return "State(driverId=" + this.driverId + ", driverName=" + this.driverName + ", carNumber=" + this.carNumber + ", trailerNumber=" + this.trailerNumber + ", palletNumber=" + this.palletNumber + ", createPallets=" + this.createPallets + ", shippingPalletManifestList=" + this.shippingPalletManifestList + ", palletProducts=" + this.palletProducts + ", showAddDialog=" + this.showAddDialog + ", selectedDriver=" + this.selectedDriver + ", isDriverIdScanned=" + this.isDriverIdScanned + ", selectedPallet=" + this.selectedPallet + ", selectedPalletForDelete=" + this.selectedPalletForDelete + ", quantity=" + this.quantity + ", customer=" + this.customer + ", palletType=" + this.palletType + ", palletStatus=" + this.palletStatus + ", quantityPallets=" + this.quantityPallets + ", shippingForPallet=" + this.shippingForPallet + ", keyword=" + this.keyword + ", page=" + this.page + ", loadingState=" + this.loadingState + ", error=" + this.error + ", toast=" + this.toast + ", shippingModel=" + this.shippingModel + ", shippingList=" + this.shippingList + ", sortList=" + this.sortList + ", sort=" + this.sort + ", showFilterList=" + this.showFilterList + ", confirmShipping=" + this.confirmShipping + ", invoiceShipping=" + this.invoiceShipping + ", rsShipping=" + ((Object) null) + ", showPopup=" + false + ", lockKeyboard=" + this.lockKeyboard + ", customers=" + this.customers + ", palletTypes=" + this.palletTypes + ", selectedCustomer=" + this.selectedCustomer + ", selectedPalletType=" + this.selectedPalletType + ", isChecking=" + this.isChecking + ", isShipping=" + this.isShipping + ", isCreatingPallet=" + this.isCreatingPallet + ", isAddingPallet=" + this.isAddingPallet + ", isUpdatingPallet=" + this.isUpdatingPallet + ", isDeletingPallet=" + this.isDeletingPallet + ", isConfirming=" + this.isConfirming + ", isCreatingInvoice=" + this.isCreatingInvoice + ", isCreatingRs=" + false + ", isProductLoading=" + this.isProductLoading + ", palletStatusList=" + this.palletStatusList + ", selectedPalletStatus=" + this.selectedPalletStatus + ", editDriver=" + false + ", showAddPallet=" + this.showAddPallet + ", palletMask=" + this.palletMask + ", warehouseID=" + this.warehouseId + ", showUpdatePallet=" + this.showUpdatePallet + ", showConfirmDeletePallet=" + this.showConfirmDeletePallet + ", showRollbackConfirm=" + this.showRollbackConfirm + ", isRollingBack=" + this.isRollingBack + ", rowCount=" + this.rowCount + ", showStatusList=" + this.showStatusList + ", showTypeList=" + this.showTypeList + ", showCustomerList=" + this.showCustomerList + ", palletNotInShipping=" + this.palletNotInShipping + ", showConfirmOfPalletConfirm=" + this.showConfirmOfPalletConfirm + ", warehouse=" + this.warehouse + ", selectedForUpdateDriver=" + this.selectedForUpdateDriver + ", isUpdatingDriver=" + this.isUpdatingDriver + ", selectedTypeForUpdate=" + this.selectedTypeForUpdate + ", showPalletsNotInShipping=" + this.showPalletsNotInShipping + ")";
    }
}
