/*
 * Points the app at a local JDK HttpServer that answers every path with a small HTML page, and
 * stores a token after launch. It then checks two cases: a repository call through Koin clears the
 * token and starts MainActivity with CLEAR_TASK, while direct calls on the app's OkHttpClient to
 * four routes keep the token and start nothing.
 */
package com.zalvovel.account

import android.app.Application
import android.content.Intent
import com.sun.net.httpserver.HttpServer
import com.zalvovel.AppTestBase
import com.zalvovel.MainActivity
import com.zalvovel.data.auth.AuthRepository
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * Session expiry: a server whose session is gone answers with its HTML login page; the app's
 * interceptor then clears the token and restarts at login, except on the calls made without a
 * session.
 */
class SessionExpiryTest : AppTestBase() {

    /**
     * Port 0 lets the system pick a free port, which is read back through address.port when the
     * app's address is set.
     */
    private val loginPage = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val page = "<html><body>Log in</body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            // The status is 200, so the expiry is caught without any HTTP error code.
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
    }

    /**
     * nextStartedActivity removes what it returns, so each read gets a later start or null.
     */
    private val restarted get() = shadowOf(context as Application).nextStartedActivity

    @Before
    fun expireSession() {
        // Started before launch, so every request the app makes, including any at start, gets the
        // HTML page.
        loginPage.start()
        prefs.address = "http://127.0.0.1:${loginPage.address.port}/"
        launch()
        prefs.token = "expired-session"
    }

    @After
    fun stopLoginPage() = loginPage.stop(0)

    @Test
    fun htmlReplyClearsTokenAndRestartsAtLogin() {
        // first() waits for one emission, so the request and its interceptor have finished before
        // the token is checked.
        runBlocking { GlobalContext.get().get<AuthRepository>().getWarehouses().first() }

        assertEquals("", prefs.token)
        val restart = restarted
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun callsWithoutSessionAreExempt() {
        val client = GlobalContext.get().get<OkHttpClient>()
        // Each route is posted an empty JSON object, and the route name is the assertion message,
        // so a failure names the route.
        for (route in listOf("Login", "GetCurrentVersionInfo", "LogException", "ChangePassword")) {
            val request = Request.Builder().url(prefs.address + "mobile/v1/" + route)
                .post("{}".toRequestBody("application/json".toMediaType())).build()
            client.newCall(request).execute().close()
            assertEquals(route, "expired-session", prefs.token)
            assertNull(route, restarted)
        }
    }
}
