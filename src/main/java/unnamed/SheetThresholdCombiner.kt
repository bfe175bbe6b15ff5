package unnamed

/**
 * Animates the sheet from its current offset (0 when unknown) to the anchor
 * offset of the given value; does nothing when that anchor has no offset.
 */
internal class SheetThresholdCombiner(
    private val viewModel: SheetDragState,
    private val threshold: Float,
) : Combiner4 {
    override suspend fun combine(
        dispatchContext: DispatchContext,
        anchorMap: SheetAnchorMap,
        currentValue: Any?
    ) { anchorMap.anchorOffset(currentValue).takeUnless(Float::isNaN)?.let { targetOffset ->
        FloatHolder().apply {
            // A NaN current offset starts the animation at 0, so the sheet animates from the top
            // edge.
            value = viewModel.sheetState.currentOffset().takeUnless(Float::isNaN) ?: 0F
        }.let { verticalValueHolder ->
            animate(
                verticalValueHolder.value, targetOffset, threshold,
                (viewModel.sheetHolder.state as SheetState).spec,
                flow = OffsetUpdater(dispatchContext, verticalValueHolder)
            )
        }
    }
    }
}
