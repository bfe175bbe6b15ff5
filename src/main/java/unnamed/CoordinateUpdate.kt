package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Packs the two floats into one long (x in the high bits, y in the low bits)
 * and passes it on together with the target.
 */
class CoordinateUpdate(
    private val offsetTarget: OffsetTarget,
    private val positionX: Float,
    private val positionY: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Raw bits keep NaN payloads intact; masking y to 32 bits stops its sign bit from
        // overwriting x. Example: x=1f, y=0f gives 0x3F80000000000000.
        val packed = (java.lang.Float.floatToRawIntBits(positionX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(positionY).toLong() and 0xffffffffL)
        DelayUtils.awaitDelay(offsetTarget.target, packed)
    }
}
