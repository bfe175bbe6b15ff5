/*
 * Static helpers that write into the android.graphics.Path held by a PathWriter. One appends
 * another shape's path, and the other adds a rounded rectangle built from packed corner radii.
 * Both cast the receiver to PathWriter, so any other PathShape implementation fails with
 * ClassCastException.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathShape {

    static void appendPath(PathShape $this, PathShape p) {
        Path path = ((PathWriter) $this).path;
        if (p instanceof PathWriter) {
            // The other path is added with zero offset, so its coordinates are kept as they are.
            path.addPath(((PathWriter) p).path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    static void addRoundRectPath(PathShape $this, RoundRect roundRect) {
        RectF rectF;
        PathWriter pathWriter = (PathWriter) $this;
        RectF existingRect = pathWriter.rectF;
        // The RectF and the 8-slot radii array are created on first use and cached on the writer,
        // so later calls reuse and overwrite them instead of allocating.
        if (existingRect == null) {
            rectF = new RectF();
            pathWriter.rectF = rectF;
        } else {
            rectF = existingRect;
        }
        long bottomLeft = roundRect.bottomLeftRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long topRight = roundRect.topRightRadius;
        long topLeft = roundRect.topLeftRadius;
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] radii = pathWriter.radii;
        if (radii == null) {
            radii = new float[8];
            pathWriter.radii = radii;
        }
        // Each corner radius packs x in the high 32 bits and y in the low 32 bits.
        radii[(0 + 0) + 0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[(0 + 0) + 1] = Float.intBitsToFloat((int) (topLeft & ((long) 4294967295L)));
        radii[(0 + 2) + 0] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[(0 + 2) + 1] = Float.intBitsToFloat((int) (topRight & ((long) 4294967295L)));
        radii[(4 + 0) + 0] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[(4 + 0) + 1] = Float.intBitsToFloat((int) (bottomRight & ((long) 4294967295L)));
        radii[(4 + 2) + 0] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[(4 + 2) + 1] = Float.intBitsToFloat((int) (bottomLeft & ((long) 4294967295L)));
        // Slots follow Path.addRoundRect's order (top-left, top-right, bottom-right, bottom-left,
        // x before y), and the rectangle is added counter-clockwise.
        Path path = pathWriter.path;
        path.addRoundRect(pathWriter.rectF, pathWriter.radii, Path.Direction.CCW);
    }
}
