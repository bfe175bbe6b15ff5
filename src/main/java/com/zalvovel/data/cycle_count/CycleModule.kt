/*
 * Resolves a dependency chain: Retrofit from the included network module builds the API, the API
 * feeds the repository, and the view models draw on the graph.
 */
package com.zalvovel.data.cycle_count

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.cycle_count.viewmodels.CycleDetailViewModel
import com.zalvovel.presentation.cycle_count.viewmodels.CycleViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin module wiring the cycle-count API and repository as singletons, and its view models.
 */
val cycleModule = module {

    includes(networkModule)

    single<CycleApi> {
        get<Retrofit>().create(CycleApi::class.java)
    }

    single<CycleRepository> {
        CycleRepository(get())
    }

    viewModel { CycleViewModel(get(), get()) }
    // The last constructor argument comes from the parameters the caller passes when requesting
    // this view model, not from the Koin graph.
    viewModel { params -> CycleDetailViewModel(get(), get(), get(), params.get()) }
}
