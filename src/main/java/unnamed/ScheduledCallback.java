/*
 * Runnable that, when run, disables its target for mode 0 and calls the target's refresh for any
 * other mode.
 */
package unnamed;

public final class ScheduledCallback implements Runnable {
    public final CallbackTarget target;
    public final int mode;

    public ScheduledCallback(CallbackTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.setEnabled(false);
                return;
            default:
                target.refresh();
                return;
        }
    }
}
