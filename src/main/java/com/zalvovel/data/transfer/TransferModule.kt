package com.zalvovel.data.transfer

import com.zalvovel.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val transferModule = module {
    includes(networkModule)

    // Needs the Retrofit instance from the included networkModule; without that include this
    // lookup fails.
    single<TransferApi> { get<Retrofit>().create(TransferApi::class.java) }
    single<TransferRepository> { TransferRepository(get()) }
}
