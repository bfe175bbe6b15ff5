/*
 * Registers the transfer feature with Koin. The included networkModule supplies the Retrofit
 * instance, from which a single shared TransferApi and TransferRepository are built. The three
 * view models are created on request, and two of them take parameters from the caller.
 */
package com.zalvovel.data.transfer

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.transfer.viewmodels.OnHandProductDetailViewModel
import com.zalvovel.presentation.transfer.viewmodels.OnHandProductViewModel
import com.zalvovel.presentation.transfer.viewmodels.TransferViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val transferModule = module {
    includes(networkModule)

    single<TransferApi> { get<Retrofit>().create(TransferApi::class.java) }
    single<TransferRepository> { TransferRepository(get()) }

    viewModel { TransferViewModel(get(), get()) }
    viewModel { params -> OnHandProductViewModel(get(), get(), params.get()) }
    // params.get() takes values the caller passes when requesting the view model. This one needs
    // two, so a request with fewer fails to resolve.
    viewModel { params -> OnHandProductDetailViewModel(get(), get(), params.get(), params.get()) }
}
