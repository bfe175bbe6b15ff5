/*
 * An immutable rectangle given by its four edges plus one radius per corner, with value equality,
 * hashing and a readable text form. toString prints the edges, then picks the shortest radius
 * description. When all corners match and x equals y, it prints one radius. When corners match but
 * the axes differ, it prints x and y. Otherwise each corner is formatted through oc0.j0.
 */
package unnamed;

public final class RoundRect {

    public final long bottomLeftRadius;
    public final long bottomRightRadius;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    static {
        // Runs once when the class loads, with zero edges and a zero radius; its result is
        // discarded.
        e24.j(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }


    public final long topLeftRadius;

    public final long topRightRadius;


    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float getHeight() {
        // Not clamped: a bottom above top gives a negative height, and the same holds for width.
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect that = (RoundRect) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==. Radii
        // are compared through oc0.I.
        return Float.compare(this.left, that.left) == 0 &&
                Float.compare(this.top, that.top) == 0 &&
                Float.compare(this.right, that.right) == 0 &&
                Float.compare(this.bottom, that.bottom) == 0 &&
                oc0.I(this.topLeftRadius, that.topLeftRadius) &&
                oc0.I(this.topRightRadius, that.topRightRadius) &&
                oc0.I(this.bottomRightRadius, that.bottomRightRadius) &&
                oc0.I(this.bottomLeftRadius, that.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with 31 as the multiplier at each
        // step.
        int h = Float.hashCode(this.left) * 31;
        h = HashMath.hashFloat(this.top, h, 31);
        h = HashMath.hashFloat(this.right, h, 31);
        h = HashMath.hashFloat(this.bottom, h, 31);
        h = HashMath.hashLong(h, 31, this.topLeftRadius);
        h = HashMath.hashLong(h, 31, this.topRightRadius);
        h = HashMath.hashLong(h, 31, this.bottomRightRadius);
        return Long.hashCode(this.bottomLeftRadius) + h;
    }

    @Override
    public final String toString() {

        String s1 = q80.a0(this.left);
        String s2 = q80.a0(this.top);
        String s3 = q80.a0(this.right);
        String s4 = q80.a0(this.bottom);
        String stringBuilder = HashMath.appendTail(new StringBuilder().append(s1).append(", ").append(s2).append(", ").append(s3), ", ", s4);


        // Three pairwise checks chain across all four corners, so passing them means every corner
        // equals the top-left one.
        if (oc0.I(this.topLeftRadius, this.topRightRadius) &&
                oc0.I(this.topRightRadius, this.bottomRightRadius) &&
                oc0.I(this.bottomRightRadius, this.bottomLeftRadius)) {

            // x radius is stored in the high 32 bits, y radius in the low 32 bits
            if (Float.intBitsToFloat((int) (this.topLeftRadius >> 32)) ==
                    Float.intBitsToFloat((int) (this.topLeftRadius & 0xFFFFFFFFL))) {
                return "RoundRect(rect=" + stringBuilder +
                        ", radius=" + q80.a0(Float.intBitsToFloat((int) (this.topLeftRadius >> 32))) + ")";
            }

            String s5 = q80.a0(Float.intBitsToFloat((int) (this.topLeftRadius >> 32)));
            String s6 = q80.a0(Float.intBitsToFloat((int) (this.topLeftRadius & 0xFFFFFFFFL)));

            return HashMath.appendTail(HashMath.builderOf("RoundRect(rect=", stringBuilder, ", x=", s5, ", y="), s6, ")");
        }

        // Corners differ, so each one is formatted on its own.
        String s7 = oc0.j0(this.topLeftRadius);
        String s8 = oc0.j0(this.topRightRadius);
        String s9 = oc0.j0(this.bottomRightRadius);
        String s10 = oc0.j0(this.bottomLeftRadius);

        StringBuilder finalSB = HashMath.builderOf("RoundRect(rect=", stringBuilder, ", topLeft=", s7, ", topRight=");
        HashMath.appendAll(finalSB, s8, ", bottomRight=", s9, ", bottomLeft=");

        return HashMath.appendTail(finalSB, s10, ")");
    }


}
