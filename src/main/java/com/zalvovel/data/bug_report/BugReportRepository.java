package com.zalvovel.data.bug_report;

import com.zalvovel.data.bug_report.models.BugReportDraft;
import com.zalvovel.data.common.utils.BaseResult;

import unnamed.Continuation;

/**
 * Submits a finished [BugReportDraft] as a bug-report ticket.
 */
public abstract interface BugReportRepository {
    
    /**
     * Submits [draft] and returns the outcome as a [BaseResult] with a string payload.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object submit(@org.jetbrains.annotations.NotNull()
    BugReportDraft draft, @org.jetbrains.annotations.NotNull()
    Continuation<? super BaseResult<String>> $completion);
}
