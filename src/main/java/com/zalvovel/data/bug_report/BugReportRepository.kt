package com.zalvovel.data.bug_report

import com.zalvovel.data.bug_report.models.BugReportDraft
import com.zalvovel.data.common.utils.BaseResult

/**
 * Submits a finished [BugReportDraft] as a bug-report ticket.
 */
interface BugReportRepository {

    /**
     * Submits [draft] and returns the outcome as a [BaseResult] with a string payload.
     */
    suspend fun submit(draft: BugReportDraft): BaseResult<String>
}
