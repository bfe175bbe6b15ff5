/*
 * Declares a single preferences DataStore named settings on Context, and a Koin module that
 * provides Prefs as a root-scope singleton built from the Android context.
 */
package com.zalvovel.data.common.modules

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import com.zalvovel.data.common.utils.Prefs

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier._q
import org.koin.core.scope.Scope

/**
 * The delegate is evaluated once. Its scope combines Dispatchers.IO with a SupervisorJob.
 */
private val settingsDataStore = run {
    val ioDispatcher = Dispatchers.IO
    val supervisorJob = SupervisorJob()
    // SupervisorJob keeps one failed child coroutine from cancelling the scope, and Dispatchers.IO
    // runs the DataStore's file work off the main thread.
    val scope = CoroutineScope(ioDispatcher + supervisorJob)
    preferencesDataStore("settings", scope = scope)
}

/**
 * The delegate keeps the first DataStore it creates and returns it for every Context, so only one
 * instance ever opens the settings file. Two DataStores on one file in the same process would
 * fail.
 */
val Context.dataStore: DataStore<Preferences> by settingsDataStore

val prefsModule: Module = Module().apply {
    configurePrefsModule(this)
}

fun providePrefs(scope: Scope, params: ParametersHolder): Prefs {
    return createPrefs(scope, params)
}

@OptIn(KoinInternalApi::class)
private fun configurePrefsModule(module: Module) {
    val prefsFactory: Scope.(ParametersHolder) -> Prefs = ::providePrefs
    val singleton = Kind.Singleton
    val prefsClass: KClass<Prefs> = Prefs::class
    val defaultQualifier = _q("_root_")
    val prefsDefinition = BeanDefinition(defaultQualifier, prefsClass, definition = prefsFactory, kind = singleton)
    module.indexPrimaryType(SingleInstanceFactory(prefsDefinition))
}

private fun createPrefs(scope: Scope, params: ParametersHolder): Prefs {
    // androidContext() throws if Koin was started without an Android context.
    return Prefs(scope.androidContext())
}
