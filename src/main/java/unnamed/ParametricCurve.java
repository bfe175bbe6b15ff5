/*
 * Maps a value through a curve chosen by kind, reading its constants from a CurveParams. Kinds 0,
 * 1, 4 and 5 delegate to CurveMath. Kinds 2 and 3 compute a piecewise curve that is linear below
 * threshold and a power above it. Kind 6 and every other kind compute the inverses of kinds 2 and
 * 3. They compare x with threshold times linearSlope, which is the linear part's output at the
 * threshold.
 */
package unnamed;

public final class ParametricCurve implements TransferCurve {
    public final CurveParams params;
    public final int kind;

    public ParametricCurve(CurveParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double evaluate(double x) {
        switch (this.kind) {
            case 0: {
                float[] coefficients = CurveMath.coefficients;
                return CurveMath.signedCurve(this.params, x);
            }
            case 1: {
                float[] coefficients = CurveMath.coefficients;
                return CurveMath.signedExtendedCurve(this.params, x);
            }
            case 2: {
                double pow;
                double scale = this.params.scale;
                double offset = this.params.offset;
                double linearSlope = this.params.linearSlope;
                double threshold = this.params.threshold;
                double exponent = this.params.exponent;
                // Example with scale 1, offset 0, linearSlope 2, threshold 0.5 and exponent 2: x =
                // 0.25 gives 0.5 from the linear part, and x = 1 gives 1 from the power part. If
                // scale * x + offset is negative and the exponent is not an integer, Math.pow
                // returns NaN.
                if (x >= threshold) {
                    double base = scale * x + offset;
                    pow = Math.pow(base, exponent);
                } else {
                    pow = linearSlope * x;
                }
                return pow;
            }
            case 3: {
                double pow;
                double scale = this.params.scale;
                double offset = this.params.offset;
                double linearSlope = this.params.linearSlope;
                double threshold = this.params.threshold;
                double curveOffset = this.params.curveOffset;
                double linearOffset = this.params.linearOffset;
                double exponent = this.params.exponent;
                // Same as kind 2, but curveOffset is added above the threshold and linearOffset
                // below it.
                if (x >= threshold) {
                    double base = scale * x + offset;
                    pow = Math.pow(base, exponent) + curveOffset;
                } else {
                    pow = linearSlope * x + linearOffset;
                }
                return pow;
            }
            case 4: {
                float[] coefficients = CurveMath.coefficients;
                return CurveMath.signedInverseCurve(this.params, x);
            }
            case 5: {
                float[] coefficients = CurveMath.coefficients;
                return CurveMath.signedExtendedInverseCurve(this.params, x);
            }
            case 6: {
                double scale = this.params.scale;
                double offset = this.params.offset;
                double linearSlope = this.params.linearSlope;
                double threshold = this.params.threshold;
                double exponent = this.params.exponent;
                // Inverts kind 2. With the same example constants, x = 0.5 is below 0.5 * 2 = 1
                // and gives 0.25, and x = 1 gives (1^(1/2) - 0) / 1 = 1, recovering the inputs of
                // kind 2.
                if (x >= threshold * linearSlope) {
                    double inverseExponent = 1.0 / exponent;
                    double root = Math.pow(x, inverseExponent);
                    return (root - offset) / scale;
                }
                return x / linearSlope;
            }
            default: {
                double scale = this.params.scale;
                double offset = this.params.offset;
                double linearSlope = this.params.linearSlope;
                double threshold = this.params.threshold;
                double curveOffset = this.params.curveOffset;
                double linearOffset = this.params.linearOffset;
                double exponent = this.params.exponent;
                // Inverts kind 3 by removing curveOffset before taking the root, and linearOffset
                // before dividing by linearSlope; a zero linearSlope yields an infinite or NaN
                // result.
                if (x >= threshold * linearSlope) {
                    double shifted = x - curveOffset;
                    double inverseExponent = 1.0 / exponent;
                    double root = Math.pow(shifted, inverseExponent);
                    return (root - offset) / scale;
                }
                return (x - linearOffset) / linearSlope;
            }
        }
    }
}
