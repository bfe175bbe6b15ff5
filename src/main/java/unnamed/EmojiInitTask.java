/*
 * A Runnable whose kind chooses what it does. Kind 0, shared as NO_OP, does nothing. Any other
 * kind loads the emoji data inside a named trace section, and only when the loader reports it is
 * configured.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    public static final EmojiInitTask NO_OP = new EmojiInitTask(0);
    public final int kind;

    public EmojiInitTask(int i) {
        this.kind = i;
    }

    private final void doNothing() {}

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                try {
                    int i = TraceSupport.version;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.isConfigured()) {
                        EmojiLoader.get().load();
                    }
                    return;
                } finally {
                    int i2 = TraceSupport.version;
                    Trace.endSection();
                }
        }
    }
}
