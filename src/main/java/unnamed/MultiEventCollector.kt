/*
 * Routes values from several flows into one of nine behaviours picked by kind, casting owner and
 * payload to whatever that branch needs. Kinds 0, 1 and 8 turn screen events into navigator calls
 * or destinations. Kinds 2 to 4 wrap a downstream collector to skip, forward or stop values. Kinds
 * 5 and 7 keep a list of active interaction events and derive bit flags or an animated alpha from
 * it. Kind 6 starts or stops location updates from a Boolean, and every other kind scrolls a list.
 * Because owner and payload are untyped, a wrong pairing with kind only fails with a
 * ClassCastException at the first emit.
 */
package unnamed

import android.Manifest
import androidx.core.content.ContextCompat
import com.zalvovel.MainActivity
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.destinations.CountingInceptionByPartnerScreenDestination
import com.zalvovel.presentation.destinations.CountingInceptionScreenDestination
import com.zalvovel.presentation.destinations.CountingScanScreenDestination
import com.zalvovel.presentation.destinations.CountingSerialScreenDestination
import com.zalvovel.presentation.destinations.ShippingDetailSerialScanScreenDestination
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Any kind outside 0 to 8, negatives included, reaches scrollToRequestedIndex through the else
 * branch of emit.
 */
class MultiEventCollector(val kind: Int, val owner: Any?, val payload: Any?) : FlowCollector<Any?> {

    // Waits for a frame, then scrolls to the index the callback asks for while the list is not scrolling.
    suspend fun scrollToRequestedIndex(value: Boolean) {
        val state = owner as k52
        t90.D(coroutineContext).a(jw5(3))
        if (!state.j.b()) {
            val newCount = ww1.v(state)
            // The payload's value is a function from the current index to a requested one, and
            // null means no request.
            val countOrNull = ((payload as cv2<*>).value as (Int) -> Int?).invoke(newCount)
            // A request equal to the current index is dropped. With a current index of 5, a
            // request of 5 makes no call, while a request of 8 calls k52.l with 8.
            val newCountOrNull = countOrNull?.takeIf { it != newCount }

            if (newCountOrNull != null) {
                k52.l(state, newCountOrNull)
            }
        }
    }

    /**
     * Each call casts value, owner and payload for its branch only. A value that matches none of a
     * branch's cases, such as an unhandled ShippingEvent, does nothing.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 needs owner to be an n11. Payload is only read by scan events.
            0 -> {
                val navigator = owner as n11
                when (val countingEvent = value as CountingEvent) {
                    CountingEventBack -> {
                        navigator.a.b()
                    }

                    is CountingEventToInception -> {
                        xa0.U(navigator, CountingInceptionScreenDestination.invoke(countingEvent.row))
                    }

                    is CountingEventToSerial -> {
                        xa0.U(navigator, CountingSerialScreenDestination.invoke(countingEvent.row))
                    }

                    is CountingEventToScan -> {
                        // Only this branch casts payload, so payload must be a ReceivingRow
                        // whenever scan events can arrive.
                        xa0.U(
                            navigator,
                            CountingScanScreenDestination.invoke(payload as ReceivingRow, countingEvent.detail),
                        )
                    }
                }
            }
            1 -> {
                val navigator = owner as n11
                // Kind 1 mirrors kind 0. ReceivingEventNone goes back through navigator.a.b(), the
                // same as CountingEventBack.
                when (val countingEvent = value as ReceivingEvent) {

                    ReceivingEventNone -> {
                        navigator.a.b()
                    }

                    is NavToDetailCountAction -> {
                        val receivingDetailRow = countingEvent.receiving
                        xa0.U(navigator, CountingInceptionScreenDestination.invoke(receivingDetailRow))
                    }

                    is ReceivingPartnerEvent -> {
                        val rdp: ReceivingDetailByPartnerRow = countingEvent.detail
                        // Payload must be a ReceivingByPartnerRow, but only for partner events. A
                        // null customer name is passed on as an empty string rather than null.
                        val partnerRow = payload as ReceivingByPartnerRow
                        xa0.U(
                            navigator,
                            CountingInceptionByPartnerScreenDestination.invoke(rdp, partnerRow.customerFullName ?: ""),
                        )
                    }
                }
            }
            // Skips values until the counter has reached one, then forwards them.
            2 -> {
                val debouncer = owner as ua4

                // The counter lives on the owner, so it is shared by every collector built with
                // that owner. Starting from 0, values A, B and C send only B and C downstream.
                if (debouncer.f >= 1) {
                    (payload as FlowCollector<Any?>).emit(value)
                } else {
                    // The counter stops rising once it reaches 1, so this branch never pushes it
                    // further.
                    debouncer.f = debouncer.f + 1
                }
            }
            // Forwards values while the predicate holds and aborts the flow at the first one that fails it.
            3 -> {
                val transform = owner as kv0
                val collector = payload as FlowCollector<Any?>
                // The owner must return a Boolean. Any other result throws a ClassCastException
                // instead of counting as false.
                if (transform.invoke(value) as Boolean) {
                    collector.emit(value)
                } else {
                    // The failing value is not forwarded. The thrown r is built from this
                    // collector.
                    throw r(this)
                }
            }
            // Stores the first value matching the predicate and aborts the flow.
            4 -> {
                val predicate = owner as suspend (Any?) -> Any?
                val refreshStateHolder = payload as wa4<Any?>
                // Values that do not match are dropped, so the holder keeps its earlier f if
                // nothing ever matches.
                if (predicate(value) as Boolean) {
                    // The value is stored before throwing, so it survives the abort.
                    refreshStateHolder.f = value
                    throw r(this)
                }
            }
            5 -> {
                // Kind 5 keeps the live entries in observer.a, and only the first observer.b of
                // them count.
                val event = value as cw1

                val phaseSet = payload as n72
                val observer = owner as qu2<Any?>

                when (event) {

                    is sp1, is nh1, is q14 -> {
                        // sp1, nh1 and q14 are passed whole to observer.a. tp1, oh1, r14 and p14
                        // pass their field a to observer.j. Any other event skips the update but
                        // still recomputes the flags.
                        observer.a(event)
                    }

                    is tp1 -> {
                        observer.j(event.a)
                    }

                    is oh1 -> {
                        observer.j(event.a)
                    }

                    is r14 -> {
                        observer.j(event.a)
                    }

                    is p14 -> {
                        observer.j(event.a)
                    }
                }

                val currentToShow = observer.a
                val size = observer.b

                // Bit flags of the interactions still active.
                var result = 0
                var idx = 0
                // The flags are rebuilt by scanning every live entry after each event. For
                // example, entries nh1 and q14 give 1 or 4 = 5, and sp1 alone gives 2.
                while (idx < size) {
                    val e = currentToShow[idx]
                    val phase = e as cw1

                    when (phase) {

                        is sp1 -> {
                            result = result or 2
                        }

                        is nh1 -> {
                            result = result or 1
                        }

                        is q14 -> {
                            result = result or 4
                        }
                    }
                    idx++
                }

                // The result is handed to phaseSet.b.i after every event, even when it has not
                // changed.
                phaseSet.b.i(result)
            }
            6 -> {

                // Each Boolean switches location updates on (true) or off (false).
                val cached = value as Boolean
                val listener = payload as MainActivity
                val prefManager = owner as Prefs
                // While the token has length zero, nothing is started or stopped.
                if (prefManager.token.length > 0) {
                    if (cached) {

                        val fineLocationGranted =
                            ContextCompat.checkSelfPermission(
                                listener,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            )

                        // checkSelfPermission returns 0 when a permission is granted. Permissions
                        // are requested only when both fine and coarse are denied, and either one
                        // alone is enough to start updates.
                        if (fineLocationGranted != 0 && ContextCompat.checkSelfPermission(
                                listener,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            ) != 0
                        ) {

                            val permissionRequestLauncher = listener.locationPermissionRequest
                            permissionRequestLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                ),
                            )
                        } else {
                            listener.startLocationUpdates()
                        }
                    } else {
                        listener.removeLocationUpdates()
                    }
                }
            }
            7 -> {
                val event = value as cw1

                val viewModel = owner as pa

                // s14 events bypass the queue. They go to viewModel.M0 when B is true and to C.a
                // otherwise.
                if (event is s14) {
                    if (viewModel.B) {
                        viewModel.M0(event)
                    } else {
                        viewModel.C.a(event)
                    }
                } else {

                    val scope = payload as CoroutineScope
                    var state = viewModel.y
                    // The state is created on the first event that is not an s14 and is cached in
                    // viewModel.y. Later events reuse its queue and its last shown value e.
                    if (state == null) {

                        val coroutineScope = viewModel.u
                        val anchoredDraggableState = viewModel.x
                        state = he1()
                        state.a = coroutineScope
                        state.b = anchoredDraggableState
                        state.d = u7.a()
                        state.c = ArrayList<Any?>()
                        i90.D(viewModel)
                        viewModel.y = state
                    }

                    // The queue keeps arrival order. sp1, nh1 and x51 are appended, while tp1,
                    // oh1, y51 and w51 remove the event held in their field a. Any other event
                    // returns early, so no animation starts.
                    val queue = state.c as ArrayList<Any?>
                    when (event) {
                        is sp1 -> { queue.add(event) }
                        is tp1 -> { queue.remove(event.a) }
                        is nh1 -> { queue.add(event) }
                        is oh1 -> { queue.remove(event.a) }
                        is x51 -> { queue.add(event) }
                        is y51 -> { queue.remove(event.a) }
                        is w51 -> { queue.remove(event.a) }
                        else -> { return }
                    }

                    // An animation starts only when the value c80.l0 derives from the queue
                    // differs from the last shown state.e.
                    val newValue = c80.l0(queue) as cw1?
                    if (state.e as cw1? != newValue) {
                        if (newValue != null) {
                            val anchored = state.b as l01
                            anchored.a()

                            // Target alpha per event: sp1 gives 0.08, nh1 gives 0.10, x51 gives
                            // 0.16, and anything else gives 0.
                            val alphaValue = if (newValue is sp1) 0.08f
                            else if (newValue is nh1) 0.10f
                            else if (newValue is x51) 0.16f
                            else 0.0f

                            // sp1 keeps the default spec ll4.a. nh1 and x51 build an um5 whose
                            // first argument is 45.
                            var animSpec: um5<Float> = ll4.a
                            if (newValue !is sp1) {
                                if (newValue is nh1) {
                                    animSpec = um5(
                                        45,
                                        t71.b,
                                        2,
                                    )
                                } else if (newValue is x51) {
                                    animSpec = um5(
                                        45,
                                        t71.b,
                                        2,
                                    )
                                }
                            }
                            l16.w(
                                scope,
                                null,
                                vx2(
                                    state,
                                    alphaValue,
                                    animSpec,
                                    null,
                                ),
                                3,
                            )
                        } else {

                            // The fade-out spec depends on what was shown before. x51 uses an um5
                            // with 150, and every other event keeps ll4.a.
                            val previousEvent = state.e as cw1?

                            var animSpec: um5<Float> = ll4.a
                            if (previousEvent !is sp1 && previousEvent !is nh1) {
                                if (previousEvent is x51) {
                                    animSpec = um5(
                                        150,
                                        t71.b,
                                        2,
                                    )
                                }
                            }
                            l16.w(
                                scope,
                                null,
                                ak4(
                                    state,
                                    animSpec,
                                    null,
                                    20,
                                ),
                                3,
                            )
                        }
                        // e is overwritten only after both branches have read it, so the fade-out
                        // can still see the previous value.
                        state.e = newValue
                    }
                }
            }
            8 -> {

                val serialEvent = value as ShippingEvent
                val navigator = owner as n11
                // ShippingEventNone goes back. ShippingSerialEvent opens the serial scan screen
                // with the payload row. Any other ShippingEvent is ignored.
                if (serialEvent == ShippingEventNone) {
                    navigator.a.b()
                } else {
                    if (serialEvent is ShippingSerialEvent) {
                        val currentRow = payload as ShippingSerialRow
                        xa0.U(
                            navigator,
                            ShippingDetailSerialScanScreenDestination.invoke(currentRow, serialEvent.detail),
                        )
                    }
                }
            }
            else -> scrollToRequestedIndex(value as Boolean)
        }
    }
}
