/*
 * Registers with Koin, as root-scope singletons, a Retrofit-backed checking API and a repository
 * built on it, plus five view models for the checking screens. Including the network module means
 * that loading this module alone also brings in the Retrofit, OkHttp and Prefs definitions the API
 * needs. Resolution runs from repository to API to Retrofit, and each is created once, on its
 * first request.
 */
package com.zalvovel.data.checking

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow
import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.checking.viewModels.CheckingDetailViewModel
import com.zalvovel.presentation.checking.viewModels.CheckingQCViewModel
import com.zalvovel.presentation.checking.viewModels.CheckingQcDetailViewModel
import com.zalvovel.presentation.checking.viewModels.CheckingQcPalletViewModel
import com.zalvovel.presentation.checking.viewModels.CheckingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

import org.koin.core.instance.SingleInstanceFactory

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import kotlin.reflect.KClass

import retrofit2.Retrofit

val checkingModule: Module = Module().apply {
    configureCheckingModule(this)
}

fun provideCheckingApi(scope: Scope, params: ParametersHolder): CheckingApi {
    return createCheckingApi(scope, params)
}

fun provideCheckingRepository(scope: Scope, params: ParametersHolder): CheckingRepository {
    return createCheckingRepository(scope, params)
}

@OptIn(KoinInternalApi::class)
private fun configureCheckingModule(module: Module) {
    module.includes(networkModule)
    val apiFactory: (Scope, ParametersHolder) -> CheckingApi = ::provideCheckingApi
    val singleton = Kind.Singleton
    val apiClass: KClass<CheckingApi> = CheckingApi::class
    // Koin's root scope qualifier (ScopeRegistry.rootScopeQualifier, internal to Koin).
    val defaultQualifier = named("_root_")
    // A null name qualifier means the API is looked up by type alone. SingleInstanceFactory builds
    // it lazily on the first get and returns that same instance afterwards.
    val apiDefinition = BeanDefinition(defaultQualifier, apiClass, null, apiFactory, singleton)
    module.indexPrimaryType(SingleInstanceFactory(apiDefinition))

    val repositoryFactory: (Scope, ParametersHolder) -> CheckingRepository = ::provideCheckingRepository
    val repositoryClass: KClass<CheckingRepository> = CheckingRepository::class
    val repositoryDefinition = BeanDefinition(defaultQualifier, repositoryClass, null, repositoryFactory, singleton)
    module.indexPrimaryType(SingleInstanceFactory(repositoryDefinition))

    // Each get() resolves a registered definition by the type of the constructor parameter. A
    // missing definition fails when the view model is created, not when the module loads.
    module.viewModel { CheckingViewModel(get(), get()) }
    // Parameters are destructured by position, so callers must pass parametersOf(row, tab) in that
    // order: a CheckingListGroupedRow, then the tab string. A swapped order fails the type cast.
    module.viewModel { (row: CheckingListGroupedRow, tab: String) -> CheckingDetailViewModel(get(), get(), row, tab) }
    module.viewModel { CheckingQCViewModel(get(), get()) }
    module.viewModel { (row: CheckingListGroupedRow, tab: String) -> CheckingQcPalletViewModel(get(), get(), row, tab) }
    // Takes three parameters in this order: the grouped row, the pallet row and the tab.
    module.viewModel { (row: CheckingListGroupedRow, pallet: CheckingQCPalletListGroupedRow, tab: String) ->
        CheckingQcDetailViewModel(get(), get(), row, pallet, tab)
    }
}

private fun createCheckingApi(scope: Scope, params: ParametersHolder): CheckingApi {
    return scope.get<Retrofit>()
        .create(CheckingApi::class.java)
}

private fun createCheckingRepository(scope: Scope, params: ParametersHolder): CheckingRepository {
    val checkingApi = scope.get<CheckingApi>()
    return CheckingRepository(checkingApi)
}
