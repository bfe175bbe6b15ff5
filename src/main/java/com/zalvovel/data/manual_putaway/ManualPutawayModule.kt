/*
 * Registers the manual putaway feature in Koin. Retrofit from the included network module creates
 * one ManualPutawayApi, which then builds one ManualPutawayRepository. Both view models mix
 * container-resolved dependencies with a value the caller supplies.
 */
package com.zalvovel.data.manual_putaway

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.manual_putaway.viewmodels.ManualPutawayDetailViewModel
import com.zalvovel.presentation.manual_putaway.viewmodels.ManualPutawayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val manualPutawayModule: Module = module {
    includes(networkModule)

    single<ManualPutawayApi> {
        get<Retrofit>().create(ManualPutawayApi::class.java)
    }

    single<ManualPutawayRepository> {
        ManualPutawayRepository(get())
    }

    // The receipt (PutawayListGroupedRow) or the product (ManualPutawayRow) comes as a parameter.
    viewModel { params -> ManualPutawayViewModel(get(), params.get(), get()) }
    // Here the supplied value is the third constructor argument, and params.get() matches it by
    // the expected type.
    viewModel { params -> ManualPutawayDetailViewModel(get(), get(), params.get()) }
}
