/*
 * Forwards events to the launcher inside a shared LauncherHolder, and logs an error instead of
 * dispatching while that launcher is null.
 */
package unnamed;

public final class LauncherBridge extends Objects2 {
    public final LauncherHolder launcher;

    public LauncherBridge(LauncherHolder launcher) {
        this.launcher = launcher;
    }

    public final void dispatch(Object event) {
        // The holder is read on every call, so a launcher set after this bridge was built is still
        // used.
        ActivityLauncher launcher = this.launcher.launcher;
        if (launcher != null) {
            launcher.dispatch(event);
        } else {
            ErrorLog.error("Launcher has not been initialized");
        }
    }
}
