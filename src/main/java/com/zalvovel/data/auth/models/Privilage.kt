package com.zalvovel.data.auth.models

import unnamed.et4

/**
 * Every field is nullable, so a missing flag reads as null rather than false. Callers must treat
 * null access explicitly.
 */
data class Privilage(
    @et4("ActionName") val actionName: String?,
    @et4("FlowTypeID") val flowTypeID: Int?,
    @et4("HasAccess") val hasAccess: Boolean?,
    @et4("HasCheckProcess") val hasCheckProcess: Boolean?,
    @et4("HasPallet") val hasPallet: Boolean?,
    @et4("IsWeight") val isWeight: Boolean?,
    @et4("Locationbase") val locationbase: Boolean?,
    @et4("Serialbase") val serialbase: Boolean?
)
