/*
 * ClientCallback that forwards connection outcomes to the client's callbacks.
 */
package unnamed;

import android.os.Bundle;

public final class SessionHandler extends ClientCallback {
    public final ApiClientBase viewModel;

    public SessionHandler(ApiClientBase client, int code, Bundle bundle) {
        super(client, code, bundle);
        this.viewModel = client;
    }

    @Override
    public final boolean onDismiss() {
        // A dismissal is reported to the callbacks as SUCCESS before returning true.
        this.viewModel.callbacks.onResult(ConnectionOutcome.SUCCESS);
        return true;
    }

    @Override
    public final void onEvent(ConnectionOutcome outcome) {
        // Any outcome, failures included, is passed through unchanged.
        this.viewModel.callbacks.onResult(outcome);
        System.currentTimeMillis();
    }
}
