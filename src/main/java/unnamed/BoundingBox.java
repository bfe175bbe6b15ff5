/*
 * Builds an integer bounding box on a page from two point pairs: origin/corner on one side and
 * startPoint/endPoint on the other. When one pair is absent it is filled in at the page's left or
 * right edge. When both are absent, construction throws. The copy constructor takes every field as
 * is, so both boxes share the same Point objects.
 */
package unnamed;

public final class BoundingBox {
    public final PageLayout owner;
    public final Point origin;
    public final Point corner;
    public final Point startPoint;
    public final Point endPoint;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public BoundingBox(PageLayout pageLayout, Point origin, Point corner, Point startPoint, Point endPoint) throws BoundsException {
        // One null point is enough to treat its whole pair as missing, so the other point of that
        // pair is discarded as well.
        boolean originMissing = (origin == null) || (corner == null);
        boolean endMissing = (startPoint == null) || (endPoint == null);
        if (originMissing && endMissing) {
            throw BoundsException.INVALID_BOUNDS;
        }
        // A missing side is placed at the page edge, using the y coordinates of the other side
        if (originMissing) {
            origin = new Point(0.0f, startPoint.y);
            corner = new Point(0.0f, endPoint.y);
        } else if (endMissing) {
            // The filled points sit on the last column: a page width of 100 gives them x = 99.
            float right = pageLayout.width - 1;
            startPoint = new Point(right, origin.y);
            endPoint = new Point(right, corner.y);
        }
        this.owner = pageLayout;
        this.origin = origin;
        this.corner = corner;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        // The int cast truncates toward zero, so 12.7 gives 12 and -0.5 gives 0. minX reads only
        // the origin pair and maxX only the other pair.
        this.minX = (int) Math.min(origin.x, corner.x);
        this.maxX = (int) Math.max(startPoint.x, endPoint.x);
        this.minY = (int) Math.min(origin.y, startPoint.y);
        this.maxY = (int) Math.max(corner.y, endPoint.y);
    }

    public BoundingBox(BoundingBox other) {
        this.owner = other.owner;
        this.origin = other.origin;
        this.corner = other.corner;
        this.startPoint = other.startPoint;
        this.endPoint = other.endPoint;
        this.minX = other.minX;
        this.maxX = other.maxX;
        this.minY = other.minY;
        this.maxY = other.maxY;
    }
}
