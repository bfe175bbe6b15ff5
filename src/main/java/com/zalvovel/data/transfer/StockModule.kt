package com.zalvovel.data.transfer

import com.zalvovel.data.cycle_count.cycleModule
import com.zalvovel.data.pallet.palletModule
import org.koin.dsl.module

/**
 * The stock part's modules (cycle count, transfer and on-hand, pallet) under one name for the
 * app's module list.
 */
val stockModule = module {
    // A module is loaded with stockModule only if it is listed here. transferModule is the one
    // from this package.
    includes(cycleModule, transferModule, palletModule)
}
