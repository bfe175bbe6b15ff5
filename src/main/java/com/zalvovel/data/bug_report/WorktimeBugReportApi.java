package com.zalvovel.data.bug_report;

import com.zalvovel.data.bug_report.models.BugReportTicketResponse;

import java.util.List;
import java.util.Map;

import unnamed.ApiResult;
import unnamed.Continuation;
import unnamed.HeaderParam;
import unnamed.MultipartPart;
import unnamed.MultipartRequest;
import unnamed.PartMapParam;
import unnamed.PartParam;
import unnamed.PostRequest;
import unnamed.RequestBodyBase;

/**
 * Multipart call that files a bug-report ticket.
 *
 * Sends the "X-Project-Key" header; the form fields travel as a part map and the attachments as
 * parts. The response is decoded into [BugReportTicketResponse].
 */
public abstract interface WorktimeBugReportApi {
    
    @MultipartRequest()
    @PostRequest("api/tickets/report")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object report(@HeaderParam("X-Project-Key")
    @org.jetbrains.annotations.NotNull()
    java.lang.String projectKey, @PartMapParam()
    @org.jetbrains.annotations.NotNull()
    Map<String, RequestBodyBase> fields, @PartParam()
    @org.jetbrains.annotations.NotNull()
    List<MultipartPart> attachments, @org.jetbrains.annotations.NotNull()
    Continuation<? super ApiResult<BugReportTicketResponse>> $completion);
}
