/*
 * Lays out children back to back along one axis with no gaps, writing each child's start offset
 * into outPositions in the same order as sizes. Direction 0 pushes the whole run against the far
 * end and prints as Bottom; any other direction starts at 0 and prints as Top. The density
 * argument is not read.
 */
package unnamed;

public final class ArrangementSpacing implements SpacingArrangement {
    public final int direction;

    public ArrangementSpacing() {
        // The only constructor fixes direction at 1, so instances built here always take the
        // default branch in arrange and toString.
        this.direction = 1;
    }

    public final String toString() {
        switch (this.direction) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        int direction = this.direction;
        switch (direction) {
            case 0:
                int totalContentSize = 0;
                for (int size : sizes) {
                    totalContentSize += size;
                }
                // The run is shifted so that it ends exactly at totalSize. For example, totalSize
                // 100 and sizes [20, 30] give a content size of 50 and positions [50, 70]. Content
                // larger than totalSize makes the first offset negative.
                int startPosition = totalSize - totalContentSize;
                int index = 0;
                for (int size : sizes) {
                    outPositions[index] = startPosition;
                    startPosition += size;
                    index++;
                }
                return;
            default:
                // Packs from offset 0, so sizes [20, 30] give positions [0, 20]. outPositions must
                // be at least as long as sizes.
                int currentPosition = 0;
                int outIndex = 0;
                for (int size : sizes) {
                    outPositions[outIndex] = currentPosition;
                    currentPosition += size;
                    outIndex++;
                }
        }
    }

}
