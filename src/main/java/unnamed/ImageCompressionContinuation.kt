/*
 * Compresses each image file with 200 as the limit argument, uploads it through the view model's
 * UploadRepository and collects that upload flow before moving to the next file, so uploads run
 * strictly one after another. Both cases share one result list across their collectors and hand it
 * to the callback once at the end. They differ only in the view model and helper types they use.
 */
package unnamed

import com.zalvovel.data.common.utils.compressImageFileToMaxSize

import java.io.File

internal object ImageCompressionContinuation {
    suspend fun case0(files: List<File>, owner: CompressedImagesCallback, stateHolder: PodDetailViewModel) {
        val arrayList: ArrayList<Any?> = ArrayList<Any?>()
        for (file in files) {
            compressImageFileToMaxSize(file, 200)
            val repository: UploadRepository = stateHolder.repository
            // The collector fills arrayList with the upload results
            ig1(1, repository.uploadImage(file), PodDetailFlowAction(stateHolder, null, 3))
                .collect(PodDetailUploadCollector(stateHolder, arrayList))
        }
        // Called once, after every file has been processed; an empty file list passes an empty
        // list.
        owner.invoke(arrayList)
        return
    }

    suspend fun case1(files: List<File>, owner: CompressedImagesCallback, podViewModel: PodReturnViewModel) {
        val arrayList: ArrayList<Any?> = ArrayList<Any?>()
        for (file in files) {
            compressImageFileToMaxSize(file, 200)
            val repository: UploadRepository = podViewModel.repository
            // The collector fills arrayList with the upload results
            ig1(1, repository.uploadImage(file), PodReturnFlowAction(podViewModel, null, 3))
                .collect(PodReturnUploadCollector(podViewModel, arrayList))
        }
        owner.invoke(arrayList)
        return
    }
}
