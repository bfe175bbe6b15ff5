/*
 * Registers the RS invoice feature in Koin. One RSApi comes from Retrofit, and one RSRepository is
 * built from it and Prefs. The customer, invoice detail, claim detail and integration view models
 * are also registered here.
 */
package com.zalvovel.data.rs

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.common.modules.prefsModule
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.rs.viewmodels.PODInvoiceClaimDetailViewModel
import com.zalvovel.presentation.rs.viewmodels.PODInvoiceCustomerViewModel
import com.zalvovel.presentation.rs.viewmodels.PODInvoiceDetailViewModel
import com.zalvovel.presentation.rs.viewmodels.RSIntegrationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val rSModule = module {
    // prefsModule is included because the repository below needs Prefs.
    includes(networkModule, prefsModule)

    single<RSApi> { get<Retrofit>().create(RSApi::class.java) }
    single<RSRepository> { RSRepository(api = get<RSApi>(), prefs = get<Prefs>()) }

    viewModel { PODInvoiceCustomerViewModel(get(), get()) }
    // The invoice (or its line) and whether it comes from the archive tab come as parameters.
    viewModel { (row: PODInvoiceByCustomerRow, isArchive: Boolean) -> PODInvoiceDetailViewModel(get(), get(), row, isArchive) }
    // Destructuring reads the parameters by position, so the caller must pass the detail row first
    // and the flag second, or the cast fails.
    viewModel { (detail: PODInvoiceDetailRow, isArchive: Boolean) -> PODInvoiceClaimDetailViewModel(get(), detail, isArchive, get()) }
    viewModel { RSIntegrationViewModel(get(), get()) }
}
