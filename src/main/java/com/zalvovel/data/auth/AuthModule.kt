/*
 * Koin wiring for auth and logging: the Retrofit from the included network module builds the
 * AuthApi and LogApi proxies, which feed AuthRepository (with Prefs) and Logger; each is a lazily
 * created singleton.
 */
package com.zalvovel.data.auth

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.common.modules.prefsModule
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.log.LogApi
import com.zalvovel.data.log.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

val authModule = module {
    // Supplies the Retrofit and Prefs definitions that the get calls below resolve.
    includes(networkModule, prefsModule)

    // API
    single<AuthApi> {
        provideAuthApi(it)
    }

    // Repository
    single<AuthRepository> {
        provideAuthRepository(it)
    }

    // Logger
    single<LogApi> {
        provideLogApi(it)
    }
    single<Logger> {
        provideLogger(it)
    }
}

/**
 * Retrofit.create returns a runtime proxy implementing the interface's annotated methods.
 */
private fun Scope.provideAuthApi(params: ParametersHolder): AuthApi = get<Retrofit>().create(AuthApi::class.java)

private fun Scope.provideLogApi(params: ParametersHolder): LogApi = get<Retrofit>().create(LogApi::class.java)

/**
 * Reuses the single LogApi instance.
 */
private fun Scope.provideLogger(params: ParametersHolder): Logger = Logger(get<LogApi>())

private fun Scope.provideAuthRepository(params: ParametersHolder): AuthRepository {
    return AuthRepository(get<AuthApi>(), get<Prefs>())
}
