/*
 * Lets the user pick local image files from the system media picker or the camera, and shows them
 * with server-side images as a row of thumbnails. The composable keeps no list of its own. The
 * caller supplies selectedFiles, and every change comes back as a whole new list through
 * onSelectFile, so the caller must store that list and pass it back in. Three activity-result
 * launchers form the camera path: the camera button asks for permission, the permission callback
 * creates a target URI and opens the camera, and the camera callback turns that URI into a file.
 * The gallery path converts the picked URIs to files and appends them to the current list.
 */
package com.zalvovel.presentation.common.composables

import android.Manifest
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zalvovel.R
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.createImageUri
import com.zalvovel.data.common.utils.getFileFromUri
import com.zalvovel.data.common.utils.isVideo
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Border
import org.koin.compose.koinInject
import java.io.File

@Composable
fun FileSelector(
    modifier: Modifier = Modifier,
    title: String = "Please select your profile picture",
    multiSelect: Boolean = false,
    showCamera: Boolean = false,
    selectedFiles: List<File>,
    serverFiles: List<String> = listOf(),
    onRemoveServerFile: (String) -> Unit = {},
    onSelectFile: (List<File>) -> Unit,
) {
    // Prefs supplies the address and token that the server thumbnails below need for their
    // requests.
    val prefs: Prefs = koinInject()
    val activity = LocalContext.current
    // Holds the URI handed to the camera between launchCamera and onCameraCaptured, remembered so
    // it survives recomposition while the camera is open. It has to be set before the camera
    // launches, or the capture callback finds null and drops the photo.
    var pendingUri by remember { mutableStateOf<Uri?>(null) }

    // PickMultipleVisualMedia is used in both modes, so the picker can return several items even
    // when multiSelect is false; the flag only changes the allowed media type in
    // launchMediaPicker.
    val galleryLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(),
        ) { images ->
            onGalleryImagesSelected(onSelectFile, selectedFiles, activity, images)
        }

    val cameraLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { saved ->
            onCameraCaptured(activity, onSelectFile, selectedFiles, pendingUri, saved)
        }

    // The camera is opened only from this callback, so it always follows the permission result; a
    // denial leaves the selection as it is.
    val permissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            launchCamera(activity, cameraLauncher, { uri -> pendingUri = uri }, granted)
        }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.mdp))
                .border(1.mdp, Border, RoundedCornerShape(6.mdp))
                .padding(15.mdp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The placeholder appears only when there is neither a local nor a server file. Both
        // branches use the same 2.5 aspect ratio, so the box keeps its height when content
        // appears.
        if (selectedFiles.isEmpty() && serverFiles.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().aspectRatio(2.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_picture),
                    contentDescription = "",
                    modifier = Modifier.size(35.mdp),
                    tint = Color.Gray,
                )
                Spacer(modifier = Modifier.size(5.mdp))
                MyText(text = title, color = Color.Gray, fontSize = 12.sp)
            }
        } else {
            LazyRow(
                modifier = Modifier.fillMaxWidth().aspectRatio(2.5f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Server images are listed before local files. Each entry is an ID put into the
                // query of a URL built from prefs.address, and the request carries prefs.token as
                // its Authorization header.
                items(serverFiles) { url ->
                    Box(
                        modifier = Modifier.padding(5.mdp),
                    ) {
                        // With both the disk and memory cache disabled, every load of this
                        // thumbnail goes back to the server.
                        AsyncImage(
                            model =
                                ImageRequest.Builder(activity)
                                    .addHeader("Authorization", prefs.token)
                                    .data("${prefs.address}ImageHandler.ashx?DocumentTypeCode=PODImage&documentinfoID=$url")
                                    .diskCachePolicy(CachePolicy.DISABLED)
                                    .memoryCachePolicy(CachePolicy.DISABLED)
                                    .build(),
                            contentDescription = null,
                            modifier = Modifier.clip(RoundedCornerShape(8.mdp)).size(100.mdp),
                            error = painterResource(id = R.drawable.ic_picture),
                            onError = { Log.e("profile_image", "DashboardContent: ", it.result.throwable) },
                        )
                        // Server files can be removed only in multi-select mode, and only through
                        // onRemoveServerFile, since they are not part of selectedFiles and
                        // onSelectFile never sees them.
                        if (multiSelect) {
                            Box(
                                modifier =
                                    Modifier
                                        .clip(CircleShape)
                                        .background(Color.White.copy(alpha = 0.5f))
                                        .clickable { onRemoveServerFile(url) }
                                        .padding(5.mdp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.mdp),
                                    tint = Color.Red,
                                )
                            }
                        }
                    }
                }
                // Local files appear in the order of selectedFiles, which is the order in which
                // the gallery and camera paths appended them.
                items(selectedFiles) { file ->
                    Box(
                        modifier = Modifier.padding(5.mdp),
                    ) {
                        // Files that isVideo accepts get the video drawable as placeholder and
                        // error image, so such a file shows that icon whenever no frame can be
                        // loaded.
                        if (isVideo(file)) {
                            AsyncImage(
                                model = ImageRequest.Builder(activity).data(file).build(),
                                contentDescription = null,
                                modifier = Modifier.clip(RoundedCornerShape(8.mdp)).size(100.mdp),
                                placeholder = painterResource(id = R.drawable.video),
                                error = painterResource(id = R.drawable.video),
                            )
                        } else {
                            AsyncImage(
                                model = file,
                                contentDescription = null,
                                modifier = Modifier.clip(RoundedCornerShape(8.mdp)).size(100.mdp),
                                placeholder = painterResource(id = R.drawable.ic_picture),
                                error = painterResource(id = R.drawable.ic_picture),
                            )
                        }
                        if (multiSelect) {
                            // List minus element removes only the first equal entry, so if the
                            // same file was added twice, one click drops one copy.
                            Box(
                                modifier =
                                    Modifier
                                        .clip(CircleShape)
                                        .background(Color.White.copy(alpha = 0.5f))
                                        .clickable { onSelectFile(selectedFiles - file) }
                                        .padding(5.mdp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.mdp),
                                    tint = Color.Red,
                                )
                            }
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.size(5.mdp))

        // In single-select mode with a file picked, only the clear button is shown. In every
        // other case the gallery and camera buttons are shown.
        if (!multiSelect && selectedFiles.isNotEmpty()) {
            // Clearing reports an empty list; the picker buttons then return, and the placeholder
            // too if there are no server files.
            Button(
                onClick = { clearSelection(onSelectFile) },
                shape = RoundedCornerShape(6.mdp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Red),
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        } else {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The gallery and camera buttons share the row equally through weight 1 each.
                Button(
                    onClick = { launchMediaPicker(galleryLauncher, multiSelect) },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(6.mdp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Gray),
                ) {
                    Icon(painter = painterResource(id = R.drawable.ic_picture), "")
                }
                Spacer(modifier = Modifier.size(5.mdp))
                Button(
                    onClick = { requestCameraPermission(permissionLauncher) },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(6.mdp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Gray),
                ) {
                    Icon(painter = painterResource(id = R.drawable.ic_picture), "")
                }
            }
        }
    }
}

private fun requestCameraPermission(launcher: ActivityResultLauncher<String>) {
    launcher.launch(Manifest.permission.CAMERA)
}

/**
 * Converts each picked URI with getFileFromUri and skips those that return null. For example,
 * three URIs of which one fails to convert give selectedFiles plus two new files. If none convert,
 * including the empty result of a cancelled picker, onSelectFile is not called and the current
 * selection stays. New files are appended without any duplicate check.
 */
private fun onGalleryImagesSelected(
    onSelectFile: (List<File>) -> Unit,
    selectedFiles: List<File>,
    context: Context,
    images: List<Uri>,
) {
    val localList = ArrayList<File>()
    for (uri in images) {
        val localFile = getFileFromUri(context, uri)
        if (localFile != null) {
            localList.add(localFile)
        }
    }
    if (localList.isNotEmpty()) {
        onSelectFile(selectedFiles + localList)
    }
}

/**
 * Adds the photo only when the camera reports it saved and a URI was stored beforehand. A
 * cancelled capture, a missing URI or a failed conversion leaves the list unchanged; otherwise the
 * single file is appended to selectedFiles.
 */
private fun onCameraCaptured(
    context: Context,
    onSelectFile: (List<File>) -> Unit,
    selectedFiles: List<File>,
    pendingUri: Uri?,
    saved: Boolean,
) {
    if (saved && pendingUri != null) {
        val localFile = getFileFromUri(context, pendingUri)
        if (localFile != null) {
            onSelectFile(selectedFiles + localFile)
        }
    }
}

// The flag selects whether videos may be picked along with images.
private fun launchMediaPicker(
    launcher: ActivityResultLauncher<PickVisualMediaRequest>,
    multiSelect: Boolean,
) {
    // ImageOnly here limits the picker to images when multiSelect is false, but the contract still
    // allows several to be chosen.
    val mediaType =
        if (multiSelect) {
            ActivityResultContracts.PickVisualMedia.ImageAndVideo
        } else {
            ActivityResultContracts.PickVisualMedia.ImageOnly
        }
    launcher.launch(PickVisualMediaRequest(mediaType))
}

/**
 * Reports an empty list rather than changing any state here, so clearing takes effect only once
 * the caller stores it.
 */
private fun clearSelection(onSelectFile: (List<File>) -> Unit) {
    onSelectFile(listOf())
}

/**
 * Does nothing when permission was denied. Otherwise it creates a URI whose name includes the
 * current time in milliseconds, so each capture gets its own name. It stores the URI through
 * setUri and only then launches the camera, so the capture callback can read the URI back.
 */
private fun launchCamera(
    context: Context,
    launcher: ActivityResultLauncher<Uri>,
    setUri: (Uri) -> Unit,
    granted: Boolean,
) {
    if (granted) {
        val uri = createImageUri(context, "pod_${System.currentTimeMillis()}")
        setUri(uri)
        launcher.launch(uri)
    }
}
