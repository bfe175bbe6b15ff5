/*
 * Walks a linked chain of indices stored in state.bits, starting at state.index, and emits the
 * matching value for each index.
 */
package unnamed

class BitSetEmitter(private val outer: BitSetEmitterOwner, private val source: SequenceIterator) :
    SuspendFunction1 {
    override suspend operator fun invoke(collector: SuspendCollector<Any?>) {
        val state = outer.state
        var index = state.index
        val bits = state.bits
        // The link is masked to 31 bits, so an all-ones link field yields Int.MAX_VALUE, which
        // ends the walk.
        while (index != Int.MAX_VALUE) {
            // Bits 31..61 of each entry hold the index of the following entry
            val next = ((bits[index] shr 31) and 0x7fffffffL).toInt()
            source.state = index
            collector.emit(value = outer.state.values[index])
            index = next
        }
    }
}
