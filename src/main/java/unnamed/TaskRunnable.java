/*
 * Packs one of six deferred jobs into a Runnable, chosen by kind, with up to three untyped
 * arguments that each branch casts to its own types; a wrong pairing of kind and arguments fails
 * with ClassCastException when run. Kinds 0 and 1 deliver a response or a failure to an hv
 * callback, 2 routes an event to a named transport backend, 3 sets up the EmojiCompat font
 * provider with a given executor, and 4 hands an intent to a FirebaseMessagingService and then
 * completes a task source. Any other kind submits a query taken from an EditText.
 */
package unnamed;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;


    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                pc1 builder = (pc1) this.first;
                hv callback = (hv) this.second;
                jf4 response = (jf4) this.third;
                dy0 call = (dy0) builder.h;
                // When g.r() reports true, the call gets an IOException("Canceled") through b
                // instead of the response through i, so each run delivers exactly one of the two.
                if (call.g.r()) {
                    callback.b(call, new IOException("Canceled"));
                } else {
                    callback.i(call, response);
                }
                return;
            }

            case 1: {
                pc1 builder2 = (pc1) this.first;
                hv callback2 = (hv) this.second;
                Throwable throwable = (Throwable) this.third;
                callback2.b((dy0) builder2.h, throwable);
                return;
            }

            case 2: {
                hz0 executor = (hz0) this.first;
                hk context = (hk) this.second;
                String backendName = context.a;
                pj event = (pj) this.third;
                executor.getClass();
                Logger logger = hz0.f;
                try {
                    em5 backend = executor.c.a(backendName);
                    // An unknown backend name is logged as a warning, and the event goes no
                    // further.
                    if (backend == null) {
                        String error = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(error);
                        new IllegalArgumentException(error);
                    } else {
                        // The backend rewrites the event first, and the rewritten event is what
                        // gets scheduled on executor.e.
                        pj event2 = ((sw) backend).a(event);
                        executor.e.l(new fz0(executor, context, event2, 0));
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }

            case 3: {
                f81 builder3 = (f81) this.first;
                gc0 emoji = (gc0) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    dj1 compat = xa0.D(builder3.a);
                    if (compat != null) {
                        cj1 factory = (cj1) compat.a;
                        // The executor is stored on the factory while holding factory.c.
                        synchronized (factory.c) {
                            factory.e = executor;
                        }

                        compat.a.a(new e81(emoji, executor));
                    } else {
                        // A device with no provider lands in the catch below, like any other
                        // failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable t) {
                    emoji.R(t);
                    executor.shutdown();
                }
                return;
            }

            case 4: {
                FirebaseMessagingService service = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                we5 taskCompletionSource = (we5) this.third;
                try {
                    service.b(intent);
                } finally {
                    taskCompletionSource.a(null);
                }

                return;
            }


            default: {
                EditText editText = (EditText) this.first;
                zk1 onQuerySubmit = (zk1) this.second;
                sa4 isSearching = (sa4) this.third;

                // The EditText text passes through tb5.C0 and is then wrapped in a TextFieldState
                // with code 6.
                String query = tb5.C0(editText.getText().toString()).toString();
                TextFieldState action = new TextFieldState(6, 0L, query);
                onQuerySubmit.invoke(action);
                // isSearching.f is cleared only after the query has been handed to onQuerySubmit.
                isSearching.f = false;
                return;
            }
        }
    }

    /**
     * This four-argument form fixes kind at 2 and puts executor, context and event in the three
     * slots.
     */
    public TaskRunnable(hz0 executor, hk context, h23 callback, pj event) {
        kind = 2;
        first = executor;
        second = context;
        third = event;
    }
}
