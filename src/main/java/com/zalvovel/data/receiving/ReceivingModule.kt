/*
 * Wires the receiving data layer and the counting screens into Koin. A single ReceivingApi built
 * from Retrofit feeds a single ReceivingRepository, and each counting view model is built from
 * injected dependencies plus the rows or strings its screen passes in. Callers injecting a
 * parameterised view model must supply those values through parametersOf, or resolution fails.
 */
package com.zalvovel.data.receiving

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.data.receiving.repository.ReceivingRepository
import com.zalvovel.presentation.counting.viewmodels.CountingDetailByPartnerViewModel
import com.zalvovel.presentation.counting.viewmodels.CountingDetailViewModel
import com.zalvovel.presentation.counting.viewmodels.CountingInceptionByPartnerViewModel
import com.zalvovel.presentation.counting.viewmodels.CountingInceptionViewModel
import com.zalvovel.presentation.counting.viewmodels.CountingScanViewModel
import com.zalvovel.presentation.counting.viewmodels.CountingSerialViewModel
import com.zalvovel.presentation.counting.viewmodels.CountingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val receivingModule = module {
    includes(networkModule)

    // Created on first request and then shared; it needs a Retrofit definition somewhere among the
    // loaded modules.
    single<ReceivingApi> { get<Retrofit>().create(ReceivingApi::class.java) }
    single<ReceivingRepository> { ReceivingRepository(api = get<ReceivingApi>()) }

    // The counting screens; navigation arguments come in as parameters, resolved by type.
    viewModel { CountingViewModel(get(), get()) }
    // Resolution fails if the caller's parameters hold no ReceivingRow.
    viewModel { p -> CountingDetailViewModel(get(), get(), p.get<ReceivingRow>()) }
    viewModel { p -> CountingDetailByPartnerViewModel(get(), get(), p.get<ReceivingByPartnerRow>()) }
    viewModel { p -> CountingInceptionViewModel(get(), get(), p.get<ReceivingDetailRow>()) }
    // Both parameters are asked for by type, which only tells them apart because the row and the
    // String have different types.
    viewModel { p ->
        CountingInceptionByPartnerViewModel(get(), get(), p.get<ReceivingDetailByPartnerRow>(), p.get<String>())
    }
    viewModel { p -> CountingScanViewModel(get(), get(), p.get<String>(), p.get<ReceivingRow>()) }
    // Here the row is the first constructor argument, unlike in the sibling view models.
    viewModel { p -> CountingSerialViewModel(p.get<ReceivingDetailRow>(), get(), get()) }
}
