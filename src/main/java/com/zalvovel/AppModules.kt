package com.zalvovel

import com.zalvovel.data.auth.authModule
import com.zalvovel.data.bug_report.bugReportModule
import com.zalvovel.data.scanner.scannerModule
import com.zalvovel.data.common.modules.mainModule
import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.common.modules.prefsModule
import com.zalvovel.data.shipping.shippingModule
import com.zalvovel.data.checking.checkingModule
import com.zalvovel.data.loading.loadingModule
import com.zalvovel.data.manual_putaway.manualPutawayModule
import com.zalvovel.data.putaway.putawayModule
import com.zalvovel.data.return_receiving.returnModule
import com.zalvovel.data.replenishment.replenishmentModule
import com.zalvovel.data.rs.rSModule
import com.zalvovel.data.transfer.stockModule
import com.zalvovel.data.picking.pickingModule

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
    shippingModule,
    putawayModule,
    manualPutawayModule,
    returnModule,
    rSModule,
    replenishmentModule,
    stockModule,
    loadingModule,
    checkingModule,
    bugReportModule,
    scannerModule,
    pickingModule,
)
