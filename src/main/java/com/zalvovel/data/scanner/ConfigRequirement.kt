package com.zalvovel.data.scanner

/**
 * A single configuration requirement check: what it checks, its state, a line for the user, and
 * whether applying the recommended profile can fix it.
 */
data class ConfigRequirement(
    val identifier: String,
    val title: String,
    val status: CheckStatus,
    val detail: String,
    val canAutomatchFix: Boolean,
)

/**
 * Every check from ScannerVendorGuide and KeyboardWedgeStates reports CANNOT_VERIFY.
 */
enum class CheckStatus { OK, NOT_CONFIGURED, CANNOT_VERIFY }

/** The outcome of applying the recommended scanner profile. */
sealed class ProfileUpdateResult {
    data object Success : ProfileUpdateResult()
    /**
     * detail is the text explaining why the profile could not be applied.
     */
    data class Failure(val detail: String) : ProfileUpdateResult()
}

/**
 * The scanner of this device, as far as the app can check it: barcodes must arrive as keystrokes
 * ending with Enter. Vendors without a readable configuration give fixed guidance and fix nothing.
 */
interface HealthCheck {
    /**
     * The return type is nullable. The vendor guides shown here always return a list.
     */
    suspend fun checkStatus(): List<ConfigRequirement>?

    /** Null when the app can't change this scanner's settings. */
    suspend fun applyProfileConfig(): ProfileUpdateResult? = null

    /** The settings screen where the user can fix [identifier] by hand, if any. */
    fun createFixIntent(context: android.content.Context, identifier: String): android.content.Intent? = null
}
