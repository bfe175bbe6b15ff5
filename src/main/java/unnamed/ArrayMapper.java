/*
 * Places each non-null item of one of the owner's two arrays onto a canvas drawer, positioned by
 * the owner's configured alignment within the owner's size for that array. Kind 0 uses the
 * secondary array and size, and any other kind uses the primary ones. Both branches pack the item
 * size and the container size as two ints in one long each. They ask the alignment for a packed
 * offset with left-to-right direction, then split it into x and y for placement.
 */
package unnamed;

public final class ArrayMapper extends ComposableBase implements ResultTransform {
    /**
     * Selects the branch in invoke: 0 reads the secondary items and size, and every other value
     * reads the primary ones.
     */
    public final int kind;
    public final ArrayOwner owner;

    public ArrayMapper(ArrayOwner arrayOwner, int i) {
        super(1);
        this.kind = i;
        this.owner = arrayOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        ArrayOwner arrayOwner = this.owner;
        switch (kind) {
            case 0: {
                CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                PaintKey[] paintKeyArr = arrayOwner.secondaryItems;
                // getClass() throws NullPointerException here when the array is null, before any
                // item is placed.
                paintKeyArr.getClass();
                int width = arrayOwner.secondaryWidth;
                int height = arrayOwner.secondaryHeight;
                int length = paintKeyArr.length;
                for (; i < length; i++) {
                    PaintKey paintKey = paintKeyArr[i];
                    // Null slots are skipped, so a sparse array places only its filled entries and
                    // keeps no running offset between them.
                    if (paintKey != null) {
                        // Sizes and positions are packed as x in the high 32 bits and y in the low 32 bits.
                        long position = arrayOwner.config.alignment.align(((long) paintKey.width << 32) | (paintKey.height & 4294967295L), ((long) width << 32) | (height & 4294967295L), LayoutDirection.Ltr);
                        CanvasDrawer.place(canvasDrawer, paintKey, (int) (position >> 32), (int) (position & 4294967295L));
                    }
                }
                return unit;
            }
            default: {
                CanvasDrawer canvasDrawer2 = (CanvasDrawer) obj;
                PaintKey[] paintKeyArr2 = arrayOwner.primaryItems;
                paintKeyArr2.getClass();
                int width2 = arrayOwner.primaryWidth;
                int height2 = arrayOwner.primaryHeight;
                int length2 = paintKeyArr2.length;
                for (; i < length2; i++) {
                    PaintKey paintKey2 = paintKeyArr2[i];
                    if (paintKey2 != null) {
                        ContentAlignment alignment = arrayOwner.config.alignment;
                        int itemWidth = paintKey2.width;
                        // The height is masked with 4294967295L so that a negative value cannot
                        // sign-extend into the width half. For example, width 10 and height 4 pack
                        // to 0x0000000A00000004, and the result is unpacked the same way into x
                        // and y.
                        long position2 = alignment.align((paintKey2.height & 4294967295L) | ((long) itemWidth << 32), ((long) width2 << 32) | (height2 & 4294967295L), LayoutDirection.Ltr);
                        CanvasDrawer.place(canvasDrawer2, paintKey2, (int) (position2 >> 32), (int) (position2 & 4294967295L));
                    }
                }
                return unit;
            }
        }
    }
}
