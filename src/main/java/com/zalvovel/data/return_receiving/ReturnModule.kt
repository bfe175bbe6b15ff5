package com.zalvovel.data.return_receiving

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnDetailViewModel
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnRollCageViewModel
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val returnModule = module {
    // Pulls in networkModule so the Retrofit below resolves even when this module loads alone.
    includes(networkModule)
    single<ReturnApi> { get<Retrofit>().create(ReturnApi::class.java) }
    single<ReturnRepository> { ReturnRepository(api = get<ReturnApi>()) }

    viewModel { ReturnViewModel(get(), get()) }
    // The return (ReturnRow) comes as a parameter.
    viewModel { params -> ReturnDetailViewModel(params.get(), get(), get()) }
    viewModel { ReturnRollCageViewModel(get(), get()) }
}
