package com.zalvovel.data.cycle_count

import com.zalvovel.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin module wiring the cycle-count API and repository as singletons.
 */
val cycleModule = module {

    includes(networkModule)

    single<CycleApi> {
        // Needs the Retrofit instance that networkModule provides.
        get<Retrofit>().create(CycleApi::class.java)
    }

    single<CycleRepository> {
        CycleRepository(get())
    }
}
