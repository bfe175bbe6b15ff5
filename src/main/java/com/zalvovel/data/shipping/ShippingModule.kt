package com.zalvovel.data.shipping

import com.zalvovel.data.common.modules.networkModule
import org.koin.dsl.module
import retrofit2.Retrofit

val shippingModule = module {
    includes(networkModule)

    // Retrofit comes from the included networkModule; the proxy is created once and reused.
    single<ShippingApi> { get<Retrofit>().create(ShippingApi::class.java) }
    single<ShippingRepository> { ShippingRepository(api = get<ShippingApi>()) }
}
