/*
 * Maps a progress value between startX and endX onto either a straight segment or a quarter
 * ellipse, so that equal progress steps cover roughly equal distance along the curve. The
 * constructor picks the shape and the direction. For the curved case it also builds a 101-entry
 * table from arc-length fraction to angle fraction. setProgress must run first: it stores the sine
 * and cosine of the resulting angle in mutable fields, and tangentX and tangentY read those fields
 * to return a direction vector whose length is scale.
 */
package unnamed;

import java.util.Arrays;

public final class ArcInterpolator {
    public final float arcLength;
    public final float dx;
    public final float dy;
    public final float endX;
    public final float endY;
    public final boolean isLinear;
    /**
     * Entry i holds the fraction of the 90 degree sweep at which i percent of the arc length is
     * reached; it is filled only in the curved case.
     */
    public final float[] lookup;
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public float sinAngle;
    public final float startX;
    public final float startY;
    public float cosAngle;
    public final float controlX;
    public final float controlY;
    /**
     * -1 makes setProgress read progress backwards from endX and flips the sign of both tangent
     * components.
     */
    public final float direction;
    public final float invRange;

    public ArcInterpolator(int mode, float startX, float endX, float startY, float endY, float controlX, float controlY) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.controlX = controlX;
        this.controlY = controlY;
        // These two differences drive everything below: the reverse test for modes 4 and 5, the
        // straight-segment test, and the semi-axes qx and qy, where qx equals dy2 and qy equals
        // -dx2.
        float dy2 = controlX - startY;
        float dx2 = controlY - endY;
        boolean invert;
        // Mode 1 always reverses, modes 4 and 5 reverse on the sign of dx2, and every other mode
        // keeps direction 1; for example, mode 4 with dx2 = 2 gives direction -1.
        switch (mode) {
            case 1:
            invert = true;
            break;

            case 4:
            invert = dx2 > 0.0f;
            break;

            case 5:
            invert = dx2 < 0.0f;
            break;

            default:
            invert = false;
            break;
        }
        this.direction = invert ? -1.0f : 1.0f;
        // startX and endX must differ, otherwise invRange becomes infinite.
        this.invRange = 1.0f / (endX - startX);
        this.lookup = new float[101];
        // Mode 3, or a difference below 0.001 on either axis, makes the path a straight segment of
        // length hypot(dx2, dy2).
        boolean degenerate = mode == 3 || Math.abs(dy2) < 0.001f || Math.abs(dx2) < 0.001f;
        this.isLinear = degenerate;
        if (degenerate) {
            this.arcLength = (float) Math.hypot(dx2, dy2);
            this.scale = this.arcLength * this.invRange;
            this.offsetX = dy2 * this.invRange;
            this.offsetY = dx2 * this.invRange;
            this.dx = Float.NaN;
            this.dy = Float.NaN;
        } else {
            this.dx = dy2 * this.direction;
            this.dy = (-dx2) * this.direction;
            this.offsetX = invert ? controlX : startY;
            this.offsetY = invert ? endY : controlY;
            float qx = controlX - startY;
            float qy = endY - controlY;
            // This is a static array shared by every construction; indices 1 to 90 are overwritten
            // here, and the search below reads indices 0 to 90.
            float[] buffer = RuntimeHelpers.arcBuffer;
            float prevX = 0.0f, prevY = qy;
            float sum = 0.0f;
            // Accumulate the quarter-ellipse length sampled at each degree
            for (int i = 1; i <= 90; i++) {
                float th = (float) ((i * 90.0 / 90.0) * 0.017453292519943295);
                float x = (float) Math.sin(th) * qx;
                float y = (float) Math.cos(th) * qy;
                sum += (float) Math.hypot(x - prevX, y - prevY);
                prevX = x;
                prevY = y;
                buffer[i] = sum;
            }
            this.arcLength = sum;
            // Dividing by the total makes buffer[90] exactly 1, so the target 1.0 for lookup[100]
            // is found exactly.
            for (int i = 1; i <= 90; i++) {
                buffer[i] /= sum;
            }
            for (int i = 0; i < lookup.length; i++) {
                float target = i / 100.0f;
                int idx = Arrays.binarySearch(buffer, 0, 91, target);
                if (idx >= 0) {
                    lookup[i] = idx / 90.0f;
                } else if (idx == -1) {
                    lookup[i] = 0.0f;
                } else {
                    // Converts the insertion point into the index of the last sample below target,
                    // then interpolates between that sample and the next one. For a circle, where
                    // length grows evenly with angle, lookup[50] comes out near 0.5.
                    idx = -idx - 2;
                    lookup[i] = (idx + (target - buffer[idx]) / (buffer[idx + 1] - buffer[idx])) / 90.0f;
                }
            }
            // Arc length per unit of progress, which becomes the length of the tangent vector.
            this.scale = this.arcLength * this.invRange;
        }
    }

    public final float tangentX() {
        // Normalises the vector (dx cos, -dy sin) and rescales it to length scale.
        float scaleFactor = scale / (float) Math.hypot(dx * cosAngle, -dy * sinAngle);
        return dx * cosAngle * direction * scaleFactor;
    }

    public final float tangentY() {
        float scaleFactor = scale / (float) Math.hypot(dx * cosAngle, -dy * sinAngle);
        return -dy * sinAngle * direction * scaleFactor;
    }

    public final void setProgress(float t) {
        // With direction -1, progress runs from endX back toward startX.
        float localT = direction == -1.0f
                ? (endX - t) * invRange
                : (t - startX) * invRange;
        float ratio;
        // Progress outside the range clamps to the start or end of the sweep.
        if (localT <= 0.0f) {
            ratio = 0.0f;
        } else if (localT >= 1.0f) {
            ratio = 1.0f;
        } else {
            // Because localT is below 1, idx is at most 99, so idx + 1 stays inside the 101
            // entries. For localT 0.255, idx is 25 and ratio lies midway between lookup[25] and
            // lookup[26].
            float scaled = localT * 100.0f;
            int idx = (int) scaled;
            ratio = lookup[idx] + (lookup[idx + 1] - lookup[idx]) * (scaled - idx);
        }

        // 1.5707964 is pi over two, so a ratio from 0 to 1 becomes an angle from 0 to 90 degrees.
        double theta = ratio * 1.5707964f;
        this.sinAngle = (float) Math.sin(theta);
        this.cosAngle = (float) Math.cos(theta);
    }
}
