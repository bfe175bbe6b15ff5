/*
 * Runs in one of two modes, chosen by which constructor is used. The (prefs, activity) constructor
 * gives kind 0, which collects prefs.tracking into a kind-6 MultiEventCollector that starts or
 * stops location updates. The (activity, prefs) constructor gives kind 1, which builds a kind-0
 * instance and passes it, wrapped in wf3 with the activity's f, to xa0.C. The kind-1 instance
 * therefore only sets up the kind-0 one.
 */
package unnamed

import com.zalvovel.MainActivity
import com.zalvovel.data.common.utils.Prefs
import kotlinx.coroutines.CoroutineScope

class TrackingSyncCoroutine private constructor(
    val kind: Int,
    val activity: MainActivity,
    val prefs: Prefs,
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: MainActivity, prefs: Prefs) : this(1, activity, prefs)

    constructor(prefs: Prefs, activity: MainActivity) : this(0, activity, prefs)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            prefs.tracking.collect(MultiEventCollector(6, prefs, activity))
        } else {

            val currentEvent: MainActivity = activity
            val listenerState: Prefs = prefs

            // The argument order (prefs, activity) selects kind 0, so this never builds another
            // kind-1 instance.
            val collector = TrackingSyncCoroutine(listenerState, currentEvent)
            val localLifecycle = currentEvent.f
            // Collecting only runs while the activity has not been destroyed.
            if (localLifecycle.d != g62.DESTROYED) {
                xa0.C(
                    wf3(
                        localLifecycle,
                        collector,
                        null,
                        6,
                    ),
                )
            }
        }
    }
}
