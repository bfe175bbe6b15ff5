@file:JvmName("PODInvoiceByCustomerRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PODInvoiceByCustomerRow nav type, created once at class load.
 */
val pODInvoiceByCustomerRowNavType: PODInvoiceByCustomerRowNavType = PODInvoiceByCustomerRowNavType(DefaultSerializableNavTypeSerializer())
