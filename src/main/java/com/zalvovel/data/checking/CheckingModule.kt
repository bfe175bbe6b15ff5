package com.zalvovel.data.checking

import b5.d_2

import com.zalvovel.data.common.modules.networkModule

import d5.c_2

import f5.a_2

import kotlin.reflect.KClass

import n5.T_2

/**
 * Built once when the file loads. It includes networkModule, so loading this module alone still
 * provides everything the factories below resolve.
 */
val checkingModule: a_2 = a_2().apply {
    configureCheckingModule(this)
}

fun provideCheckingApi(scope: j5.a_2, params: g5.a_2): CheckingApi {
    return createCheckingApi(scope, params)
}

fun provideCheckingRepository(scope: j5.a_2, params: g5.a_2): CheckingRepository {
    return createCheckingRepository(scope, params)
}

private fun configureCheckingModule(module: a_2) {
    // Included before the definitions so the objects createCheckingApi and
    // createCheckingRepository resolve are in the same graph.
    module.a(networkModule)
    val apiFactory: (j5.a_2, g5.a_2) -> CheckingApi = ::provideCheckingApi
    val singleton = d_2.Singleton
    val apiClass: KClass<CheckingApi> = CheckingApi::class
    val defaultQualifier = i5.a_2.c
    // Registered as a singleton, so every lookup of CheckingApi returns the one instance made on
    // first use.
    val apiDefinition = b5.b_2(defaultQualifier, apiClass, apiFactory, singleton)
    module.b(c_2(apiDefinition))

    val repositoryFactory: (j5.a_2, g5.a_2) -> CheckingRepository = ::provideCheckingRepository
    val repositoryClass: KClass<CheckingRepository> = CheckingRepository::class
    val repositoryDefinition = b5.b_2(defaultQualifier, repositoryClass, repositoryFactory, singleton)
    module.b(c_2(repositoryDefinition))
}

private fun createCheckingApi(scope: j5.a_2, params: g5.a_2): CheckingApi {
    // The cast relies on b returning an implementation of the interface class passed to it.
    val retrofitService = (scope.a(null, null, T_2::class) as T_2)
        .b(CheckingApi::class.java)
    return retrofitService as CheckingApi
}

private fun createCheckingRepository(scope: j5.a_2, params: g5.a_2): CheckingRepository {
    // Resolves the CheckingApi singleton registered above, so every repository instance shares
    // that one api object.
    val checkingApi = scope.a(null, null, CheckingApi::class) as CheckingApi
    return CheckingRepository(checkingApi)
}
