package com.zalvovel.data.bug_report.models

import com.google.gson.annotations.SerializedName

/** The ticket server's reply to a report: the code the new ticket got. */
data class BugReportTicketResponse(
    @SerializedName("code") val code: String?,
)
