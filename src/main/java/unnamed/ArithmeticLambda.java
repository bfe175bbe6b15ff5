/*
 * A two-case function, chosen by id, that aligns one half of a SheetDragInfo's packed 64-bit value
 * and wraps the result in a TimeValue.
 */
package unnamed;

public final class ArithmeticLambda implements TwoArgFunction {
    public final Object target;
    public final int id;

    public ArithmeticLambda(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    // Case 0 puts the aligned value in the low 32 bits, the other case in the high 32 bits.
    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                ColorKey colorKey = (ColorKey) target;
                // Casting a negative int to long sign-extends it, so without the mask a result of
                // -1 would also fill the high 32 bits.
                return new TimeValue(((long) colorKey.align(0, (int) (((SheetDragInfo) size).packedValue & 4294967295L))) & 4294967295L);
            default:
                VerticalAlignment verticalAlignment = (VerticalAlignment) target;
                return new TimeValue(((long) verticalAlignment.align(0, (int) (((SheetDragInfo) size).packedValue >> 32), (LayoutDirection) layoutDirection)) << 32);
        }
    }
}
