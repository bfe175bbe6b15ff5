/*
 * Yields values into a sequence: first every entry of owner.words, then base+bit for each set bit
 * of lowBits, then base+64+bit for each set bit of upperBits. For example, with base 100, bit 3 of
 * upperBits yields 167.
 */
package unnamed

class LongBitsetScanner(private val owner: Mode) {

    suspend fun SequenceScope<Long>.scan() {
        val pw = owner.upperBits
        val base = owner.base
        val tw = owner.lowBits
        val sb = owner.words
        if (sb != null) {
            val it = sb.iterator()
            while (it.hasNext()) {
                val word = it.next()
                yield(word)
            }
        }
        if (tw != 0L) {
            var bit = 0
            while (bit < 64) {
                val mask = 1L shl bit
                if (tw and mask != 0L) {
                    yield(base + bit)
                }
                bit = bit + 1
            }
        }
        if (pw == 0L) return
        var bit = 0
        while (bit < 64) {
            val mask = 1L shl bit
            if (mask and pw != 0L) {
                yield(base + bit + 64L)
            }
            bit = bit + 1
        }
        return
    }
}
