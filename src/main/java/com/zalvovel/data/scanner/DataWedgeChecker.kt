/*
 * Checks and repairs a barcode scanner setup that is driven through DataWedge intents, reporting
 * six requirements in a fixed order: service, profile, app association, barcode input, keyboard
 * output and Enter suffix. DataWedgeChecker sends each query through sendRequest, which wraps the
 * transport's awaitIntent in a five-second timeout and turns a timeout into null. checkStatus runs
 * its queries one after another and returns early when a step gets no usable answer, so later
 * queries run only after DataWedge reports enabled and lists the profile. applyProfileConfig
 * writes the same keys that checkStatus reads back, and createFixIntent opens DataWedge or system
 * settings for manual repair.
 */
package com.zalvovel.data.scanner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.UUID

/**
 * The class keeps no mutable state, so each check or update asks DataWedge afresh. packageName is
 * the package whose association with the "Zalvovel Scanner" profile is both checked and written.
 */
class DataWedgeChecker(
    val sender: DataWedgeTransport,
    val packageName: String
) : HealthCheck {

    /**
     * Every path shown returns a six-entry list in the same order and never null. The three
     * configuration queries after the profile list can each wait the full five seconds, so that
     * last stage alone may take about 15 seconds when DataWedge stops answering.
     */
    override suspend fun checkStatus(): List<ConfigRequirement>? {
        // A timeout and a reply without the status string both leave statusResult null.
        val statusResult = sendRequest(
            action = "com.symbol.datawedge.api.ACTION",
            extra = Bundle().apply {
                putString("com.symbol.datawedge.api.GET_DATAWEDGE_STATUS", "")
            },
            resultKey = "com.symbol.datawedge.api.RESULT_GET_DATAWEDGE_STATUS"
        )?.getStringExtra("com.symbol.datawedge.api.RESULT_GET_DATAWEDGE_STATUS")

        // Kotlin's nullable equals treats null as unequal, so a timeout also enters this branch;
        // only "enabled", in any letter case, gets past it.
        if (!statusResult.equals("enabled", ignoreCase = true)) {
            // Only an explicit "disabled" becomes NOT_CONFIGURED; null or any other text is
            // reported as CANNOT_VERIFY.
            val isDisabled = statusResult.equals("disabled", ignoreCase = true)
            val serviceStatus = when {
                isDisabled -> CheckStatus.NOT_CONFIGURED
                else -> CheckStatus.CANNOT_VERIFY
            }
            val serviceDetail = when {
                isDisabled -> "DataWedge is installed but disabled. This app cannot enable the service."
                else -> "DataWedge did not respond. It may be missing, disabled, or still starting."
            }
            // No entry offers an automatic fix here, because the service entry and every
            // unverified result set canAutomatchFix to false.
            return listOf(
                ConfigRequirement("service", "DataWedge service", serviceStatus, serviceDetail, canAutomatchFix = false),
                createUnverifiedResult(
                    identifier = "profile",
                    title = "Zalvovel scanner profile",
                    detail = "Profile settings cannot be read until DataWedge responds."
                ),
                createUnverifiedResult(
                    identifier = "app_association",
                    title = "App profile association",
                    detail = "Profile association cannot be read until DataWedge responds."
                ),
                createUnverifiedResult(
                    identifier = "barcode_input",
                    title = "Barcode input",
                    detail = "Scanner input cannot be read until DataWedge responds."
                ),
                createUnverifiedResult(
                    identifier = "keystroke_output",
                    title = "Keyboard output",
                    detail = "Output settings cannot be read until DataWedge responds."
                ),
                createUnverifiedResult(
                    identifier = "enter_suffix",
                    title = "Enter suffix",
                    detail = "Suffix settings cannot be read until DataWedge responds."
                )
            )
        }

        // This query is sent only after the service reports enabled; a timeout or a reply without
        // the string array yields null.
        val profiles = sendRequest(
            action = "com.symbol.datawedge.api.ACTION",
            extra = Bundle().apply {
                putString("com.symbol.datawedge.api.GET_PROFILES_LIST", "")
            },
            resultKey = "com.symbol.datawedge.api.RESULT_GET_PROFILES_LIST"
        )?.getStringArrayExtra("com.symbol.datawedge.api.RESULT_GET_PROFILES_LIST")

        // The service is reported OK because the status check already passed, while the five
        // profile-related entries cannot be checked without the list.
        if (profiles == null) {
            return listOf(
                ConfigRequirement(
                    identifier = "service",
                    title = "DataWedge service",
                    status = CheckStatus.OK,
                    detail = "DataWedge is enabled.",
                    canAutomatchFix = false
                ),
                createUnverifiedResult(
                    identifier = "profile",
                    title = "Zalvovel scanner profile",
                    detail = "DataWedge did not return its profile list."
                ),
                createUnverifiedResult(
                    identifier = "app_association",
                    title = "App profile association",
                    detail = "Profile association could not be checked."
                ),
                createUnverifiedResult(
                    identifier = "barcode_input",
                    title = "Barcode input",
                    detail = "Scanner input could not be checked."
                ),
                createUnverifiedResult(
                    identifier = "keystroke_output",
                    title = "Keyboard output",
                    detail = "Output settings could not be checked."
                ),
                createUnverifiedResult(
                    identifier = "enter_suffix",
                    title = "Enter suffix",
                    detail = "Suffix settings could not be checked."
                )
            )
        }

        // Membership is an exact, case-sensitive match against the returned names. When the
        // profile is absent, all five profile-related entries are NOT_CONFIGURED with
        // canAutomatchFix true, matching applyProfileConfig, whose CREATE_IF_NOT_EXIST update
        // builds the profile with all of these settings.
        if ("Zalvovel Scanner" !in profiles) {
            return listOf(
                ConfigRequirement(
                    identifier = "service",
                    title = "DataWedge service",
                    status = CheckStatus.OK,
                    detail = "DataWedge is enabled.",
                    canAutomatchFix = false
                ),
                ConfigRequirement(
                    identifier = "profile",
                    title = "Zalvovel scanner profile",
                    status = CheckStatus.NOT_CONFIGURED,
                    detail = "The app-specific profile does not exist; applying the recommended settings will create it.",
                    canAutomatchFix = true
                ),
                ConfigRequirement(
                    identifier = "app_association",
                    title = "App profile association",
                    status = CheckStatus.NOT_CONFIGURED,
                    detail = "The app is not associated with the missing Zalvovel Scanner profile.",
                    canAutomatchFix = true
                ),
                ConfigRequirement(
                    identifier = "barcode_input",
                    title = "Barcode input",
                    status = CheckStatus.NOT_CONFIGURED,
                    detail = "Barcode input will be enabled when the Zalvovel Scanner profile is created.",
                    canAutomatchFix = true
                ),
                ConfigRequirement(
                    identifier = "keystroke_output",
                    title = "Keyboard output",
                    status = CheckStatus.NOT_CONFIGURED,
                    detail = "Keyboard output will be enabled when the Zalvovel Scanner profile is created.",
                    canAutomatchFix = true
                ),
                ConfigRequirement(
                    identifier = "enter_suffix",
                    title = "Enter suffix",
                    status = CheckStatus.NOT_CONFIGURED,
                    detail = "An Enter suffix will be configured when the Zalvovel Scanner profile is created.",
                    canAutomatchFix = true
                )
            )
        }

        // Requests the BARCODE and KEYSTROKE plugin settings of the profile; the same reply also
        // supplies PROFILE_ENABLED for the profile entry below.
        val pluginSettingsResult = sendRequest(
            action = "com.symbol.datawedge.api.ACTION",
            extra = Bundle().apply {
                putBundle(
                    "com.symbol.datawedge.api.GET_CONFIG",
                    Bundle().apply {
                        putString("PROFILE_NAME", "Zalvovel Scanner")
                        putBundle(
                            "PLUGIN_CONFIG",
                            Bundle().apply {
                                // PLUGIN_NAME is given as a list here, so both plugins come back
                                // in one reply.
                                putStringArrayList("PLUGIN_NAME", ArrayList(listOf("BARCODE", "KEYSTROKE")))
                            }
                        )
                    }
                )
            },
            resultKey = "com.symbol.datawedge.api.RESULT_GET_CONFIG"
        )
        // The config bundle is read under RESULT_GET_CONFIG first and under GET_CONFIG_RESULT as a
        // fallback; if both are missing, profileConfig is null and every value derived from it
        // becomes unverifiable.
        val profileConfig = pluginSettingsResult?.getBundleExtra("com.symbol.datawedge.api.RESULT_GET_CONFIG")
            ?: pluginSettingsResult?.getBundleExtra("com.symbol.datawedge.api.GET_CONFIG_RESULT")
        // A reply without PLUGIN_CONFIG, or one that does not list a plugin, leaves that plugin's
        // params null, which gives CANNOT_VERIFY and no automatic fix for its entry.
        val pluginConfigs = profileConfig?.getParcelableArrayList<Bundle>("PLUGIN_CONFIG")
        val barcodeParams = pluginConfigs?.findPluginParams("BARCODE")
        val keystrokeParams = pluginConfigs?.findPluginParams("KEYSTROKE")

        // Association is queried in its own request, so a timeout here affects only the
        // app_association entry.
        val appAssociationResult = sendRequest(
            action = "com.symbol.datawedge.api.ACTION",
            extra = Bundle().apply {
                putBundle(
                    "com.symbol.datawedge.api.GET_CONFIG",
                    Bundle().apply {
                        putString("PROFILE_NAME", "Zalvovel Scanner")
                        putString("APP_LIST", "")
                    }
                )
            },
            resultKey = "com.symbol.datawedge.api.RESULT_GET_CONFIG"
        )
        val appAssociationConfig = appAssociationResult?.getBundleExtra("com.symbol.datawedge.api.RESULT_GET_CONFIG")
            ?: appAssociationResult?.getBundleExtra("com.symbol.datawedge.api.GET_CONFIG_RESULT")
        val associatedApps = appAssociationConfig?.getParcelableArrayList<Bundle>("APP_LIST")
        // Stays null when DataWedge returned no APP_LIST, which the app_association result turns
        // into CANNOT_VERIFY. It is true only for an entry with this packageName whose
        // ACTIVITY_LIST contains "*" or "com.zalvovel.MainActivity". An entry with a null
        // ACTIVITY_LIST counts as not associated.
        val isAssociated = associatedApps?.any { associatedApp ->
            associatedApp.getString("PACKAGE_NAME") == packageName &&
                    associatedApp.getStringArrayList("ACTIVITY_LIST")
                        ?.let { it.contains("*") || it.contains("com.zalvovel.MainActivity") } == true
        }

        // Basic Data Formatting is requested as a process plugin paired with KEYSTROKE output, the
        // same pairing applyProfileConfig writes, because the Enter suffix flags are read from its
        // parameters.
        val suffixResult = sendRequest(
            action = "com.symbol.datawedge.api.ACTION",
            extra = Bundle().apply {
                putBundle(
                    "com.symbol.datawedge.api.GET_CONFIG",
                    Bundle().apply {
                        putString("PROFILE_NAME", "Zalvovel Scanner")
                        putBundle(
                            "PLUGIN_CONFIG",
                            Bundle().apply {
                                putParcelableArrayList(
                                    "PROCESS_PLUGIN_NAME",
                                    arrayListOf(Bundle().apply {
                                        putString("PLUGIN_NAME", "BDF")
                                        putString("OUTPUT_PLUGIN_NAME", "KEYSTROKE")
                                    })
                                )
                            }
                        )
                    }
                )
            },
            resultKey = "com.symbol.datawedge.api.RESULT_GET_CONFIG"
        )
        val suffixConfig = suffixResult?.getBundleExtra("com.symbol.datawedge.api.RESULT_GET_CONFIG")
            ?: suffixResult?.getBundleExtra("com.symbol.datawedge.api.GET_CONFIG_RESULT")
        // The BDF parameters are looked up in the PLUGIN_CONFIG list of this third reply; a reply
        // with no BDF entry leaves bdfParams null.
        val bdfParams = suffixConfig
            ?.getParcelableArrayList<Bundle>("PLUGIN_CONFIG")
            ?.findPluginParams("BDF")

        // This value is read from the plugin-settings reply only, not from the association or BDF
        // replies.
        val profileEnabled = profileConfig?.getString("PROFILE_ENABLED")

        return listOf(
            ConfigRequirement(
                identifier = "service",
                title = "DataWedge service",
                status = CheckStatus.OK,
                detail = "DataWedge is enabled.",
                canAutomatchFix = false
            ),
            ConfigRequirement(
                identifier = "profile",
                title = "Zalvovel scanner profile",
                status = profileEnabled.parseStatus(),
                detail = when (profileEnabled?.toBooleanStrictOrNull()) {
                    // toBooleanStrictOrNull accepts only lowercase "true" and "false", so "TRUE"
                    // lands in the null branch here and gives CANNOT_VERIFY in parseStatus.
                    true -> "The Zalvovel Scanner profile is enabled."
                    false -> "The Zalvovel Scanner profile is disabled."
                    null -> "DataWedge did not return the profile enabled state."
                },
                canAutomatchFix = true
            ),
            ConfigRequirement(
                identifier = "app_association",
                title = "App profile association",
                status = when (isAssociated) {
                    // Example: an APP_LIST with no entry for packageName gives false, so
                    // NOT_CONFIGURED with a fix offered. A missing APP_LIST gives null and no fix,
                    // because canAutomatchFix below tests only for non-null.
                    true -> CheckStatus.OK
                    false -> CheckStatus.NOT_CONFIGURED
                    null -> CheckStatus.CANNOT_VERIFY
                },
                detail = when (isAssociated) {
                    true -> "The Zalvovel Scanner profile is associated with this app."
                    false -> "The Zalvovel Scanner profile is not associated with this app's main activity."
                    null -> "DataWedge did not return the profile's app associations."
                },
                canAutomatchFix = isAssociated != null
            ),
            ConfigRequirement(
                identifier = "barcode_input",
                title = "Barcode input",
                status = barcodeParams?.getString("scanner_input_enabled").parseStatus(),
                detail = "Checks whether the profile's barcode scanner input is enabled.",
                canAutomatchFix = barcodeParams != null
            ),
            ConfigRequirement(
                identifier = "keystroke_output",
                title = "Keyboard output",
                status = keystrokeParams?.getString("keystroke_output_enabled").parseStatus(),
                detail = "Checks whether the profile sends scan data to the app as keystrokes.",
                canAutomatchFix = keystrokeParams != null
            ),
            ConfigRequirement(
                identifier = "enter_suffix",
                title = "Enter suffix",
                status = when {
                    // The checks run in order and the first match wins: missing params, then BDF
                    // not strictly enabled, then sending of data switched off, and only then the
                    // Enter flag itself.
                    bdfParams == null -> CheckStatus.CANNOT_VERIFY
                    // An inactive/nonsending BDF output has no effective Enter suffix.
                    bdfParams.getString("bdf_enabled")?.toBooleanStrictOrNull() != true -> CheckStatus.NOT_CONFIGURED
                    // Only an explicit "false" stops the check here; a missing bdf_send_data falls
                    // through. Example: bdf_enabled "true", bdf_send_data absent and
                    // bdf_send_enter "true" give OK.
                    bdfParams.getString("bdf_send_data")?.toBooleanStrictOrNull() == false -> CheckStatus.NOT_CONFIGURED
                    else -> bdfParams.getString("bdf_send_enter").parseStatus()
                },
                detail = when {
                    // The detail branches follow the same order as the status branches, so each
                    // message matches the case chosen above.
                    bdfParams == null ->
                        "DataWedge did not return Basic Data Formatting settings."
                    bdfParams.getString("bdf_enabled")?.toBooleanStrictOrNull() != true ->
                        "Basic Data Formatting must be enabled for the Enter suffix."
                    bdfParams.getString("bdf_send_data")?.toBooleanStrictOrNull() == false ->
                        "DataWedge is configured not to send scanned data."
                    // Any bdf_send_enter other than exactly "true", including a missing value,
                    // falls to the last message, even where the status above is CANNOT_VERIFY.
                    bdfParams.getString("bdf_send_enter")?.toBooleanStrictOrNull() == true ->
                        "DataWedge appends Enter after each barcode."
                    else -> "DataWedge is not configured to append Enter after each barcode."
                },
                canAutomatchFix = bdfParams != null
            )
        )
    }

    /**
     * Sends one SET_CONFIG and maps its reply to Success or Failure; the paths shown never return
     * null. It calls the transport directly with the same five-second limit, adding SEND_RESULT
     * and COMMAND_IDENTIFIER and waiting on the RESULT key instead of a query result key.
     */
    override suspend fun applyProfileConfig(): ProfileUpdateResult? {
        // Creates the profile if missing and sets the expected configuration in a single update.
        val config = Bundle().apply {
            putString("PROFILE_NAME", "Zalvovel Scanner")
            putString("PROFILE_ENABLED", "true")
            putString("CONFIG_MODE", "CREATE_IF_NOT_EXIST")

            putParcelableArrayList(
                "APP_LIST",
                arrayListOf(
                    Bundle().apply {
                        putString("PACKAGE_NAME", packageName)
                        // The "*" wildcard covers every activity of the package and is one of the
                        // two values that the association check in checkStatus accepts.
                        putStringArrayList("ACTIVITY_LIST", arrayListOf("*"))
                    }
                )
            )

            // Each parameter here is one that checkStatus reads back, set to the "true" string
            // that parseStatus maps to OK.
            putParcelableArrayList(
                "PLUGIN_CONFIG",
                arrayListOf(
                    createPluginBundle(
                        pluginName = "BARCODE",
                        params = arrayOf(Pair("scanner_input_enabled", "true"))
                    ),
                    createPluginBundle(
                        pluginName = "KEYSTROKE",
                        params = arrayOf(Pair("keystroke_output_enabled", "true"))
                    ),
                    createPluginBundle(
                        pluginName = "BDF",
                        outputPluginName = "KEYSTROKE",
                        params = arrayOf(
                            Pair("bdf_enabled", "true"),
                            Pair("bdf_send_data", "true"),
                            Pair("bdf_send_enter", "true")
                        )
                    )
                )
            )
        }

        // A fresh random identifier is attached to each update command.
        val requestIdentifier = UUID.randomUUID().toString()
        val response =
            try {
                @Suppress("DEPRECATION")
                withTimeout(5_000) {
                    sender.awaitIntent(
                        action = "com.symbol.datawedge.api.ACTION",
                        extra = Bundle().apply {
                            putBundle("com.symbol.datawedge.api.SET_CONFIG", config)
                            putString("SEND_RESULT", "LAST_RESULT")
                            putString("COMMAND_IDENTIFIER", requestIdentifier)
                        },
                        resultKey = "RESULT"
                    )
                }
            } catch (_: TimeoutCancellationException) {
                null
            }

        // A reply without a RESULT string leaves result null, and the Failure message then shows
        // "no result code".
        val result = response?.getStringExtra("RESULT")
        // The timeout is tested first so that it gets its own message. After that, only the exact
        // string "SUCCESS" counts, and any other code is put in parentheses in the Failure detail.
        return when {
            response == null -> ProfileUpdateResult.Failure(
                detail = "DataWedge did not return an update result before timeout."
            )
            result == "SUCCESS" -> ProfileUpdateResult.Success
            else -> ProfileUpdateResult.Failure(
                detail = "DataWedge rejected the profile update (${result ?: "no result code"})."
            )
        }
    }

    /**
     * Each of the six known identifiers leads to DataWedge itself; any other identifier opens the
     * device's main settings screen. Example: "enter_suffix" launches DataWedge, while an unlisted
     * identifier gives Settings.ACTION_SETTINGS.
     */
    override fun createFixIntent(context: Context, identifier: String): Intent? {
        if (identifier !in setOf(
                "service",
                "profile",
                "app_association",
                "barcode_input",
                "keystroke_output",
                "enter_suffix"
            )
        ) {
            return Intent(Settings.ACTION_SETTINGS)
        }

        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; the fallback then opens the system app-details page for that package.
        return context.packageManager.getLaunchIntentForPackage("com.symbol.datawedge")
            ?: Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", "com.symbol.datawedge", null)
            }
    }

    /**
     * Result for a setting that could not be read.
     */
    fun createUnverifiedResult(
        identifier: String,
        title: String,
        detail: String
    ) = ConfigRequirement(
        identifier = identifier,
        title = title,
        status = CheckStatus.CANNOT_VERIFY,
        detail = detail,
        canAutomatchFix = false
    )

    /**
     * Only the timeout is caught and turned into null. Any other exception from awaitIntent, and
     * cancellation of the calling coroutine, still reach the caller.
     */
    suspend fun sendRequest(action: String, extra: Bundle, resultKey: String): Intent? {
        @Suppress("DEPRECATION")
        return try {
            // The limit covers the whole wait for a reply, and withTimeout cancels awaitIntent
            // when it expires.
            withTimeout(5_000) {
                sender.awaitIntent(action, extra, resultKey)
            }
        } catch (_: TimeoutCancellationException) {
            null
        }
    }

    companion object {
        /**
         * Builds one PLUGIN_CONFIG entry for applyProfileConfig. OUTPUT_PLUGIN_NAME is added only
         * when given, as for BDF attached to KEYSTROKE.
         */
        fun createPluginBundle(
            pluginName: String,
            params: Array<Pair<String, String>>,
            outputPluginName: String? = null
        ) = Bundle().apply {
            putString("PLUGIN_NAME", pluginName)
            // Don't reset the plugin's other parameters.
            putString("RESET_CONFIG", "false")
            outputPluginName?.let { putString("OUTPUT_PLUGIN_NAME", it) }
            putBundle(
                "PARAM_LIST",
                Bundle().apply {
                    // Every value is stored as a string; a repeated name keeps only its last
                    // value, because Bundle.putString replaces an earlier entry.
                    params.forEach { (name, value) -> putString(name, value) }
                }
            )
        }

        /**
         * Maps a DataWedge "true"/"false" value to a status; any other value cannot be verified.
         */
        fun String?.parseStatus(): CheckStatus =
            when (this?.toBooleanStrictOrNull()) {
                // Matching is strict and case-sensitive: "true" gives OK, but "True", a blank
                // string or null give CANNOT_VERIFY.
                true -> CheckStatus.OK
                false -> CheckStatus.NOT_CONFIGURED
                null -> CheckStatus.CANNOT_VERIFY
            }

        // Parameters of the first plugin with the given name.
        private fun List<Bundle>.findPluginParams(pluginName: String): Bundle? =
            firstOrNull { it.getString("PLUGIN_NAME") == pluginName }?.getBundle("PARAM_LIST")
    }
}
