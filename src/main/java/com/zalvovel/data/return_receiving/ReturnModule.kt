package com.zalvovel.data.return_receiving

import org.koin.dsl.module
import retrofit2.Retrofit

val returnModule = module {
    // Relies on Retrofit being bound elsewhere, since no module is included here.
    single<ReturnApi> { get<Retrofit>().create(ReturnApi::class.java) }
    single<ReturnRepository> { ReturnRepository(api = get<ReturnApi>()) }
}
