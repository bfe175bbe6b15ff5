/*
 * Runs a settings and profile screen. It holds a SettingsState and turns each incoming
 * SettingsEvent into one or more of these: a replaced state, a saved preference, a one-off effect
 * sent to the screen, or background work. On construction it runs one ProfileStateUpdate, starts
 * three ProfileBackgroundTask jobs on the IO dispatcher, and starts four ProfileStateCollector
 * jobs through launchSuspend, all tied to the view model's own scope. Preference toggles write to
 * prefs before copying the state, so the stored setting changes first and the shown one follows.
 * Password submit and profile save each check a flag in the current state and launch their job
 * only while that flag is false.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ProfileViewModel extends BaseViewModel {
    public final PasswordChanger repository;
    public final Prefs prefs;

    public ProfileViewModel(PasswordChanger repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;
        runOnce(new ProfileStateUpdate(this, 0));
        CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
        DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        // The three tasks differ only in their trailing number, 0, 1 and 2. Each is launched on
        // IoDispatcher.INSTANCE within the view model's scope.
        CoroutineLauncher.launch(scope, ioDispatcher, new ProfileBackgroundTask(this, null, 0), 2);
        CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), ioDispatcher, new ProfileBackgroundTask(this, null, 1), 2);
        CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), ioDispatcher, new ProfileBackgroundTask(this, null, 2), 2);
        // These four collectors, numbered 0 to 3, go through launchSuspend rather than
        // CoroutineLauncher.launch.
        launchSuspend(new ProfileStateCollector(this, null, 0));
        launchSuspend(new ProfileStateCollector(this, null, 1));
        launchSuspend(new ProfileStateCollector(this, null, 2));
        launchSuspend(new ProfileStateCollector(this, null, 3));
    }

    /**
     * Casts the intent to SettingsEvent without checking, so any other ViewIntent throws
     * ClassCastException, and a null one fails at the first equals call. Branches are tried in
     * order and the first match wins. Singleton events are matched with equals against their
     * INSTANCE; the rest are matched with instanceof.
     */
    @Override
    public final void onEvent(ViewIntent intent) {
        SettingsEvent event = (SettingsEvent) intent;
        if (event instanceof OnNavigate) {
            NavigateRequest request = new NavigateRequest(((OnNavigate) event).destination);
            // Navigation only sends a NavigateRequest effect, launched in the view model scope
            // with no dispatcher passed. The state is left unchanged.
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new SendEffectAction(this, request, null, 5), 3);
        } else if (event instanceof ShowDetailEvent) {
            runOnce(new EventStateUpdate(event, 0));
        } else if (event.equals(ResetEvent.INSTANCE)) {
            ViewModelCallback callback = new ViewModelCallback(24, this);
            launchSuspend(new SuspendAction(this, callback, null, 12));
        } else if (event instanceof KeyboardLockValue) {
            CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
            DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
            CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new ProfileEventTask(this, event, null, 2), 2);
        } else if (event instanceof ShowSettingsEvent) {
            runOnce(new EventStateUpdate(event, 1));
        } else if (event instanceof ForwardToDashboardEvent) {
            // Every copy call in this method has the same shape: oldState, then 34 value arguments
            // that are null or false except the ones the branch sets, then two int masks. Here the
            // first mask, -129, has every bit set except 0x80, and the second, 31, has its low
            // five bits set. Branches that write the same field pass the same mask, as
            // ClearErrorEvent and the missing-image case both do with -524289.
            this.prefs.setIsNavToParent(((ForwardToDashboardEvent) event).forward);
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null,
                    ((ForwardToDashboardEvent) event).forward, false, false, false, false, false, null, null, null,
                    false, false, false, null, false, null, null, false, false, false, false, null, null, false, false,
                    null, false, null, false, false, -129, 31));
        } else if (event instanceof OnOpenDetail) {
            this.prefs.setIsNavToDetail(((OnOpenDetail) event).open);
            SettingsState oldState = (SettingsState) currentState();
            // Same shape as above. The mask -257 leaves only 0x100 clear, and the event's open
            // value sits one argument later than forward.
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false,
                    ((OnOpenDetail) event).open, false, false, false, false, null, null, null, false, false, false,
                    null, false, null, null, false, false, false, false, null, null, false, false, null, false, null,
                    false, false, -257, 31));
        } else if (event instanceof OpenProfileEvent) {
            runOnce(new EventStateUpdate(event, 2));
        } else if (event instanceof AddExtraCycleChange) {
            this.prefs.setAddExtraCycleCount(((AddExtraCycleChange) event).add);
            SettingsState oldState = (SettingsState) currentState();
            // -513 leaves only 0x200 clear. ValidatePalletChange below moves one more step, using
            // -1025 with 0x400 clear.
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false,
                    ((AddExtraCycleChange) event).add, false, false, false, null, null, null, false, false, false, null,
                    false, null, null, false, false, false, false, null, null, false, false, null, false, null, false,
                    false, -513, 31));
        } else if (event instanceof ValidatePalletChange) {
            this.prefs.setValidatePallet(((ValidatePalletChange) event).validate);
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    ((ValidatePalletChange) event).validate, false, false, null, null, null, false, false, false, null,
                    false, null, null, false, false, false, false, null, null, false, false, null, false, null, false,
                    false, -1025, 31));
        } else if (event instanceof ConfirmPasswordChange) {
            SettingsState oldState = (SettingsState) currentState();
            // The three password text events each replace one field. Old password leaves 0x2000
            // clear, new password text leaves 0x4000 clear, and confirm, here, leaves 0x8000
            // clear. Their values sit at three consecutive argument positions.
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, ((ConfirmPasswordChange) event).value, false, false, false, null,
                    false, null, null, false, false, false, false, null, null, false, false, null, false, null, false,
                    false, -32769, 31));
        } else if (event instanceof OldPasswordChange) {
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, ((OldPasswordChange) event).value, null, null, false, false, false, null,
                    false, null, null, false, false, false, false, null, null, false, false, null, false, null, false,
                    false, -8193, 31));
        } else if (event instanceof ChangingPasswordEvent) {
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, ((ChangingPasswordEvent) event).value, null,
                    false, null, null, false, false, false, false, null, null, false, false, null, false, null, false,
                    false, -262145, 31));
        } else if (event instanceof SavingProfileChange) {
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, ((SavingProfileChange) event).value, false, null,
                    false, null, null, false, false, false, false, null, null, false, false, null, false, null, false,
                    false, -131073, 31));
        } else if (event.equals(SubmitPasswordEvent.INSTANCE)) {
            // A submit while changingPassword is already true does nothing. Otherwise a true value
            // goes into the state first, with mask -1048577 leaving 0x100000 clear. Only after
            // that is background task 3 launched on the IO dispatcher.
            if (!((SettingsState) currentState()).changingPassword) {
                SettingsState oldState = (SettingsState) currentState();
                this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                        false, false, false, null, null, null, false, false, false, null, true, null, null, false,
                        false, false, false, null, null, false, false, null, false, null, false, false, -1048577, 31));
                CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
                DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new ProfileBackgroundTask(this, null, 3), 2);
            }
        } else if (event.equals(ClearErrorEvent.INSTANCE)) {
            SettingsState oldState = (SettingsState) currentState();
            // Resets the message field to an empty string, not to null. This is the same field,
            // and the same mask, that the missing-image case in SaveProfileEvent writes its text
            // into.
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, false, "", false, null, null, false, false,
                    false, false, null, null, false, false, null, false, null, false, false, -524289, 31));
        } else if (event.equals(ClearToastEvent.INSTANCE)) {
            SettingsState oldState = (SettingsState) currentState();
            // The toast is cleared the same way, to "", with -2097153 leaving 0x200000 clear.
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, false, null, false, "", null, false, false,
                    false, false, null, null, false, false, null, false, null, false, false, -2097153, 31));
        } else if (event instanceof ProfileUpdate) {
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, false, null, false, null,
                    ((ProfileUpdate) event).value, false, false, false, false, null, null, false, false, null, false,
                    null, false, false, -4194305, 31));
        } else if (event instanceof PasswordTextChange) {
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, ((PasswordTextChange) event).value, null, false, false, false, null,
                    false, null, null, false, false, false, false, null, null, false, false, null, false, null, false,
                    false, -16385, 31));
        } else if (event.equals(PickPhotoEvent.INSTANCE)) {
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null,
                    new SendEffectAction(this, PhotoPickSucceeded.INSTANCE, null, 5), 3);
        } else if (event.equals(SavePasswordEvent.INSTANCE)) {
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null,
                    new SendEffectAction(this, SavePasswordResult.INSTANCE, null, 5), 3);
        } else if (event instanceof TrackingEnabledChange) {
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, false, null, false, null, null, false,
                    ((TrackingEnabledChange) event).value, false, false, null, null, false, false, null, false, null,
                    false, false, -16777217, 31));
        } else if (event instanceof ShowDialogChange) {
            SettingsState oldState = (SettingsState) currentState();
            // Unlike the single-bit branches, -12582913 leaves two bits clear: 0x800000 for the
            // dialog value, and 0x400000, the bit ProfileUpdate uses. So the null passed at
            // ProfileUpdate's value position replaces that field as well.
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, false, null, false, null, null,
                    ((ShowDialogChange) event).value, false, false, false, null, null, false, false, null, false, null,
                    false, false, -12582913, 31));
        } else if (event.equals(SaveProfileEvent.INSTANCE)) {
            // The image is read once, and this same File is the one FileAction later receives. A
            // later state change therefore does not alter it.
            File image = ((SettingsState) currentState()).profileImage;
            if (image == null) {
                // With no image chosen, only the error text is set and the method returns. The
                // saving check and the launch are both skipped.
                SettingsState oldState = (SettingsState) currentState();
                this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                        false, false, false, null, null, null, false, false, false, "Please select profile image",
                        false, null, null, false, false, false, false, null, null, false, false, null, false, null,
                        false, false, -524289, 31));
                return;
            }
            // The save starts only when saving is false. A true value goes in first, with mask
            // -33554433 leaving 0x2000000 clear, and then FileAction is launched on the IO
            // dispatcher.
            if (!((SettingsState) currentState()).saving) {
                SettingsState oldState = (SettingsState) currentState();
                this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                        false, false, false, null, null, null, false, false, false, null, false, null, null, false,
                        false, true, false, null, null, false, false, null, false, null, false, false, -33554433, 31));
                CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
                DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new FileAction(image, this, null, 20), 2);
            }
        } else if (event instanceof ReloadProfileEvent) {
            CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
            DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
            CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new ProfileEventTask(this, event, null, 0), 2);
        } else if (event instanceof AutoOpenCheckingEnabled) {
            this.prefs.setEnableAutoOpenChecking(((AutoOpenCheckingEnabled) event).enable);
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, false, null, false, null, null, false, false,
                    false, ((AutoOpenCheckingEnabled) event).enable, null, null, false, false, null, false, null,
                    false, false, -67108865, 31));
        } else if (event instanceof EnablePickByQuantity) {
            // Same pref-then-state order. -1073741825 leaves only 0x40000000 clear, the highest
            // bit any first mask in this method clears.
            this.prefs.setEnablePickByQuantity(((EnablePickByQuantity) event).enable);
            SettingsState oldState = (SettingsState) currentState();
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, false, null, false, null, null, false, false,
                    false, false, null, null, ((EnablePickByQuantity) event).enable, false, null, false, null, false,
                    false, -1073741825, 31));
        } else if (event instanceof SettingToggleEvent) {
            CloseableScope scope = CoroutineScopeProvider.scopeOf(this);
            DefaultDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
            CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new ProfileEventTask(this, event, null, 1), 2);
        } else if (event instanceof SetEnableDebug) {
            // This one goes through launchSuspend with ProfileEventAction 0. SettingToggleEvent
            // and ReloadProfileEvent instead go to ProfileEventTask on the IO dispatcher.
            launchSuspend(new ProfileEventAction(this, event, null, 0));
        } else if (event.equals(ExportLogsEvent.INSTANCE)) {
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null,
                    new SendEffectAction(this, ExportLogsAction.INSTANCE, null, 5), 3);
        } else if (event.equals(ClearCacheEvent.INSTANCE)) {
            // The state update is handed to runOnce before the ClearCacheAction effect is sent.
            runOnce(new ProfileStateUpdate(this, 1));
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null,
                    new SendEffectAction(this, ClearCacheAction.INSTANCE, null, 5), 3);
        } else if (event instanceof ChangeCultureEvent) {
            // A culture change starts two suspend actions in this order: ProfileEventAction 1 with
            // the event, then SuspendAction 13 with the chosen culture. Nothing here waits for the
            // first to finish before starting the second.
            launchSuspend(new ProfileEventAction(this, event, null, 1));
            Culture culture = ((ChangeCultureEvent) event).culture;
            launchSuspend(new SuspendAction(this, culture, null, 13));
        } else if (event instanceof ShowCultureList) {
            SettingsState oldState = (SettingsState) currentState();
            // The first mask is -1, with every bit set, so the field changed here is picked by the
            // second mask. That mask is 23, which lacks only 0x8 among its low five bits, where
            // every other branch passes 31.
            this.state.setValue(SettingsState.copy(oldState, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, null, false, false, false, null, false, null, null, false, false,
                    false, false, null, null, false, false, null, false, null, ((ShowCultureList) event).show, false,
                    -1, 23));
        } else {
            // Any SettingsEvent without a branch is only logged. The state stays as it was and no
            // effect is sent.
            Logger.logUnhandled();
        }
    }

    @Override
    public final UiState2 createInitialState() {
        EntryList entries = SettingItem.entries;
        // The LinkedHashMap keeps groups in the order their first entry appears, and each group's
        // list keeps entry order. For example, entries A(g1), B(g2), C(g1) give {g1=[A, C],
        // g2=[B]}.
        LinkedHashMap map = new LinkedHashMap<>();
        // group the setting entries by their group key
        EntryIterator iterator = new EntryIterator(0, entries);
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String group = ((SettingItem) item).group;
            Object groupItems = map.get(group);
            // The first entry of a group creates that group's list, and later entries of the same
            // group add to it.
            if (groupItems == null) {
                groupItems = new ArrayList<>();
                map.put(group, groupItems);
            }
            ((List) groupItems).add(item);
        }
        // Each password field is built as its own InputField instance from the same arguments, so
        // the three fields never share one object.
        InputField oldPasswordField = new InputField(6, 0L, "");
        InputField newPasswordField = new InputField(6, 0L, "");
        InputField confirmPasswordField = new InputField(6, 0L, "");
        DrawerType drawerType = DrawerType.Drawers;
        EnglishCulture culture = Culture.EN;
        return new SettingsState(map, "", "", drawerType, null, null, false, false, false, true, true, false,
                oldPasswordField, newPasswordField, confirmPasswordField, false, false, false, "", false, "", null,
                false, false, false, false, "", "", false, false, null, false, culture, false, false);
    }
}
