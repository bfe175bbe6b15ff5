/*
 * Forwards data-set change callbacks to a DataAdapter, updating its dataValid flag and then firing
 * the matching adapter notification.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterObserver extends DataSetObserver {

    public final DataAdapter adapter;

    public AdapterObserver(DataAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        // The flag is set before notifying, so anything reacting to the notification already sees
        // the new value.
        this.adapter.dataValid = true;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        this.adapter.dataValid = false;
        this.adapter.notifyDataSetInvalidated();
    }
}
