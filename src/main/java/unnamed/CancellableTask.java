/*
 * Abstract base whose single public backing object changes type with the constructor kind: kind 1
 * builds an IntObjectMap, 2 an ObjectBuffer, 5 a plain Object, 6 a mutable state holding false,
 * and every other kind an ArrayList; the no-argument constructor leaves it null. Each concrete
 * helper casts backing to the one type it needs (Unsafe, ArrayList, IntObjectMap or LogLevel), so
 * an instance must only use the helpers matching what it holds, or the cast throws
 * ClassCastException. Path collection appends entries to the list, item measuring caches per-index
 * placeables in the map, and logging compares against a stored threshold level.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

public abstract class CancellableTask {
    public Object backing;

    public CancellableTask(int kind) {
        switch (kind) {
            case 1:
                {
                    IntObjectMap emptyMap = IntObjectMaps.EMPTY;
                    this.backing = new IntObjectMap();
                    return;
                }
            case 2:
                this.backing = new ObjectBuffer(6);
                return;
            case 5:
                this.backing = new Object();
                return;
            case 6:
                this.backing = SnapshotStates.createMutableState(Boolean.FALSE);
                return;
            default:
                this.backing = new ArrayList<>();
                return;
        }
    }

    // Checks that the stored Unsafe instance offers every accessor used for raw memory access.
    public boolean supportsUnsafeOperations() {
        Unsafe unsafe = (Unsafe) this.backing;
        // A null backing, as the no-argument constructor leaves it, reports no support instead of
        // throwing.
        if (unsafe == null) {
            return false;
        }
        // Each getMethod throws NoSuchMethodException when a signature is missing, and the catch
        // turns any such failure into a logged false.
        try {
            Class unsafeClass = unsafe.getClass();
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            unsafeClass.getMethod("arrayBaseOffset", Class.class);
            unsafeClass.getMethod("arrayIndexScale", Class.class);
            Class<Long> longClass = long.class;
            unsafeClass.getMethod("getInt", Object.class, longClass);
            unsafeClass.getMethod("putInt", Object.class, longClass, int.class);
            unsafeClass.getMethod("getLong", Object.class, longClass);
            unsafeClass.getMethod("putLong", Object.class, longClass, longClass);
            unsafeClass.getMethod("getObject", Object.class, longClass);
            unsafeClass.getMethod("putObject", Object.class, longClass, Object.class);
            return true;
        } catch (Throwable e) {
            ThrowableLogger.log(e);
            return false;
        }
    }

    // Records the path from the group down to the given slot; true when the slot was found.
    public boolean collectPath(int index, SourceInfoGroup group, Object target) {
        // The search is depth-first over the child list in order; a group whose child list is null
        // counts as a match at once and records the caller's index.
        ArrayList children = group.children;
        if (children == null) {
            addPathEntry(index, group, null);
            return true;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object child = children.get(i);
            // Leaves match by identity with target, not by equals.
            if (child instanceof SourceInfoLeaf) {
                if (child == target) {
                    addPathEntry(0, group, child);
                    return true;
                }
            } else {
                // A child that is neither a leaf nor a group is reported and aborts the whole
                // search with false, even if a later sibling would have matched.
                if (!(child instanceof SourceInfoGroup)) {
                    ErrorReporter.report("Unexpected child source info ", child);
                    return false;
                }
                // Entries are appended on the way back out of the recursion, so the list ends
                // innermost first: for group A holding group B holding target t, B's entry is
                // added before A's, and ancestors record index 0.
                if (collectPath(index, (SourceInfoGroup) child, target)) {
                    addPathEntry(0, group, child);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires backing to be an ArrayList, as the default constructor kinds build it.
     */
    public void addPathEntry(int index, SourceInfoGroup group, Object child) {
        SourceInfoEntry entry = new SourceInfoEntry(index, null, null);
        ((ArrayList) backing).add(entry);
    }

    // Measures the item at the given index, reusing cached measurables and placeables.
    public List measureItem(LazyItemMeasureScope scope, int index, long constraints) {
        // Two caches work together: placeables per index live in backing, measurables per index in
        // the scope; a hit here returns the earlier list even if the constraints now differ.
        IntObjectMap placeablesCache = (IntObjectMap) this.backing;
        List cached = (List) placeablesCache.get(index);
        if (cached != null) {
            return cached;
        }
        LazyItemProvider itemProvider = scope.itemProvider;
        IntObjectMap measurablesCache = scope.measurablesCache;
        List measurables = (List) measurablesCache.get(index);
        // Only on a measurables miss is the item subcomposed, using the provider's key and content
        // type for that index; caching the result lets a later placeable miss re-measure without
        // subcomposing again.
        if (measurables == null) {
            Object key = itemProvider.getKey(index);
            Object contentType = itemProvider.getContentType(index);
            ItemContent content = scope.itemContentFactory.getContent(index, key, contentType);
            measurables = scope.subcomposeScope.subcompose(content, key);
            measurablesCache.set(index, measurables);
        }
        int size = measurables.size();
        ArrayList placeables = new ArrayList<>(size);
        // Every measurable of the item is measured with the same constraints, in list order.
        for (int i = 0; i < size; i++) {
            placeables.add(((MeasureScope) measurables.get(i)).measure(constraints));
        }
        placeablesCache.set(index, placeables);
        return placeables;
    }

    public boolean isLoggable(LogLevel level) {
        // backing holds the threshold level; a level passes when the threshold compares lower or
        // equal, so the threshold itself is loggable.
        return ((LogLevel) backing).compareTo(level) <= 0;
    }

    public void log(LogLevel level, String message) {
        // write is only reached for passing levels, so subclasses never see filtered messages.
        if (isLoggable(level)) {
            write(level, message);
        }
    }

    public void recordIfEmpty(int index, Object slot, SourceInfoGroup group, Object child) {
        // Only the EMPTY composition sentinel triggers a record; any other slot value returns at
        // once.
        if (!Objects2.nullSafeEquals(slot, CompositionKeys.EMPTY)) {
            return;
        }
        addPathEntry(index, group, null);
    }

    public abstract void handleRecord(RecordValue record);

    public abstract void handleValue(Object value);

    public abstract boolean isReady();

    public abstract void handleUpdate(UpdateEvent event);

    public abstract void finish();

    public abstract void attach(Attachment attachment);

    public abstract void onStateEvent(StateEvent event);

    public abstract void onStateSource(StateSource source);

    public abstract void start();

    public abstract void write(LogLevel level, String message);

    public abstract void stop();

    public abstract MeasuredLazyItem createMeasuredItem(int index, int lane, int span, long constraints);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract String getName();

    public abstract LogConfig getLogConfig();

    public abstract Object getCurrent();

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract Object getState();

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract ResultTransform observe(StateSource source);

    public abstract void detach(Attachment attachment);

    public CancellableTask() {}
}
