package com.zalvovel.data.receiving

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.receiving.repository.ReceivingRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val receivingModule = module {
    // Pulls in networkModule, which supplies the Retrofit that the api binding below resolves.
    includes(networkModule)

    // One Retrofit proxy shared as a singleton by the repository.
    single<ReceivingApi> { get<Retrofit>().create(ReceivingApi::class.java) }
    single<ReceivingRepository> { ReceivingRepository(api = get<ReceivingApi>()) }
}
