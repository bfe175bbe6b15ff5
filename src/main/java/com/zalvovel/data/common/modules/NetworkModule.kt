package com.zalvovel.data.common.modules

import D4.h

import I2.i_2

import I4.f_2

import L2.j_2
import L2.u_2

import b5.d_2

import com.zalvovel.R
import com.zalvovel.data.common.utils.AdditionalTrustManager
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.restartActivity

import d5.c_2

import java.io.InputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongArray

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlin.reflect.KClass

import n5.K
import n5.T_2

import y4.p_2
import y4.r_2
import y4.v_2
import y4.w_2

import z4.g_2

val networkModule: f5.a_2 = f5.a_2().apply {
    configureNetworkModule(this)
}

fun provideRetrofit(scope: j5.a_2, params: g5.a_2): T_2 {
    return buildRetrofit(scope, params)
}

fun provideOkHttpClient(scope: j5.a_2, params: g5.a_2): w_2 {
    return createOkHttpClient(scope, params)
}

/**
 * prefsModule is included because both factories below resolve Prefs from the scope.
 */
private fun configureNetworkModule(module: f5.a_2) {
    module.a(prefsModule)

    val okHttpDefinition: (j5.a_2, g5.a_2) -> w_2 = ::provideOkHttpClient
    val singleton = d_2.Singleton
    val okHttpClass: KClass<w_2> = w_2::class
    val okHttpDefinition1 = b5.b_2(i5.a_2.c, okHttpClass, okHttpDefinition, singleton)
    module.b(c_2(okHttpDefinition1))

    val retrofitDefinition: (j5.a_2, g5.a_2) -> T_2 = ::provideRetrofit
    val retrofitClass: KClass<T_2> = T_2::class
    val retrofitDefinition1 = b5.b_2(i5.a_2.c, retrofitClass, retrofitDefinition, singleton)
    module.b(c_2(retrofitDefinition1))
}

/**
 * Any exception while building the TLS setup is caught and a default-built client is returned, so
 * callers always get a client object.
 */
private fun createOkHttpClient(scope: j5.a_2, params: g5.a_2): w_2 {
    try {
        // The stream is closed only when certificate parsing succeeds; a parse failure goes
        // straight to the catch.
        val certificateInputStream: InputStream = R3.n_2.l(scope).resources.openRawResource(R.raw.certum_root_ca)
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate = certificateFactory.generateCertificate(certificateInputStream)
        val x509Certificate = certificate as X509Certificate
        certificateInputStream.close()
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null creates an empty store, so the bundled certificate is its only trust
        // entry.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("certum_ca", x509Certificate)
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.getTrustManagers()
        // Only the first manager is used. If it is not an X509TrustManager, the cast throws and
        // the catch returns the default client.
        val x509TrustManager = trustManagers[0]
        // The same wrapper feeds the socket factory, the chain cleaner and builder.p, so all three
        // apply one trust decision.
        val x509Manager = AdditionalTrustManager(x509TrustManager as X509TrustManager)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(x509Manager), null)
        val prefs = scope.a(null, null, Prefs::class) as Prefs
        val builder = v_2()
        val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()
        builder.o = sslSocketFactory
        val certificateChainCleaner = f_2.a.c(x509Manager)
        builder.u = certificateChainCleaner
        builder.p = x509Manager
        // Three of the timeouts use 45 seconds. builder.v uses 60 seconds.
        val timeoutSeconds = 45L
        builder.x = g_2.b(timeoutSeconds)
        builder.w = g_2.b(timeoutSeconds)
        builder.v = g_2.b(60L)
        builder.y = g_2.b(timeoutSeconds)
        builder.f = true

        // An HTML response means the session is gone: drop the token and restart,
        // except for the endpoints that are expected to work without a session.
        val interceptor = r_2 { chain ->
            val realChain = chain as h
            val original = realChain.e
            val requestBuilder = original.i()
            requestBuilder.f("Content-Type", "application/json")
            requestBuilder.f("Accept", "application/json")
            requestBuilder.f("App", "Mobile")
            requestBuilder.f("User-Agent", "Mobile")

            // The Cookie header is sent only when a token is stored. An empty string means there
            // is no token.
            if (prefs.getToken().length > 0) {
                requestBuilder.f("Cookie", prefs.getToken())
            }

            val newRequest = E0.b_2(requestBuilder)
            val headers = (newRequest.b as p_2).f
            var expired = false

            // Each entry of newRequest.b is compared case-insensitively against four endpoint
            // names. A match sets expired, and that flag stops the token reset below.
            if (!headers.isEmpty()) {
                val iterator = (headers as ArrayList<String>).iterator()
                while (iterator.hasNext()) {
                    val headerName = iterator.next()
                    val locale = Locale.ROOT
                    val lower1 = headerName.lowercase(locale)
                    val check1 = "GetCurrentVersionInfo".lowercase(locale)
                    // The loop stops at the first match, because one match is enough to set the
                    // flag.
                    if (m4.g_2.I(lower1, check1)) { expired = true; break }

                    val lower2 = headerName.lowercase(locale)
                    val check2 = "Login".lowercase(locale)
                    if (m4.g_2.I(lower2, check2)) { expired = true; break }

                    val lower3 = headerName.lowercase(locale)
                    val check3 = "LogException".lowercase(locale)
                    if (m4.g_2.I(lower3, check3)) { expired = true; break }

                    val lower4 = headerName.lowercase(locale)
                    val check4 = "ChangePassword".lowercase(locale)
                    if (m4.g_2.I(lower4, check4)) { expired = true; break }
                }
            }

            val response = realChain.b(newRequest)
            val json = response.j
            val mediaType = json?.d()

            if (mediaType != null) {
                val subtype = mediaType.a
                // An HTML reply clears the token and restarts the activity, unless expired is set.
                // The response is still passed on to the caller either way.
                if (subtype != null && m4.g_2.I(subtype, "text/html") && !expired) {
                    prefs.setToken("")
                    restartActivity(R3.n_2.l(scope))
                }
            }

            response
        }

        // Added to builder.c, so it runs on every call made through this client.
        builder.c.add(interceptor)
        builder.l = y4.b_2.d
        return w_2(builder)
    } catch (e: Exception) {
        e.printStackTrace()
        return w_2()
    }
}

private fun buildRetrofit(scope: j5.a_2, params: g5.a_2): T_2 {
    val unsafeGson = K2.g_2.f
    val tagTypeAdapters = Collections.EMPTY_MAP
    val nullSafeFactories = Collections.EMPTY_LIST
    ThreadLocal<Any>()
    ConcurrentHashMap<Any, Any>()
    val builder = A4.b_2(tagTypeAdapters, 12, nullSafeFactories)
    val factoriesList = ArrayList<Any>()

    // The factories stay in the order listed. The entry that takes builder, unsafeGson and
    // arrayCreator is added last.
    factoriesList.add(u_2.A)
    factoriesList.add(L2.k_2.b)
    factoriesList.add(unsafeGson)
    factoriesList.addAll(nullSafeFactories)
    factoriesList.add(u_2.p)
    factoriesList.add(u_2.g)
    factoriesList.add(u_2.d)
    factoriesList.add(u_2.e)
    factoriesList.add(u_2.f)

    val longTypeAdapter = u_2.k
    // Long, Double and Float each register their primitive and boxed forms with one adapter.
    factoriesList.add(L2.p_2(Long::class.javaPrimitiveType, Long::class.javaObjectType, longTypeAdapter))
    factoriesList.add(L2.p_2(Double::class.javaPrimitiveType, Double::class.javaObjectType, i_2(0)))
    factoriesList.add(L2.p_2(Float::class.javaPrimitiveType, Float::class.javaObjectType, i_2(1)))
    factoriesList.add(j_2.b)
    factoriesList.add(u_2.h)
    factoriesList.add(u_2.i)
    // AtomicLong and AtomicLongArray are both built from longTypeAdapter, with different wrapping.
    factoriesList.add(L2.s_2(AtomicLong::class.java, I2.j_2(I2.j_2(longTypeAdapter, 0), 2), 0))
    factoriesList.add(L2.s_2(AtomicLongArray::class.java, I2.j_2(I2.j_2(longTypeAdapter, 1), 2), 0))
    factoriesList.add(u_2.j)
    factoriesList.add(u_2.l)
    factoriesList.add(u_2.q)
    factoriesList.add(u_2.r)
    factoriesList.add(L2.s_2(BigDecimal::class.java, u_2.m, 0))
    factoriesList.add(L2.s_2(BigInteger::class.java, u_2.n, 0))
    factoriesList.add(L2.s_2(K2.i_2::class.java, u_2.o, 0))
    factoriesList.add(u_2.s)
    factoriesList.add(u_2.t)
    factoriesList.add(u_2.v)
    factoriesList.add(u_2.w)
    factoriesList.add(u_2.y)
    factoriesList.add(u_2.u)
    factoriesList.add(u_2.b)
    factoriesList.add(L2.d_2.b)
    factoriesList.add(u_2.x)

    // These three factories are added only when O2.b_2.a is true.
    if (O2.b_2.a) {
        factoriesList.add(O2.b_2.c)
        factoriesList.add(O2.b_2.b)
        factoriesList.add(O2.b_2.d)
    }

    factoriesList.add(L2.b_2.d)
    factoriesList.add(u_2.a)
    factoriesList.add(L2.c_2(0, builder))
    factoriesList.add(L2.c_2(2, builder))
    val arrayCreator = L2.c_2(1, builder)
    factoriesList.add(arrayCreator)
    factoriesList.add(u_2.B)

    factoriesList.add(L2.p_2(builder, unsafeGson, arrayCreator, nullSafeFactories))

    Collections.unmodifiableList(factoriesList)

    val factoryData = HashMap<Any, Any>()
    val callAdapterFactories = ArrayList<Any>()
    val converterFactories = ArrayList<Any>()
    val validateEagerlyFlags = LinkedList<Any>()

    factoryData.putAll(tagTypeAdapters)
    callAdapterFactories.addAll(nullSafeFactories)
    converterFactories.addAll(nullSafeFactories)
    validateEagerlyFlags.addAll(nullSafeFactories)

    // Capacity is the sum of the two lists plus 3. Both lists are reversed copies of
    // nullSafeFactories.
    val factories = ArrayList<Any>(callAdapterFactories.size + converterFactories.size + 3)
    factories.addAll(callAdapterFactories)
    Collections.reverse(factories)
    val converters = ArrayList<Any>(converterFactories)
    Collections.reverse(converters)
    factories.addAll(converters)

    val retrofit = I2.l_2(
        unsafeGson,
        HashMap(factoryData),
        true,
        ArrayList(callAdapterFactories),
        ArrayList(converterFactories),
        factories,
        ArrayList(validateEagerlyFlags)
    )

    val prefs = scope.a(null, null, Prefs::class) as Prefs
    val adapterFactories = ArrayList<Any>()
    val converterFactories2 = ArrayList<Any>()
    val defaultCallbackExecutor = K.a

    val address = prefs.getAddress()
    val baseUrlString = (if (address.length == 0) "https://api.example/" else address) + "mobile/v1/"
    Objects.requireNonNull(baseUrlString, "baseUrl == null")
    val urlBuilder = y4.o_2()
    urlBuilder.c(null, baseUrlString)
    val baseUrl = urlBuilder.a()
    val pathSegments = baseUrl.f
    // An empty last path segment means the URL ends in "/". For example, ".../v1" throws here,
    // while ".../v1/" passes.
    if ("" != pathSegments.get(pathSegments.size - 1)) {
        throw IllegalArgumentException("baseUrl must end in /: " + baseUrl)
    }

    converterFactories2.add(o5.a_2(retrofit))

    // The client comes from the container, so calls use the singleton built above together with
    // its interceptor.
    val builderClient = scope.a(null, null, w_2::class) as w_2

    val platform = K.c
    val callAdapterFactoriesFinal = ArrayList<Any>(adapterFactories)
    val platformAdapterFactories = platform.a(defaultCallbackExecutor)
    callAdapterFactoriesFinal.addAll(platformAdapterFactories)

    val platformAdapterFactories2 = platform.b()
    val totalSize = platformAdapterFactories2.size + converterFactories2.size + 1
    val convertersFinal = ArrayList<Any>(totalSize)
    // n5.c_2(0) goes first, ahead of o5.a_2 and the platform entries. The size is the total of the
    // three parts.
    convertersFinal.add(n5.c_2(0))
    convertersFinal.addAll(converterFactories2)
    convertersFinal.addAll(platformAdapterFactories2)
    val immutableConverters = Collections.unmodifiableList(convertersFinal)

    val immutableAdapters = Collections.unmodifiableList(callAdapterFactoriesFinal)
    platformAdapterFactories.size

    return T_2(builderClient, baseUrl, immutableConverters, immutableAdapters)
}
