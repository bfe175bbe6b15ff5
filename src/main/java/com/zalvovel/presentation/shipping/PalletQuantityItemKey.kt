/*
 * Maps an index to a key by applying the given per-item key function to the element found at that
 * index.
 */
package com.zalvovel.presentation.shipping

class PalletQuantityItemKey(private val key: Function1<*, *>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return (key as Function1<Any?, Any>).invoke(item)
    }
}
