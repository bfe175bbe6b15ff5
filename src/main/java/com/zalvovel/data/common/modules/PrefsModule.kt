package com.zalvovel.data.common.modules

import android.content.Context

import com.zalvovel.data.common.utils.Prefs

import kotlin.reflect.KClass

import o4.F_2
import o4.y_2

import x1.f_2

/**
 * The delegate is evaluated once. Its scope combines F_2.b with the job from y_2.b().
 */
val Context.dataStore: f_2 by run {
    val ioDispatcher = F_2.b
    val supervisorJob = y_2.b()
    val scope = y_2.a(f4.a_2.K(ioDispatcher, supervisorJob))
    A1.b_2(A1.a_2.d, scope)
}

val prefsModule: f5.a_2 = f5.a_2().apply {
    configurePrefsModule(this)
}

fun providePrefs(scope: j5.a_2, params: g5.a_2): Prefs {
    return createPrefs(scope, params)
}

/**
 * There is a single Prefs per container. The network and checking modules both resolve this
 * instance.
 */
private fun configurePrefsModule(module: f5.a_2) {
    val prefsFactory: (j5.a_2, g5.a_2) -> Prefs = ::providePrefs
    val singleton = b5.d_2.Singleton
    val prefsClass: KClass<Prefs> = Prefs::class
    val defaultQualifier = i5.a_2.c
    val prefsDefinition = b5.b_2(defaultQualifier, prefsClass, prefsFactory, singleton)
    module.b(d5.c_2(prefsDefinition))
}

private fun createPrefs(scope: j5.a_2, params: g5.a_2): Prefs {
    // Built from the context the scope provides, so the same context backs both the token and
    // address reads.
    return Prefs(R3.n_2.l(scope))
}
