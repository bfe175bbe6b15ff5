package com.zalvovel.presentation.dashboard

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.zalvovel.MainActivity
import com.zalvovel.data.common.utils.restartActivity

internal class DashboardEffectCollector(
    private val navigator: I3.b_2,
    private val activity: MainActivity,
    private val cameraPermission: c.h<String>,
    private val galleryLauncher: c.h<e.l_2>
) : r4.h<DashboardContract.Effect> {
    /**
     * Handles one-shot effects from the dashboard; each case acts directly on the activity or
     * launchers.
     */
    override suspend fun emit(value: DashboardContract.Effect) {
        when (value) {
            is DashboardContract.Effect.Navigate -> f4.a_2.H(navigator, value.destination, null, 6)
            DashboardContract.Effect.RestartActivity -> activity.restartActivity()
            is DashboardContract.Effect.DownloadUpdate -> {
                // The update URL is opened with ACTION_VIEW, leaving the download to whatever app
                // handles it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(value.url))
                activity.startActivity(intent)
            }
            DashboardContract.Effect.CloseApp -> activity.finish()
            // Camera is not opened directly; the permission request comes first.
            DashboardContract.Effect.OpenCamera -> cameraPermission.a(Manifest.permission.CAMERA)
            DashboardContract.Effect.OpenGallery -> {
                val request = e.l_2()
                request.a = f.d_2.a
                galleryLauncher.a(request)
            }
        }
    }
}
