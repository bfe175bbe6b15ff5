/*
 * Suspend lambda that moves a scrollbar's drag offset to a packed pointer position along the
 * scroll axis, measured from the thumb's current offset. invoke makes a fresh instance bound to
 * the given continuation, stores the position there and runs invokeSuspend at once. The update
 * therefore completes without suspending, and the unit value is returned.
 */
package unnamed;

public final class ScrollOffsetUpdater extends SuspendLambdaBase implements SuspendFunction3 {

    public final ScrollbarState scrollState;

    public long offset;

    public ScrollOffsetUpdater(ScrollbarState scrollState, ContinuationHandle continuation) {
        super(3, continuation);
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object receiver, Object position, Object continuation) {
        DensityWrapper density = (DensityWrapper) receiver;
        long prefetch = ((Duration2) position).packedValue;
        ContinuationHandle completion = (ContinuationHandle) continuation;
        ScrollOffsetUpdater state = new ScrollOffsetUpdater(this.scrollState, completion);
        state.offset = prefetch;
        UnitValue unit = UnitValue.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        long packedOffset = this.offset;
        ScrollbarState state = this.scrollState;
        // Vertical uses the low 32 bits; horizontal uses the high 32 bits, mirrored when reversed
        float position = (state.orientation == LayoutOrientation.Vertical
                ? Float.intBitsToFloat((int) (packedOffset & 0xffffffffL))
                : state.reverseLayout
                        ? state.viewportSize.getFloatValue() - Float.intBitsToFloat((int) (packedOffset >> 32))
                        : Float.intBitsToFloat((int) (packedOffset >> 32)))
                - state.thumbOffset.getFloatValue();
        // Example: horizontal and reversed, with viewport 300, high-half x of 100 and thumb offset
        // 20, gives 300 - 100 - 20 = 180.
        state.dragOffset.setFloatValue(position);
        return UnitValue.INSTANCE;
    }
}
