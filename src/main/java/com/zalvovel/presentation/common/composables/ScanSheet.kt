/*
 * Shows a full-screen black bottom sheet that scans QR and Code 128 barcodes once camera
 * permission is granted. ScanSheet asks for the permission whenever it enters the visible state
 * and shows the sheet only after a grant. Each decoded text goes to onScan, followed by onDismiss.
 * BarcodeScannerComposable hosts a remembered scanner view inside Compose and ties its camera to
 * the host lifecycle, resuming it on ON_RESUME and pausing it on ON_PAUSE or when it leaves
 * composition.
 */
package com.zalvovel.presentation.common.composables

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScanSheet(
    visible: Boolean,
    onDismiss: () -> Unit = {},
    onScan: (String) -> Unit,
) {
    // Stays false until the permission result arrives; a denial keeps the sheet hidden and reports
    // a dismissal to the caller.
    var cameraVisible by remember { mutableStateOf(false) }
    val cameraLaucher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        cameraVisible = isGranted
        if (!isGranted) onDismiss()
    }

    if (visible) {
        // Keyed on Unit, so the request runs once each time this branch enters composition; hiding
        // and showing again asks again.
        LaunchedEffect(Unit) {
            cameraLaucher.launch(android.Manifest.permission.CAMERA)
        }

        if (cameraVisible) {
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                shape = RectangleShape,
                containerColor = Color.Black,
                dragHandle = null,
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    BarcodeScannerComposable { result ->
                        onScan(result)
                        // The sheet closes only if the caller responds by setting visible to
                        // false.
                        onDismiss()
                    }
                }
            }
        }
    }
}

@Composable
fun BarcodeScannerComposable(
    onScanResult: (String) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // 1. Create and remember the DecoratedBarcodeView
    val barcodeView = remember {
        DecoratedBarcodeView(context).apply {
            // Decoding is limited to these two formats, and other barcodes are ignored.
            this.barcodeView.decoderFactory =
                DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128))

            // Set the callback for continuous scan
            val callback = BarcodeCallback {
                // A result with null text is dropped, so onScanResult only ever receives non-null
                // strings.
                it.result.text?.let(onScanResult)
            }
            this.decodeContinuous(callback)
            this.setStatusText("")
        }
    }

    // 2. Wrap the View in Compose's AndroidView
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { barcodeView },
    )

    // 3. CRITICAL: Manage Lifecycle for the Camera
    // The camera must be released when the Compose UI is not active.
    val lifecycleObserver = remember {
        // The observer is remembered so that onDispose removes the same instance that was added.
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> barcodeView.resume()
                Lifecycle.Event.ON_PAUSE -> barcodeView.pause()
                else -> {}
            }
        }
    }

    // Keyed on the owner, so a new owner disposes the old registration before adding the observer
    // again.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Starts the camera at once when the host is already resumed as the scanner appears.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            barcodeView.resume()
        }

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            barcodeView.pause() // Release camera on dispose
        }
    }
}
