/*
 * Holds the parameters of a color appearance viewing environment. The static initializer builds
 * one shared DEFAULT from ColorTables.whitePoint and ColorTables.xyzToCone. It derives an adapting
 * luminance, maps the white point through the matrix, then computes in order the degree of
 * adaptation, per-channel gains, the luminance factor fl and the background terms. Each step reads
 * the results of the earlier ones.
 */
package unnamed;

/**
 * Viewing conditions with a precomputed default for a mid-gray background under the
 * {@link ColorTables} white point.
 */
public final class ViewingConditions {
    /** Background luminance relative to the white point's Y. */
    public final float backgroundRatio;
    /**
     * The weighted sum of the white's compressed channel responses, computed in the static block.
     */
    public final float achromaticResponse;
    public final float nbb;
    public final float ncb;
    public final float surroundFactor;
    public final float chromaticInduction;
    public final float[] rgbFactors;
    public final float fl;
    /** Fourth root of {@link #fl}. */
    public final float flRoot;
    public final float z;

    public static final ViewingConditions DEFAULT;

    public ViewingConditions(
            float backgroundRatio,
            float achromaticResponse,
            float nbb,
            float ncb,
            float surroundFactor,
            float chromaticInduction,
            float[] rgbFactors,
            float fl,
            float flRoot,
            float z) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.rgbFactors = rgbFactors;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    static {
        float[] whitePoint = ColorTables.whitePoint;
        float lAdapt = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float[][] matrix = ColorTables.xyzToCone;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];

        // White point in the cone-like space
        float rW = matrix[0][0] * whiteX + matrix[0][1] * whiteY + matrix[0][2] * whiteZ;
        float gW = matrix[1][0] * whiteX + matrix[1][1] * whiteY + matrix[1][2] * whiteZ;
        float bW = matrix[2][0] * whiteX + matrix[2][1] * whiteY + matrix[2][2] * whiteZ;

        // Degree of adaptation: one minus 0.2777778 times e^((-lAdapt - 42) / 92); the trailing
        // multiply by 1.0 leaves the value unchanged.
        float fd = (1.0F - (float) Math.exp((-lAdapt - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        // Keeps fd within [0, 1], because the gains below blend by fd and 1 - fd.
        if (fd > 1.0f) {
            fd = 1.0F;
        } else if (fd < 0.0f) {
            fd = 0.0F;
        }
        // Each gain blends full adaptation (100 over the white channel) with no adaptation (1).
        // For fd = 1, dRgb = 100 / rW; for fd = 0, it is 1.
        float dRgb = 100.0F / rW * fd + 1.0F - fd;
        float dGgb = 100.0F / gW * fd + 1.0F - fd;
        float dBgb = 100.0F / bW * fd + 1.0F - fd;
        float[] rgbFactors = new float[]{dRgb, dGgb, dBgb};

        // fl mixes a cube-root term and a linear term, weighted by k^4 with k = 1 / (5 * lAdapt +
        // 1). As lAdapt grows, k4 tends to 0 and fl approaches 0.1 * cbrt(5 * lAdapt).
        float k = 1.0F / (5.0F * lAdapt + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(lAdapt * 5.0) + k4 * lAdapt;

        // Divides the background luminance by the white point's Y. z and nbb both derive from this
        // ratio, and nbb falls as the ratio rises because of the 0.2 exponent.
        float backgroundRatio = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0) / whiteY;
        float z = (float) Math.sqrt(backgroundRatio) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(backgroundRatio, 0.20000000298023224);
        // Each channel multiplies its gain by fl and the white channel over 100, then raises the
        // product to the 0.42 power.
        float[] rgbAFactors =
                new float[]{
                        (float) Math.pow(rgbFactors[0] * fl * rW / 100.0F, 0.41999998688697815),
                        (float) Math.pow(rgbFactors[1] * fl * gW / 100.0F, 0.41999998688697815),
                        (float) Math.pow(rgbFactors[2] * fl * bW / 100.0F, 0.41999998688697815)
                };
        // Compresses each response x to 400x / (x + 27.13), which stays below 400 and approaches
        // it for large x. The third line reorders the product but gives the same value.
        float[] rgbA =
                new float[]{
                        rgbAFactors[0] * 400.0F / (rgbAFactors[0] + 27.13F),
                        rgbAFactors[1] * 400.0F / (rgbAFactors[1] + 27.13F),
                        400.0F * rgbAFactors[2] / (rgbAFactors[2] + 27.13F)
                };
        // Weights the compressed white responses as 2R + G + 0.05B, then scales by nbb.
        float num = (rgbA[2] * 0.05F + (rgbA[0] * 2.0F + rgbA[1])) * nbb;
        // Passes nbb for both nbb and ncb; surroundFactor and chromaticInduction are fixed at
        // 0.69000006 and 1.0.
        DEFAULT = new ViewingConditions(backgroundRatio, num, nbb, nbb, 0.69000006F, 1.0F, rgbFactors, fl, (float) Math.pow(fl, 0.25), z);
    }

}
