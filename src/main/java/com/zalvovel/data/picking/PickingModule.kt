/*
 * Koin module that wires the picking feature. A Retrofit-built PickingApi singleton feeds one
 * shared PickingRepository. Each view model is created through Koin's view model scope with two
 * injected dependencies, and the detail screens also take values supplied when they are requested.
 */
package com.zalvovel.data.picking

import com.zalvovel.presentation.picking.viewModels.PickByItemDetailViewModel
import com.zalvovel.presentation.picking.viewModels.PickByItemViewModel
import com.zalvovel.presentation.picking.viewModels.PickingConsigneeDetailViewModel
import com.zalvovel.presentation.picking.viewModels.PickingDetailViewModel
import com.zalvovel.presentation.picking.viewModels.PickingListBDViewModel
import com.zalvovel.presentation.picking.viewModels.PickingShippingOrderDetailViewModel
import com.zalvovel.presentation.picking.viewModels.PickingViewModel
import com.zalvovel.presentation.picking.viewModels.PurchaseOrderDetailViewModel
import com.zalvovel.presentation.picking.viewModels.PurchaseOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val pickingModule: Module = module {
    // Nothing in this module defines Retrofit, so a module that provides it must be loaded
    // alongside this one.
    single<PickingApi> { get<Retrofit>().create(PickingApi::class.java) }
    single<PickingRepository> { PickingRepository(get()) }
    viewModel { PickingViewModel(get(), get()) }
    viewModel { PickByItemViewModel(get(), get()) }
    // The caller must pass one parameter when obtaining this view model, or creation fails.
    viewModel { params -> PickByItemDetailViewModel(get(), get(), params.get()) }
    viewModel { params -> PickingConsigneeDetailViewModel(get(), get(), params.get()) }
    viewModel { params -> PickingDetailViewModel(get(), get(), params.get()) }
    viewModel { params -> PickingShippingOrderDetailViewModel(get(), get(), params.get()) }
    viewModel { PurchaseOrderViewModel(get(), get()) }
    viewModel { params -> PurchaseOrderDetailViewModel(get(), get(), params.get()) }
    // This view model needs three parameters from the caller instead of one.
    viewModel { params -> PickingListBDViewModel(get(), get(), params.get(), params.get(), params.get()) }
}
