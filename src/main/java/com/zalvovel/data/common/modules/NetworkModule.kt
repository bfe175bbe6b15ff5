/*
 * Builds the app's HTTP stack for Koin. The OkHttpClient trusts a bundled CA certificate, applies
 * fixed timeouts and adds an interceptor, and the Retrofit built on top of it takes its base URL
 * from Prefs. Both are root-scope singletons, and the Prefs module is included so that
 * createOkHttpClient and buildRetrofit can get Prefs. The interceptor puts JSON and client headers
 * on each request, along with the stored token as a cookie. It then watches for HTML responses,
 * which make it clear the token and restart the activity.
 */
package com.zalvovel.data.common.modules

import com.google.gson.Gson

import com.zalvovel.R
import com.zalvovel.data.common.utils.AdditionalTrustManager
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.restartActivity

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier._q
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val networkModule: Module = Module().apply {
    configureNetworkModule(this)
}

fun provideRetrofit(scope: Scope, params: ParametersHolder): Retrofit {
    return buildRetrofit(scope, params)
}

fun provideOkHttpClient(scope: Scope, params: ParametersHolder): OkHttpClient {
    return createOkHttpClient(scope, params)
}

@OptIn(KoinInternalApi::class)
private fun configureNetworkModule(module: Module) {
    module.includes(prefsModule)

    val okHttpDefinition: Scope.(ParametersHolder) -> OkHttpClient = ::provideOkHttpClient
    val okHttpBeanDefinition = BeanDefinition(_q("_root_"), OkHttpClient::class, definition = okHttpDefinition, kind = Kind.Singleton)
    module.indexPrimaryType(SingleInstanceFactory(okHttpBeanDefinition))

    val retrofitDefinition: Scope.(ParametersHolder) -> Retrofit = ::provideRetrofit
    val retrofitBeanDefinition = BeanDefinition(_q("_root_"), Retrofit::class, definition = retrofitDefinition, kind = Kind.Singleton)
    module.indexPrimaryType(SingleInstanceFactory(retrofitBeanDefinition))
}

private fun createOkHttpClient(scope: Scope, params: ParametersHolder): OkHttpClient {
    try {
        // The certificate is read from a raw resource, so the Android context must be registered
        // with Koin. Without it, androidContext() throws and the catch below takes over.
        val certificateInputStream: InputStream = scope.androidContext().resources.openRawResource(R.raw.certum_root_ca)
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate = certificateFactory.generateCertificate(certificateInputStream)
        val x509Certificate = certificate as X509Certificate
        certificateInputStream.close()
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // load(null, null) creates an empty key store, which must happen before
        // setCertificateEntry. The store then holds only the bundled certificate, so the factory's
        // trust managers use it as their sole anchor.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("certum_ca", x509Certificate)
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.getTrustManagers()
        // Only the first trust manager is used. The cast below throws if it is not an
        // X509TrustManager, and that also ends in the catch.
        val x509TrustManager = trustManagers[0]
        // The same wrapper feeds the socket factory and the certificate chain cleaner, so both
        // apply one trust decision.
        val x509Manager = AdditionalTrustManager(x509TrustManager as X509TrustManager)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(x509Manager), null)
        val prefs = scope.get<Prefs>()
        val builder = OkHttpClient.Builder()
        val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()
        builder.sslSocketFactory(sslSocketFactory, x509Manager)
        // Three of the timeouts use 45 seconds. The whole call may take 60 seconds.
        val timeoutSeconds = 45L
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        // callTimeout spans the whole call, including connecting, writing, reading and retries. A
        // call that spends 45 seconds connecting has about 15 seconds left for the rest.
        builder.callTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        // An HTML response means the session is gone: drop the token and restart,
        // except for the endpoints that are expected to work without a session.
        val interceptor = Interceptor { chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            requestBuilder.header("Content-Type", "application/json")
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("App", "Mobile")
            requestBuilder.header("User-Agent", "Mobile")

            // header() replaces any value already set under the same name. The cookie is sent only
            // when a stored token is non-empty.
            if (prefs.getToken().length > 0) {
                requestBuilder.header("Cookie", prefs.getToken())
            }

            val newRequest = requestBuilder.build()
            // headers holds the URL's path segments; for example, /mobile/v1/Account/Login gives
            // mobile, v1, Account and Login.
            val headers = newRequest.url.pathSegments
            var expired = false

            // Each path segment of the URL is compared case-insensitively against four endpoint
            // names. A match sets expired, and that flag stops the token reset below.
            if (!headers.isEmpty()) {
                val iterator = headers.iterator()
                while (iterator.hasNext()) {
                    val headerName = iterator.next()
                    val locale = Locale.ROOT
                    val lower1 = headerName.lowercase(locale)
                    val check1 = "GetCurrentVersionInfo".lowercase(locale)
                    // Matching is by substring, so a segment such as UserLogin or LoginHistory
                    // also matches Login. The first match ends the loop.
                    if (lower1.contains(check1)) { expired = true; break }

                    val lower2 = headerName.lowercase(locale)
                    val check2 = "Login".lowercase(locale)
                    if (lower2.contains(check2)) { expired = true; break }

                    val lower3 = headerName.lowercase(locale)
                    val check3 = "LogException".lowercase(locale)
                    if (lower3.contains(check3)) { expired = true; break }

                    val lower4 = headerName.lowercase(locale)
                    val check4 = "ChangePassword".lowercase(locale)
                    if (lower4.contains(check4)) { expired = true; break }
                }
            }

            val response = chain.proceed(newRequest)
            val json = response.body
            val mediaType = json?.contentType()

            if (mediaType != null) {
                val subtype = mediaType.toString()
                // The content type string includes parameters, such as text/html; charset=utf-8,
                // so contains is used. For /mobile/v1/Account/Login, expired is true, and the
                // token is kept even on an HTML response.
                if (subtype != null && subtype.contains("text/html") && !expired) {
                    prefs.setToken("")
                    restartActivity(scope.androidContext())
                }
            }

            // The response is returned unchanged in both branches, so the caller still receives
            // the HTML body after a restart is triggered.
            response
        }

        // Added as an application interceptor, so it runs on every call made through this client.
        builder.addInterceptor(interceptor)
        return builder.build()
    } catch (e: Exception) {
        e.printStackTrace()
        return OkHttpClient()
    }
}

private fun buildRetrofit(scope: Scope, params: ParametersHolder): Retrofit {
    val prefs = scope.get<Prefs>()

    val address = prefs.getAddress()
    // The stored address is read once, when the Retrofit singleton is first created. An address
    // ending in a slash gets mobile/v1/ appended directly after it, while one without the slash
    // has the segment joined onto its last part. An empty address falls back to a fixed default.
    val baseUrlString = (if (address.length == 0) "https://api.example/" else address) + "mobile/v1/"

    // Getting the client here makes the OkHttpClient singleton build first, with its trust and
    // interceptor setup.
    val builderClient = scope.get<OkHttpClient>()

    return Retrofit.Builder()
        .baseUrl(baseUrlString)
        .client(builderClient)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
}
