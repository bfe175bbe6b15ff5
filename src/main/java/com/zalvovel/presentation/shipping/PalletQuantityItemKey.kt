package com.zalvovel.presentation.shipping

class PalletQuantityItemKey(private val key: Function1<*, *>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return (key as Function1<Any?, Any>).invoke(item)
    }
}
