/*
 * Maps the login response JSON onto properties through Gson SerializedName keys, exposing
 * TicketProjectKey as projectKey.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

data class LoginModel(
    @SerializedName("Privilage") val privilage: List<Privilage>,
    @SerializedName("Store") val store: List<Store>,
    @SerializedName("TokenID") val tokenID: String?,
    @SerializedName("TicketProjectKey") val projectKey: String?,
    @SerializedName("User") val user: User?,
    @SerializedName("Warehouse") val warehouse: Warehouse?
)
