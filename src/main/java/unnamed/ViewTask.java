/*
 * A callable whose mode, fixed at construction, selects one of five jobs on the same view holder.
 * The jobs are: laying out child views that asked for layout, registering the holder for
 * system-property change notifications, reading a boolean state, building the current locale list,
 * and reacting to the last pointer event before flushing pending work. Mode 1 uses static fields
 * on AndroidViewHolder (the change callback, the reflected class and method, and the pending
 * chunk), so its first run sets them up for every holder.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewTask implements ComposableFunction {
    public final int mode;
    public final AndroidViewHolder view;

    public ViewTask(AndroidViewHolder view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        AndroidViewHolder view = this.view;
        switch (mode) {
            case 0: {
                // Mode 0 lays out each LayoutAwareView child with a pending layout request again
                // at its current bounds, so its position stays the same. Other children and a null
                // container are skipped.
                ViewGroup currentGroup = view.childContainer;
                if (currentGroup != null) {
                    int childCount = currentGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View layoutIfNeeded = currentGroup.getChildAt(i);
                        View layoutNeeded = layoutIfNeeded instanceof LayoutAwareView ? (LayoutAwareView) layoutIfNeeded : null;
                        if (layoutNeeded != null && layoutNeeded.isLayoutRequested()) {
                            layoutNeeded.layout(layoutNeeded.getLeft(), layoutNeeded.getTop(), layoutNeeded.getRight(), layoutNeeded.getBottom());
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1:
                // Mode 1 does nothing at API level 28 or below, or while the view is not attached
                // to a window.
                if (Build.VERSION.SDK_INT > 28) {
                    if (view.isAttachedToWindow()) {
                        // The static callback is set before registration is tried, so the
                        // reflective registration is attempted at most once while that field stays
                        // set, even when it fails.
                        if (AndroidViewHolder.changeCallback == null) {
                            ChangeCallback changeCallback = new ChangeCallback(1);
                            AndroidViewHolder.changeCallback = changeCallback;
                            StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
                            // Register the callback with android.os.SystemProperties through reflection
                            try {
                                if (AndroidViewHolder.systemPropertiesClass == null) {
                                    AndroidViewHolder.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                                }
                                Method method = AndroidViewHolder.addChangeCallbackMethod;
                                if (method == null) {
                                    // The VM policy is relaxed only for the first lookup of the
                                    // non-public method. It is restored from oldPolicy after the
                                    // try block in every case, because errors inside the try are
                                    // swallowed.
                                    StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                    Class clazz = AndroidViewHolder.systemPropertiesClass;
                                    if (clazz != null) {
                                        method = clazz.getDeclaredMethod("addChangeCallback", Runnable.class);
                                    } else {
                                        method = null;
                                    }
                                    AndroidViewHolder.addChangeCallbackMethod = method;
                                }
                                if (method != null) {
                                    method.invoke((Object) null, new Object[]{changeCallback});
                                }
                            } catch (Throwable th) {
                                // Reflection is not available; the callback is simply not registered
                            }
                            StrictMode.setVmPolicy(oldPolicy);
                        }
                        ObjectChunk objectChunk = AndroidViewHolder.pendingChunk;

                        synchronized (objectChunk) {
                            // The chunk is shared through a static field, so adding this holder is
                            // synchronized on it.
                            objectChunk.attach(view);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 2: {
                Boolean bool = (Boolean) view.booleanState.getValue();
                // getClass() throws NullPointerException for a null value, so mode 2 never returns
                // null.
                bool.getClass();
                return bool;
            }
            case 3: {
                LocaleList locales = view.getConfiguration().getLocales();
                LocaleListWrapper localeListWrapper = new LocaleListWrapper(new LocaleListHolder(locales));
                // An empty configuration locale list is replaced by LocaleList.getDefault(). Each
                // entry is then wrapped as a LocaleItem in order, and a null entry throws from
                // requireNonNull.
                if (locales.isEmpty()) {
                    LocaleList defaultLocales = LocaleList.getDefault();
                    localeListWrapper = new LocaleListWrapper(new LocaleListHolder(defaultLocales));
                }
                LocaleListHolder locale = localeListWrapper.holder;
                int size = locale.items.size();
                ArrayList<LocaleItem> localeItems = new ArrayList<>(size);
                for (int i2 = 0; i2 < size; i2++) {
                    localeItems.add(new LocaleItem(Objects.requireNonNull(locale.items.get(i2))));
                }
                return new LocaleListResult(localeItems);
            }
            default: {
                MotionEvent it = view.lastMotionEvent;
                if (it != null) {
                    // Codes 9, 7 and 8 are MotionEvent's hover-enter, hover-move and scroll
                    // actions. When the last event is one of these and no button is held, the
                    // uptime is recorded and clearPressedRunnable is posted. The pending handler
                    // is flushed every time, even when there is no event.
                    boolean contains = CollectionsHelper.listOfItems(new Integer[]{9, 7, 8}).contains(Integer.valueOf(it.getActionMasked()));
                    MotionEvent motionInput = view.lastMotionEvent;
                    boolean noButtonPressed = motionInput != null && motionInput.getButtonState() == 0;
                    if (contains && noButtonPressed) {
                        view.lastMotionTime = SystemClock.uptimeMillis();
                        view.post(view.clearPressedRunnable);
                    }
                }
                view.pendingHandler.flush();
                return UnitResult.INSTANCE;
            }
        }
    }
}
