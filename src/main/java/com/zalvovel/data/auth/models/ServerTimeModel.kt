package com.zalvovel.data.auth.models

import unnamed.et4

/**
 * The date and time are kept as a raw string, so any parsing happens elsewhere.
 */
data class ServerTimeModel(
    @et4("DateTime") val dateTime: String
)
