/*
 * Submits a bug report draft through the service's repository and turns the outcome into actions
 * dispatched through the service's execute. On success, the draft's screenshots, recordings and
 * images are deleted from the file store, and then a success action and a release action follow.
 * An error result or a thrown exception dispatches an error-type action instead.
 */
package unnamed

import com.zalvovel.data.bug_report.models.BugReportDraft
import com.zalvovel.data.common.utils.BaseResult
import java.util.concurrent.CancellationException

internal class BugReportSubmitter(private val repository: BugReportService, private val onAction: BugReportDraft) {

    suspend fun submit() {
        try {
            val resultTransferItem = repository.repository.submit(onAction)
            when (resultTransferItem) {
                is BaseResult.Error -> {
                    repository.execute(
                        ErrorResultAction(
                            result = resultTransferItem,
                            0,
                        )
                    )
                }
                BaseResult.UnAuthorized -> {
                    repository.execute(ReleaseAction(1))
                }
                is BaseResult.Success<*> -> {
                    // Attachments are deleted only after a successful submit, so error and
                    // unauthorized outcomes leave the files in place.
                    repository.fileStore.deleteAll(
                        onAction.screenshots + onAction.recordings + onAction.images
                    )
                    repository.execute(
                        SuccessResultAction(
                            result = resultTransferItem,
                            0,
                        )
                    )
                    repository.execute(ReleaseAction(0))
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // dispatched as a failure action.
            if (e is CancellationException) throw e
            repository.execute(
                CaseDispatchFunction(
                    15,
                    e,
                )
            )
        }
    }
}
