/*
 * Holds one shared Paint, built once at class load with flag value 3.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintDefaults {
    public static final Paint smoothPaint;

    static {
        Paint paint = new Paint(3);
        smoothPaint = paint;
    }
}
