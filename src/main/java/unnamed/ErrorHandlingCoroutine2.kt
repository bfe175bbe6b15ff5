/*
 * Serves as a three-argument suspend lambda that turns a caught Throwable into a
 * ReplenishmentHandler state update. invoke ignores its first argument, takes the Throwable from
 * the second and the completion from the third, and starts a new copy with the same number.
 * invokeSuspend wraps the error in an ErrorStateCopier whose kind depends on number and passes it
 * to updateState, suspending when that call suspends. For example, number 2 produces
 * ErrorStateCopier(error, 5).
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Merged catch handlers: each number passes the caught error on with its own kind (3 to 6).
class ErrorHandlingCoroutine2(
    @JvmField val state: ReplenishmentHandler,
    completion: lf0?,
    @JvmField val number: Int,
) : hd5(3, completion), (Any?, Any?, Any?) -> Any? {
    /**
     * 0 means the update has not been sent and 1 means it has; any other value calls j6.h and
     * yields null.
     */
    @JvmField var label = 0
    /**
     * Set only by invoke and cleared before updateState, so the suspended coroutine no longer
     * references the Throwable.
     */
    @JvmField var error: Throwable? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cause = p2 as Throwable?
        val completion = p3 as lf0?
        return when (number) {
            0 -> {
                val coroutine = ErrorHandlingCoroutine2(state, completion, 0)
                coroutine.error = cause
                coroutine.invokeSuspend(Unit)
            }
            1 -> {
                val coroutine = ErrorHandlingCoroutine2(state, completion, 1)
                coroutine.error = cause
                coroutine.invokeSuspend(Unit)
            }
            2 -> {
                val coroutine = ErrorHandlingCoroutine2(state, completion, 2)
                coroutine.error = cause
                coroutine.invokeSuspend(Unit)
            }
            else -> {
                // Any number other than 0, 1 or 2 becomes 3, which maps to kind 6.
                val coroutine = ErrorHandlingCoroutine2(state, completion, 3)
                coroutine.error = cause
                coroutine.invokeSuspend(Unit)
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (number) {
            0 -> {
                var outcome: Any? = Unit
                // The error is read into a local before the field is cleared, so ErrorStateCopier
                // still receives it.
                val error = this.error
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    y14.J(result)
                    // Branch 0 uses kind 3, and branches 1, 2 and the rest use 4, 5 and 6; the
                    // kind is the only difference between them.
                    val copier = ErrorStateCopier(error, 3)
                    this.error = null
                    this.label = 1
                    if (state.updateState(copier, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                // Unit after a synchronous update or a resume at label 1, the suspension marker if
                // updateState suspended, and null for an unknown label.
                outcome
            }
            1 -> {
                var outcome: Any? = Unit
                val error = this.error
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    y14.J(result)
                    val copier = ErrorStateCopier(error, 4)
                    this.error = null
                    this.label = 1
                    if (state.updateState(copier, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
            2 -> {
                var outcome: Any? = Unit
                val error = this.error
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    y14.J(result)
                    val copier = ErrorStateCopier(error, 5)
                    this.error = null
                    this.label = 1
                    if (state.updateState(copier, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
            else -> {
                var outcome: Any? = Unit
                val error = this.error
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        y14.J(result)
                    } else {
                        j6.h("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    y14.J(result)
                    val copier = ErrorStateCopier(error, 6)
                    this.error = null
                    this.label = 1
                    if (state.updateState(copier, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
        }
    }
}
