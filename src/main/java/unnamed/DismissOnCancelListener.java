/*
 * Cancel listener that keeps a dialog host but takes no action when the dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost dialog;

    public DismissOnCancelListener(DialogHost dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
