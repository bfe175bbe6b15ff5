/*
 * Compresses the picked image with a maximum size of 200 and uploads the result through the view
 * model's repository. Each emitted result goes to SaveProfileCollector, and any exception in the
 * flow goes to SaveProfileErrorHandler.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.common.utils.compressImageFileToMaxSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import java.io.File

internal class SaveProfileAction(
    private val imageFile: File,
    private val model: DashboardViewModel
) {
    suspend operator fun invoke(uiScope: CoroutineScope) {
        val compressImageFile = compressImageFileToMaxSize(imageFile, 200)
        model.repository.uploadFile(compressImageFile)
            .catch { SaveProfileErrorHandler(model).invoke(it) }
            .collect(SaveProfileCollector(model))
    }
}
