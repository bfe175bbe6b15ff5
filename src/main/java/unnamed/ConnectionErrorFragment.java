/*
 * Forwards Android Fragment lifecycle callbacks to every ClientConnection in the lifecycle
 * helper's clients map. Each callback also records a numeric stage in the helper's state: 1 for
 * create, 2 for start, 3 for resume, 4 for stop and 5 for destroy. Each client keeps any pending
 * ResolutionResult in an AtomicReference. That value is saved into the instance-state bundle under
 * the client's map key, handed back to the client on create, and settled in onActivityResult.
 * Settling either clears it and sends message 3 to the client's callbacks handler, or clears it
 * and delivers an error through deliverError.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionErrorFragment extends Fragment {
   /**
    * Holds the shared clients map, the lifecycle stage number and the last saved-state bundle that
    * every callback below reads or writes.
    */
   public final LifecycleHelper lifecycleHelper = new LifecycleHelper(8);
   /**
    * Weak keys let an entry drop out once its key is no longer reachable elsewhere.
    */
   public static final WeakHashMap sInstances = new WeakHashMap();
   
   @Override
   public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
      super.dump(prefix, fd, writer, args);
      for (ClientConnection client : (Collection<ClientConnection>) ((Map) this.lifecycleHelper.clients).values()) {
         client.getClass();
      }
   }
   
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      for (ClientConnection client : (Collection<ClientConnection>) ((Map) this.lifecycleHelper.clients).values()) {
         AtomicReference pendingResult = client.pendingResult;
         ConnectionCallbacks callbacks = client.callbacks;
         AtomicReference resultRef = client.pendingResult;
         ResolutionResult result = (ResolutionResult) pendingResult.get();
         // Request code 1 is the return from a resolution activity and request code 2 is a fresh
         // availability check. Any other request code skips both branches and goes straight to
         // delivering the pending error unchanged.
         if (requestCode != 1) {
            if (requestCode == 2) {
               // re-check availability after the user returned
               int errorCode = client.apiAvailability.getErrorCode(client.getClientId(), ApiAvailability.DEFAULT);
               // A zero error code counts as success. The pending result is cleared first, so it
               // cannot be delivered again, and then message 3 is sent.
               if (errorCode == 0) {
                  resultRef.set(null);
                  Handler handler = callbacks.handler;
                  handler.sendMessage(handler.obtainMessage(3));
                  continue;
               }
               // Nothing is delivered when no result is pending, or when both the pending error
               // and the current check report code 18. For example, pending code 18 with current
               // code 18 continues, but pending code 18 with current code 5 falls through and
               // delivers the error.
               if (result == null || result.error.code == 18 && errorCode == 18) {
                  continue;
               }
            }
         } else {
            // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Any other result code falls
            // through to the delivery below.
            if (resultCode == -1) {
               resultRef.set(null);
               Handler handler = callbacks.handler;
               handler.sendMessage(handler.obtainMessage(3));
               continue;
            }
            if (resultCode == 0) {
               if (result != null) {
                  // 13 is used as the detail whenever no intent came back or the intent lacks the
                  // extra.
                  int detail = 13;
                  if (data != null) {
                     detail = data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                  }
                  // The pending error is wrapped as text in a new message with code 1. The
                  // reference is cleared before delivery so a later callback does not repeat it.
                  UiMessage failure = new UiMessage(1, detail, null, result.error.toString());
                  int clientId = result.clientId;
                  resultRef.set(null);
                  callbacks.deliverError(failure, clientId);
               }
               continue;
            }
         }
         // Reached for unknown request codes, for a failed re-check that was not skipped, and for
         // unexpected result codes.
         if (result != null) {
            UiMessage error = result.error;
            int clientId = result.clientId;
            resultRef.set(null);
            callbacks.deliverError(error, clientId);
         }
      }

   }
   
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LifecycleHelper helper = this.lifecycleHelper;
      helper.state = 1;
      helper.savedState = savedInstanceState;
      // Each client gets the sub-bundle stored under its own map key, or null when there is no
      // saved state.
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) helper.clients).entrySet()) {
         ((ClientConnection) entry.getValue()).restoreState(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
      }

   }
   
   @Override
   public final void onDestroy() {
      super.onDestroy();
      LifecycleHelper helper = this.lifecycleHelper;
      helper.state = 5;
      for (ClientConnection client : (Collection<ClientConnection>) ((Map) helper.clients).values()) {
         client.getClass();
      }

   }
   
   @Override
   public final void onResume() {
      super.onResume();
      LifecycleHelper helper = this.lifecycleHelper;
      helper.state = 3;
      for (ClientConnection client : (Collection<ClientConnection>) ((Map) helper.clients).values()) {
         client.connect();
      }

   }
   
   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if (outState != null) {
         for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.lifecycleHelper.clients).entrySet()) {
            Bundle clientState = new Bundle();
            ResolutionResult result = (ResolutionResult) ((ClientConnection) entry.getValue()).pendingResult.get();
            if (result != null) {
               UiMessage error = result.error;
               clientState.putBoolean("resolving_error", true);
               clientState.putInt("failed_client_id", result.clientId);
               clientState.putInt("failed_status", error.code);
               clientState.putParcelable("failed_resolution", error.pendingIntent);
            }

            // An empty bundle is still stored for a client with nothing pending, so every key has
            // a sub-bundle on the next onCreate.
            outState.putBundle((String) entry.getKey(), clientState);
         }
      }

   }
   
   @Override
   public final void onStart() {
      super.onStart();
      LifecycleHelper helper = this.lifecycleHelper;
      helper.state = 2;
      for (ClientConnection client : (Collection<ClientConnection>) ((Map) helper.clients).values()) {
         // The started flag is set before connect, so connect sees the client as started. onResume
         // calls connect again without touching the flag.
         client.started = true;
         client.connect();
      }

   }
   
   @Override
   public final void onStop() {
      super.onStop();
      LifecycleHelper helper = this.lifecycleHelper;
      helper.state = 4;
      for (ClientConnection client : (Collection<ClientConnection>) ((Map) helper.clients).values()) {
         client.disconnect();
      }

   }
}
