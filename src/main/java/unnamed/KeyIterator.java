package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Walks the hash trie through one ArrayIterator per level and keeps the key last returned, so that
 * remove() can delete it and then find its place again.
 */
public class KeyIterator extends NodeIterator {
	
	public final HashBackingMap hashHp;
	public Object nextKey;
	public boolean canRemove;
	public int expectedModCount;
	
	public KeyIterator(HashBackingMap map, ArrayIterator[] nodes) {
		super(map.root, nodes);
		
		hashHp = map;
		expectedModCount = map.modCount;
	}

	/**
	 * Moves the iterator path to the given key, starting at the given level.
	 *
	 * @param hashCode   the hash code of the key
	 * @param node       the trie node at this level
	 * @param key        the key
	 * @param level      the level
	 */
	public final void insertEntry(int hashCode, TrieEntry node, Object key, int level) {
		// Each level uses 5 hash bits. Level 6 gives shift 30, the last level that still has bits;
		// level 7 gives 35.
		int shift = level * 5;
		ArrayIterator[] nodes = this.nodes;

		if (shift > 30) {
			// Entries alternate key and value, so the scan steps by 2. The key must be present
			// here, since the loop only ends on a match.
			nodes[level].reset(node.entries, node.entries.length, 0);
			// no hash bits left: scan the colliding entries for the key
			do {
				ArrayIterator top = nodes[level];
				if (CollectionsHelper.nullSafeEquals(top.array[top.index], key)) {
					break;
				}
				nodes[level].index += 2;
			} while (true);
			this.level = level;
			return;
		}

		int mask = DimenTokens.segmentIndex(hashCode, shift);
		int bit = 1 << mask;
		if (node.hasEntry(bit)) {
			int index = node.entryIndex(bit);
			// the key is stored in this node
			nodes[level].reset(node.entries, Integer.bitCount(node.entryBits) * 2, index);
			this.level = level;
			return;
		}

		// descend into the child node
		int index = node.childIndex(bit);
		TrieEntry nextNode = node.childAt(index);
		nodes[level].reset(node.entries, Integer.bitCount(node.entryBits) * 2,
				index);
		insertEntry(hashCode, nextNode, key, level + 1);
	}
	
	@Override
	public Object next() {
		if (hashHp.modCount != expectedModCount)
			throw new ConcurrentModificationException();

		if (!hasMore) {
			Failure.raise();
			return null;
		}
		ArrayIterator top = nodes[level];
		nextKey = top.array[top.index];
		canRemove = true;
		return super.next();
	}

	@Override
	public void remove() {
		if (!canRemove) {
			throw new IllegalStateException();
		}
		
		if (hasMore) {
			if (!hasMore) {
				Failure.raise();
				return;
			}

			ArrayIterator top = nodes[level];
			// Read the upcoming key before removing, because the path is rebuilt from the root
			// afterwards.
			Object nextTmpKey = top.array[top.index];
			Object toRemove = nextKey;
			BindingKeys.backingMap(hashHp).remove(toRemove);

			// move the path back to the key that comes next
			insertEntry(nextTmpKey != null ? nextTmpKey.hashCode() : 0, hashHp.root, nextTmpKey, 0);
		} else {
			// nothing follows, so only the removal is needed
			Object toRemove = nextKey;
			BindingKeys.backingMap(hashHp).remove(toRemove);
		}

		nextKey = null;
		canRemove = false;
		// Take in this iterator's own change, so the next call does not throw
		// ConcurrentModificationException.
		expectedModCount = hashHp.modCount;
	}

}
