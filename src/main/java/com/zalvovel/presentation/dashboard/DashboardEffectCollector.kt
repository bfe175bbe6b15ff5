/*
 * Turns each dashboard effect it receives into one UI action: navigation through the navigator, a
 * call on the activity, or a launch of one of the two result launchers. As a FlowCollector it is
 * passed to a flow's collect, so effects are handled one at a time in the order they are emitted.
 */
package com.zalvovel.presentation.dashboard

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.MainActivity
import com.zalvovel.data.common.utils.restartActivity
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardEffectCollector(
    private val navigator: DestinationsNavigator,
    private val activity: MainActivity,
    private val cameraPermission: ActivityResultLauncher<String>,
    private val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
) : FlowCollector<DashboardContract.Effect> {
    override suspend fun emit(value: DashboardContract.Effect) {
        when (value) {
            is DashboardContract.Effect.Navigate -> navigator.navigate(value.destination)
            DashboardContract.Effect.RestartActivity -> activity.restartActivity()
            is DashboardContract.Effect.DownloadUpdate -> {
                // The activity downloads the new version and offers to install it.
                activity.downloadUpdate(value.version, value.url)
            }
            DashboardContract.Effect.CloseApp -> activity.finish()
            // Only the camera permission request starts here; the result goes to whatever callback
            // this launcher was registered with.
            DashboardContract.Effect.OpenCamera -> cameraPermission.launch(Manifest.permission.CAMERA)
            DashboardContract.Effect.OpenGallery -> {
                // ImageOnly limits the system picker to images, so videos cannot be picked.
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                galleryLauncher.launch(request)
            }
        }
    }
}
