/*
 * Reads pointer events in the Main pass in an endless loop and reacts only when the first change
 * comes from a mouse. Enter launches show in the given scope, while Exit calls dismiss directly.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the state when a mouse pointer enters and dismisses it when the pointer exits.
 */
internal suspend fun AwaitPointerEventScope.collectHoverEvents(
    scope: CoroutineScope,
    state: HoverState,
): Nothing {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Only the first change is checked, so any other pointers in the event are ignored.
        if (event.changes[0].type == PointerType.Mouse) {
            when (event.type) {
                // Launching keeps the loop reading events while show runs.
                PointerEventType.Enter -> scope.launch { state.show() }
                PointerEventType.Exit -> state.dismiss()
            }
        }
    }
}
