/*
 * Runs one of two suspend jobs chosen by the constructor used. The scroll variant sends a vertical
 * delta to a semantics node's scroll-by action and returns how much of it came back on the y axis.
 * The sheet variant settles a sheet's anchored state at the anchor computed from its current
 * offset and the stored value.
 */
package unnamed

class AnimateFloatContinuation private constructor(
    private val variant: Int,
    private val source: Any,
    private val value: Float
) : suspend (Any?) -> Any? {
    constructor(source: ScrollCaptureSource) : this(0, source, 0f)

    constructor(sheet: SheetState, value: Float) : this(1, sheet, value)

    override suspend fun invoke(arg: Any?): Any? = when (variant) {
        // The argument arrives untyped, so it is read as a Number and narrowed to Float before
        // scrolling.
        0 -> animateFloat((arg as Number).toFloat())
        else -> animateSheet()
    }

    private suspend fun animateFloat(delta: Float): Float {
        val captureSource = source as ScrollCaptureSource
        // If the node has no scroll-by action, the call fails with "Required value was null."
        // instead of scrolling.
        val scrollBy = captureSource.node.config.entries.get(SemanticsActionKeys.scrollByOffset)
            as (suspend (PackedOffset) -> PackedOffset)?
            ?: throw ComposerSurface.illegalStateException("Required value was null.")
        captureSource.node.config.get(SemanticsPropertyKeys.rangeInfo)
        // Packs x = 0 into the high and y = delta into the low 32 bits.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
        val result = scrollBy(PackedOffset(packed))
        // Only the low 32 bits are read, so the result is the y component; a returned offset with
        // y = 3f yields 3f.
        return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
    }

    private suspend fun animateSheet() {
        val sheet = source as SheetState
        val anchors = sheet.anchoredState
        val currentValue = anchors.currentValueState.value
        // The target comes from the current offset, the stored value and the current anchor value.
        val targetValue = anchors.computeTarget(anchors.currentOffset(), value, currentValue)
        // If the target is rejected, the sheet is dragged back to its current value, with the same
        // settle block.
        if (anchors.confirmValueChange(targetValue)) {
            anchors.dragTo(targetValue, AnimationPriority.Default, AnchorSettleBlock(anchors, value, null))
        } else {
            anchors.dragTo(currentValue, AnimationPriority.Default, AnchorSettleBlock(anchors, value, null))
        }
    }
}
