package com.zalvovel.data.pallet

import com.zalvovel.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val palletModule = module {
    // Supplies the Retrofit instance that the PalletApi binding below resolves.
    includes(networkModule)

    single {
        // Single scope, so every consumer shares one PalletApi proxy.
        get<Retrofit>().create(PalletApi::class.java)
    }
    single {
        PalletRepository(get())
    }
}
