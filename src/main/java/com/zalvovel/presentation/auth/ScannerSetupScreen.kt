/*
 * Shows a scanner setup screen that runs the health checks of a HealthCheck, lists each
 * requirement with its status, and sums them up in a status card. The requirement list, a checking
 * flag, the scan-test text and the apply message live in remembered Compose state inside
 * renderSetupContent. That state is handed to top-level helpers such as runChecks, which fill it
 * from checkStatus. Rows may offer a settings intent from createFixIntent, and automatic
 * configuration calls applyProfileConfig before running the checks again. ScannerSetupScreen wires
 * back and continue navigation, and during onboarding it stores a DataStore flag before it moves
 * on to the dashboard.
 */
package com.zalvovel.presentation.auth

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.edit
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.data.common.modules.dataStore
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.scanner.CheckStatus
import com.zalvovel.data.scanner.ConfigRequirement
import com.zalvovel.data.scanner.HealthCheck
import com.zalvovel.data.scanner.ProfileUpdateResult
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.ScannerSetupScreenDestination
import com.zalvovel.ui.theme.Gray4
import com.zalvovel.ui.theme.Gray5
import com.zalvovel.ui.theme.Green
import com.zalvovel.ui.theme.Orange
import com.zalvovel.ui.theme.Primary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Palette for the whole screen; MutedText and MessageText both map to Gray5, so changing a theme
 * value restyles several roles at once.
 */
private val ScreenBackground = Color(0xFFF5F7F8)
private val CardShape = RoundedCornerShape(20.dp)
private val MutedText = Gray5
private val MessageText = Gray5
private val SuccessGreen = Green
private val WarningOrange = Orange
private val NeutralGray = Gray4
private val ProgressColor = Primary

/**
 * Draws one requirement: a small index badge, the title and detail text, an optional settings
 * button, and the status pill at the trailing edge.
 */
@Composable
fun renderCheckRow(
    row: ConfigRequirement,
    label: String,
    actionIntent: Intent?,
    onFix: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(38.dp).background(Color(0xFFF1F4F3), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                color = MutedText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // The weight(1f) lets the text column take the leftover width, so the badge and status
        // pill keep their natural size and long details wrap between them.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = row.title,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = row.detail,
                color = MutedText,
                fontSize = 12.sp,
            )

            // Manual fix button only when the check can't be configured automatically
            if (actionIntent != null && row.status != CheckStatus.OK && !row.canAutomatchFix) {
                Button(
                    onClick = onFix,
                    modifier = Modifier.height(36.dp),
                    shape = RoundedCornerShape(10.dp),
                ) {
                    Text("Open settings")
                }
            }
        }

        renderStatusLabel(row.status)
    }
}

/**
 * Owns all screen-local state through remember and derives the header, color, icon and count from
 * the current check list on each recomposition; the mutable holders are passed into the top-level
 * helpers, which write them directly.
 */
@Composable
fun renderSetupContent(
    state: HealthCheck,
    isOnboarding: Boolean,
    onBack: () -> Unit,
    onContinue: () -> Unit,
) {
    val context = LocalContext.current
    // An empty list means no result yet, so the header stays on its checking text and neither
    // count nor rows are shown until runChecks stores a non-empty list.
    val checks = remember { mutableStateOf(emptyList<ConfigRequirement>()) }
    val scanValue = remember { mutableStateOf(TextFieldValue()) }
    // True only after Enter arrives while the field holds text; any later edit resets it, so each
    // new scan must end with Enter again to show the success line.
    val enterReceived = remember { mutableStateOf(false) }
    val checking = remember { mutableStateOf(false) }
    val showApplyDialog = remember { mutableStateOf(false) }
    val applyMessage = remember { mutableStateOf("") }
    // Coroutines launched here belong to this composition, so check and apply jobs started from
    // buttons are cancelled when the screen leaves.
    val scope = rememberCoroutineScope()

    // Keyed on state, this runs once on first composition and again whenever a different
    // HealthCheck instance is passed, cancelling the previous run.
    LaunchedEffect(state) {
        runChecks(checking, state, checks)
    }

    // The isNotEmpty guard is needed because all on an empty list returns true. Example: statuses
    // [OK, OK, NOT_CONFIGURED] give ready false and needs-setup true, and auto-configure is true
    // only if that third row has canAutomatchFix.
    val isReadyLocal = getChecks(checks).isNotEmpty() && getChecks(checks).all { it.status == CheckStatus.OK }
    val needsSetupLocal = getChecks(checks).any { it.status == CheckStatus.NOT_CONFIGURED }
    val canAutoConfigure = getChecks(checks).any { it.status == CheckStatus.NOT_CONFIGURED && it.canAutomatchFix }
    val cannotVerifyLocal = getChecks(checks).any { it.status == CheckStatus.CANNOT_VERIFY }

    // Precedence is ready, then any unconfigured row, then gray for the rest. Example: [OK,
    // CANNOT_VERIFY] is neither ready nor needing setup, so it falls through to NeutralGray.
    val statusColor = if (!isChecking(checking) && getChecks(checks).isNotEmpty()) {
        if (isReadyLocal) SuccessGreen else if (needsSetupLocal) WarningOrange else NeutralGray
    } else {
        NeutralGray
    }

    val mHeader: String
    val subtitle: String

    // Uses the same order as the color choice; each branch assigns both vals exactly once, which
    // the compiler enforces for the uninitialized declarations above.
    if (isChecking(checking) || getChecks(checks).isEmpty()) {
        mHeader = "Checking your scanner"
        subtitle = "Verifying your device configuration..."
    } else {
        if (isReadyLocal) {
            mHeader = "Scanner is ready"
            subtitle = "Your scanner configuration is looking good."
        } else {
            if (needsSetupLocal) {
                mHeader = "Setup needs attention"
                subtitle = "Review the items below to finish setup."
            } else {
                mHeader = if (cannotVerifyLocal) "Some checks couldn't run" else "Scanner health check"
                subtitle = "Review the check details and try again."
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // During onboarding the back arrow is hidden, so leaving goes through Continue, which
            // also records that setup was shown.
            if (!isOnboarding) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
            Text(
                text = "Scanner setup",
                color = Color(0xFF172B27),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Text(
            text = "Check your device and make sure barcode scanning is ready to use.",
            color = MutedText,
            fontSize = 15.sp,
        )

        // Continue is offered whatever the check results are, so onboarding can finish even when
        // checks fail.
        if (isOnboarding) {
            Button(
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth().height(46.dp),
                shape = RoundedCornerShape(14.dp),
            ) {
                Text("Continue")
            }
        }

        // Overall status card
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, CardShape)
                .border(1.dp, Color(0xFFE7ECEA), CardShape)
                .padding(18.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(48.dp).background(statusColor.copy(alpha = 0.12f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Shows one glyph only when every check is OK, "!" for any other finished result,
                // and a third glyph while checking or before any result exists.
                Text(
                    text = if (!isChecking(checking) && getChecks(checks).isNotEmpty()) {
                        if (isReadyLocal) "\u2713" else "!"
                    } else {
                        "\u2026"
                    },
                    color = statusColor,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    text = mHeader,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = subtitle,
                    color = MutedText,
                    fontSize = 13.sp,
                )
            }

            // The spinner replaces the count while a run is active. Otherwise it shows OK rows
            // over total; for example, two OK out of three rows reads "2/3".
            if (isChecking(checking)) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = ProgressColor,
                    strokeWidth = 2.dp,
                )
            } else if (getChecks(checks).isNotEmpty()) {
                val okCount = getChecks(checks).count { it.status == CheckStatus.OK }
                Text(
                    text = okCount.toString() + "/" + getChecks(checks).size,
                    color = statusColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            renderDeviceChecksHeader()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, CardShape)
                    .border(1.dp, Color(0xFFE7ECEA), CardShape)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // remember inside this loop is tracked by position, so the explicit keys (state,
                // identifier, status) make the cached intent recompute when the row at an index
                // changes.
                getChecks(checks).forEachIndexed { index, rowData ->
                    val actionIntent = remember(state, rowData.identifier, rowData.status) {
                        // A null intent means the row has no settings shortcut, and renderCheckRow
                        // then shows no button.
                        state.createFixIntent(context, rowData.identifier)
                    }
                    // Index 0 becomes "01" and index 9 becomes "10"; padStart only pads, so index
                    // 99 gives "100" without truncation.
                    val label = (index + 1).toString().padStart(2, '0')
                    // Captures the intent so the callback keeps the same identity across
                    // recompositions; with a null intent the click does nothing.
                    val onFix = remember(actionIntent, context) {
                        { actionIntent?.let { context.startActivity(it) }; Unit }
                    }

                    renderCheckRow(
                        row = rowData,
                        label = label,
                        actionIntent = actionIntent,
                        onFix = onFix,
                    )

                    // Draws a divider only between rows, never after the last one.
                    if (index < getChecks(checks).lastIndex) {
                        Spacer(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFEEF1F0)))
                    }
                }

                if (getChecks(checks).isEmpty()) {
                    Text(
                        text = "Scanner checks will appear here.",
                        modifier = Modifier.padding(vertical = 18.dp),
                        color = MutedText,
                        fontSize = 14.sp,
                    )
                }
            }
        }

        // Live scan test card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFECF6F2), CardShape)
                .border(1.dp, Color(0xFFD8EAE3), CardShape)
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.size(38.dp).background(Color.White, RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "\u2301",
                        color = SuccessGreen,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        text = "Live scan test",
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = "Test the scanner trigger",
                        color = MutedText,
                        fontSize = 13.sp,
                    )
                }
            }

            Text(
                text = "Focus the field, scan a barcode with the device trigger, then confirm the scan ends with Enter.",
                color = MutedText,
                fontSize = 14.sp,
            )

            // Every text change clears the Enter flag, so typed or scanned characters count only
            // once the Enter that ends them arrives.
            OutlinedTextField(
                value = scanValue.value,
                onValueChange = {
                    scanValue.value = it
                    enterReceived.value = false
                },
                modifier = Modifier.fillMaxWidth().onPreviewKeyEvent { event ->
                    if (event.key == Key.Enter) {
                        // Preview events arrive for both key down and key up, so this may run
                        // twice per Enter press; an Enter on an empty field sets the flag back to
                        // false.
                        enterReceived.value = scanValue.value.text.isNotEmpty()
                    }
                    // Returning false passes the key on to the text field instead of consuming it.
                    false
                },
                placeholder = { Text("Focus here and scan") },
                singleLine = true,
            )

            if (enterReceived.value) {
                Text(
                    text = "Scan input and Enter received.",
                    color = SuccessGreen,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // Only the apply flow sets this message, so the box stays hidden until automatic
            // configuration has been tried at least once.
            if (!applyMessage.value.isBlank()) {
                Text(
                    text = applyMessage.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White.copy(alpha = 0.75f), RoundedCornerShape(12.dp))
                        .padding(12.dp),
                    color = MessageText,
                    fontSize = 13.sp,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Disabled during a run so the button cannot start a second runChecks over the
                // same state holders.
                Button(
                    onClick = { scope.launch { runChecks(checking, state, checks) } },
                    modifier = Modifier.weight(1f).height(50.dp),
                    enabled = !isChecking(checking),
                    shape = RoundedCornerShape(14.dp),
                ) {
                    Text("Check again")
                }
            }

            // Shown only when some unconfigured row reports that it can be fixed automatically;
            // rows that need manual work rely on their own settings button instead.
            if (canAutoConfigure) {
                OutlinedButton(
                    onClick = { showApplyDialog.value = true },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = !isChecking(checking),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = SuccessGreen),
                ) {
                    Text("Configure automatically")
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFEAF2FC), CardShape)
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Manual setup",
                color = Color(0xFF203953),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = "The app accepts barcode data as keyboard input and expects Enter after each scan. Configure those settings on unsupported scanner brands; this screen cannot read or change their profiles.",
                color = MutedText,
                fontSize = 14.sp,
            )
        }
    }

    // Confirming closes the dialog first, then applies the profile and runs the checks again in
    // sequence, so the list reflects the profile that was just written.
    if (showApplyDialog.value) {
        ConfirmDialog(
            onDismiss = { showApplyDialog.value = false },
            message = AnnotatedString("This will create or update the dedicated Zalvovel Scanner profile for this app variant, enabling barcode keyboard output and an Enter suffix. Other profile names are left untouched."),
            confirmText = "Apply",
            onConfirm = {
                showApplyDialog.value = false
                scope.launch {
                    applyMessage.value = applyScannerProfile(state)
                    runChecks(checking, state, checks)
                }
            },
        )
    }
}

/**
 * Reads .value, so a call made during composition subscribes the caller to the list and recomposes
 * it when runChecks replaces the list.
 */
fun getChecks(checks: MutableState<List<ConfigRequirement>>): List<ConfigRequirement> {
    return checks.value
}

/**
 * Reads the flag through .value, so composables that call this recompose when a check run starts
 * or ends.
 */
fun isChecking(checking: MutableState<Boolean>): Boolean {
    return checking.value
}

/**
 * Raises the flag, asks the HealthCheck for its requirements, and stores the outcome. A null
 * result becomes an empty list, which leaves the screen on its checking header once the flag
 * drops. Any thrown exception becomes a single CANNOT_VERIFY row that carries the exception
 * message and cannot be auto-fixed.
 */
suspend fun runChecks(
    checking: MutableState<Boolean>,
    state: HealthCheck,
    checks: MutableState<List<ConfigRequirement>>,
) {
    checking.value = true

    val finalRequirements = runCatching {
        state.checkStatus().orEmpty()
    }.getOrElse { e ->
        listOf(
            ConfigRequirement(
                "adapter",
                "Scanner configuration",
                CheckStatus.CANNOT_VERIFY,
                e.message ?: "Could not check scanner configuration.",
                false,
            )
        )
    }

    // The list is stored before the flag is cleared, so the finished state is never shown with the
    // previous run's rows.
    checks.value = finalRequirements
    checking.value = false
}

/**
 * state defaults to the Koin-provided HealthCheck, so a caller can pass another instance, and
 * passing a new one restarts the checks through the LaunchedEffect.
 */
@Composable
fun ScannerSetupScreen(
    navigator: DestinationsNavigator,
    isOnboarding: Boolean,
    state: HealthCheck = koinInject(),
) {
    val context = LocalContext.current
    val prefs: Prefs = koinInject()
    val scope = rememberCoroutineScope()
    // Remembered per navigator so the back callback keeps a stable identity across recompositions.
    val onBack = remember(navigator) { { navigator.navigateUp(); Unit } }
    // Continue (first launch only) marks the setup as seen and goes on to the dashboard, leaving
    // this screen off the back stack; after the DataStore's write it navigates on the main thread.
    val onContinue = remember(navigator, isOnboarding) {
        {
            scope.launch(Dispatchers.Main) {
                context.dataStore.edit { it[prefs.scannerSetupShownKey] = true }
                navigator.navigate(DashboardScreenDestination.INSTANCE) {
                    popUpTo(ScannerSetupScreenDestination.route) { inclusive = true }
                }
            }
            Unit
        }
    }

    renderSetupContent(
        state = state,
        isOnboarding = isOnboarding,
        onBack = onBack,
        onContinue = onContinue,
    )
}

/**
 * Static title and subtitle shown above the list of device checks.
 */
@Composable
fun renderDeviceChecksHeader() {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(
            text = "Device checks",
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = "Configuration and scan input",
            color = MutedText,
            fontSize = 13.sp,
        )
    }
}

/**
 * Maps each status to a tinted pill. Both when expressions name every CheckStatus value without an
 * else, so a new status value will not compile until it gets a color and a label here.
 */
@Composable
fun renderStatusLabel(status: CheckStatus) {
    val color = when (status) {
        CheckStatus.OK -> SuccessGreen
        CheckStatus.NOT_CONFIGURED -> WarningOrange
        CheckStatus.CANNOT_VERIFY -> NeutralGray
    }

    val label = when (status) {
        CheckStatus.OK -> "OK"
        CheckStatus.NOT_CONFIGURED -> "Not configured"
        CheckStatus.CANNOT_VERIFY -> "Cannot verify"
    }

    Text(
        text = label,
        modifier = Modifier
            .background(color.copy(alpha = 0.11f), RoundedCornerShape(percent = 50))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Applies the recommended profile and returns the line the screen shows about it.
 */
suspend fun applyScannerProfile(state: HealthCheck): String =
    when (val result = state.applyProfileConfig()) {
        // This when is used as a value with no else branch, so it compiles only while these three
        // cases cover every result; a new result kind needs a branch here.
        ProfileUpdateResult.Success -> "The scanner profile was applied."
        is ProfileUpdateResult.Failure -> result.detail
        // A null from applyProfileConfig produces a fixed message saying the scanner cannot be
        // configured by the app, which is shown in place of an error detail.
        null -> "This scanner can't be configured by the app."
    }
