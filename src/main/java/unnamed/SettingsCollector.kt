/*
 * Coroutine body for a ProfileViewModel that, by mode, either collects one of three preference
 * flows into a PrefsCollector or sends a password change and collects its results. create and
 * invoke start a fresh copy with the same owner and mode. invokeSuspend runs at most one
 * collection, returning COROUTINE_SUSPENDED while it waits and Unit on the later resume.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SettingsCollector(
    private val owner: ProfileViewModel,
    completion: Continuation<Any?>,
    private val mode: Int,
) : SuspendLambda(2, completion) {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = SettingsCollector(owner, completion as Continuation<Any?>, mode) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as SettingsCollector).invokeSuspend(Unit)

    // 0 before collection starts, 1 once it has started
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // A resume after collection suspended arrives with label 1: collection has ended.
        if (label != 0) {
            return Unit
        }
        label = 1
        // modes 0-2 follow a preference each, any other mode sends the password change
        when (mode) {
            // Each PrefsCollector gets the same number as mode, 0 to 2, matching the preference
            // flow it collects.
            0 -> if (owner.prefs.lockKeyboard.collect(PrefsCollector(owner, 0), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            1 -> if (owner.prefs.tracking.collect(PrefsCollector(owner, 1), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            2 -> if (owner.prefs.enableScanner.collect(PrefsCollector(owner, 2), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            else -> {
                // Old password, new password and confirmation are read as text from the current
                // SettingsState, which this cast requires, and are sent with the stored token.
                val flow =
                    owner.repository.changePassword(
                        (owner.currentState() as SettingsState).oldPassword.text,
                        (owner.currentState() as SettingsState).password.text,
                        (owner.currentState() as SettingsState).confirmPassword.text,
                        owner.prefs.token,
                    )
                // SettingsResultLoader sees each result through onEach before AuthResultCollector3
                // collects it.
                if (flow.onEach(SettingsResultLoader(owner, null, 0))
                    .collect(AuthResultCollector3(owner), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
