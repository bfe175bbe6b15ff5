package com.zalvovel.data.bug_report.models

import java.io.File

/**
 * A bug report as the user finished it: the description, where and on what it happened, and the
 * staged attachments (screenshots, screen recordings, picked images).
 */
data class BugReportDraft(
    val description: String,
    val user: String,
    val site: String,
    val screen: String,
    val appVersion: String,
    val osVersion: String,
    val device: String,
    val server: String,
    val screenshots: List<File> = emptyList(),
    val recordings: List<File> = emptyList(),
    val images: List<File> = emptyList(),
)
