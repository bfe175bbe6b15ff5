/*
 * Holds the state of a suspended Pager.load call. On resumption it stores the value, sets label's
 * top bit and calls load again with itself.
 */
package unnamed;

public final class RepositoryContinuation2 extends Continuation2 {
    public final Pager owner;
    public Flow5 state;
    public int label;
    public Object data;
    public Object accumulator;

    public RepositoryContinuation2(Pager repository, Continuation2 continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public Object invokeSuspend(Object param) {
        data = param;
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
