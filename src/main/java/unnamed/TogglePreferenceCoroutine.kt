package unnamed

// Each function stores one switch of the profile screen in the preferences.
internal suspend fun ProfileViewModel.setTrackingPreference(setting: TrackingValue) {
    // Only the enabled flag of the setting is written; any other field of it is not stored.
    prefs.setTracking(setting.enabled)
}

internal suspend fun ProfileViewModel.setScannerPreference(setting: ScannerValue) {
    prefs.setEnableScanner(setting.enabled)
}

internal suspend fun ProfileViewModel.setKeyboardLockPreference(setting: KeyboardLockValue) {
    prefs.setLockKeyboard(setting.enabled)
}
