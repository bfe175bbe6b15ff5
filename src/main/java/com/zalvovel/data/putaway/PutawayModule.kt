/*
 * Koin module for manual putaway that builds the Retrofit API, wraps it in a repository and
 * supplies PutawayViewModel.
 */
package com.zalvovel.data.putaway

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.manual_putaway.viewmodels.PutawayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val putawayModule: Module = module {
    // Pulls in networkModule so this module can resolve Retrofit itself.
    includes(networkModule)

    single<PutawayApi> { get<Retrofit>().create(PutawayApi::class.java) }
    single<PutawayRepository> { PutawayRepository(get()) }
    viewModel { PutawayViewModel(get(), get()) }
}
