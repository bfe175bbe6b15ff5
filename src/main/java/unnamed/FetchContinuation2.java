/*
 * Continuation frame for ItemsLoadingStateFlow.loadItems. It stores the list, cursor, page and
 * size across suspension points and re-enters loadItems on resume.
 */
package unnamed;

import java.util.List;

public final class FetchContinuation2 extends Continuation2 {
    public List items;
    public Cursor cursor;
    public int page;
    public int size;
    public Object result;
    public int stateBits;
    public final ItemsLoadingStateFlow owner;

    public FetchContinuation2(ItemsLoadingStateFlow itemsLoadingStateFlow, Continuation2 continuation2) {
        super(continuation2);
        this.owner = itemsLoadingStateFlow;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption in the standard coroutine convention, and loadItems is
        // then re-entered with this same frame so that it continues from the saved fields.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadItems(this);
    }
}
