package com.zalvovel

import com.zalvovel.data.auth.authModule
import com.zalvovel.data.common.modules.mainModule
import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.common.modules.prefsModule

/**
 * Every Koin module of the program, loaded once when MainActivity first starts. A part adds its
 * module here, one line each.
 */
val appModules = listOf(
    prefsModule,
    networkModule,
    authModule,
    mainModule,
    com.zalvovel.data.receiving.receivingModule,
)
