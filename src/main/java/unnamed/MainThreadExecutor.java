/*
 * The shared instance pairs a ComposeEmptyMarker with the main Looper. Only the marker is stored
 * in a field.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor(new ComposeEmptyMarker(12), Looper.getMainLooper());
    public final ComposeEmptyMarker executor;

    public MainThreadExecutor(ComposeEmptyMarker executor, Looper looper) {
        this.executor = executor;
    }
}
