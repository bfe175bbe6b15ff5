/*
 * Turns the current Android MotionEvent, reached through eventHolder, into a platform
 * classification and an integer action code, both fixed once in the constructor. The code comes
 * from the masked action, refined on API 34 by the two-finger-swipe and pinch classifications.
 * When there is no event, the code is taken from the pointer inputs through the ec0 predicates
 * instead. getCurrentEvent is called again at each step, so a holder without an event gives
 * classification 0 and the list fallback.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventClassifier {
    public final List pointerInputs;

    public final lw1 eventHolder;

    /**
     * MotionEvent.getClassification() on API 29 and up; 0 on older devices or when no event is
     * held.
     */
    public final int classification;

    public int actionType;

    public MotionEventClassifier(List list, lw1 eventHolder) {
        pointerInputs = list;
        this.eventHolder = eventHolder;
        if (Build.VERSION.SDK_INT >= 29) {
            MotionEvent currentEvent = getCurrentEvent();
            if (currentEvent == null) {
                classification = 0;
            } else {
                classification = currentEvent.getClassification();
            }
        } else {
            classification = 0;
        }
        MotionEvent currentEvent2 = getCurrentEvent();
        if (currentEvent2 != null) {
            currentEvent2.getButtonState();
        }
        MotionEvent currentEvent3 = getCurrentEvent();
        if (currentEvent3 != null) {
            currentEvent3.getMetaState();
        }
        MotionEvent currentEvent4 = getCurrentEvent();
        int type = 0;
        if (currentEvent4 != null) {
            // Classifications 3 (two-finger swipe) and 5 (pinch) exist from API 34 on
            boolean isTwoFingerSwipe = Build.VERSION.SDK_INT >= 34 && currentEvent4.getClassification() == 3;
            boolean isPinch = Build.VERSION.SDK_INT >= 34 && currentEvent4.getClassification() == 5;
            // Masked actions are the platform constants: 0 down, 1 up, 2 move, 3 cancel, 4
            // outside, 5 pointer down, 6 pointer up, 7 hover move, 8 scroll, 9 hover enter, 10
            // hover exit. For example, a move during a pinch on API 34 gives 8, while the same
            // move on API 33 gives 3.
            switch (currentEvent4.getActionMasked()) {
                case 0:
                    if (isTwoFingerSwipe) {
                        type = 10;
                    } else if (isPinch && !isPinch) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                case 1:
                    if (isTwoFingerSwipe) {
                        type = 12;
                    } else if (isPinch && !isPinch) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                case 2:
                    if (isTwoFingerSwipe) {
                        type = 11;
                    } else if (isPinch) {
                        type = 8;
                    } else {
                        type = 3;
                    }
                    break;
                case 3:
                    type = 0;
                    break;
                case 4:
                default:
                    type = 0;
                    break;
                // A secondary pointer going down maps to the same codes as a first touch: 10 for a
                // swipe, 7 for a pinch, otherwise 1.
                case 5:
                    if (isTwoFingerSwipe) {
                        type = 10;
                    } else if (isPinch) {
                        type = 7;
                    } else if (!isPinch) {
                        type = 1;
                    }
                    break;
                // Pointer up mirrors the up codes 12, 9 and 2.
                case 6:
                    if (isTwoFingerSwipe) {
                        type = 12;
                    } else if (isPinch) {
                        type = 9;
                    } else if (!isPinch) {
                        type = 2;
                    }
                    break;
                // Hover move shares the move codes 11, 8 and 3.
                case 7:
                    if (isTwoFingerSwipe) {
                        type = 11;
                    } else if (isPinch) {
                        type = 8;
                    } else {
                        type = 3;
                    }
                    break;
                // Scroll, hover enter and hover exit get codes 6, 4 and 5 whatever the
                // classification.
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
            }
        } else {
            // The default is 3. The first input for which ec0.a0 holds gives 2, or the first for
            // which ec0.Y holds gives 1, and the loop stops there. List order decides, and an
            // empty list keeps 3.
            type = 3;
            for (final Object element : pointerInputs) {
                if (ec0.a0((uz3) element)) {
                    type = 2;
                    break;
                } else if (ec0.Y((uz3) element)) {
                    type = 1;
                    break;
                }
            }
        }
        actionType = type;
    }

    /**
     * Returns null when there is no holder; otherwise the MotionEvent is read from holder.h and
     * then its own h field.
     */
    public final MotionEvent getCurrentEvent() {
        final lw1 holder = eventHolder;
        if (holder == null) {
            return null;
        }
        final br2 inputEvent = (br2) holder.h;
        return (MotionEvent) inputEvent.h;
    }
}
