/*
 * Walks a linked list of MapNode from list.start along next links, with atHead marking the
 * position before the first node. When the current node is removed, handle steps back to its
 * predecessor, so the following next() resumes there, or at list.start if there was none.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator3 extends EventHandler implements Iterator {
	public final ListHead list;
	public MapNode current;
	public boolean atHead;

	public NodeIterator3(ListHead list) {
        this.list = list;
        atHead = true;
    }
	
	// Called when a node is removed; steps back if it is the current one
	@Override
	public final void handle(MapNode removed) {
		MapNode current = this.current;
		if (removed == current) {
			current = current.prev;
			this.current = current;
			atHead = current == null;
		}
	}
	
	@Override
	public final boolean hasNext() {
		if (atHead) {
			return list.start != null;
		}
		return (current != null) && (current.next != null);
	}
	
	@Override
	public final Object next() {
		if (atHead) {
			atHead = false;
			current = list.start;
			return current;
		}
		// Past the end, current becomes null and null is returned instead of an exception.
		current = (current != null) ? current.next : null;
		return current;
	}

	

}
