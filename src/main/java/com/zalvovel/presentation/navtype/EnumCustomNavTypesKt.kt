@file:JvmName("EnumCustomNavTypesKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.zalvovel.data.transfer.models.OnHandDetailType

/**
 * Shared enum nav type; the enum is sent in the route by its constant's name.
 */
val onHandDetailTypeEnumNavType: DestinationsEnumNavType<OnHandDetailType> =
    DestinationsEnumNavType(OnHandDetailType::class.java)
