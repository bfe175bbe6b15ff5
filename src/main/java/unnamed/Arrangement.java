/*
 * Fills outPositions from sizes and totalSize; getGap defaults to zero.
 */
package unnamed;

public interface Arrangement {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default float getGap() {
            return 0.0f;
        }
}
