/*
 * Supplies size bounds and a scale. By default the size packs 48 by 48 and the maximum extent is
 * Float.MAX_VALUE.
 */
package unnamed;

public interface SizeProvider {
    default long getDefaultSize() {
        return AlertComposable.packSize(48.0f, 48.0f);
    }

    default float getMaxExtent() {
        return Float.MAX_VALUE;
    }

    long getMaxSize();

    long getMinSize();

    float getScale();
}
