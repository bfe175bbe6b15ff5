/*
 * Holds one removed ListEntry and prints it as Removed[entry].
 */
package unnamed;

public final class RemovedItem {
    public final ListEntry item;

    public RemovedItem(ListEntry item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "Removed[" + item + "]";
    }
}
