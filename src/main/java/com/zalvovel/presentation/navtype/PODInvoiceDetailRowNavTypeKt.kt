@file:JvmName("PODInvoiceDetailRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PODInvoiceDetailRow nav type, created once at class load.
 */
val pODInvoiceDetailRowNavType: PODInvoiceDetailRowNavType = PODInvoiceDetailRowNavType(DefaultSerializableNavTypeSerializer())
