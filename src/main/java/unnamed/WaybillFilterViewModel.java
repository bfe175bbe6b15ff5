/*
 * View model for a password-change form held in a PasswordChangeState of three input fields, four
 * flags and a message string. onAction turns each FilterIntent into one copy of the current state
 * that replaces a single field. ApplyFilter also launches a job on the IO dispatcher. Each copy
 * call takes all eight values plus a mask whose set bits keep the old ones.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;

public final class WaybillFilterViewModel extends BaseViewModel {
    public final PasswordChanger authUseCase;
    public final Prefs prefs;
    public final String successNavigationRoute;

    public WaybillFilterViewModel(PasswordChanger authUseCase, Prefs prefs, String successNavigationRoute) {
        this.authUseCase = authUseCase;
        this.prefs = prefs;
        this.successNavigationRoute = successNavigationRoute;
    }

    @Override
    public final UiState createInitialState() {
        // The eight slots, in copy order, are three InputFields, four booleans and the message
        // that ClearErrorIntent resets.
        return new PasswordChangeState(new InputField(7, 0L, null), new InputField(7, 0L, null), new InputField(7, 0L, null), false, false, false, false, "");
    }

    @Override
    public final void onAction(ViewIntent viewIntent) {
        FilterIntent filterIntent = (FilterIntent) viewIntent;
        filterIntent.getClass();
        if (filterIntent.equals(ApplyFilter.INSTANCE)) {
            // While a job is running, the intent changes nothing and starts nothing, so repeated
            // submits launch only one job.
            if (!((PasswordChangeState) getCurrentState()).isLoading) {
                // 191 is 0b10111111, with only bit 6 clear, so only the seventh value, true, is
                // taken; it is set before the launch, so the guard above sees it.
                state.setValue(PasswordChangeState.copy((PasswordChangeState) getCurrentState(), null, null, null, false, false, false, true, null, 191));
                DispatcherHandle coroutineDispatcher = AppDispatchers.defaultDispatcher;
                CoroutineLauncher.launch(FlowUtils.scopeOf(this), IoDispatchers.io, new SuspendBlockLambda(this, null, 3), 2);
            }
        } else if (filterIntent instanceof SetConfirmPasswordIntent) {
            // Each setter clears exactly one bit, matching the slot of its value: 253 bit 1, 251
            // bit 2, 254 bit 0, and for the toggles 247 bit 3, 239 bit 4, 223 bit 5.
            state.setValue(PasswordChangeState.copy((PasswordChangeState) getCurrentState(), null, ((SetConfirmPasswordIntent) filterIntent).value, null, false, false, false, false, null, 253));
        } else if (filterIntent instanceof SetCurrentPasswordIntent) {
            state.setValue(PasswordChangeState.copy((PasswordChangeState) getCurrentState(), null, null, ((SetCurrentPasswordIntent) filterIntent).value, false, false, false, false, null, 251));
        } else if (filterIntent instanceof SetPasswordIntent) {
            state.setValue(PasswordChangeState.copy((PasswordChangeState) getCurrentState(), ((SetPasswordIntent) filterIntent).value, null, null, false, false, false, false, null, 254));
        } else if (filterIntent instanceof ToggleConfirmVisibility) {
            state.setValue(PasswordChangeState.copy((PasswordChangeState) getCurrentState(), null, null, null, false, ((ToggleConfirmVisibility) filterIntent).value, false, false, null, 239));
        } else if (filterIntent instanceof ToggleCurrentVisibility) {
            state.setValue(PasswordChangeState.copy((PasswordChangeState) getCurrentState(), null, null, null, false, false, ((ToggleCurrentVisibility) filterIntent).value, false, null, 223));
        } else if (filterIntent instanceof TogglePasswordVisibility) {
            state.setValue(PasswordChangeState.copy((PasswordChangeState) getCurrentState(), null, null, null, ((TogglePasswordVisibility) filterIntent).value, false, false, false, null, 247));
        } else if (filterIntent.equals(ClearErrorIntent.INSTANCE)) {
            // 127 clears only bit 7, so the message becomes empty while the inputs and flags stay.
            state.setValue(PasswordChangeState.copy((PasswordChangeState) getCurrentState(), null, null, null, false, false, false, false, "", 127));
        } else {
            Logger.noMatchingBranch();
        }
    }
}
