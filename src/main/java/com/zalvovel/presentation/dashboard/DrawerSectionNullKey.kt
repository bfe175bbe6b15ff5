/*
 * A key function that ignores its section and always returns null.
 */
package com.zalvovel.presentation.dashboard

object DrawerSectionNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
