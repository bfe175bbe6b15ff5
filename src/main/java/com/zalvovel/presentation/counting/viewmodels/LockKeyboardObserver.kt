/*
 * Streams the prefs lock-keyboard flow into state; collect suspends until that flow completes.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.Prefs

internal suspend fun CountingInceptionByPartnerViewModel.observeLockKeyboard(prefs: Prefs) {
    prefs.lockKeyboard.collect(LockKeyboardCollector(this))
}
