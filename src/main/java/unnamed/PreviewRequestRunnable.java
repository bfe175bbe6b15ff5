/*
 * Requests one camera preview frame in two hops. Kind 0 checks that the controller is open and
 * re-posts itself as kind 1 on the camera thread. Any other kind, running there, hands the
 * callback to the camera for a single preview frame, but only when a camera exists and is
 * previewing.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;

public final class PreviewRequestRunnable implements Runnable {
   public final int kind;
   public final CameraController owner;
   public final ServiceFactory2 callback;

   public PreviewRequestRunnable(CameraController owner, ServiceFactory2 callback, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         if (!this.owner.open) {
            Log.d("qv", "Camera is closed, not requesting preview");
         } else {
            this.owner.cameraThread.enqueue(new PreviewRequestRunnable(this.owner, this.callback, 1));
         }
         break;
      default:
         CameraState cameraState = this.owner.cameraState;
         Camera camera = cameraState.camera;
         if (camera != null && cameraState.previewing) {
            PreviewCallback previewCallback = cameraState.previewCallback;
            previewCallback.callback = this.callback;
            camera.setOneShotPreviewCallback(previewCallback);
         }
      }
   }
}
