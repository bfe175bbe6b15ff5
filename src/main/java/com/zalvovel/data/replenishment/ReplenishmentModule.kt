/*
 * Registers the replenishment stack in Koin: it reuses the Retrofit from networkModule to create
 * the API, then builds the repository and the ViewModel on top of it.
 */
package com.zalvovel.data.replenishment

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.replenishment.viewmodels.ReplenishmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val replenishmentModule = module {
    includes(networkModule)
    single<ReplenishmentApi> { get<Retrofit>().create(ReplenishmentApi::class.java) }
    single<ReplenishmentRepository> { ReplenishmentRepository(get()) }
    viewModel { ReplenishmentViewModel(get(), get()) }
}
