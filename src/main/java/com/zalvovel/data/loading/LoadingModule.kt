/*
 * Wires the loading feature into Koin: the included network module supplies Retrofit, which builds
 * a single LoadingApi that in turn feeds a single LoadingRepository. The four view models get
 * their other dependencies from the container by type.
 */
package com.zalvovel.data.loading

import com.zalvovel.data.common.modules.networkModule
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.data.loading.models.LoadingListGroupedRow
import com.zalvovel.presentation.loading.viewmodels.LoadingDetailViewModel
import com.zalvovel.presentation.loading.viewmodels.LoadingDockDetailViewModel
import com.zalvovel.presentation.loading.viewmodels.LoadingDockViewModel
import com.zalvovel.presentation.loading.viewmodels.LoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val loadingModule: Module = module {
    includes(networkModule)

    single<LoadingApi> {
        get<Retrofit>().create(LoadingApi::class.java)
    }

    single<LoadingRepository> {
        LoadingRepository(get())
    }

    viewModel { LoadingViewModel(get(), get()) }
    // The grouped row is not in the container, so the caller must pass it with parametersOf when
    // resolving this view model.
    viewModel { (row: LoadingListGroupedRow) -> LoadingDetailViewModel(get(), get(), row) }
    viewModel { LoadingDockViewModel(get(), get()) }
    // Parameters are destructured by position, so the dock must come first and the Boolean second.
    viewModel { (dock: CheckingGroupByDockRow, byConsignee: Boolean) ->
        LoadingDockDetailViewModel(get(), get(), dock, byConsignee)
    }
}
