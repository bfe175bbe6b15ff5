package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Mode selects the job: 0 to 2 each keep one preference in sync, and any other value sends the
 * password change.
 */
class SettingsCollector(
    private val owner: ProfileViewModel,
    completion: Continuation<Any?>,
    private val mode: Int,
) : SuspendLambda(2, completion) {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = SettingsCollector(owner, completion as Continuation<Any?>, mode) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as SettingsCollector).invokeSuspend(Unit)

    override suspend fun invokeSuspend(result: Any?): Any? {
        // modes 0-2 follow a preference each, any other mode sends the password change
        when (mode) {
            // The number given to PrefsCollector matches the mode, so each emission is routed to
            // the setting it came from.
            0 -> owner.prefs.lockKeyboard.collect(PrefsCollector(owner, 0))
            1 -> owner.prefs.tracking.collect(PrefsCollector(owner, 1))
            2 -> owner.prefs.enableScanner.collect(PrefsCollector(owner, 2))
            else -> {
                // Old, new and confirm passwords are read from the current state at call time,
                // together with the stored token.
                val flow =
                    owner.repository.changePassword(
                        (owner.currentState() as SettingsState).oldPassword.text,
                        (owner.currentState() as SettingsState).password.text,
                        (owner.currentState() as SettingsState).confirmPassword.text,
                        owner.prefs.token,
                    )
                // SettingsResultLoader sees each result before AuthResultCollector3 handles it.
                flow.onEach(SettingsResultLoader(owner, null, 0))
                    .collect(AuthResultCollector3(owner))
            }
        }
        // For modes 0 to 2 this is reached only if the preference flow completes.
        return Unit
    }
}
