/*
 * Calls the app's Koin-built AuthApi, AuthRepository and LoginViewModel directly, without the UI,
 * against the test server. getResult wraps each call in a flow, and first() takes its outcome as
 * Success, UnAuthorized or Error. The address and token live in prefs, so each test sets them
 * before the first koin use.
 */
package com.zalvovel.core

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.AppTestBase
import com.zalvovel.R
import com.zalvovel.appModules
import com.zalvovel.data.auth.AuthApi
import com.zalvovel.data.auth.AuthRepository
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.NetworkErrorType
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.presentation.auth.contracts.LoginContract
import com.zalvovel.presentation.auth.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.robolectric.Shadows.shadowOf

/** The rules the jobs rest on: getResult's outcomes, the session cookie, the address prefix. */
class RulesTest : AppTestBase() {

    /**
     * Koin is started lazily with the app's modules, so a test can change prefs.address before the
     * Retrofit behind AuthApi is built.
     */
    private val koin: Koin by lazy { startKoin { androidContext(context); modules(appModules) }.koin }

    @Test
    fun getResultSortsRepliesIntoSuccessUnauthorizedAndError() = runBlocking {
        val api = koin.get<AuthApi>()
        val version = getResult { api.getCurrentVersionInfo() }.first()
        assertEquals(59, (version as BaseResult.Success).data.currentVersion)
        // Without a login there is no session, so getWarehouses comes back as UnAuthorized and not
        // as an Error.
        assertEquals(BaseResult.UnAuthorized, getResult { api.getWarehouses() }.first())
        // A wrong password becomes an Error that carries the server's own message.
        val wrong = koin.get<AuthRepository>().login("operator", "0000", false).first()
        assertEquals("User name or password is incorrect.", (wrong as BaseResult.Error).message)
    }

    @Test
    fun getResultTurnsAFailedCallIntoAnError() = runBlocking {
        // Nothing answers on port 1 of the local machine, so the call fails and is mapped to
        // HOST_UNREACHABLE instead of throwing.
        prefs.address = "http://127.0.0.1:1"
        val result = getResult { koin.get<AuthApi>().getCurrentVersionInfo() }.first()
        assertEquals(NetworkErrorType.HOST_UNREACHABLE, (result as BaseResult.Error).errorType)
    }

    @Test
    fun sessionCookieIsSentOnceLoggedInAndHeldBackUntilPasswordChanged() = runBlocking {
        val repository = koin.get<AuthRepository>()
        repository.login("operator", "1234", false).first()
        // After the login at 605, the same getWarehouses call that was refused at 590 now
        // succeeds.
        assertTrue(repository.getWarehouses().first() is BaseResult.Success)

        // The token is cleared so that the test can see whether the forced login writes one.
        prefs.token = ""
        val forced = repository.login("newuser", "1234", false).first() as BaseResult.Success
        // A login that requires a password change leaves the token unset.
        assertEquals("", prefs.token)
        // The session cookie is built by hand from the returned tokenID and passed in explicitly,
        // since it is not stored.
        val cookie = ".wmsAuth=" + forced.data.tokenID
        assertTrue(repository.changePassword("1234", "abcd", "abcd", cookie).first() is BaseResult.Success)
    }

    @Test
    fun addressKeepsItsPrefixApartAndIsSavedWithoutTrailingSlash() {
        prefs.address = "http://127.0.0.1:8080"
        val viewModel = LoginViewModel(koin.get(), prefs)
        assertEquals("http://", viewModel.state.domainPrefix)
        assertEquals("127.0.0.1:8080/", viewModel.state.address.text)

        viewModel.setEvent(LoginContract.Event.OnAddressChange(TextFieldValue("not an address")))
        viewModel.setEvent(LoginContract.Event.OnChangeDomain)
        assertEquals(R.string.invalid_address, viewModel.state.invalidAddressRes)
        // The invalid address only sets the error; prefs keeps the old value, which now reads back
        // with a trailing slash.
        assertEquals("http://127.0.0.1:8080/", prefs.address)

        viewModel.setEvent(LoginContract.Event.OnChangePrefix("https://"))
        viewModel.setEvent(LoginContract.Event.OnAddressChange(TextFieldValue(" wms.example.com// ")))
        viewModel.setEvent(LoginContract.Event.OnChangeDomain)
        // The save and the notice are posted to the main looper, so it is idled before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://wms.example.com/", prefs.address)
        assertEquals(R.string.address_change_notice, viewModel.state.addressNoticeRes)
    }
}
