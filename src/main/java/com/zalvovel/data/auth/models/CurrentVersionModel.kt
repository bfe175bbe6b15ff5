/*
 * Gson fills this from PascalCase JSON keys: an integer version, a download URL and a text
 * version.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

data class CurrentVersionModel(
    @SerializedName("CurrentVersion")
    val currentVersion: Int,
    @SerializedName("DownloadUrl")
    val downloadUrl: String,
    @SerializedName("ShowVersion")
    val showVersion: String
)
