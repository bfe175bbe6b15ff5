package com.zalvovel.data.bug_report

import com.zalvovel.data.bug_report.models.BugReportTicketResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Multipart call that files a bug-report ticket.
 *
 * Sends the "X-Project-Key" header; the form fields travel as a part map and the attachments as
 * parts. The response is decoded into [BugReportTicketResponse].
 */
interface WorktimeBugReportApi {

    /**
     * The route is joined to the base URL chosen in bugReportModule. Part map keys become the form
     * field names, and an empty attachments list sends no file parts.
     */
    @Multipart
    @POST("api/tickets/report")
    suspend fun report(
        @Header("X-Project-Key") projectKey: String,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attachments: List<MultipartBody.Part>,
    ): Response<BugReportTicketResponse>
}
