/*
 * Click handler that sends one toggle event to the callback and returns Unit.INSTANCE. An actionId
 * of 0 sends ShowPasswordToggled with showPassword negated, and any other id sends
 * RememberMeToggled with rememberMe negated. The flag is read from the LoginUiState given at
 * construction, not from a newer state.
 */
package unnamed;

public final class ClickAction2 implements Action2 {
    public final int actionId;
    public final ResultTransform callback;
    public final LoginUiState state;

    public ClickAction2(int i, ResultTransform resultTransform, LoginUiState loginUiState) {
        this.actionId = i;
        this.callback = resultTransform;
        this.state = loginUiState;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        LoginUiState loginUiState = this.state;
        ResultTransform resultTransform = this.callback;
        switch (i) {
            case 0:
                resultTransform.invoke(new ShowPasswordToggled(!loginUiState.showPassword));
                return unit;
            default:
                resultTransform.invoke(new RememberMeToggled(!loginUiState.rememberMe));
                return unit;
        }
    }
}
