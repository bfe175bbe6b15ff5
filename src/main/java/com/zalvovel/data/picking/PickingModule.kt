package com.zalvovel.data.picking

import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val pickingModule: Module = module {
    // Expects a Retrofit single from another module; resolving fails at startup or first use
    // otherwise.
    single<PickingApi> { get<Retrofit>().create(PickingApi::class.java) }
    single<PickingRepository> { PickingRepository(get()) }
}
