package com.zalvovel.data.loading

import com.zalvovel.data.common.modules.networkModule
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val loadingModule: Module = module {
    // Pulls in networkModule so the Retrofit instance resolved below exists; without it
    // get<Retrofit>() fails at resolution.
    includes(networkModule)

    single<LoadingApi> {
        get<Retrofit>().create(LoadingApi::class.java)
    }

    single<LoadingRepository> {
        LoadingRepository(get())
    }
}
