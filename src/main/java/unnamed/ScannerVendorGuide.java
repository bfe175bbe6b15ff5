package unnamed;

/**
 * Reports fixed scanner-configuration guidance for one vendor; every requirement is CANNOT_VERIFY,
 * because the app reads no scanner settings itself.
 */
public final class ScannerVendorGuide implements HealthCheck {
    // 0 = Datalogic, 1 = device without a supported scanner API, 2 = Honeywell, otherwise Urovo.
    public final int vendorIndex;
    public final String vendorName;

    public ScannerVendorGuide(int vendorIndex, String vendorName) {
        this.vendorIndex = vendorIndex;
        this.vendorName = vendorName;
    }

    /**
     * Always selects index 1, the unsupported-API branch, so only the vendor name varies; when
     * tb5.p0 accepts the name, "this device" is used in its place.
     */
    public ScannerVendorGuide(String vendorName) {
        this(1, tb5.p0(vendorName) ? "this device" : vendorName);
    }

    @Override
    public Object check(lf0 continuation) {
        // Any index other than 0, 1 or 2 falls through to the Urovo guidance, so out-of-range
        // values are never rejected.
        switch (this.vendorIndex) {
            case 0:
                // Only the Datalogic branch adds a third scan_toast requirement; the others return
                // just wedge and terminator.
                return xw1.E(new ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY, "Datalogic (" + this.vendorName + "): verify via Datalogic SDK/Scan2Deploy. Keyboard wedge + intent output + label prefix/suffix.", false), new ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY, "Datalogic: label suffix LF confirmed in vendor support; complete mapping UNVERIFIED.", false), new ConfigRequirement("scan_toast", "Scan feedback toast", CheckStatus.CANNOT_VERIFY, "Datalogic devices provide a display notification setting; the app cannot read or change it.", false));
            case 1:
                // This is the only message that begins with vendorName, so the name supplied
                // through the one-argument constructor appears verbatim at the start.
                return xw1.E(new ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY, this.vendorName.concat(" does not have a supported scanner configuration API in the app."), false), new ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY, "The app expects an Enter terminator, but this device's suffix setting cannot be read.", false));
            case 2:
                return xw1.E(new ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY, "Honeywell (" + this.vendorName + "): verify via com.honeywell.aidc Data Collection API. Constants: DPR_PREFIX, DPR_SUFFIX, DPR_WEDGE_METHOD (standard/keyboard), DPR_DATA_INTENT*, NTF_GOOD_READ_ENABLED, NTF_BAD_READ_ENABLED, NTF_VIBRATE_ENABLED.", false), new ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY, "Honeywell: DPR_SUFFIX uses character data (e.g. \\r); verify accepted values per firmware.", false));
            default:
                return xw1.E(new ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY, "Urovo (" + this.vendorName + "): verify via android.device.ScanManager. Constants: WEDGE_KEYBOARD_ENABLE, WEDGE_KEYBOARD_TYPE, WEDGE_INTENT_ACTION_NAME, WEDGE_INTENT_DATA_STRING_TAG, WEDGE_INTENT_LABEL_TYPE_TAG, LABEL_PREFIX, LABEL_SUFFIX, SEND_LABEL_PREFIX_SUFFIX, switchOutputMode(0/1), resetScannerParameters().", false), new ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY, "Urovo: suffix handling is SDK-version dependent; verify before auto-fix.", false));
        }
    }

    @Override
    public Object fix(lf0 continuation) {
        // No requirement here can be changed by the app, so fix always reports NotFixable
        // regardless of vendorIndex.
        return NotFixable.INSTANCE;
    }
}
