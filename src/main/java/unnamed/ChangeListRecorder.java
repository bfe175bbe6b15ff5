/*
 * Records navigation, seek and removal calls as operations on writer.operations, batching them
 * where it can. Upward pops build up in pendingSkip and queued objects build up in pending, until
 * flushPending emits one MoveUpOp count and then one MoveDownOp array. Removals at one index are
 * summed until flushRemove emits them, and it flushes pending navigation first so earlier moves
 * come first. seek only moves forward and records the gap it advances.
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeListRecorder
{
    public ChangeList writer;
    public boolean pendingWrite;
    public final ArrayList pending;
    /**
     * Counts pops made while pending was empty; flushPending writes this total as the argument of
     * a single MoveUpOp and resets it to 0.
     */
    public int pendingSkip;
    public int seekPosition;
    /**
     * -1 means no RemoveNodeOp is queued; with a positive removeCount, flushRemove then emits a
     * MoveNodeOp from moveFrom to moveTo instead.
     */
    public int removeIndex;
    public int removeCount;
    public int moveFrom;
    public int moveTo;
    public boolean canPrefix;

    public final IntArrayStack buffer;
    public final ComposerHost owner;

    public ChangeListRecorder(ComposerHost owner, ChangeList writer) {
        this.owner = owner;
        this.writer = writer;
        buffer = new IntArrayStack();
        canPrefix = true;
        pending = new ArrayList();
        removeIndex = -1;
        moveFrom = -1;
        moveTo = -1;
    }

    /**
     * Ends any queued removal first. Then it drops the newest pending object if there is one, so
     * [a, b] becomes [a]; with pending empty it counts one upward step instead, raising
     * pendingSkip from 2 to 3.
     */
    public final void pop()
    {
        flushRemove();
        ArrayList arraylist = pending;
        if(!arraylist.isEmpty())
        {
            arraylist.remove(arraylist.size() - 1);
        } else
        {
            pendingSkip = pendingSkip + 1;
        }
    }

    public final void flushPending()
    {
        int i = pendingSkip;
        if(i > 0)
        {
            OperationStack stack = writer.operations;
            stack.push(MoveUpOp.INSTANCE);
            // The pushed op's int arguments sit at the end of intArgs, starting at intArgsSize
            // minus that op's intCount; the first slot gets the skip count.
            stack.intArgs[stack.intArgsSize - stack.opCodes[stack.opCodesSize - 1].intCount] = i;
            pendingSkip = 0;
        }
        ArrayList arraylist = pending;
        if(!arraylist.isEmpty()) {
            ChangeList list = writer;
            int size = arraylist.size();
            Object[] objects = new Object[size];
            for(int k = 0; k < size; k++)
                objects[k] = arraylist.get(k);
            if(size != 0) {
                OperationStack stack = list.operations;
                stack.push(MoveDownOp.INSTANCE);
                AppContext.setObjectArg(stack, 0, objects);
            }
            arraylist.clear();
        }
    }

    public final void flushRemove()
    {
        int count = removeCount;
        if(count > 0)
        {
            int i = removeIndex;
            if(i >= 0)
            {
                flushPending();
                OperationStack stack = writer.operations;
                stack.push(RemoveNodeOp.INSTANCE);
                int j = stack.intArgsSize - stack.opCodes[stack.opCodesSize - 1].intCount;
                int[] ai = stack.intArgs;
                ai[j] = i;
                ai[j + 1] = count;
                removeIndex = -1;
            } else
            {
                int to = moveTo;
                int from = moveFrom;
                flushPending();
                OperationStack stack = writer.operations;
                stack.push(MoveNodeOp.INSTANCE);
                int j = stack.intArgsSize - stack.opCodes[stack.opCodesSize - 1].intCount;
                int[] ai = stack.intArgs;
                ai[j + 1] = to;
                ai[j] = from;
                ai[j + 2] = count;
                moveFrom = -1;
                moveTo = -1;
            }
            removeCount = 0;
        }
    }

    public final void seek(boolean flag)
    {
        int i;
        GroupCursor cursor = owner.reader;
        if(flag) {
            i = cursor.endPosition;
        } else {
            i = cursor.currentPosition;
        }
        // Distance from the last recorded position. With seekPosition 4 and a target of 7, it
        // pushes AdvanceSlotsOp with 3 and stores 7; an equal target pushes nothing.
        int k = i - seekPosition;
        if(k < 0)
            ComposeRuntime.fail("Tried to seek backward");
        if(k > 0)
        {
            OperationStack stack = writer.operations;
            stack.push(AdvanceSlotsOp.INSTANCE);
            stack.intArgs[stack.intArgsSize - stack.opCodes[stack.opCodesSize - 1].intCount] = k;
            seekPosition = i;
        }
    }

    public final void remove(int i, int j)
    {
        if(j > 0)
        {
            if(i < 0)
                ComposeRuntime.fail("Invalid remove index " + i);
            // Consecutive removals at the same index are merged into one
            if(removeIndex == i) {
                removeCount = removeCount + j;
                return;
            }
            // A different index ends the current run, and a count of 0 or less is ignored. For
            // example, remove(3, 2), remove(3, 1), remove(5, 1) emits RemoveNodeOp(3, 3) here and
            // starts a run at 5 with count 1.
            flushRemove();
            removeIndex = i;
            removeCount = j;
        }
    }
}
