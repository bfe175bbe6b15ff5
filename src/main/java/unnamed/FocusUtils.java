/*
 * Helpers that connect Android views to a focus system using integer direction codes.
 * getRelativeRect turns a view's focused rectangle into coordinates relative to a root view.
 * requestFocusWithDirection moves focus into a view or one of its children. The two mapping
 * methods convert between codes 1 to 6 and View.FOCUS_ constants, each the inverse of the other.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {

    /**
     * Scratch buffers shared by every call. getRelativeRect copies each value out before the next
     * fill.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusRectBuffer = new Rect();

    /**
     * Returns the focused rectangle of the view in coordinates relative to the given root view.
     */
    public static final FloatRect getRelativeRect(View view, View androidComposeView) {
        view.getLocationInWindow(locationBuffer);
        int viewScreenLeft = locationBuffer[0];
        int viewScreenTop = locationBuffer[1];

        androidComposeView.getLocationInWindow(locationBuffer);
        int rootScreenLeft = locationBuffer[0];
        int rootScreenTop = locationBuffer[1];

        float dy = viewScreenTop - rootScreenTop;

        Rect rect = focusRectBuffer;
        view.getFocusedRect(rect);
        float offsetWidth = rect.width();

        // Example: view at (100,200) in the window, root at (0,50), focused rect (10,20)-(40,60).
        // This gives left 110, top 170, right 140 and bottom 210.
        float stepLeft = (float) (viewScreenLeft - rootScreenLeft) + rect.left;
        float stepTop = rect.top + dy;

        float stepRight = offsetWidth + stepLeft;
        float stepBottom = dy + rect.top + rect.height();

        return new FloatRect(stepLeft, stepTop, stepRight, stepBottom);
    }

    public static final boolean requestFocusWithDirection(
            View view,
            Integer direction,
            Rect rect
    ) {
        // With no direction, focus is requested without a direction hint.
        if (direction == null) {
            return view.requestFocus();
        }

        int dir = direction;

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            // A group that already holds focus itself counts as success, and nothing changes.
            if (group.isFocused()) {
                return true;
            }

            // A focusable group with no focused descendant takes focus itself before any search
            // among its children.
            if (group.isFocusable() && !group.hasFocus()) {
                return group.requestFocus(dir, rect);
            }

            if (view instanceof FocusableHostView) {
                return ((FocusableHostView) view)
                        .requestFocus(dir, rect);
            } else {
                // With a rectangle, the next view is searched for from that area. Without one, the
                // search starts from the currently focused descendant, or from none.
                if (rect != null) {
                    FocusFinder finder = FocusFinder.getInstance();
                    View focusCandidate = finder.findNextFocusFromRect(
                            group,
                            rect,
                            dir
                    );

                    // If no candidate is found, the group itself is asked to take focus.
                    return (focusCandidate != null
                            ? focusCandidate.requestFocus(dir, rect)
                            : group.requestFocus(dir, rect));

                } else {
                    View currentFocus = (group.hasFocus()
                            ? group.findFocus()
                            : null);

                    FocusFinder finder = FocusFinder.getInstance();
                    View focusCandidate = finder.findNextFocus(
                            group,
                            currentFocus,
                            dir
                    );

                    return (focusCandidate != null
                            ? focusCandidate.requestFocus(dir)
                            : view.requestFocus(dir));
                }
            }

        } else {
            return view.requestFocus(dir, rect);
        }
    }

    /**
     * Codes 1 and 2 map to forward and backward; codes 3 to 6 map to left, right, up and down. Any
     * other code gives null.
     */
    public static final Integer mapKeyToFocusDirection(int direction) {
        int nativeCode = direction;
        if (nativeCode == 5) {
            return View.FOCUS_UP;
        } else if (nativeCode == 6) {
            return View.FOCUS_DOWN;
        } else if (nativeCode == 3) {
            return View.FOCUS_LEFT;
        } else if (nativeCode == 4) {
            return View.FOCUS_RIGHT;
        } else if (nativeCode == 1) {
            return View.FOCUS_FORWARD;
        } else if (nativeCode == 2) {
            return View.FOCUS_BACKWARD;
        } else {
            return null;
        }
    }

    /**
     * Inverse of mapKeyToFocusDirection; for example, FOCUS_UP gives code 5. An unknown direction
     * gives null.
     */
    public static final FocusDirectionCode fromFocusDirection(int direction) {
        if (direction == View.FOCUS_BACKWARD) {
            return new FocusDirectionCode(2);
        } else if (direction == View.FOCUS_FORWARD) {
            return new FocusDirectionCode(1);
        } else if (direction == View.FOCUS_LEFT) {
            return new FocusDirectionCode(3);
        } else if (direction == View.FOCUS_UP) {
            return new FocusDirectionCode(5);
        } else if (direction == View.FOCUS_RIGHT) {
            return new FocusDirectionCode(4);
        } else if (direction == View.FOCUS_DOWN) {
            return new FocusDirectionCode(6);
        } else {
            return null;
        }
    }
}
