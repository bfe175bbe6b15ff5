package com.zalvovel.data.auth.models

import unnamed.JsonField

/**
 * currentVersion is the comparable number; showVersion is only display text.
 */
data class CurrentVersionModel(
    @JsonField("CurrentVersion")
    val currentVersion: Int,
    @JsonField("DownloadUrl")
    val downloadUrl: String,
    @JsonField("ShowVersion")
    val showVersion: String
)
