/*
 * Bridges an Android CancellationSignal to a ja5 by calling d(null) on it when the signal's
 * onCancel fires.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final ja5 continuation;

    public CancelSignalListener(ja5 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {
        this.continuation.d(null);
    }
}
