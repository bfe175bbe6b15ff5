package com.zalvovel.data.auth.models

import unnamed.et4

/**
 * The message is non-null, so a payload without a value here cannot produce this model.
 */
data class LoginErrorModel(
    @et4("Message") val message: String
)
