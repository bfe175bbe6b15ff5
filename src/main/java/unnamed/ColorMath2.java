/*
 * Color helpers on Android packed ARGB ints: one converts CIE XYZ to clamped sRGB and one
 * composites a color over another. blendColors computes the output alpha once and feeds it to
 * blendChannel for each channel.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorMath2 {
    public static final int TRANSPARENT;

    static {
        TRANSPARENT = 0;
        new ThreadLocal<>();
    }

    /**
     * Expects XYZ on a 0–100 scale, hence the division by 100. The linear values get the sRGB
     * curve, exponent 1/2.4 above 0.0031308 and a straight 12.92 slope below, and each channel is
     * rounded and clamped to 0–255 because out-of-gamut input can go negative or past 1.
     */
    public static int xyzToRgb(double x, double y, double z) {
        double rLinear = (3.2406 * x - 1.5372 * y - 0.4986 * z) / 100.0;
        double gLinear = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
        double bLinear = (0.0557 * x - 0.204 * y + 1.057 * z) / 100.0;
        double rSrgb = rLinear > 0.0031308 ? 1.055 * Math.pow(rLinear, 0.4166666666666667) - 0.055 : 12.92 * rLinear;
        double gSrgb = gLinear > 0.0031308 ? 1.055 * Math.pow(gLinear, 0.4166666666666667) - 0.055 : 12.92 * gLinear;
        double bSrgb = bLinear > 0.0031308 ? 1.055 * Math.pow(bLinear, 0.4166666666666667) - 0.055 : 12.92 * bLinear;
        int r = (int) Math.round(rSrgb * 255.0);
        r = r < 0 ? 0 : Math.min(r, 255);
        int g = (int) Math.round(gSrgb * 255.0);
        g = g < 0 ? 0 : Math.min(g, 255);
        int b = (int) Math.round(bSrgb * 255.0);
        b = b < 0 ? 0 : Math.min(b, 255);
        return Color.rgb(r, g, b);
    }

    public static int blendColors(int fg, int bg) {
        int bgA = Color.alpha(bg);
        int fgA = Color.alpha(fg);
        // Alpha of fg over bg: an opaque bg (255) gives 255 whatever fg is, and two layers of 128
        // give 255 - 127*127/255 = 192.
        int outA = 255 - (255 - fgA) * (255 - bgA) / 255;
        int outR = blendChannel(Color.red(fg), fgA, Color.red(bg), bgA, outA);
        int outG = blendChannel(Color.green(fg), fgA, Color.green(bg), bgA, outA);
        int outB = blendChannel(Color.blue(fg), fgA, Color.blue(bg), bgA, outA);
        return Color.argb(outA, outR, outG, outB);
    }

    public static int blendChannel(int base, int baseA, int top, int topA, int outA) {
        // Here base is the foreground and top the background, as blendColors passes them. Example:
        // red 255 at alpha 128 over red 0 at alpha 255 gives outA 255 and (127*0*255 +
        // 255*255*128)/(255*255) = 128. A zero outA returns 0 instead of dividing by zero.
        return outA == 0 ? 0 : ((255 - baseA) * (top * topA) + base * 255 * baseA) / (outA * 255);
    }
}
