/*
 * Wraps a per-item content-type function as an index lookup over items, the form lazy lists take.
 */
package com.zalvovel.presentation.dashboard

class DrawerItemContentType(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
