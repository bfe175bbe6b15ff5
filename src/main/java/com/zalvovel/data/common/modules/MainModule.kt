package com.zalvovel.data.common.modules

import com.zalvovel.data.auth.authModule
import com.zalvovel.presentation.auth.viewmodels.ChangePasswordViewModel
import com.zalvovel.presentation.auth.viewmodels.LoginViewModel
import com.zalvovel.presentation.dashboard.DashboardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the start: login, the forced password change (its token comes as the
 * parameter) and the dashboard.
 */
val mainModule = module {
    // authModule is included so the get() calls below can find its bindings.
    includes(authModule)
    viewModel { LoginViewModel(get(), get()) }
    // params.get() takes the first injection parameter, the token; resolution fails when the
    // caller passes none.
    viewModel { params -> ChangePasswordViewModel(get(), get(), params.get()) }
    viewModel { DashboardViewModel(get(), get()) }
}
