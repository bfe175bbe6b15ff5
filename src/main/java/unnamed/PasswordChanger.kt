/*
 * Sends the current, new and repeated new password as form fields, along with the optional token,
 * to the password API, wrapped in getResult.
 */
package unnamed

import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.getResult

class PasswordChanger(
    val api: PasswordApi,
    val prefs: Prefs
) {
    /**
     * Nothing here checks that the new and repeated passwords match; all three values are
     * forwarded as given.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String,
        reNewPassword: String,
        token: String?
    ) = run {
        val params = FormParams()
            .apply {
                put("CurrentPassword", currentPassword)
                put("NewPassword", newPassword)
                put("ReNewPassword", reNewPassword)
            }
        getResult {
            api.changePassword(
                params,
                token
            )
        }
    }
}
