package com.zalvovel.data.auth.models

import unnamed.JsonKey

/**
 * Each field is nullable and mapped by its JSON key, so an absent key in the response leaves it
 * null; the granted privileges come back in returnValue, and isSucceed, errorCode and messages
 * describe the outcome of the warehouse switch.
 */
data class SwitchWarehouseModel(
    @field:JsonKey("EnableClose")
    val enableClose: Boolean?,
    @field:JsonKey("EnableConfirm")
    val enableConfirm: Boolean?,
    @field:JsonKey("EnableInsert")
    val enableInsert: Boolean?,
    @field:JsonKey("EnableUpdate")
    val enableUpdate: Boolean?,
    @field:JsonKey("EntityID")
    val entityID: Any?,
    @field:JsonKey("EntityStringKey")
    val entityStringKey: Any?,
    @field:JsonKey("ErrorCode")
    val errorCode: Int?,
    @field:JsonKey("IsSucceed")
    val isSucceed: Boolean?,
    @field:JsonKey("MessageType")
    val messageType: Int?,
    @field:JsonKey("Messages")
    val messages: List<String>?,
    @field:JsonKey("ReturnValue")
    val returnValue: List<Privilage>?,
    @field:JsonKey("UpdatedAny")
    val updatedAny: Boolean?
)
