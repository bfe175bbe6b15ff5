package com.zalvovel.data.scanner

import android.os.Build
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The scanner check of this device, picked by its manufacturer. */
val scannerModule = module {
    // Koin's single gives one shared instance, so the device is examined once, when it is first
    // resolved.
    single<HealthCheck> {
        val context = androidContext()
        // A null manufacturer or model becomes an empty string. An empty manufacturer matches no
        // vendor and gets the generic guide.
        scannerCheckFor(Build.MANUFACTURER.orEmpty(), Build.MODEL.orEmpty()) {
            // The lambda is only invoked for Zebra or Symbol devices, so no DataWedge transport is
            // built elsewhere.
            DataWedgeChecker(DataWedgeTransport(context), context.packageName)
        }
    }
}

/**
 * Zebra (formerly Symbol) devices are checked and configured through DataWedge; the other known
 * vendors get their guidance, any other device the generic one.
 */
fun scannerCheckFor(manufacturer: String, model: String, dataWedge: () -> HealthCheck): HealthCheck {
    // Blank parts are dropped before joining, so a device with an empty model gives just the
    // manufacturer and no trailing space.
    val deviceName = listOf(manufacturer, model).filter { it.isNotBlank() }.joinToString(" ")
    // The match is a case-insensitive substring test, so "m3" matches any manufacturer name
    // containing it. Earlier branches win.
    fun made(by: String) = manufacturer.contains(by, ignoreCase = true)
    return when {
        made("zebra") || made("symbol") -> dataWedge()
        // Honeywell gets the bare model, while the other vendors get deviceName.
        made("honeywell") -> ScannerVendorGuide(2, model)
        made("urovo") -> ScannerVendorGuide(3, deviceName)
        made("datalogic") -> ScannerVendorGuide(0, deviceName)
        made("sunmi") -> KeyboardWedgeStates("Sunmi", deviceName)
        made("newland") -> KeyboardWedgeStates("Newland", deviceName)
        made("cipherlab") -> KeyboardWedgeStates("CipherLab", deviceName)
        made("chainway") -> KeyboardWedgeStates("Chainway", deviceName)
        made("bluebird") -> KeyboardWedgeStates("Bluebird", deviceName)
        made("m3") -> KeyboardWedgeStates("M3", deviceName)
        else -> ScannerVendorGuide(deviceName)
    }
}
