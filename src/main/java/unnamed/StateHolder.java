/*
 * Holds a scope reference, its own new WorkQueue and a mutable count starting at zero.
 */
package unnamed;

public final class StateHolder {
    public int count;
    public final ScopeRef scope;
    public final WorkQueue queue;

    public StateHolder(ScopeRef scope) {
        this.count = 0;
        this.scope = scope;
        this.queue = new WorkQueue();
    }
}
