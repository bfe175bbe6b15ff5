/*
 * Converts packed color values between two color spaces. The four-argument constructor prepares
 * both spaces with toXyzSpace and, for intent 3 only, may add a per-channel white-point ratio.
 * convert unpacks the color, maps it through the source space into XYZ, scales it by the ratio
 * when one is present, and has the destination space build the result.
 */
package unnamed;

public class ColorSpaceConverter {
    public final ColorSpace2 destination;
    public final ColorSpace2 sourceSpace;
    public final ColorSpace2 destinationSpace;
    public final float[] whitePointRatio;

    public ColorSpaceConverter(ColorSpace2 source, ColorSpace2 destination, int intent) {
        // The unprepared destination is kept beside its prepared form because fromXyz receives it
        // as the target.
        this(destination, toXyzSpace(source), toXyzSpace(destination), computeWhitePointRatio(source, destination, intent));
    }

    // Spaces whose model matches the packed value are transformed before use
    private static ColorSpace2 toXyzSpace(ColorSpace2 colorSpace) {
        return ColorValueUtils.packedEquals(colorSpace.model, 12884901888L) ? ReceivingByPartnerContent.applyTransform(colorSpace) : colorSpace;
    }

    // Only intent 3 gets a per-channel ratio, and only when exactly one side has the matching model
    private static float[] computeWhitePointRatio(ColorSpace2 source, ColorSpace2 destination, int intent) {
        if (intent != 3) {
            return null;
        }
        boolean isSourceRgb = ColorValueUtils.packedEquals(source.model, 12884901888L);
        boolean isDestinationRgb = ColorValueUtils.packedEquals(destination.model, 12884901888L);
        if ((!isSourceRgb || !isDestinationRgb) && (isSourceRgb || isDestinationRgb)) {
            ColorTransform transform = ((RgbColorSpace) (isSourceRgb ? source : destination)).whitePoint;
            // Each side uses the matching space's white point, or referenceWhite otherwise, so the
            // ratio is source white divided by destination white; when the source matches, that is
            // toXyz() over referenceWhite for each channel.
            float[] whitePoint = isSourceRgb ? transform.toXyz() : ColorMath.referenceWhite;
            float[] whitePoint2 = isDestinationRgb ? transform.toXyz() : ColorMath.referenceWhite;
            return new float[]{whitePoint[0] / whitePoint2[0], whitePoint[1] / whitePoint2[1], whitePoint[2] / whitePoint2[2]};
        }
        return null;
    }

    public ColorSpaceConverter(ColorSpace2 destination, ColorSpace2 sourceSpace, ColorSpace2 destinationSpace, float[] whitePointRatio) {
        this.destination = destination;
        this.sourceSpace = sourceSpace;
        this.destinationSpace = destinationSpace;
        this.whitePointRatio = whitePointRatio;
    }

    public long convert(long color) {
        float r = ColorComponents.red(color);
        float g = ColorComponents.green(color);
        float b = ColorComponents.blue(color);
        float a = ColorComponents.alpha(color);
        ColorSpace2 colorSpace = this.sourceSpace;
        long xyzD50 = colorSpace.toXy(r, g, b);
        // toXy packs two floats into one long, with x in the high 32 bits and y in the low 32
        // bits.
        float x = Float.intBitsToFloat((int) (xyzD50 >> 32));
        float y = Float.intBitsToFloat((int) (xyzD50 & 4294967295L));
        float z = colorSpace.toZ(r, g, b);
        float[] ratio = this.whitePointRatio;
        if (ratio != null) {
            x *= ratio[0];
            y *= ratio[1];
            z *= ratio[2];
        }
        // Alpha bypasses the XYZ step and goes straight to the destination.
        return this.destinationSpace.fromXyz(x, y, z, a, this.destination);
    }
}
