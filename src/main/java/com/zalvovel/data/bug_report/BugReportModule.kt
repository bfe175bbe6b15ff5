/*
 * Wires the bug-report side into Koin: an API on its own OkHttp client, an attachment validator
 * and a repository, each registered as a singleton. The public provide functions only pass the
 * Koin scope and parameters on to the private builders, and the module's single definitions call
 * those functions. The repository is bound as BugReportRepository and resolves its three
 * constructor arguments by type from the same scope.
 */
@file:JvmName("BugReportModuleKt")

package com.zalvovel.data.bug_report

import com.google.gson.Gson
import com.zalvovel.R
import com.zalvovel.data.common.utils.AdditionalTrustManager
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ticket server's address; the Koin property of this name, when set, points the reports
 * elsewhere (the stand-in server in tests).
 */
const val BUG_REPORT_ADDRESS = "bugReportAddress"

val bugReportModule: Module = module {
    configureModule(this)
}

fun provideBugReportApi(scope: Scope, parameters: ParametersHolder): WorktimeBugReportApi =
    createBugReportApi(scope, parameters)

fun provideBugReportRepository(scope: Scope, parameters: ParametersHolder): WorktimeBugReportRepository =
    createBugReportRepository(scope, parameters) as WorktimeBugReportRepository

fun provideAttachmentValidator(scope: Scope, parameters: ParametersHolder): BugReportAttachmentValidator =
    createAttachmentValidator(scope, parameters)

/**
 * Registers the bug-report API, attachment validator and repository as singletons.
 */
private fun configureModule(module: Module) {
    module.single { provideBugReportApi(this, it) }
    module.single { provideAttachmentValidator(this, it) }
    module.single<BugReportRepository> { provideBugReportRepository(this, it) }
}

private fun createBugReportRepository(scope: Scope, parameters: ParametersHolder): BugReportRepository =
    WorktimeBugReportRepository(scope.get(), scope.get(), scope.get())

private fun createAttachmentValidator(scope: Scope, parameters: ParametersHolder): BugReportAttachmentValidator =
    BugReportAttachmentValidator(0)

/**
 * Builds the API client; it trusts the bundled root certificate in addition to the system ones
 * and falls back to a default client when that setup fails.
 */
private fun createBugReportApi(scope: Scope, parameters: ParametersHolder): WorktimeBugReportApi {
    val client = try {
        val stream = scope.androidContext().resources.openRawResource(R.raw.certum_root_ca)
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream)
        val rootCertificate = certificate as X509Certificate
        stream.close()
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // A KeyStore must be loaded before entries can be set; loading from null gives an empty
        // store, which then holds only the bundled root.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("certum_ca", rootCertificate)
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        // Takes the factory's first trust manager and expects it to be an X509TrustManager;
        // AdditionalTrustManager wraps it, and the same wrapped instance goes to both the SSL
        // context and OkHttp.
        val rootTrustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
        val trustManager = AdditionalTrustManager(rootTrustManager)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        // Up to five idle connections are kept alive for 30 seconds each.
        val connectionPool = ConnectionPool(5, 30L, TimeUnit.SECONDS)
        // Read, connect and write each time out after 45 seconds, while a call timeout of 0 sets
        // no limit on the whole call.
        OkHttpClient.Builder()
            .connectionPool(connectionPool)
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .readTimeout(45L, TimeUnit.SECONDS)
            .connectTimeout(45L, TimeUnit.SECONDS)
            .callTimeout(0L, TimeUnit.SECONDS)
            .writeTimeout(45L, TimeUnit.SECONDS)
            .build()
    } catch (e: Exception) {
        // The fallback plain OkHttpClient keeps the module usable but drops the bundled root and
        // the custom timeouts, so the server must then be trusted by the system certificate store
        // alone.
        e.printStackTrace()
        OkHttpClient()
    }
    // The Koin property BUG_REPORT_ADDRESS, when set, replaces the built-in address; Retrofit
    // rejects a base address that does not end with a slash.
    return Retrofit.Builder()
        .baseUrl(scope.getPropertyOrNull<String>(BUG_REPORT_ADDRESS) ?: "https://tickets.example/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(WorktimeBugReportApi::class.java)
}
