/*
 * Implements four iterators in one class, chosen by constructor through kind: 0 pulls a generated
 * sequence from a seed and a next-function, 1 and 2 delegate to a suspending collector over a key
 * or value set, and 3 follows a chain of keys through a map whose values link to the next key.
 * current and state are shared by all modes but mean different things in each. In mode 0 both
 * hasNext and next advance lazily, so either may be called first. Modes 1 and 2 alone allow
 * remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class SequenceIterator implements Iterator, KMarkerIterator {
    public final int kind;
    public Object current;
    public final Object source;
    /**
     * Mode 0: -2 not started, -1 next value not yet computed, 0 exhausted, 1 value ready. Modes 1
     * and 2: index of the element remove targets, or -1 for none. Mode 3: count of elements
     * returned.
     */
    public int state;

    public SequenceIterator(SeedSequence sequence) {
        this.kind = 0;
        this.source = sequence;
        this.state = -2;
    }

    public SequenceIterator(SlotValueSet values) {
        this.kind = 2;
        this.source = values;
        this.state = -1;
        // current holds the collector that yields the values; the emitter also receives this
        // iterator.
        this.current = ComposeUtils.createState(new SetBitScanner(values, this, null));
    }

    public void advance() {
        Object obj;
        int i = this.state;
        SeedSequence sequence = (SeedSequence) this.source;
        // The first call takes the seed; later calls apply the next-function to the last value, so
        // a seed of 1 with x -> x * 2 yields 1, 2, 4.
        if (i == -2) {
            obj = ((Action2) sequence.seedSupplier).invoke();
        } else {
            Object obj2 = this.current;
            obj2.getClass();
            obj = ((ResultTransform) sequence.nextFunction).invoke(obj2);
        }
        this.current = obj;
        // A null result ends the sequence; null is never returned as an element.
        this.state = obj == null ? 0 : 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state < 0) {
                    advance();
                }
                return this.state == 1;
            case 1:
                return ((SuspendCollector) this.current).hasNext();
            case 2:
                return ((SuspendCollector) this.current).hasNext();
            default:
                // Mode 3 stops after as many elements as the map holds, not when a link runs out.
                return this.state < ((Map) this.source).size();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj = null;
        switch (this.kind) {
            case 0:
                if (this.state < 0) {
                    advance();
                }
                if (this.state != 0) {
                    obj = this.current;
                    obj.getClass();
                    // Marks the value consumed so the next call computes the following one.
                    this.state = -1;
                } else {
                    IteratorErrors.noSuchElement();
                }
                return obj;
            case 1:
                return ((SuspendCollector) this.current).next();
            case 2:
                return ((SuspendCollector) this.current).next();
            default:
                if (hasNext()) {
                    obj = this.current;
                    this.state++;
                    // Each map value links to the next key; a lookup miss means the key's hash
                    // changed, so iteration cannot continue.
                    Object obj3 = ((Map) this.source).get(obj);
                    if (obj3 == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + obj + ") has changed after it was added to the persistent set.");
                    }
                    this.current = ((LinkedElement) obj3).value;
                } else {
                    IteratorErrors.noSuchElement();
                }
                return obj;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                if (this.state != -1) {
                    ((SlotKeySet) this.source).backing.removeKeyAt(this.state);
                    // Resetting to -1 makes a second remove without a new element do nothing.
                    this.state = -1;
                    return;
                }
                return;
            case 2:
                if (this.state != -1) {
                    ((SlotValueSet) this.source).backing.removeValueAt(this.state);
                    this.state = -1;
                    return;
                }
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public SequenceIterator(Object obj, Map map) {
        // state starts at 0 and current at the first key of the chain.
        this.kind = 3;
        this.current = obj;
        this.source = map;
    }

    public SequenceIterator(SlotKeySet keys) {
        this.kind = 1;
        this.source = keys;
        this.state = -1;
        this.current = ComposeUtils.createState(new BitSetEmitter(keys, this, null));
    }
}
