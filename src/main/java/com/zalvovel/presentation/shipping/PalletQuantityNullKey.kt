package com.zalvovel.presentation.shipping

object PalletQuantityNullKey : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = null
}
