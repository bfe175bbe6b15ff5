/*
 * Renders the dashboard screen with Jetpack Compose. DashboardScreen gets its view model from Koin
 * and sets up three activity-result launchers: camera permission, camera capture and gallery pick.
 * It passes those launchers, the navigator and the activity to DashboardEffectCollector, which
 * collects the view model's effect stream. DashboardContent draws only from a
 * DashboardContract.State and turns every user action into an Event sent through onEvent. Apart
 * from that state, the only things it keeps locally are the drawer's open or closed state and the
 * text typed into the password fields. A chosen or captured image is turned into a file and sent
 * back as OnSaveProfile, and the dialogs, sheet and toasts appear whenever their state fields say
 * so.
 */
package com.zalvovel.presentation.dashboard

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.MainActivity
import com.zalvovel.UpdateDialog
import com.zalvovel.data.common.utils.createImageUri
import com.zalvovel.data.common.utils.getFileFromUri
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.common.composables.BasicDialog
import com.zalvovel.presentation.common.composables.ErrorDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.ListSheet
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.ui.theme.Background
import com.zalvovel.ui.theme.Border
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.Red
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point that holds the platform launchers and the effect collection, then hands
 * pure rendering to DashboardContent. The context is cast to MainActivity because the effect
 * collector takes the activity itself.
 */
@Composable
fun DashboardScreen(
    navigator: DestinationsNavigator,
    viewModel: DashboardViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val activity = context as MainActivity
    // One method reference is shared by every child, so all UI actions reach the view model
    // through setEvent.
    val onEvent = viewModel::setEvent

    // Camera: the permission first, then a picture into a new file, copied to the cache for upload.
    var cameraUri by remember { mutableStateOf<Uri?>(null) }
    // The capture result is only a success flag, so the target uri is read back from cameraUri.
    // That value was stored in remembered state before the launch, because this callback runs
    // later, after the camera returns.
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = cameraUri
        // Nothing is sent when the capture was cancelled, when no uri was stored, or when
        // getFileFromUri yields null.
        if (saved && uri != null) getFileFromUri(context, uri)?.let { onEvent(DashboardContract.Event.OnSaveProfile(it)) }
    }
    // Neither this launcher nor the gallery one is launched here; both are handed to the effect
    // collector. If permission is denied, the callback simply does nothing.
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // The file name is "profile_" followed by the current epoch milliseconds, so each
            // capture gets its own name.
            val uri = createImageUri(context, "profile_${System.currentTimeMillis()}")
            // The uri must be stored before launch; the takePicture callback has no other way to
            // learn where the image went.
            cameraUri = uri
            takePicture.launch(uri)
        }
    }
    // PickVisualMedia yields null when the user backs out, and the chain of lets then sends no
    // event.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { getFileFromUri(context, it) }?.let { onEvent(DashboardContract.Event.OnSaveProfile(it)) }
    }

    // The key never changes, so collection starts once when the screen enters composition and is
    // not restarted on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect(DashboardEffectCollector(navigator, activity, cameraPermission, gallery))
    }

    // Rendering reads viewModel.state directly and knows nothing of the view model itself.
    DashboardContent(state = viewModel.state, onEvent = onEvent)
}

/**
 * Stateless body of the screen. Its default arguments let it be called with an empty State and a
 * handler that does nothing.
 */
@Composable
fun DashboardContent(
    state: DashboardContract.State = DashboardContract.State(),
    onEvent: (DashboardContract.Event) -> Unit = {},
) {
    // The drawer starts closed and is only opened from the menu icon. The scope below runs that
    // opening, because the call is made inside scope.launch.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet(drawerContainerColor = Color.White) {
                DrawerContent(state, onEvent)
            }
        }
    ) {
        Column(modifier = Modifier.fillMaxSize().background(Background)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Primary)
                    .padding(horizontal = 10.mdp, vertical = 15.mdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.Menu, contentDescription = "Menu", tint = Color.White,
                    modifier = Modifier.clickable { scope.launch { openDrawer(drawerState) } }
                )
                Spacer(modifier = Modifier.width(10.mdp))
                // Tapping the avatar only sends ShowEditProfile(true); the profile dialog appears
                // when state.isEditingProfile is set.
                ProfileImage(state.profileImage, Modifier.clickable { onEvent(DashboardContract.Event.ShowEditProfile(true)) })
                Spacer(modifier = Modifier.width(10.mdp))
                // weight(1f) gives the name column all the leftover width, which pushes the
                // refresh icon to the far end of the bar.
                Column(modifier = Modifier.weight(1f)) {
                    MyText(text = state.fullName, color = Color.White, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
                    // The warehouse name opens the list to switch warehouse.
                    MyText(
                        text = state.warehouse?.name ?: "",
                        modifier = Modifier.clickable { onEvent(DashboardContract.Event.ShowSwitchWarehouseDialog(true)) },
                        color = Color.White,
                        fontSize = 13.sp
                    )
                }
                Icon(
                    Icons.Default.Refresh, contentDescription = "Refresh", tint = Color.White,
                    modifier = Modifier.clickable { onEvent(DashboardContract.Event.Refresh) }
                )
            }
            // A card shows once revealed, and only when the privileges open it.
            val cards = dashboardItems.filter { state.privilege?.checkAccess(it) == true }
            // Two fixed columns with equal 10-unit gaps. Cards come from the privilege-filtered
            // list, so a null privilege gives no cards at all, because null == true is false.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(10.mdp),
                horizontalArrangement = Arrangement.spacedBy(10.mdp),
                verticalArrangement = Arrangement.spacedBy(10.mdp)
            ) {
                // Each card is shown only when dashboardsVisibility maps it to true; a missing key
                // keeps it hidden.
                items(cards) { item ->
                    AnimatedVisibility(visible = state.dashboardsVisibility[item] == true) {
                        // The count is looked up by the card's title. If dashboardModel is null or
                        // the title has no count, null is passed and the card shows "-".
                        DashboardCard(item.title, item.icon, state.dashboardModel?.counts?.get(item.title)) {
                            // A card with no destination still takes the tap but sends nothing.
                            item.destination?.let { onEvent(DashboardContract.Event.OnNavigate(it)) }
                        }
                    }
                }
            }
        }
    }

    // The sheet needs both the flag and at least one warehouse, which is why first() below cannot
    // throw.
    if (state.showSwitchWarehouseDialog && state.warehouses.isNotEmpty()) {
        // The selected item falls back to the first warehouse when no warehouse is current or the
        // current one is not in the list. For example, with current id 7 and a list holding ids 3
        // and 5, warehouse 3 is shown as selected.
        ListSheet(
            visible = true,
            title = "Warehouse",
            onDismiss = { onEvent(DashboardContract.Event.ShowSwitchWarehouseDialog(false)) },
            list = state.warehouses,
            selectedItem = state.warehouses.firstOrNull { it.id == state.warehouse?.id } ?: state.warehouses.first(),
            onSelect = { onEvent(DashboardContract.Event.OnSwitchWarehouse(it)) }
        )
    }
    // The dialogs are composed only while their flags hold, so each one's remembered state is
    // discarded when it closes.
    if (state.showChangePasswordDialog) ChangePasswordDialog(state, onEvent)
    if (state.isEditingProfile) ProfileDialog(state, onEvent)
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { onEvent(DashboardContract.Event.CloseError) }, message = state.errorMessage)
    }

    val context = LocalContext.current
    // A success message takes priority. With successMessage "" and resultMessage "Saved", the
    // toast shows "Saved".
    val toast = state.successMessage.ifEmpty { state.resultMessage }
    // The effect is keyed on the chosen text, so it reruns only when that text changes. HideToast
    // is sent right after the toast is shown.
    LaunchedEffect(toast) {
        if (toast.isNotEmpty()) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
            onEvent(DashboardContract.Event.HideToast)
        }
    }

    // This is called on every composition, with no guard here; whether anything shows is left to
    // UpdateDialog through isNewer.
    UpdateDialog(
        isNewer = state.shouldUpdate,
        newVersion = state.showVersion,
        onExit = { onEvent(DashboardContract.Event.CloseApp) },
        onUpdate = { onEvent(DashboardContract.Event.DownloadUpdate) }
    )
}

/**
 * The header sits at the top, the scrollable list takes the middle through weight(1f), and the two
 * fixed actions stay pinned below it.
 */
@Composable
private fun DrawerContent(state: DashboardContract.State, onEvent: (DashboardContract.Event) -> Unit) {
    Column(modifier = Modifier.padding(15.mdp)) {
        MyText(text = state.fullName, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
        MyText(text = state.warehouse?.name ?: "", color = Color.Gray, fontSize = 13.sp)
        Spacer(modifier = Modifier.height(15.mdp))
        // The section list, or the open section's entries; back to the list after a choice.
        AnimatedContent(targetState = state.subDrawers, modifier = Modifier.weight(1f), label = "drawer") { subDrawers ->
            LazyColumn {
                if (subDrawers == null) {
                    // DrawerSectionContent builds an item renderer, which is then called with the
                    // LazyItemScope and the index. The AnimatedContent scope is passed on for the
                    // entries to use.
                    items(drawerSections.size) { DrawerSectionContent(drawerSections, this@AnimatedContent, onEvent, state)(this, it) }
                } else {
                    // The subDrawers captured by this lambda is the target state being animated
                    // to, not the live state.subDrawers.
                    items(subDrawers.size) { DrawerItemContent(subDrawers, this@AnimatedContent, onEvent)(this, it) }
                }
            }
        }
        // Both actions sit outside the lazy list, so they show whether the section list or a
        // section's entries is displayed.
        DrawerAction("Change Password", Icons.Default.Lock) { onEvent(DashboardContract.Event.ShowChangePasswordDialog(true)) }
        DrawerAction("Logout", Icons.Default.ExitToApp) { onEvent(DashboardContract.Event.Logout) }
    }
}

/**
 * A full-width text row with a Material vector icon tinted in the primary colour.
 */
@Composable
private fun DrawerAction(title: String, icon: androidx.compose.ui.graphics.vector.ImageVector, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.mdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = Primary)
        Spacer(modifier = Modifier.width(10.mdp))
        MyText(text = title, fontWeight = FontWeight.Medium)
    }
}

/** One drawer row: icon and title. */
@Composable
fun DrawerItem(title: String, icon: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(6.mdp)).clickable(onClick = onClick)
            .padding(vertical = 10.mdp, horizontal = 5.mdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.mdp))
        Spacer(modifier = Modifier.width(10.mdp))
        MyText(text = title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Padding is applied after clickable, so the whole card, padding included, takes the tap.
 */
@Composable
private fun DashboardCard(title: String, icon: Int, count: Int?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.mdp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(15.mdp)
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(28.mdp))
        Spacer(modifier = Modifier.height(10.mdp))
        MyText(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        // Only null becomes "-"; a count of 0 still prints "0".
        MyText(text = count?.toString() ?: "-", color = Primary, fontWeight = FontWeight.Bold, fontSize = 18.sp)
    }
}

/**
 * Until the image loads, and if it fails, the user drawable is shown inside a 40-unit circle.
 */
@Composable
private fun ProfileImage(url: String, modifier: Modifier = Modifier) {
    // Every upload keeps the same address, so the image is loaded afresh rather than from a cache.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build(),
        contentDescription = "Profile",
        modifier = modifier.size(40.mdp).clip(CircleShape).background(Border),
        error = painterResource(com.zalvovel.R.drawable.user),
        placeholder = painterResource(com.zalvovel.R.drawable.user)
    )
}

/**
 * Field text lives in remember inside this dialog, so closing and reopening it starts with empty
 * fields.
 */
@Composable
private fun ChangePasswordDialog(state: DashboardContract.State, onEvent: (DashboardContract.Event) -> Unit) {
    var current by remember { mutableStateOf(TextFieldValue()) }
    var new by remember { mutableStateOf(TextFieldValue()) }
    var confirm by remember { mutableStateOf(TextFieldValue()) }
    BasicDialog(
        onDismiss = { onEvent(DashboardContract.Event.ShowChangePasswordDialog(false)) },
        confirmText = "Change Password",
        onConfirm = { onEvent(DashboardContract.Event.OnChangePassword(current.text, new.text, confirm.text)) },
        cancelText = "Cancel",
        onCancel = { onEvent(DashboardContract.Event.ShowChangePasswordDialog(false)) },
        message = state.message,
        isLoading = state.isError
    ) {
        // BasicDialog doesn't show its message, so the server's answer stands above the fields.
        if (state.message.isNotEmpty()) MyText(text = state.message, color = Red)
        // One list of title, value and setter drives three identical blocks. Each setter writes
        // back to its own remembered variable, which is what makes the fields editable.
        listOf(
            Triple("Old Password", current) { v: TextFieldValue -> current = v },
            Triple("New Password", new) { v: TextFieldValue -> new = v },
            Triple("Confirm New Password", confirm) { v: TextFieldValue -> confirm = v },
        ).forEach { (title, value, onChange) ->
            TitleView(title = title)
            Spacer(modifier = Modifier.height(7.mdp))
            InputTextField(
                value = value,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                visualTransformation = PasswordVisualTransformation()
            )
            Spacer(modifier = Modifier.height(10.mdp))
        }
    }
}

/**
 * Has no confirm action; the two buttons only send OpenCamera or OpenGallery. The launchers those
 * sources need are held by DashboardScreen and given only to the effect collector.
 */
@Composable
private fun ProfileDialog(state: DashboardContract.State, onEvent: (DashboardContract.Event) -> Unit) {
    BasicDialog(
        onDismiss = { onEvent(DashboardContract.Event.ShowEditProfile(false)) },
        cancelText = "Cancel",
        onCancel = { onEvent(DashboardContract.Event.ShowEditProfile(false)) },
        message = state.exception,
        isLoading = state.isUpdating
    ) {
        // The exception text appears in red above the buttons, the same way the password dialog
        // shows its message.
        if (state.exception.isNotEmpty()) MyText(text = state.exception, color = Red)
        Row(horizontalArrangement = Arrangement.spacedBy(10.mdp)) {
            Button(
                onClick = { onEvent(DashboardContract.Event.OpenCamera) },
                colors = ButtonDefaults.buttonColors(containerColor = Primary)
            ) { CameraButtonContent() }
            Button(
                onClick = { onEvent(DashboardContract.Event.OpenGallery) },
                colors = ButtonDefaults.buttonColors(containerColor = Primary)
            ) { GalleryButtonContent() }
        }
    }
}

/**
 * The RowScope receiver means these labels can only be called inside a row scope, such as a
 * Button's content lambda.
 */
@Composable
fun RowScope.CameraButtonContent() = MyText(text = "Camera", fontSize = 12.sp, color = Color.White)

@Composable
fun RowScope.DeleteButtonContent() = MyText(text = "Delete", fontSize = 12.sp, color = Color.White)

@Composable
fun RowScope.GalleryButtonContent() = MyText(text = "Gallery", fontSize = 12.sp, color = Color.White)
