/*
 * Bundles a bug-report attachment store with a shared flow from FlowUtils.sharedFlow(0, 4, 4), a
 * DelegatingFlow wrapping that same flow, and a mutable store that starts at Boolean.FALSE.
 */
package unnamed;

import com.zalvovel.data.bug_report.BugReportAttachmentStore;

public final class AttachmentState {
    public final BugReportAttachmentStore store;
    public final AttachmentList attachments;
    public final DelegatingFlow attachmentsState;
    public final MutableStore uploadingFlag;

    public AttachmentState(BugReportAttachmentStore store) {
        this.store = store;
        this.attachments = FlowUtils.sharedFlow(0, 4, 4);
        this.attachmentsState = new DelegatingFlow(attachments);
        this.uploadingFlag = FlowUtils.mutableStore(Boolean.FALSE);
    }
}
