/*
 * Binds a task object, an enabled flag and a handler so that a two-argument callback can later
 * render one of two screens with them, chosen by kind.
 */
package unnamed;

import com.zalvovel.data.receiving.model.ReceivingWorkerTask;

public final class WorkerTaskInvoker implements TwoArgFunction {
    public final int kind;
    public final Object task;
    public final boolean enabled;
    public final Object handler;

    /**
     * The int i argument is not stored; only kind picks the branch.
     */
    public WorkerTaskInvoker(Object obj, boolean z, Object obj2, int i, int kind) {
        this.kind = kind;
        this.task = obj;
        this.enabled = z;
        this.handler = obj2;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object obj3 = this.handler;
        boolean z = this.enabled;
        Object obj4 = this.task;
        switch (i) {
            case 0:
                PodInvoiceContent.renderTask((ReceivingWorkerTask) obj4, z, (Action2) obj3, (ComposeScope) obj, ChangedFlags.update(1));
                return unit;
            default:
                // Any kind other than 0 renders the scanner setup screen, so the stored task and
                // handler must match that screen's types.
                ScannerSetupScreenKt.renderSetupScreen((CheckingRowSink) obj4, z, (HealthCheck) obj3, (ComposeScope) obj, ChangedFlags.update(1));
                return unit;
        }
    }
}
