/*
 * Point that adds a float radius and an int color to the x and y kept by BasePoint.
 */
package unnamed;

public final class SizedPoint extends BasePoint {
    public final float radius;
    public final int color;

    public SizedPoint(float x, float y, float radius, int color) {
        super(x, y);
        this.radius = radius;
        this.color = color;
    }
}
