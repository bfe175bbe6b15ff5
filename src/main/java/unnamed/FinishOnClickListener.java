/*
 * Dialog click listener that finishes the held host activity on any button press, ignoring the
 * dialog and which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
   public final ActivityHolder activity;

   public FinishOnClickListener(ActivityHolder activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.hostActivity.finish();
   }
}
