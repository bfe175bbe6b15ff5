/*
 * Registers the shipping feature in Koin. A single ShippingApi is created from Retrofit, with a
 * single ShippingRepository on top of it. The shipping, order, waybill and serial view models are
 * also registered, and some of them take values supplied when they are injected.
 */
package com.zalvovel.data.shipping

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.presentation.shipping.viewmodels.ShippingDetailSerialScanViewModel
import com.zalvovel.presentation.shipping.viewmodels.ShippingDetailSerialViewModel
import com.zalvovel.presentation.shipping.viewmodels.ShippingDetailViewModel
import com.zalvovel.presentation.shipping.viewmodels.ShippingOrderDetailViewModel
import com.zalvovel.presentation.shipping.viewmodels.ShippingOrderViewModel
import com.zalvovel.presentation.shipping.viewmodels.ShippingSerialViewModel
import com.zalvovel.presentation.shipping.viewmodels.ShippingViewModel
import com.zalvovel.presentation.shipping.viewmodels.WaybillViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val shippingModule = module {
    includes(networkModule)

    single<ShippingApi> { get<Retrofit>().create(ShippingApi::class.java) }
    single<ShippingRepository> { ShippingRepository(api = get<ShippingApi>()) }

    viewModel { ShippingViewModel(get(), get()) }
    viewModel { params -> ShippingDetailViewModel(params.get(), get(), get()) }
    viewModel { ShippingOrderViewModel(get(), get()) }
    viewModel { WaybillViewModel(get(), get()) }
    // params[0] and params[1] are read by index, so parametersOf must list its values in the
    // constructor's order, or the unchecked cast fails at use.
    viewModel { params -> ShippingOrderDetailViewModel(params[0], params[1], get(), get()) }
    viewModel { ShippingSerialViewModel(get(), get()) }
    viewModel { params -> ShippingDetailSerialViewModel(params.get(), get(), get()) }
    // The same positional rule as the order detail screen applies here.
    viewModel { params -> ShippingDetailSerialScanViewModel(params[0], params[1], get(), get()) }
}
