/*
 * Runnable that acts on a CaptureHost according to its mode: mode 0 finishes the host activity,
 * and any other mode sets a timeout result and restarts the scanner.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class InactivityTimeoutTask implements Runnable {
   public final int mode;
   public final CaptureHost host;

   public InactivityTimeoutTask(CaptureHost host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void run() {
      CaptureHost host = this.host;
      switch(this.mode) {
      case 0:
         Log.d("qw", "Finishing due to inactivity");
         host.activity.finish();
         return;
      default:
         Intent intent = new Intent("com.google.zxing.client.android.SCAN");
         intent.putExtra("TIMEOUT", true);
         // Result code 0 is Android's Activity.RESULT_CANCELED, and the intent carries
         // TIMEOUT=true.
         host.activity.setResult(0, intent);
         host.restartScanner();
      }
   }
}
