/*
 * Mutable holder for layer transform values. A new instance starts at scale 1, with zero rotation,
 * translation and shadow elevation, a camera distance of 8 and the center transform origin.
 */
package unnamed;

public final class GraphicsLayerState {
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float cameraDistance;
    public long transformOrigin;

    public GraphicsLayerState() {
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.cameraDistance = 8.0F;
        int unspecified =  TransformOriginDefaults.unspecified;
        this.transformOrigin = TransformOriginDefaults.center;
    }
}
