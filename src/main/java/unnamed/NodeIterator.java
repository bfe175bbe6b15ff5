package unnamed;

import java.util.Iterator;

/**
 * Iterates over the entries of a trie by walking a stack of per-level array iterators.
 *
 * nodes - the iterators for each trie level.
 * hasMore - whether there are more elements to deliver.
 * level - the level whose iterator currently supplies elements.
 */
public abstract class NodeIterator<K, V, T> implements Iterator<T>, KMarkerIterator {

    public final ArrayIterator<Object>[] nodes;

    public boolean hasMore;
    public int level;

    @SuppressWarnings("unchecked")
    public NodeIterator(TrieEntry rootEntry, ArrayIterator<Object>[] iterators) {
        nodes = iterators;
        hasMore = true;
        // Positions 0 to 2*bitCount(bitmap) - 1 hold the inline entries, two slots each, so that
        // is where this level stops yielding elements; later slots are walked as child nodes.
        nodes[0].reset(rootEntry.children, Integer.bitCount(rootEntry.bitmap) * 2, 0);
        level = 0;
        // Positions on the first element before hasNext is called, so an empty trie reports
        // hasNext false at once.
        advance();
    }

    @SuppressWarnings("unchecked")
    public final void advance() {
        int currentLevel = level;
        ArrayIterator<Object>[] localNodes = nodes;

        // Check if current node has items to iterate
        ArrayIterator<Object> currentNode = localNodes[currentLevel];
        // Elements are still left at this level, so no move is needed.
        if (currentNode.index < currentNode.end) {
            return;
        }

        while (-1 < currentLevel) {
            int nextLevel = descend(currentLevel);
            if (nextLevel == -1) {
                ArrayIterator<Object> iterator = localNodes[currentLevel];
                // Skips past a child slot that gave nothing before trying the next one at the same
                // level.
                if (iterator.index < iterator.array.length) {
                    iterator.index++;
                    nextLevel = descend(currentLevel);
                }
            }

            if (nextLevel != -1) {
                level = nextLevel;
                return;
            }

            if (currentLevel > 0) {
                // Move to the next entry on the previous level
                ArrayIterator<Object> prevIterator = localNodes[currentLevel - 1];
                // The parent's current child is used up, so the parent steps to its next slot.
                prevIterator.index++;
            }

            // Clear current level
            localNodes[currentLevel].reset(TrieEntry.EMPTY.children, 0, 0);
            currentLevel--;
        }

        // Reached only after every level down to 0 is used up.
        hasMore = false;
    }

    @SuppressWarnings("unchecked")
    public final int descend(int currentLevel) {
        ArrayIterator<Object>[] localNodes = nodes;

        // Check if current node has items to iterate
        ArrayIterator<Object> currentNode = localNodes[currentLevel];
        if (currentNode.index < currentNode.end) {
            return currentLevel;
        }

        if (currentNode.index < currentNode.array.length) {
            Object child = currentNode.array[currentNode.index];
            TrieEntry entry = (TrieEntry) child;
            // At depth 6 the node is treated as bottom level: its whole array is yielded as
            // elements with no bitmap counting, so nodes needs at least 8 iterators.
            if (currentLevel == 6) { // bottom level handling
                localNodes[currentLevel + 1].reset(entry.children, entry.children.length, 0);
            } else {
                localNodes[currentLevel + 1].reset(entry.children, Integer.bitCount(entry.bitmap) * 2, 0);
            }
            // Recursion stops at the first level that has elements; the depth is bounded by the
            // trie's levels.
            return descend(currentLevel + 1);
        }
        // This level has neither elements nor children left.
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T next() {
        if (hasMore) {
            ArrayIterator<Object> it = nodes[level];

            // Takes the element first, then advances, so hasMore already reflects the next element
            // when this returns.
            T value = (T) it.next();

            advance();
            return value;
        } else Failure.fail();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
