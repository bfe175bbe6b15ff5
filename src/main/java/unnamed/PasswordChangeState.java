/*
 * Holds an immutable snapshot of a password change form: three input fields, a visibility flag for
 * each, a loading flag and an error string. Updates go through copy, which builds a new instance
 * and uses a bitmask to choose, field by field, whether the old value or the passed argument wins,
 * so callers pass placeholders for untouched fields. equals and hashCode cover all eight fields,
 * so two snapshots with the same contents are interchangeable.
 */
package unnamed;

public final class PasswordChangeState implements UiState2 {
    public final InputField password;
    public final InputField confirmPassword;
    public final InputField currentPassword;
    public final boolean showPassword;
    public final boolean showConfirmPassword;
    public final boolean showCurrentPassword;
    public final boolean isLoading;
    public final String error;

    public PasswordChangeState(InputField password, InputField confirmPassword, InputField currentPassword,
                               boolean showPassword, boolean showConfirmPassword, boolean showCurrentPassword,
                               boolean isLoading, String error) {
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.currentPassword = currentPassword;
        this.showPassword = showPassword;
        this.showConfirmPassword = showConfirmPassword;
        this.showCurrentPassword = showCurrentPassword;
        this.isLoading = isLoading;
        this.error = error;
    }

    // Fields whose bit is set in mask keep the value from state.
    public static PasswordChangeState copy(PasswordChangeState state, InputField password, InputField confirmPassword,
                                           InputField currentPassword, boolean showPassword,
                                           boolean showConfirmPassword, boolean showCurrentPassword,
                                           boolean isLoading, String error, int mask) {
        // Bits follow constructor order, 1 for password up to 128 for error. For example, mask 191
        // (255 minus 64) keeps every field except isLoading, so only the isLoading argument takes
        // effect, and mask 0 uses every argument as passed.
        if ((mask & 1) != 0) password = state.password;
        if ((mask & 2) != 0) confirmPassword = state.confirmPassword;
        if ((mask & 4) != 0) currentPassword = state.currentPassword;
        if ((mask & 8) != 0) showPassword = state.showPassword;
        if ((mask & 16) != 0) showConfirmPassword = state.showConfirmPassword;
        if ((mask & 32) != 0) showCurrentPassword = state.showCurrentPassword;
        if ((mask & 64) != 0) isLoading = state.isLoading;
        if ((mask & 128) != 0) error = state.error;
        return new PasswordChangeState(password, confirmPassword, currentPassword, showPassword,
                showConfirmPassword, showCurrentPassword, isLoading, error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordChangeState)) return false;
        PasswordChangeState o = (PasswordChangeState) other;
        // Reference fields go through CommonUtils.areEqual and booleans through ==, so all eight
        // fields must match.
        return CommonUtils.areEqual(password, o.password)
                && CommonUtils.areEqual(confirmPassword, o.confirmPassword)
                && CommonUtils.areEqual(currentPassword, o.currentPassword)
                && showPassword == o.showPassword
                && showConfirmPassword == o.showConfirmPassword
                && showCurrentPassword == o.showCurrentPassword
                && isLoading == o.isLoading
                && CommonUtils.areEqual(error, o.error);
    }

    @Override
    public int hashCode() {
        // Combines the fields in constructor order with the usual multiply-by-31 step. Each
        // reference field, including error, is dereferenced directly, so hashing requires all four
        // to be non-null.
        int result = password.hashCode();
        result = 31 * result + confirmPassword.hashCode();
        result = 31 * result + currentPassword.hashCode();
        result = 31 * result + Boolean.hashCode(showPassword);
        result = 31 * result + Boolean.hashCode(showConfirmPassword);
        result = 31 * result + Boolean.hashCode(showCurrentPassword);
        result = 31 * result + Boolean.hashCode(isLoading);
        result = 31 * result + error.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "State(password=" + password + ", confirmPassword=" + confirmPassword +
                ", currentPassword=" + currentPassword + ", showPassword=" + showPassword +
                ", showConfirmPassword=" + showConfirmPassword + ", showCurrentPassword=" + showCurrentPassword +
                ", isLoading=" + isLoading + ", error=" + error + ")";
    }
}
