/*
 * Holds one of several record shapes in one class: kind records which constructor ran and decides
 * how payload, index, target and enabled are to be read.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import java.util.ArrayList;

public final class BackStackEntry {
    // Selects which of the constructors built this instance
    public final int kind;
    public Object payload;
    public int index;
    public Object target;
    public boolean enabled;

    /**
     * Kind 1 stores the handler as payload and a GestureDetector as target; the detector's
     * listener is given this entry, so gestures report back to it.
     */
    public BackStackEntry(Context context, TouchHandler handler) {
        kind = 1;
        this.payload = handler;
        index = 0;
        target = new GestureDetector(context, new TouchGestureListener(this));
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                {
                    StringBuilder stringBuilder = new StringBuilder(128);
                    stringBuilder.append("BackStackEntry{");
                    stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                    // Only kind 0 entries use this format. Their index starts at -1, so the " #"
                    // suffix appears only after a non-negative index has been set.
                    if (index >= 0) {
                        stringBuilder.append(" #");
                        stringBuilder.append(index);
                    }
                    return stringBuilder.append("}").toString();
                }
            default:
                return super.toString();
        }
    }

    public BackStackEntry(BackStackEntry parent, BackStackRecord[] records, boolean flag, int index) {
        kind = 3;
        this.target = parent;
        this.payload = records;
        // A null records array forces enabled to false whatever flag is.
        enabled = records != null && flag;
        this.index = index;
    }

    public BackStackEntry(BackStack backStack) {
        kind = 0;
        payload = new ArrayList<>();
        index = -1;
        this.target = backStack;
    }

    /**
     * Kind 2 leaves every other field at its default of null, 0 or false.
     */
    public BackStackEntry() {
        kind = 2;
    }
}
