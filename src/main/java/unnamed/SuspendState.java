/*
 * Three markers for the state of a suspension point: suspended, undecided or resumed.
 */
package unnamed;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
