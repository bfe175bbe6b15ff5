/*
 * Gives fixed, per-vendor scanner guidance instead of reading the device: the index picks a set of
 * texts and the name is spliced into them. Every requirement returned is CANNOT_VERIFY with
 * canAutomatchFix false. Since applyProfileConfig and createFixIntent keep their null defaults,
 * these devices get neither an automatic fix nor a settings screen.
 */
package com.zalvovel.data.scanner

/**
 * vendorName is display text only and never changes which branch runs.
 */
class ScannerVendorGuide(
    // 0 = Datalogic, 1 = device without a supported scanner API, 2 = Honeywell, otherwise Urovo.
    val vendorIndex: Int,
    val vendorName: String,
) : HealthCheck {

    /**
     * Always selects index 1, the unsupported-API branch, so only the vendor name varies; a blank
     * name becomes "this device".
     */
    constructor(vendorName: String) : this(1, if (vendorName.isBlank()) "this device" else vendorName)

    /**
     * Any index other than 0, 1 or 2 falls to the else branch, so 3 and 7 give the same list.
     */
    override suspend fun checkStatus(): List<ConfigRequirement> = when (vendorIndex) {
        // This is the only branch with three entries: it adds scan_toast to the wedge and
        // terminator ids that every branch shares.
        0 -> listOf(
            ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY, "Datalogic (" + vendorName + "): verify via Datalogic SDK/Scan2Deploy. Keyboard wedge + intent output + label prefix/suffix.", false),
            ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY, "Datalogic: label suffix LF confirmed in vendor support; complete mapping UNVERIFIED.", false),
            ConfigRequirement("scan_toast", "Scan feedback toast", CheckStatus.CANNOT_VERIFY, "Datalogic devices provide a display notification setting; the app cannot read or change it.", false),
        )
        // Here vendorName opens the sentence, so the secondary constructor's blank fallback reads
        // "this device does not have…".
        1 -> listOf(
            ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY, vendorName + " does not have a supported scanner configuration API in the app.", false),
            ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY, "The app expects an Enter terminator, but this device's suffix setting cannot be read.", false),
        )
        // Splices the name into the wedge text only; the terminator text is the same for every
        // Honeywell model.
        2 -> listOf(
            ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY, "Honeywell (" + vendorName + "): verify via com.honeywell.aidc Data Collection API. Constants: DPR_PREFIX, DPR_SUFFIX, DPR_WEDGE_METHOD (standard/keyboard), DPR_DATA_INTENT*, NTF_GOOD_READ_ENABLED, NTF_BAD_READ_ENABLED, NTF_VIBRATE_ENABLED.", false),
            ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY, "Honeywell: DPR_SUFFIX uses character data (e.g. \\r); verify accepted values per firmware.", false),
        )
        else -> listOf(
            ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY, "Urovo (" + vendorName + "): verify via android.device.ScanManager. Constants: WEDGE_KEYBOARD_ENABLE, WEDGE_KEYBOARD_TYPE, WEDGE_INTENT_ACTION_NAME, WEDGE_INTENT_DATA_STRING_TAG, WEDGE_INTENT_LABEL_TYPE_TAG, LABEL_PREFIX, LABEL_SUFFIX, SEND_LABEL_PREFIX_SUFFIX, switchOutputMode(0/1), resetScannerParameters().", false),
            ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY, "Urovo: suffix handling is SDK-version dependent; verify before auto-fix.", false),
        )
    }
}
