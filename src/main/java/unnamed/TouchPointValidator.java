package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {

  public static final TouchPointValidator INSTANCE = new TouchPointValidator();

  // A pointer is valid only when both raw coordinates are finite.
  public final boolean isValidPointer(MotionEvent event, int pointerIndex) {
    // With the sign masked off, bits at or above 0x7F800000 mean an all-ones exponent, which is
    // infinity or NaN.
    if ((Float.floatToRawIntBits(event.getRawX(pointerIndex)) & 0x7FFFFFFF) >= 0x7F800000) {

      return false;
    }
    if ((Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 0x7FFFFFFF) >= 0x7F800000) {
      return false;
    }
    return true;
  }
}
