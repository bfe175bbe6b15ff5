/*
 * Resolves colors from theme attributes in three forms: a plain color, a ColorStateList, and a
 * disabled variant. resolveDisabledColor first asks resolveColorStateList for a stateful list and
 * returns its disabled-state color. Without such a list, it scales the alpha of resolveColor's
 * result by the theme's disabledAlpha. resolveColor and resolveColorStateList share one static
 * one-slot attribute array and write the requested attribute id into slot 0 before each
 * obtainStyledAttributes call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

public abstract class ColorResolver {

    /**
     * Holds one TypedValue per thread. resolveDisabledColor creates it on first use and reuses it
     * on later calls from the same thread.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    /**
     * A negated state attribute in a state set means that state is absent, so this set matches a
     * view that is not enabled.
     */
    public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] emptyStateSet = new int[0];
    /**
     * Scratch array whose slot 0 is overwritten with the requested attribute id before every
     * lookup in this class.
     */
    public static final int[] singleAttrArray = new int[1];

    /**
     * Example of the alpha path: base color 0xFF336699 with a disabledAlpha of 0.5 gives round(255
     * * 0.5) = 128. The result is 0x80336699.
     */
    public static int resolveDisabledColor(Context context, int themeAttrId) {
        ColorStateList colorStateList = resolveColorStateList(context, themeAttrId);
        // A stateless list has no disabled-specific entry, so it falls through to the
        // alpha-scaling path, the same as a null list.
        if (colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(disabledStateSet, colorStateList.getDefaultColor());
        }

        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }

        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float disabledAlpha = typedValue.getFloat();

        int baseColor = resolveColor(context, themeAttrId);
        int baseAlpha = Math.round(((float) Color.alpha(baseColor)) * disabledAlpha);
        int transparent = ColorMath2.TRANSPARENT;
        // The alpha goes outside 0..255 only when disabledAlpha is negative or above 1. In that
        // case the error is logged and 0, fully transparent black, is returned.
        if (baseAlpha < 0 || baseAlpha > 255) {
            ErrorLog.error("alpha must be between 0 and 255.");
            return 0;
        }

        // Keeps the RGB bits of the base color and replaces only the top byte with the scaled
        // alpha.
        return (baseColor & 0x00FFFFFF) | (baseAlpha << 24);
    }

    public static int resolveColor(Context context, int themeAttrId) {
        int[] attrs = singleAttrArray;
        attrs[0] = themeAttrId;
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs);
        try {
            // Yields 0 when the attribute is not set in the theme.
            return typedArray.getColor(0, 0);
        } finally {
            // Recycling in finally returns the TypedArray even when the read throws.
            typedArray.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int themeAttrId) {
        int[] attrs = singleAttrArray;
        attrs[0] = themeAttrId;
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs);
        try {
            // A resource id is loaded through ComposeScreens.loadColorStateList first.
            // getColorStateList is the fallback when there is no id or that loader returns null.
            if (typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList colorStateList = ComposeScreens.loadColorStateList(context, resourceId);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            return typedArray.getColorStateList(0);
        } finally {
            typedArray.recycle();
        }
    }
}
