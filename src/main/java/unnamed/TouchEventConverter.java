/*
 * Translates each Android MotionEvent into a BindingProvider carrying one PointerSample per
 * pointer, or a single sample for a classified swipe or pinch. State carries over between calls,
 * so events must arrive in order through convertEvent. That state is a map from platform pointer
 * ids to sequence numbers that only grow, a set of flagged ids, a mouse-button flag, a
 * classified-gesture flag and its fixed origin. convertEvent resets on cancel or tool change,
 * assigns ids, builds samples through createPointer, then releaseStalePointers drops ids the event
 * no longer holds.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchEventConverter {
    /**
     * Next number handed to a newly seen pointer id; it is never reset, so numbers stay unique
     * even across cancels and tool changes.
     */
    public long nextPointerSeq;
    public boolean mouseButtonDown;
    public boolean classifiedGesture;
    /**
     * Screen position fixed for a classified gesture, with x in the high 32 bits and y in the low
     * 32 bits as raw float bits.
     */
    public PackedOffset gestureOrigin;
    public final SparseLongArray pointerIdMap = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    /**
     * Reused for every event: cleared at the start of convertEvent and passed as the sample list
     * of each returned BindingProvider.
     */
    public final ArrayList outputPointers = new ArrayList();
    public final PointerBufferState pointerBuffer = new PointerBufferState();
    /**
     * Both start at -1, which is no valid tool type, so the first single-pointer event always
     * takes the reset branch.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    
    /**
     * On ACTION_DOWN (0) or ACTION_POINTER_DOWN (5), gives the acting pointer the next sequence
     * number if it has none, flagging it when its tool type is mouse (3). On ACTION_HOVER_ENTER
     * (9), does the same for pointer 0 without flagging, since convertEvent flags hover pointers
     * itself.
     */
    public final void assignPointerId(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIdMap;
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextPointerSeq);
                this.nextPointerSeq++;
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                    return;
                }
                return;
            }
            return;
        }
        if (actionMasked == 9) {
            int pointerId2 = motionEvent.getPointerId(0);
            if (sparseLongArray.indexOfKey(pointerId2) < 0) {
                sparseLongArray.put(pointerId2, this.nextPointerSeq);
                this.nextPointerSeq++;
                return;
            }
            return;
        }
    }

    
    /**
     * Only single-pointer events are checked; when their tool type or source differs from the last
     * seen, both maps are emptied so ids from the previous device do not carry over.
     */
    public final void resetOnToolChange(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() != 1) {
            return;
        }
        int toolType = motionEvent.getToolType(0);
        int source = motionEvent.getSource();
        if (toolType == this.lastToolType && source == this.lastSource) {
            return;
        }
        this.lastToolType = toolType;
        this.lastSource = source;
        this.stylusPointers.clear();
        this.pointerIdMap.clear();
    }

    
    /**
     * Returns null for ACTION_CANCEL (3), ACTION_OUTSIDE (4) and single-pointer pinch events;
     * otherwise returns a BindingProvider over outputPointers.
     */
    public final BindingProvider convertEvent(MotionEvent motionEvent, ScreenPositionMapper positionMapper) {
        int actionMasked = motionEvent.getActionMasked();
        // Cancel and outside drop all pointer state, though nextPointerSeq keeps counting.
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerIdMap.clear();
            this.stylusPointers.clear();
            this.mouseButtonDown = false;
            this.classifiedGesture = false;
            this.gestureOrigin = null;
            return null;
        }
        // The tool check runs before assignPointerId, so a pointer going down on a new device is
        // recorded after the clear rather than wiped by it.
        resetOnToolChange(motionEvent);
        assignPointerId(motionEvent);
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            this.stylusPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // Index of the pointer leaving: 0 on ACTION_UP, the action index on ACTION_POINTER_UP,
        // else -1, which matches no pointer; that pointer is reported as not down.
        int actionIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
        ArrayList arrayList = this.outputPointers;
        arrayList.clear();
        if (motionEvent.getActionMasked() == 0) {
            // Classification 3 is a two-finger swipe and 5 a pinch, available from API 34. A DOWN
            // of either, or a buttonless DOWN from a mouse (8194) or touchpad (1048584) source,
            // sets the mouse-button flag until an ACTION_UP or cancel clears it.
            boolean isClassifiedDown = Build.VERSION.SDK_INT >= 34 && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5);
            boolean isButtonlessMouse = motionEvent.getButtonState() == 0 && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584));
            if (isClassifiedDown || isButtonlessMouse) {
                this.mouseButtonDown = true;
            }
        }
        if (Build.VERSION.SDK_INT >= 34 && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5)) {
            // A pinch with one pointer yields no sample at all; any swipe, or a pinch with two or
            // more pointers, yields one sample at gestureOrigin.
            if (motionEvent.getClassification() != 5 || motionEvent.getPointerCount() != 1) {
                this.classifiedGesture = true;
                if (motionEvent.getActionMasked() == 0) {
                    float rawX = motionEvent.getRawX(0);
                    float rawY = motionEvent.getRawY(0);
                    // x and y float bits packed into one long
                    this.gestureOrigin = new PackedOffset(((long) Float.floatToRawIntBits(rawX) << 32) | (Float.floatToRawIntBits(rawY) & 4294967295L));
                } else if (motionEvent.getActionMasked() == 5 && motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 2) {
                    float rawX2 = motionEvent.getRawX(0);
                    float rawX3 = motionEvent.getRawX(1);
                    float rawY2 = motionEvent.getRawY(0);
                    float rawY3 = motionEvent.getRawY(1);
                    // When the second finger of a pinch lands, the origin moves to the midpoint of
                    // both raw positions, e.g. x 100 and 300 give 200.
                    this.gestureOrigin = new PackedOffset(((long) Float.floatToRawIntBits((rawX3 + rawX2) / 2.0f) << 32) | (Float.floatToRawIntBits((rawY3 + rawY2) / 2.0f) & 4294967295L));
                }
                // The down flag is false here, and gestureOrigin is null if no DOWN or two-finger
                // POINTER_DOWN set it, in which case createPointer uses raw coordinates.
                arrayList.add(createPointer(positionMapper, motionEvent, this.gestureOrigin, 0, false));
            } else {
                if (motionEvent.getActionMasked() == 1) {
                    this.mouseButtonDown = false;
                    this.classifiedGesture = false;
                    this.gestureOrigin = null;
                }
                releaseStalePointers(motionEvent);
                return null;
            }
        } else {
            this.classifiedGesture = false;
            int pointerCount = motionEvent.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                // A pointer counts as down unless the event is a hover, it is the leaving pointer,
                // or the event is a scroll with no button pressed.
                arrayList.add(createPointer(positionMapper, motionEvent, null, i, !isHover && i != actionIndex && (!isScroll || motionEvent.getButtonState() != 0)));
            }
        }
        if (motionEvent.getActionMasked() == 1) {
            this.mouseButtonDown = false;
            this.classifiedGesture = false;
            this.gestureOrigin = null;
        }
        releaseStalePointers(motionEvent);
        motionEvent.getEventTime();
        return new BindingProvider(11, arrayList, motionEvent);
    }

    
    /**
     * Reuses the sequence number stored for the pointer id or allocates the next one, packs
     * positions as x-high and y-low float bits, and reads pointer type, history, scroll and pinch
     * data for pointer i.
     */
    public final PointerSample createPointer(ScreenPositionMapper positionMapper, MotionEvent motionEvent, PackedOffset origin, int i, boolean down) {
        int pointerId = motionEvent.getPointerId(i);
        SparseLongArray sparseLongArray = this.pointerIdMap;
        int indexOfKey = sparseLongArray.indexOfKey(pointerId);
        long pointerSeq;
        if (indexOfKey >= 0) {
            pointerSeq = sparseLongArray.valueAt(indexOfKey);
        } else {
            pointerSeq = this.nextPointerSeq;
            this.nextPointerSeq = 1L + pointerSeq;
            sparseLongArray.put(pointerId, pointerSeq);
        }
        float pressure = motionEvent.getPressure(i);
        float x = motionEvent.getX(i);
        float y = motionEvent.getY(i);
        long position = (4294967295L & Float.floatToRawIntBits(y)) | ((long) Float.floatToRawIntBits(x) << 32);
        long screenPosition;
        long localPosition;
        // Raw screen coordinates exist for pointer 0 on every API, but for other indices only from
        // API 29; below that, the screen position is derived from the local one through the
        // mapper. A non-null origin replaces the raw position on both raw-based paths.
        if (i == 0) {
            if (origin != null) {
                screenPosition = origin.packedValue;
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                screenPosition = ((long) Float.floatToRawIntBits(rawX) << 32) | (Float.floatToRawIntBits(rawY) & 4294967295L);
            }
            localPosition = positionMapper.screenToLocal(screenPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (origin != null) {
                screenPosition = origin.packedValue;
            } else {
                float rawX2 = motionEvent.getRawX(i);
                float rawY2 = motionEvent.getRawY(i);
                screenPosition = ((long) Float.floatToRawIntBits(rawX2) << 32) | (Float.floatToRawIntBits(rawY2) & 4294967295L);
            }
            localPosition = positionMapper.screenToLocal(screenPosition);
        } else {
            screenPosition = positionMapper.localToScreen(position);
            localPosition = position;
        }
        int toolType = motionEvent.getToolType(i);
        int pointerType;
        if (toolType == 0) {
            pointerType = 0;
        } else if (toolType == 1) {
            // A finger reports 1 unless the event comes from a mouse or touchpad source while no
            // button-down outside a classified gesture is active; in that case it reports 2, the
            // value a mouse tool gets.
            pointerType = (!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584)) || (this.mouseButtonDown && !this.classifiedGesture) ? 1 : 2;
        } else if (toolType == 2) {
            pointerType = 3;
        } else if (toolType == 3) {
            pointerType = 2;
        } else if (toolType == 4) {
            pointerType = 4;
        } else {
            pointerType = 0;
        }
        ArrayList arrayList = new ArrayList(motionEvent.getHistorySize());
        int historySize = motionEvent.getHistorySize();
        int historyIndex = 0;
        while (historyIndex < historySize) {
            float historicalX = motionEvent.getHistoricalX(i, historyIndex);
            float historicalY = motionEvent.getHistoricalY(i, historyIndex);
            // skip samples with infinite or NaN coordinates
            if ((Float.floatToRawIntBits(historicalX) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(historicalY) & Integer.MAX_VALUE) < 2139095040) {
                long historicalPosition = ((long) Float.floatToRawIntBits(historicalX) << 32) | (Float.floatToRawIntBits(historicalY) & 4294967295L);
                long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                float historicalScale = motionEvent.getHistoricalAxisValue(52, i, historyIndex);
                // Axis 52 is the pinch scale factor; values of zero or below become 1, so each
                // historical point carries a usable scale.
                float historicalScaleFactor = historicalScale > 0.0f ? historicalScale : 1.0f;
                long historicalScrollDistance = 0L;
                // Axes 50 and 51 are the swipe scroll distances, read only while the event is
                // classified as a two-finger swipe; otherwise the packed value stays 0.
                if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
                    float historicalAxisValue2 = motionEvent.getHistoricalAxisValue(50, i, historyIndex);
                    float historicalAxisValue3 = motionEvent.getHistoricalAxisValue(51, i, historyIndex);
                    historicalScrollDistance = ((long) Float.floatToRawIntBits(historicalAxisValue2) << 32) | (Float.floatToRawIntBits(historicalAxisValue3) & 4294967295L);
                }
                arrayList.add(new HistoricalPoint(historicalEventTime, historicalPosition, historicalScaleFactor, historicalScrollDistance, historicalPosition));
            }
            historyIndex++;
        }
        long scrollDelta;
        if (motionEvent.getActionMasked() == 8) {
            float horizontal = motionEvent.getAxisValue(10);
            // Horizontal scroll goes in x and the negated vertical scroll in y; adding 0.0f turns
            // -0.0f into +0.0f, so zero scroll packs to 0 instead of setting the sign bit.
            float vertical = -motionEvent.getAxisValue(9) + 0.0f;
            scrollDelta = ((long) Float.floatToRawIntBits(horizontal) << 32) | (Float.floatToRawIntBits(vertical) & 4294967295L);
        } else {
            scrollDelta = 0L;
        }
        float scaleFactor = 1.0f;
        if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 5) {
            float axisValue = motionEvent.getAxisValue(52, i);
            if (axisValue > 0.0f) {
                scaleFactor = axisValue;
            }
        }
        long scrollDistance = 0L;
        if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
            scrollDistance = ((long) Float.floatToRawIntBits(motionEvent.getAxisValue(50, i)) << 32) | (Float.floatToRawIntBits(motionEvent.getAxisValue(51, i)) & 4294967295L);
        }
        return new PointerSample(pointerSeq, motionEvent.getEventTime(), screenPosition, localPosition, down, pressure, pointerType, this.stylusPointers.get(motionEvent.getPointerId(i), false), arrayList, scrollDelta, scaleFactor, scrollDistance, position);
    }

    
    /**
     * On ACTION_UP or ACTION_POINTER_UP, the lifted pointer loses its id unless flagged, so
     * flagged pointers keep their number. If more ids remain than pointers in the event, each id
     * absent from the event is removed, e.g. ids 0, 1 and 2 against an event holding 0 and 2 drops
     * 1.
     */
    public final void releaseStalePointers(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIdMap;
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId, false)) {
                sparseLongArray.delete(pointerId);
                sparseBooleanArray.delete(pointerId);
            }
        }
        if (sparseLongArray.size() <= motionEvent.getPointerCount()) {
            return;
        }
        // Walking from the end keeps removeAt from shifting entries not yet visited.
        for (int index = sparseLongArray.size() - 1; -1 < index; index--) {
            int keyAt = sparseLongArray.keyAt(index);
            int pointerCount = motionEvent.getPointerCount();
            int pointerIndex = 0;
            while (true) {
                if (pointerIndex >= pointerCount) {
                    sparseLongArray.removeAt(index);
                    sparseBooleanArray.delete(keyAt);
                    break;
                } else if (motionEvent.getPointerId(pointerIndex) != keyAt) {
                    pointerIndex++;
                } else {
                    break;
                }
            }
        }
    }
}
