/*
 * Walks the control words of the table or set held by the source and yields one item per full
 * slot, choosing keys, values or key-value entries by variant. It runs as a sequence builder
 * extension, so items are produced lazily.
 */
package unnamed

class SlotIterator(
    private val variant: Int,
    private val source: Any,
) {
    private fun controlWords(): LongArray = when (variant) {
        0, 1 -> (source as SlotTable).table.controlWords
        2 -> (source as ObjectSetWrapper).set.controlWords
        else -> (source as ObjectTableHolder).table.controlWords
    }

    private suspend fun SequenceScope<Any?>.emitSlot(slot: Int) {
        when (variant) {
            0 -> {
                val table = (source as SlotTable).table
                yield(ObjectEntry(1, table.keys[slot], table.values[slot]))
            }
            1 -> yield((source as SlotTable).table.keys[slot])
            2 -> yield((source as ObjectSetWrapper).set.keys[slot])
            else -> yield((source as ObjectTableHolder).table.values[slot])
        }
    }

    suspend operator fun SequenceScope<Any?>.invoke() {
        val words = controlWords()
        // The final control word is never scanned, and an array shorter than two words yields
        // nothing.
        val lastMetaWord = words.size - 2
        if (lastMetaWord < 0) {
            return
        }

        for (i in 0..lastMetaWord) {
            val word = words[i]
            // skip groups in which no slot is full
            var special = word and (word shl 7).inv() and -9187201950435737472L
            if (special != -9187201950435737472L) {
                // the last group holds one slot fewer
                val limit = if (i == lastMetaWord) 7 else 8
                for (j in 0 until limit) {
                    val slot = word shr (j * 8) and 255L
                    if (slot < 128L) {
                        // The slot index is the word index times eight plus the byte position, so
                        // byte 3 of word 2 gives slot 19.
                        emitSlot((i shl 3) + j)
                    }
                }
            }
        }
    }
}
