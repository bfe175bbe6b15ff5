/*
 * Job node for a child job that records, once at construction, whether any ancestor node reports
 * the root as reached. isRootReached then returns that cached answer, and isAlive always returns
 * true.
 */
package unnamed;

import sun.misc.Unsafe;

public class ChildJobNode extends JobNode {
    public final boolean rootReached;

    public ChildJobNode(ChildJob child) {
        super(true);
        this.attach(child);
        boolean reached = false;
        // The parent slot is read with a volatile load through the shared field offset, after
        // attach has run. A parent that is not a JobCancellationHandler, including null, leaves
        // the result false.
        Unsafe unsafe = UnsafeHolder.unsafe;
        long parentOffset = JobNode.parentOffset;
        ParentJob parentJob = (ParentJob) unsafe.getObjectVolatile(this, parentOffset);
        JobCancellationHandler handler = parentJob instanceof JobCancellationHandler ? (JobCancellationHandler) parentJob : null;
        if (handler != null) {
            JobNode parent = handler.getJobNode();
            // Walk up the parent chain until a node reports isRootReached or the chain ends.
            while (true) {
                if (parent.isRootReached()) {
                    reached = true;
                    break;
                } else {
                    ParentJob nextParentJob = (ParentJob) UnsafeHolder.unsafe.getObjectVolatile(parent, parentOffset);
                    JobCancellationHandler jobCancellationHandler = nextParentJob instanceof JobCancellationHandler ? (JobCancellationHandler) nextParentJob : null;
                    if (jobCancellationHandler != null) {
                        parent = jobCancellationHandler.getJobNode();
                    } else {
                        break;
                    }
                }
            }
        }

        // The flag is final, so later changes in the ancestors are not seen by this node.
        this.rootReached = reached;
    }

    @Override
    public final boolean isRootReached() {
        return this.rootReached;
    }

    @Override
    public final boolean isAlive() {
        return true;
    }
}
