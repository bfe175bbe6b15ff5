/*
 * An immutable snapshot of one gesture frame: an edge code, a progress value, the touch
 * coordinates and a frame time in milliseconds. Two snapshots are equal only when all five fields
 * match exactly.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationEvent.class != obj.getClass()) {
            return false;
        }
        NavigationEvent other = (NavigationEvent) obj;
        // The floats are compared with ==, so any field holding NaN makes two events unequal.
        if (this.touchX == other.touchX && this.touchY == other.touchY && this.progress == other.progress && this.swipeEdge == other.swipeEdge && this.frameTimeMillis == other.frameTimeMillis) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The fields are folded in the order touchX, touchY, progress, swipeEdge, with 31 passed
        // to each HashMath step. The hash of frameTimeMillis is then added last without a
        // multiplier.
        return Long.hashCode(this.frameTimeMillis) + HashMath.hashInt(this.swipeEdge, HashMath.hashFloat(this.progress, HashMath.hashFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationEvent(touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        sb.append(this.frameTimeMillis);
        sb.append(')');
        return sb.toString();
    }
}
