/*
 * Immutable snapshot of a login screen's state: credentials fields, flags, error texts, address
 * and domain data, toast messages and update information. copy builds a new state from a source
 * plus replacement values chosen per field by a bit mask. equals compares all fifteen fields.
 * hashCode and toString follow the same field order and also include a constant showUpdateDialog
 * of false.
 */
package unnamed;

public final class LoginUiState implements UiState2 {
    public final InputField userName;
    public final InputField password;
    public final boolean rememberMe;
    public final boolean isLoading;
    public final boolean showPassword;
    /**
     * Boxed so it may be null. equals compares it null-safely, and hashCode counts null as 0.
     */
    public final Integer error;
    public final String serverError;
    public final InputField address;
    public final String addressText;
    public final String toast;
    public final String serverToast;
    public final boolean showDomain;
    public final String domainPrefix;
    public final String newVersion;
    public final String updateUrl;

    public LoginUiState(InputField userName, InputField password, boolean rememberMe, boolean isLoading,
                        boolean showPassword, Integer error, String serverError, InputField address,
                        String addressText, String toast, String serverToast, boolean showDomain,
                        String domainPrefix, String newVersion, String updateUrl) {
        this.userName = userName;
        this.password = password;
        this.rememberMe = rememberMe;
        this.isLoading = isLoading;
        this.showPassword = showPassword;
        this.error = error;
        this.serverError = serverError;
        this.address = address;
        this.addressText = addressText;
        this.toast = toast;
        this.serverToast = serverToast;
        this.showDomain = showDomain;
        this.domainPrefix = domainPrefix;
        this.newVersion = newVersion;
        this.updateUrl = updateUrl;
    }

    /**
     * Each set bit in mask keeps the source's value, and each clear bit takes the argument. Bits
     * from 0x1 (userName) to 0x1000 (domainPrefix) follow field order, skipping 0x400, and
     * newVersion uses 0x4000. Example: mask 0xFFF7 clears only bit 0x8, so the copy differs from
     * source only in isLoading.
     */
    public static LoginUiState copy(
            LoginUiState source,
            InputField userName,
            InputField password,
            boolean rememberMe,
            boolean isLoading,
            boolean showPassword,
            Integer error,
            String serverError,
            InputField address,
            String addressText,
            String toast,
            boolean showDomain,
            String domainPrefix,
            String newVersion,
            int mask
    ) {
        InputField _userName = ((mask & 1) != 0) ? source.userName : userName;
        InputField _password = ((mask & 2) != 0) ? source.password : password;
        boolean _rememberMe = ((mask & 4) != 0) ? source.rememberMe : rememberMe;
        boolean _isLoading = ((mask & 8) != 0) ? source.isLoading : isLoading;
        boolean _showPassword = ((mask & 0x10) != 0) ? source.showPassword : showPassword;
        Integer _error = ((mask & 0x20) != 0) ? source.error : error;
        String _serverError = ((mask & 0x40) != 0) ? source.serverError : serverError;
        InputField _address = ((mask & 0x80) != 0) ? source.address : address;
        String _addressText = ((mask & 0x100) != 0) ? source.addressText : addressText;
        String _toast = ((mask & 0x200) != 0) ? source.toast : toast;
        // serverToast and updateUrl are always taken from source; copy has no parameter or mask
        // bit for them.
        String _serverToast = source.serverToast;
        boolean _showDomain = ((mask & 0x800) != 0) ? source.showDomain : showDomain;
        String _domainPrefix = ((mask & 0x1000) != 0) ? source.domainPrefix : domainPrefix;
        String _newVersion = ((mask & 0x4000) != 0) ? source.newVersion : newVersion;
        String _updateUrl = source.updateUrl;

        return new LoginUiState(
                _userName, _password, _rememberMe, _isLoading, _showPassword,
                _error, _serverError, _address, _addressText, _toast, _serverToast,
                _showDomain, _domainPrefix, _newVersion, _updateUrl
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoginUiState)) return false;
        LoginUiState other = (LoginUiState) obj;
        return CollectionsHelper.nullSafeEquals(userName, other.userName)
                && CollectionsHelper.nullSafeEquals(password, other.password)
                && rememberMe == other.rememberMe
                && isLoading == other.isLoading
                && showPassword == other.showPassword
                && CollectionsHelper.nullSafeEquals(error, other.error)
                && CollectionsHelper.nullSafeEquals(serverError, other.serverError)
                && CollectionsHelper.nullSafeEquals(address, other.address)
                && CollectionsHelper.nullSafeEquals(addressText, other.addressText)
                && CollectionsHelper.nullSafeEquals(toast, other.toast)
                && CollectionsHelper.nullSafeEquals(serverToast, other.serverToast)
                && showDomain == other.showDomain
                && CollectionsHelper.nullSafeEquals(domainPrefix, other.domainPrefix)
                && CollectionsHelper.nullSafeEquals(newVersion, other.newVersion)
                && CollectionsHelper.nullSafeEquals(updateUrl, other.updateUrl);
    }

    @Override
    public final int hashCode() {
        // userName, and updateUrl below, are dereferenced directly, so hashCode throws
        // NullPointerException if either is null even though equals accepts nulls.
        int result = userName.hashCode() * 31;
        int flags = HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineBoolean(RequestBuilder.hashObject(password, result, 31), 31, rememberMe), 31, isLoading), 31, showPassword);
        Integer error = this.error;
        int withServerError = HashUtil.combineString((flags + (error == null ? 0 : error.hashCode())) * 31, 31, serverError);
        // the false stands for showUpdateDialog
        int withNewVersion = HashUtil.combineString(HashUtil.combineBoolean(HashUtil.combineString(HashUtil.combineBoolean(HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(RequestBuilder.hashObject(address, withServerError, 31), 31, addressText), 31, toast), 31, serverToast), 31, showDomain), 31, domainPrefix),
                31, false), 31, newVersion);
        return updateUrl.hashCode() + withNewVersion;
    }

    @Override
    public final String toString() {
        // Output is labeled "State(" rather than with the class name.
        StringBuilder sb = new StringBuilder("State(userName=");
        sb.append(userName);
        sb.append(", password=");
        sb.append(password);
        sb.append(", rememberMe=");
        HashUtil.appendBooleans(sb, rememberMe, ", isLoading=", isLoading, ", showPassword=");
        sb.append(showPassword);
        sb.append(", error=");
        sb.append(error);
        sb.append(", serverError=");
        sb.append(serverError);
        sb.append(", address=");
        sb.append(address);
        sb.append(", addressText=");
        HashMath.appendFields(sb, addressText, ", toast=", toast, ", serverToast=");
        sb.append(serverToast);
        sb.append(", showDomain=");
        sb.append(showDomain);
        sb.append(", domainPrefix=");
        // Prints a constant showUpdateDialog=false, matching the constant folded into hashCode.
        HashMath.appendFields(sb, domainPrefix, ", showUpdateDialog=false, newVersion=", newVersion, ", updateUrl=");
        return HashMath.appendAndBuild(sb, updateUrl, ")");
    }
}
