/*
 * Lists the five states a worker can be in, from CPU_ACQUIRED through TERMINATED.
 */
package unnamed;

public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
