/*
 * Koin wiring for the pallet features: the Retrofit instance from the included network module
 * builds one PalletApi, a single shared PalletRepository wraps it, and each pallet view model gets
 * its dependencies from the container.
 */
package com.zalvovel.data.pallet

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.pallet.viewmodels.PalletInventoryHistoryViewModel
import com.zalvovel.presentation.pallet.viewmodels.PalletInventoryViewModel
import com.zalvovel.presentation.pallet.viewmodels.PalletProductViewModel
import com.zalvovel.presentation.pallet.viewmodels.PalletViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val palletModule = module {
    includes(networkModule)

    single {
        get<Retrofit>().create(PalletApi::class.java)
    }
    single {
        PalletRepository(get())
    }

    viewModel { PalletInventoryViewModel(get(), get()) }
    viewModel { params -> PalletInventoryHistoryViewModel(get(), get(), params.get()) }
    viewModel { PalletViewModel(get(), get()) }
    // The last two arguments come from parameters the caller supplies when it requests this view
    // model.
    viewModel { params -> PalletProductViewModel(get(), get(), params.get(), params.get()) }
}
