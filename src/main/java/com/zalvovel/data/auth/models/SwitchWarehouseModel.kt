/*
 * Carries a status payload decoded from JSON by Gson: a success flag, error code, message type and
 * texts, enable flags, and a list of Privilage entries under ReturnValue.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. The
 * field-targeted annotations tie each property to its capitalised JSON key.
 */
data class SwitchWarehouseModel(
    @field:SerializedName("EnableClose")
    val enableClose: Boolean?,
    @field:SerializedName("EnableConfirm")
    val enableConfirm: Boolean?,
    @field:SerializedName("EnableInsert")
    val enableInsert: Boolean?,
    @field:SerializedName("EnableUpdate")
    val enableUpdate: Boolean?,
    @field:SerializedName("EntityID")
    val entityID: Any?,
    @field:SerializedName("EntityStringKey")
    val entityStringKey: Any?,
    @field:SerializedName("ErrorCode")
    val errorCode: Int?,
    @field:SerializedName("IsSucceed")
    val isSucceed: Boolean?,
    @field:SerializedName("MessageType")
    val messageType: Int?,
    @field:SerializedName("Messages")
    val messages: List<String>?,
    @field:SerializedName("ReturnValue")
    val returnValue: List<Privilage>?,
    @field:SerializedName("UpdatedAny")
    val updatedAny: Boolean?
)
