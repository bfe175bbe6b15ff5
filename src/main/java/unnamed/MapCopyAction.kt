/*
 * Runs a suspending block against a state in one of three ways, chosen by mode: freeze the state
 * the block returns, run the block on a fresh copy and return that copy, or run it on the state as
 * given and return Unit.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MapCopyAction(
    private val mode : Int,
    private val state : Any?,
    private val block : suspend (Any?) -> Any?
){
    suspend operator fun invoke(): Any? {
        when(mode){
            0 ->
                run {
                    val forkState = block(state as MapState) as MapState
                    (forkState.flags.frozen as AtomicBoolean).set(true)
                    return forkState
                }
            1 ->
                run {
                    // Copying into a new LinkedHashMap keeps the source map's entry order.
                    val mapCopy = LinkedHashMap((state as MapState).asMap())
                    val forkState = MapState(mapCopy, false)
                    block(forkState)
                    return forkState
                }
            else ->
                run {
                    block(state)
                    return Unit
                }
        }
    }
}
