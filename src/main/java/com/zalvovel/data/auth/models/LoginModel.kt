package com.zalvovel.data.auth.models

import unnamed.et4

/**
 * Privilage and Store are non-null lists, while the token, project key, user and warehouse may be
 * null.
 */
data class LoginModel(
    @et4("Privilage") val privilage: List<Privilage>,
    @et4("Store") val store: List<Store>,
    @et4("TokenID") val tokenID: String?,
    @et4("TicketProjectKey") val projectKey: String?,
    @et4("User") val user: User?,
    @et4("Warehouse") val warehouse: Warehouse?
)
