/*
 * An immutable snapshot of the settings screen state: dashboard and drawer data, feature toggles,
 * the change-password and profile dialogs, store and culture selection. New states come from copy,
 * which starts from the values the caller passes and, for each bit set in two masks, takes the
 * matching field from an existing state instead. equals, hashCode and toString cover every stored
 * field. hashCode and toString also fold in constant slots, a dashboard and a
 * showForceSelectWarehouse value, that the class does not store.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.auth.models.Store;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SettingsState implements UiState2 {
   /**
    * copy never replaces this field: every copied state carries the map of the state it was built
    * from. hashCode calls its hashCode, so it must not be null.
    */
   public final Map dashboards;
   public final String name;
   public final String newVersion;
   /**
    * equals compares this by identity (==), so two states match here only when they hold the same
    * instance.
    */
   public final DrawerState subDrawerState;
   /**
    * May be null: hashCode uses 0 for it in that case.
    */
   public final PrivilegeModel privilege;
   /**
    * May be null: hashCode uses 0 for it in that case.
    */
   public final List subDrawers;
   public final boolean forwardToDashboard;
   public final boolean openDetail;
   public final boolean addExtraCycle;
   public final boolean validatePallet;
   public final boolean enableTracking;
   public final boolean lockKeyboard;
   public final InputField password;
   public final InputField oldPassword;
   public final InputField confirmPassword;
   public final boolean showChangePasswordDialog;
   public final boolean showPassword;
   public final boolean showConfirmPassword;
   /**
    * copy rejects a null value here, and so do toast, savedProfile and cookie.
    */
   public final String error;
   public final boolean isChangingPassword;
   public final String toast;
   /**
    * May be null: hashCode uses 0 for it, and copy does not check it.
    */
   public final File profile;
   public final boolean showChangeProfileDialog;
   public final boolean showOldPassword;
   public final boolean isSavingProfile;
   public final boolean enableAutoOpenChecking;
   public final String savedProfile;
   public final String cookie;
   public final boolean enablePickQuantity;
   public final boolean enableScanner;
   /**
    * May be null: hashCode uses 0 for it.
    */
   public final Store store;
   public final boolean enableDebug;
   /**
    * Required in every state: the constructor rejects null. equals compares it by identity.
    */
   public final CultureHolder selectedCultures;
   public final boolean showCultureList;
   public final boolean hasMultiCulture;

   public SettingsState(Map dashboards, String name, String newVersion, DrawerState subDrawerState, PrivilegeModel privilege, List subDrawers, boolean forwardToDashboard, boolean openDetail, boolean addExtraCycle, boolean validatePallet, boolean enableTracking, boolean lockKeyboard, InputField password, InputField oldPassword, InputField confirmPassword, boolean showChangePasswordDialog, boolean showPassword, boolean showConfirmPassword, String error, boolean isChangingPassword, String toast, File profile, boolean showChangeProfileDialog, boolean showOldPassword, boolean isSavingProfile, boolean enableAutoOpenChecking, String savedProfile, String cookie, boolean enablePickQuantity, boolean enableScanner, Store store, boolean enableDebug, CultureHolder selectedCultures, boolean showCultureList, boolean hasMultiCulture) {
      // This is the only non-null check in the constructor. The other non-null rules are enforced
      // only on the copy path.
      Objects.requireNonNull(selectedCultures);
      this.dashboards = dashboards;
      this.name = name;
      this.newVersion = newVersion;
      this.subDrawerState = subDrawerState;
      this.privilege = privilege;
      this.subDrawers = subDrawers;
      this.forwardToDashboard = forwardToDashboard;
      this.openDetail = openDetail;
      this.addExtraCycle = addExtraCycle;
      this.validatePallet = validatePallet;
      this.enableTracking = enableTracking;
      this.lockKeyboard = lockKeyboard;
      this.password = password;
      this.oldPassword = oldPassword;
      this.confirmPassword = confirmPassword;
      this.showChangePasswordDialog = showChangePasswordDialog;
      this.showPassword = showPassword;
      this.showConfirmPassword = showConfirmPassword;
      this.error = error;
      this.isChangingPassword = isChangingPassword;
      this.toast = toast;
      this.profile = profile;
      this.showChangeProfileDialog = showChangeProfileDialog;
      this.showOldPassword = showOldPassword;
      this.isSavingProfile = isSavingProfile;
      this.enableAutoOpenChecking = enableAutoOpenChecking;
      this.savedProfile = savedProfile;
      this.cookie = cookie;
      this.enablePickQuantity = enablePickQuantity;
      this.enableScanner = enableScanner;
      this.store = store;
      this.enableDebug = enableDebug;
      this.selectedCultures = selectedCultures;
      this.showCultureList = showCultureList;
      this.hasMultiCulture = hasMultiCulture;
   }

   /**
    * Builds a new state from the given values. For each set bit, the matching field comes from
    * state instead. In mask, bit 1 << n stands for the nth constructor parameter counted from
    * dashboards at 0. mask2 holds the five fields after enableScanner, starting again at bit 1.
    * For example, to change only toast, pass mask = ~2097152 (every bit but 1 << 21) and mask2 =
    * 31; every other field then comes from state.
    */
   public static SettingsState copy(SettingsState state, String name, String newVersion, DrawerState subDrawerState, PrivilegeModel privilege, List subDrawers, boolean forwardToDashboard, boolean openDetail, boolean addExtraCycle, boolean validatePallet, boolean enableTracking, boolean lockKeyboard, InputField password, InputField oldPassword, InputField confirmPassword, boolean showChangePasswordDialog, boolean showPassword, boolean showConfirmPassword, String error, boolean isChangingPassword, String toast, File profile, boolean showChangeProfileDialog, boolean showOldPassword, boolean isSavingProfile, boolean enableAutoOpenChecking, String savedProfile, String cookie, boolean enablePickQuantity, boolean enableScanner, Store store, boolean enableDebug, CultureHolder selectedCultures, boolean showCultureList, boolean hasMultiCulture, int mask, int mask2) {
      // dashboards has no parameter and is always copied, so bit 1 of mask is never tested.
      Map dashboards = state.dashboards;
      if ((mask & 2) != 0) {
         name = state.name;
      }

      if ((mask & 4) != 0) {
         newVersion = state.newVersion;
      }

      if ((mask & 8) != 0) {
         subDrawerState = state.subDrawerState;
      }

      if ((mask & 16) != 0) {
         privilege = state.privilege;
      }

      if ((mask & 32) != 0) {
         subDrawers = state.subDrawers;
      }

      // Bit 64 is skipped. It sits where toString prints the constant dashboard slot, so no field
      // moves into position 6.
      if ((mask & 128) != 0) {
         forwardToDashboard = state.forwardToDashboard;
      }

      if ((mask & 256) != 0) {
         openDetail = state.openDetail;
      }

      if ((mask & 512) != 0) {
         addExtraCycle = state.addExtraCycle;
      }

      if ((mask & 1024) != 0) {
         validatePallet = state.validatePallet;
      }

      if ((mask & 2048) != 0) {
         enableTracking = state.enableTracking;
      }

      if ((mask & 4096) != 0) {
         lockKeyboard = state.lockKeyboard;
      }

      if ((mask & 8192) != 0) {
         password = state.password;
      }

      if ((mask & 16384) != 0) {
         oldPassword = state.oldPassword;
      }

      if ((32768 & mask) != 0) {
         confirmPassword = state.confirmPassword;
      }

      if ((65536 & mask) != 0) {
         showChangePasswordDialog = state.showChangePasswordDialog;
      }

      if ((131072 & mask) != 0) {
         showPassword = state.showPassword;
      }

      if ((262144 & mask) != 0) {
         showConfirmPassword = state.showConfirmPassword;
      }

      if ((524288 & mask) != 0) {
         error = state.error;
      }

      if ((1048576 & mask) != 0) {
         isChangingPassword = state.isChangingPassword;
      }

      if ((2097152 & mask) != 0) {
         toast = state.toast;
      }

      if ((4194304 & mask) != 0) {
         profile = state.profile;
      }

      if ((8388608 & mask) != 0) {
         showChangeProfileDialog = state.showChangeProfileDialog;
      }

      if ((16777216 & mask) != 0) {
         showOldPassword = state.showOldPassword;
      }

      if ((33554432 & mask) != 0) {
         isSavingProfile = state.isSavingProfile;
      }

      if ((67108864 & mask) != 0) {
         enableAutoOpenChecking = state.enableAutoOpenChecking;
      }

      if ((134217728 & mask) != 0) {
         savedProfile = state.savedProfile;
      }

      if ((268435456 & mask) != 0) {
         cookie = state.cookie;
      }

      // Bit 536870912 (1 << 29) is skipped in the same way. It matches the constant
      // showForceSelectWarehouse slot printed after cookie.
      if ((1073741824 & mask) != 0) {
         enablePickQuantity = state.enablePickQuantity;
      }

      // Integer.MIN_VALUE is 1 << 31, the last bit of mask, so mask2 is needed for the fields
      // after this one.
      if ((mask & Integer.MIN_VALUE) != 0) {
         enableScanner = state.enableScanner;
      }

      if ((mask2 & 1) != 0) {
         store = state.store;
      }

      if ((mask2 & 2) != 0) {
         enableDebug = state.enableDebug;
      }

      if ((mask2 & 4) != 0) {
         selectedCultures = state.selectedCultures;
      }

      if ((mask2 & 8) != 0) {
         showCultureList = state.showCultureList;
      }

      if ((mask2 & 16) != 0) {
         hasMultiCulture = state.hasMultiCulture;
      }

      Objects.requireNonNull(state);
      // These checks run after the mask step. A null argument is therefore accepted when its bit
      // takes the value from state, and rejected with a NullPointerException only if null would
      // reach the new state. privilege, subDrawers, profile and store are left unchecked and may
      // be null.
      Objects.requireNonNull(dashboards);
      Objects.requireNonNull(name);
      Objects.requireNonNull(newVersion);
      Objects.requireNonNull(subDrawerState);
      Objects.requireNonNull(password);
      Objects.requireNonNull(oldPassword);
      Objects.requireNonNull(confirmPassword);
      Objects.requireNonNull(error);
      Objects.requireNonNull(toast);
      Objects.requireNonNull(savedProfile);
      Objects.requireNonNull(cookie);
      Objects.requireNonNull(selectedCultures);
      return new SettingsState(dashboards, name, newVersion, subDrawerState, privilege, subDrawers, forwardToDashboard, openDetail, addExtraCycle, validatePallet, enableTracking, lockKeyboard, password, oldPassword, confirmPassword, showChangePasswordDialog, showPassword, showConfirmPassword, error, isChangingPassword, toast, profile, showChangeProfileDialog, showOldPassword, isSavingProfile, enableAutoOpenChecking, savedProfile, cookie, enablePickQuantity, enableScanner, store, enableDebug, selectedCultures, showCultureList, hasMultiCulture);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SettingsState) {
            SettingsState that = (SettingsState)other;
            // Every stored field takes part. subDrawerState and selectedCultures are compared with
            // ==, the booleans by value, and the other references through Objects2.areEqual.
            if (Objects2.areEqual(this.dashboards, that.dashboards) && Objects2.areEqual(this.name, that.name) && Objects2.areEqual(this.newVersion, that.newVersion) && this.subDrawerState == that.subDrawerState && Objects2.areEqual(this.privilege, that.privilege) && Objects2.areEqual(this.subDrawers, that.subDrawers) && this.forwardToDashboard == that.forwardToDashboard && this.openDetail == that.openDetail && this.addExtraCycle == that.addExtraCycle && this.validatePallet == that.validatePallet && this.enableTracking == that.enableTracking && this.lockKeyboard == that.lockKeyboard && Objects2.areEqual(this.password, that.password) && Objects2.areEqual(this.oldPassword, that.oldPassword) && Objects2.areEqual(this.confirmPassword, that.confirmPassword) && this.showChangePasswordDialog == that.showChangePasswordDialog && this.showPassword == that.showPassword && this.showConfirmPassword == that.showConfirmPassword && Objects2.areEqual(this.error, that.error) && this.isChangingPassword == that.isChangingPassword && Objects2.areEqual(this.toast, that.toast) && Objects2.areEqual(this.profile, that.profile) && this.showChangeProfileDialog == that.showChangeProfileDialog && this.showOldPassword == that.showOldPassword && this.isSavingProfile == that.isSavingProfile && this.enableAutoOpenChecking == that.enableAutoOpenChecking && Objects2.areEqual(this.savedProfile, that.savedProfile) && Objects2.areEqual(this.cookie, that.cookie) && this.enablePickQuantity == that.enablePickQuantity && this.enableScanner == that.enableScanner && Objects2.areEqual(this.store, that.store) && this.enableDebug == that.enableDebug && this.selectedCultures == that.selectedCultures && this.showCultureList == that.showCultureList && this.hasMultiCulture == that.hasMultiCulture) {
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
      // Starts from dashboards, name and newVersion, multiplying by 31 between steps. dashboards
      // and subDrawerState are hashed directly and so must not be null.
      int hash = HashUtil.mixString(HashUtil.mixString(this.dashboards.hashCode() * 31, 31, this.name), 31, this.newVersion);
      hash = (this.subDrawerState.hashCode() + hash) * 31;
      PrivilegeModel privilege = this.privilege;
      hash = (hash + (privilege == null ? 0 : privilege.hashCode())) * 31;
      List subDrawers = this.subDrawers;
      // 961 = 31 * 31: the always-null dashboard slot is folded in here
      hash = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean((hash + (subDrawers == null ? 0 : subDrawers.hashCode())) * 961, 31, this.forwardToDashboard), 31, this.openDetail), 31, this.addExtraCycle), 31, this.validatePallet), 31, this.enableTracking), 31, this.lockKeyboard);
      // password, oldPassword and confirmPassword are each mixed in through
      // RequestBuilder.mixObject in the same 31-based chain.
      hash = RequestBuilder.mixObject(this.password, hash, 31);
      hash = RequestBuilder.mixObject(this.oldPassword, hash, 31);
      hash = HashUtil.mixString(HashUtil.mixBoolean(HashUtil.mixString(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(RequestBuilder.mixObject(this.confirmPassword, hash, 31), 31, this.showChangePasswordDialog), 31, this.showPassword), 31, this.showConfirmPassword), 31, this.error), 31, this.isChangingPassword), 31, this.toast);
      File profile = this.profile;
      // The literal false in this chain fills the showForceSelectWarehouse slot, so the positions
      // line up with the fields that toString prints.
      hash = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixString(HashUtil.mixString(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean((hash + (profile == null ? 0 : profile.hashCode())) * 31, 31, this.showChangeProfileDialog), 31, this.showOldPassword), 31, this.isSavingProfile), 31, this.enableAutoOpenChecking), 31, this.savedProfile), 31, this.cookie), 31, false), 31, this.enablePickQuantity), 31, this.enableScanner);
      Store store = this.store;
      // A null store adds 0, as do privilege, subDrawers and profile above.
      hash = HashUtil.mixBoolean((hash + (store != null ? store.hashCode() : 0)) * 31, 31, this.enableDebug);
      hash = HashUtil.mixBoolean((this.selectedCultures.hashCode() + hash) * 31, 31, this.showCultureList);
      // The last field is added without a final multiply by 31.
      return Boolean.hashCode(this.hasMultiCulture) + hash;
   }

   @Override
   public final String toString() {
      // The text starts with "State(" rather than the class name.
      StringBuilder builder = new StringBuilder("State(dashboards=");
      builder.append(this.dashboards);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", newVersion=");
      builder.append(this.newVersion);
      builder.append(", subDrawerState=");
      builder.append(this.subDrawerState);
      builder.append(", privilege=");
      builder.append(this.privilege);
      builder.append(", subDrawers=");
      builder.append(this.subDrawers);
      // The dashboard slot is written as a fixed literal, because no field backs it.
      builder.append(", dashboard=null, forwardToDashboard=");
      HashUtil.appendBooleans(builder, this.forwardToDashboard, ", openDetail=", this.openDetail, ", addExtraCycle=");
      HashUtil.appendBooleans(builder, this.addExtraCycle, ", validatePallet=", this.validatePallet, ", enableTracking=");
      HashUtil.appendBooleans(builder, this.enableTracking, ", lockKeyboard=", this.lockKeyboard, ", password=");
      RequestBuilder.appendObjects(builder, this.password, ", oldPassword=", this.oldPassword, ", confirmPassword=");
      builder.append(this.confirmPassword);
      builder.append(", showChangePasswordDialog=");
      builder.append(this.showChangePasswordDialog);
      builder.append(", showPassword=");
      HashUtil.appendBooleans(builder, this.showPassword, ", showConfirmPassword=", this.showConfirmPassword, ", error=");
      builder.append(this.error);
      builder.append(", isChangingPassword=");
      builder.append(this.isChangingPassword);
      builder.append(", toast=");
      builder.append(this.toast);
      builder.append(", profile=");
      builder.append(this.profile);
      builder.append(", showChangeProfileDialog=");
      HashUtil.appendBooleans(builder, this.showChangeProfileDialog, ", showOldPassword=", this.showOldPassword, ", isSavingProfile=");
      HashUtil.appendBooleans(builder, this.isSavingProfile, ", enableAutoOpenChecking=", this.enableAutoOpenChecking, ", savedProfile=");
      // The showForceSelectWarehouse slot is also a fixed literal, placed between cookie and
      // enablePickQuantity.
      HashMath.appendPair(builder, this.savedProfile, ", cookie=", this.cookie, ", showForceSelectWarehouse=false, enablePickQuantity=");
      HashUtil.appendBooleans(builder, this.enablePickQuantity, ", enableScanner=", this.enableScanner, ", store=");
      builder.append(this.store);
      builder.append(", enableDebug=");
      builder.append(this.enableDebug);
      builder.append(", selectedCultures=");
      builder.append(this.selectedCultures);
      builder.append(", showCultureList=");
      builder.append(this.showCultureList);
      builder.append(", hasMultiCulture=");
      builder.append(this.hasMultiCulture);
      builder.append(")");
      return builder.toString();
   }
}
