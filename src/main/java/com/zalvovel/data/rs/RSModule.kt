package com.zalvovel.data.rs

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.common.modules.prefsModule
import com.zalvovel.data.common.utils.Prefs
import org.koin.dsl.module
import retrofit2.Retrofit

val rSModule = module {
    // Both included modules are needed: networkModule provides Retrofit and prefsModule provides
    // the Prefs the repository takes.
    includes(networkModule, prefsModule)

    single<RSApi> { get<Retrofit>().create(RSApi::class.java) }
    single<RSRepository> { RSRepository(api = get<RSApi>(), prefs = get<Prefs>()) }
}
