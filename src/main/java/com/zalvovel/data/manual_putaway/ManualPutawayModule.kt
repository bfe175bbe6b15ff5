package com.zalvovel.data.manual_putaway

import com.zalvovel.data.common.modules.networkModule
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val manualPutawayModule: Module = module {
    // Supplies the shared Retrofit; the API is created once as a single and reused by the
    // repository.
    includes(networkModule)

    single<ManualPutawayApi> {
        get<Retrofit>().create(ManualPutawayApi::class.java)
    }

    single<ManualPutawayRepository> {
        ManualPutawayRepository(get())
    }
}
