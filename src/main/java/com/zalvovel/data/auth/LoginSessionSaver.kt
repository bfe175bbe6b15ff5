/*
 * Writes the outcome of a login into the auth store's preferences; it is called as a suspend
 * function with the possibly null login response. Each field is copied with an empty-string or
 * null fallback, so a null response clears the profile values instead of keeping the previous
 * session's. Saved credentials are kept or blanked depending on the remember-me flag.
 */
package com.zalvovel.data.auth

import com.zalvovel.data.auth.models.LoginModel
import com.zalvovel.data.auth.models.PrivilegeModel
import com.zalvovel.data.common.utils.Encryptor

class LoginSessionSaver(
    val sessionStore: AuthRepository,
    val rememberMe: Boolean,
    val userName: String,
    val password: String,
) : suspend (LoginModel?) -> Unit {
    override suspend fun invoke(data: LoginModel?) {
        // A null response or a null user counts as no pending change, so the token is then
        // overwritten with an empty string.
        val hasChangePassword = data?.user?.isChangePasswordRequired == true
        // The token is only kept when no password change is pending.
        if (!hasChangePassword) {
            sessionStore.prefs.token = data?.tokenID ?: ""
        }
        sessionStore.prefs.projectKey = data?.projectKey ?: ""
        sessionStore.prefs.fullName = data?.user?.fullName ?: ""
        sessionStore.prefs.warehouse = data?.warehouse
        // Privileges are written only when the response has them; otherwise the stored privilege
        // is left as it was.
        data?.privilage?.let {
            sessionStore.prefs.privilege = PrivilegeModel.getPrivilegeModel(
                it,
                data?.warehouse
            )
        }
        sessionStore.prefs.profile = data?.user?.userID ?: ""
        sessionStore.prefs.store = data?.store?.firstOrNull()
        sessionStore.prefs.setCulture(data?.user?.mobileCulture ?: "")
        sessionStore.prefs.setHasMultiCulture(data?.user?.isMultiCulture == true)
        if (rememberMe) {
            val encryptor =
                Encryptor.getInstance()
            sessionStore.prefs.userName = userName
            // Only the password goes through the encryptor; the user name is stored as given.
            sessionStore.prefs.password = encryptor.encrypt(password)
        } else {
            sessionStore.prefs.userName = ""
            sessionStore.prefs.password = ""
        }
    }
}
