/*
 * Holds an integer width and height, ordered by area, printed as width x height, and scalable to
 * another size while keeping this size's aspect ratio.
 */
package unnamed;

public final class Size2 implements Comparable {
    public final int width;
    public final int height;

    public Size2(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    /**
     * Scales to cover other, comparing aspect ratios by cross-multiplying: 4x3 against 100x100
     * gives 400 > 300, so the height is matched and the result is 133x100.
     */
    public final Size2 scaleCrop(Size2 other) {
        int otherHeight = other.height;
        int width = this.width;
        int otherWidth = other.width;
        int height = this.height;
        return width * otherHeight <= otherWidth * height ? new Size2(otherWidth, (otherWidth * height) / width) : new Size2((width * otherHeight) / height, otherHeight);
    }

    /**
     * Scales to fit inside other: 4x3 against 100x100 gives 400 >= 300, so the width is matched
     * and the result is 100x75.
     */
    public final Size2 scaleFit(Size2 other) {
        int otherHeight = other.height;
        int width = this.width;
        int otherWidth = other.width;
        int height = this.height;
        return width * otherHeight >= otherWidth * height ? new Size2(otherWidth, (otherWidth * height) / width) : new Size2((width * otherHeight) / height, otherHeight);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Size2 other = (Size2) obj;
        int area = this.height * this.width;
        int otherArea = other.height * other.width;
        if (otherArea < area) {
            return 1;
        }
        return otherArea > area ? -1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || Size2.class != obj.getClass()) {
                return false;
            }
            Size2 other = (Size2) obj;
            return this.width == other.width && this.height == other.height;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
