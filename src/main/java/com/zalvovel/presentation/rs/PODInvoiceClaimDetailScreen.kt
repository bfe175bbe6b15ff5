/*
 * Shows one POD invoice claim and lets the user edit it, with all state held by a Koin-provided
 * view model and all changes sent back to it as contract events. The route composable builds that
 * view model from the invoice row and the archive flag, starts collecting its one-off effects, and
 * hands a read-only state plus an event callback to the stateless content. The content requests
 * data once, then shows the product and claim fields and a three-column grid of document images
 * loaded with a cookie header. Tapping an image stores its id as the selected document, which
 * swaps the view to a full-screen copy with a shared-element animation; clearing the id swaps
 * back. Alongside, an edit bottom sheet and a reason picker are composed only while the state's
 * edit flag is set, and Save sends a single edit event.
 */
package com.zalvovel.presentation.rs

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.rs.models.ClaimReasonRow
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.FileSelector
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.ListSheet
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Selectable
import com.zalvovel.presentation.rs.contracts.PODInvoiceClaimDetailContract
import com.zalvovel.presentation.rs.viewmodels.PODInvoiceClaimDetailViewModel
import com.zalvovel.ui.theme.Gray3
import com.zalvovel.ui.theme.Gray5
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.io.File

/**
 * Route entry point: Koin passes the invoice row and the archive flag to the view model's factory,
 * and a caller may supply its own view model instead, which bypasses Koin entirely.
 */
@Composable
fun PODInvoiceClaimDetailScreen(
    navigator: DestinationsNavigator,
    detail: PODInvoiceDetailRow,
    isArchive: Boolean,
    viewModel: PODInvoiceClaimDetailViewModel = koinViewModel(parameters = { parametersOf(detail, isArchive) })
) {
    val state       = viewModel.state
    // Every event from the UI below funnels through this one lambda into setEvent, so the content
    // never touches the view model directly and can be driven by any callback.
    val onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit = { viewModel.setEvent(it) }

    // The constant key starts the collection once when the screen enters composition and cancels
    // it when the screen leaves; recompositions do not restart it, so no effect is collected
    // twice.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect(PODInvoiceClaimDetailEffectCollector(navigator))
    }

    // Everything the content shows comes from the state argument, and everything it does goes out
    // through onEvent.
    PODInvoiceClaimDetailContent(state, onEvent)
}

/**
 * Each helper below builds exactly one contract event and passes it to onEvent, keeping event
 * construction out of the composable bodies.
 */
private fun onCloseError(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)       = onEvent(PODInvoiceClaimDetailContract.Event.CloseError)
private fun onCloseToast(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)       = onEvent(PODInvoiceClaimDetailContract.Event.CloseToast)
private fun onNavBack(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)          = onEvent(PODInvoiceClaimDetailContract.Event.OnNavBack)
/**
 * Showing and hiding the edit sheet use the same event with a flag: true here, false in hideEdit.
 */
private fun showEdit(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)           = onEvent(PODInvoiceClaimDetailContract.Event.OnShowEdit(true))
private fun hideEdit(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)           = onEvent(PODInvoiceClaimDetailContract.Event.OnShowEdit(false))
/**
 * The reason picker follows the same true/false pattern as the edit sheet.
 */
private fun showReasonList(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)     = onEvent(PODInvoiceClaimDetailContract.Event.OnShowReasonList(true))
private fun hideReasonList(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)     = onEvent(PODInvoiceClaimDetailContract.Event.OnShowReasonList(false))
private fun onEditClick(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)        = onEvent(PODInvoiceClaimDetailContract.Event.OnEdit)
private fun onSelectReason(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit, row: ClaimReasonRow) =
    onEvent(PODInvoiceClaimDetailContract.Event.OnSelectReason(row))
private fun onDescriptionChange(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit, s: TextFieldValue) =
    onEvent(PODInvoiceClaimDetailContract.Event.OnDescriptionChange(s))
private fun onQuantityChange(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit, q: TextFieldValue) =
    onEvent(PODInvoiceClaimDetailContract.Event.OnQuantityChange(q))
private fun onRemoveDoc(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit, url: String) =
    onEvent(PODInvoiceClaimDetailContract.Event.RemoveDoc(url))
private fun onSelectFiles(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit, files: List<File>) =
    onEvent(PODInvoiceClaimDetailContract.Event.OnSelectFiles(files))
private fun onSelectDoc(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit, url: String) =
    onEvent(PODInvoiceClaimDetailContract.Event.OnSelectDoc(url))
private fun onRefresh(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)          = onEvent(PODInvoiceClaimDetailContract.Event.Refresh)
/**
 * The content treats a blank selectedDoc as "no document open", so sending an empty id returns
 * from the full-screen image to the details.
 */
private fun clearDocSelection(onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit)  = onEvent(PODInvoiceClaimDetailContract.Event.OnSelectDoc(""))

// ── Screen ────────────────────────────────────────────────────────────────────

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun PODInvoiceClaimDetailContent(
    state: PODInvoiceClaimDetailContract.State = PODInvoiceClaimDetailContract.State(),
    onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit = {},
) {
    // With a Unit key, FetchData is sent once each time the content enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        onEvent(PODInvoiceClaimDetailContract.Event.FetchData)
    }

    // The scaffold draws the loading, error and toast parts of the state; dismissing the error or
    // hiding the toast sends the matching close event, and a refresh gesture sends Refresh.
    MyScaffold(
        loading = state.loadingState,
        error     = state.error, onDismissError = { onCloseError(onEvent) },
        toast   = state.toast, onHideToast = { onCloseToast(onEvent) },
        onRefresh = { onRefresh(onEvent) },
    ) {
        // Read once here so both the thumbnail and the full-screen image requests build from the
        // same context.
        val context = LocalContext.current
        // The thumbnail and the full-screen image register the same shared key, the document id as
        // a string, so the image animates between its grid cell and full screen. For example,
        // tapping document 42 sets selectedDoc to "42", and the full view's key "42" matches the
        // thumbnail's key.
        SharedTransitionLayout {
            AnimatedContent(targetState = state.selectedDoc, label = "image") { image ->
                // No selected document: show the claim details; otherwise show the document full screen.
                if (image.isBlank()) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                            // The title and the edit icon depend on the archive flag: an archived
                            // claim shows "Archive" and gets no icon, otherwise "POD" with the
                            // edit icon. The subtitle is empty until a warehouse is known.
                            TopBar(
                                title             = if (state.isArchive) "Archive" else "POD",
                                onBack            = { onNavBack(onEvent) },
                                subtitle          = state.warehouse?.name.orEmpty(),
                                icon              = if (!state.isArchive) R.drawable.edit else null,
                                onAction          = { showEdit(onEvent) }
                            )
                            Spacer(modifier = Modifier.height(10.mdp))
                            // Values come from two sources: state.detail, the invoice row, and
                            // state.claim?.claim, the loaded claim. Each falls back to an empty
                            // string while its source is still null. The claim reason is not
                            // stored on the claim; it is looked up by claimReasonID in reasonList,
                            // so it stays empty until both have loaded, or when the id is not in
                            // the list. The two quantities compare the invoice quantity with the
                            // claimed quantity.
                            BaseListItem(
                                onClick = { },
                                item1 = BaseListItemModel(
                                    title = "Product Name",
                                    value = state.claim?.claim?.productName ?: "",
                                    icon = R.drawable.vuesax_outline_3d_cube_scan,
                                ),
                                item2 = BaseListItemModel(
                                    title = "Product Code",
                                    value = state.claim?.claim?.productCode ?: "",
                                    icon = R.drawable.keyboard2,
                                ),
                                item3 = BaseListItemModel(
                                    title = "Barcode",
                                    value = state.claim?.claim?.productBarcodeNumber ?: "",
                                    icon = R.drawable.barcode,
                                ),
                                item4 = BaseListItemModel(
                                    title = "Claim Reason",
                                    value = state.reasonList
                                        .find { it.claimReasonID == state.claim?.claim?.claimReasonID }
                                        ?.claimReasonTitle
                                        ?: "",
                                    icon = R.drawable.status,
                                ),
                                item5 = BaseListItemModel(
                                    title = "Created On",
                                    value = state.detail?.claimCreatedOnDate ?: "",
                                    icon = R.drawable.calendar_add,
                                ),
                                item6 = BaseListItemModel(
                                    title = "Modified On",
                                    value = state.detail?.claimModifyOnDate ?: "",
                                    icon = R.drawable.vuesax_linear_calendar_2,
                                ),
                                item7 = BaseListItemModel(
                                    title = "Store Description",
                                    value = state.claim?.claim?.storeDescription ?: "",
                                    icon = R.drawable.vuesax_bold_quote_up,
                                ),
                                item8 = BaseListItemModel(
                                    title = "Warehouse Description",
                                    value = state.claim?.claim?.warehouseDescription ?: "",
                                    icon = R.drawable.vuesax_bold_quote_up,
                                ),
                                item9 = BaseListItemModel(
                                    title = "Price",
                                    value = state.claim?.claim?.price ?: "",
                                    icon = R.drawable.price_tag_svgrepo_com,
                                ),
                                item10 = BaseListItemModel(
                                    title = "Claim Status",
                                    value = state.detail?.claimStatusTitle ?: "",
                                    icon = R.drawable.status,
                                ),
                                quantity = state.detail?.quantity?.removeZeroDecimal() ?: "",
                                quantityTitle = "Quantity",
                                quantityIcon = R.drawable.vuesax_outline_box_tick,
                                quantity2 = state.claim?.claim?.claimQuantity?.removeZeroDecimal() ?: "",
                                quantity2Title = "Claim",
                                quantity2Icon = R.drawable.box,
                            )
                            Spacer(modifier = Modifier.height(10.mdp))
                            // Three fixed columns with equal spacing. A null claim yields an empty
                            // list, so the grid then shows nothing.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3),
                                verticalArrangement = Arrangement.spacedBy(5.mdp),
                                horizontalArrangement = Arrangement.spacedBy(5.mdp),
                            ) {
                                val documents = state.claim?.documentInfoIDs ?: emptyList()
                                // Each cell fetches the document through the server's image
                                // handler at baseUrl, using the document id as a query value and
                                // sending the session cookie as a header. With memory and disk
                                // caching both disabled, every composition of a cell loads the
                                // image again instead of reusing an earlier copy. A failed load
                                // shows the placeholder drawable. A tap opens that document full
                                // screen.
                                items(documents) { doc ->
                                    AsyncImage(
                                        model = ImageRequest.Builder(context)
                                            .addHeader("Cookie", state.cookie)
                                            .data("${state.baseUrl}ImageHandler.ashx?DocumentTypeCode=PODImage&documentinfoID=$doc")
                                            .memoryCachePolicy(CachePolicy.DISABLED)
                                            .diskCachePolicy(CachePolicy.DISABLED)
                                            .build(),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .sharedElement(
                                                rememberSharedContentState(key = doc.toString()),
                                                animatedVisibilityScope = this@AnimatedContent
                                            )
                                            .clickable { onSelectDoc(onEvent, doc.toString()) },
                                        error = painterResource(R.drawable.ic_picture),
                                        contentScale = ContentScale.Fit,
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Registered only while a document is open, so the system back gesture closes
                    // the viewer rather than leaving the screen; in the details branch, back
                    // behaves as usual.
                    BackHandler { clearDocSelection(onEvent) }
                    // A tap anywhere on the full-screen area closes the viewer, just as back does.
                    Box(
                        modifier = Modifier.fillMaxSize().clickable { clearDocSelection(onEvent) },
                        contentAlignment = Alignment.Center
                    ) {
                        // Same request as the thumbnail, but keyed by the selected id string; a
                        // failed load also logs the throwable under the given tag before the
                        // placeholder is drawn.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .addHeader("Cookie", state.cookie)
                                .data("${state.baseUrl}ImageHandler.ashx?DocumentTypeCode=PODImage&documentinfoID=$image")
                                .memoryCachePolicy(CachePolicy.DISABLED)
                                .diskCachePolicy(CachePolicy.DISABLED)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .sharedElement(
                                    rememberSharedContentState(key = image),
                                    animatedVisibilityScope = this@AnimatedContent
                                ),
                            error = painterResource(R.drawable.ic_picture),
                            onError = { Log.e("profile_image", "DashboardContent: ", it.result.throwable) },
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
        }
    }

    // Called on every composition, outside the scaffold; the sheet decides for itself from
    // state.showEdit whether anything appears.
    EditClaimSheet(state, onEvent)
}

// ── Edit dialog ───────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditClaimSheet(
    state  : PODInvoiceClaimDetailContract.State,
    onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit
) {
    // Created outside the showEdit branch so it persists across openings. With partial expansion
    // skipped, the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Nothing in this branch exists while showEdit is false. Each opening therefore gets a fresh
    // focus requester and reruns the focus effect.
    if (state.showEdit) {
        val quantityFocusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) {
            // The sheet's content may not be attached yet on the first frame; focus is then left alone.
            runCatching { quantityFocusRequester.requestFocus() }
        }

        // Swiping the sheet down or tapping outside it sends OnShowEdit(false). The Cancel button
        // instead animates the hide first.
        ModalBottomSheet(
            onDismissRequest = { hideEdit(onEvent) },
            sheetState = sheetState,
            containerColor = Color.White,
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.mdp)
                    .padding(bottom = 24.mdp)
            ) {
                MyText(
                    text = "Edit Claim",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.size(10.mdp))
                TitleView(title = "Quantity")
                Spacer(modifier = Modifier.size(5.mdp))
                // Weight-based items (detail.isWeight true) get a "kg" suffix and a decimal
                // keyboard. Otherwise the field has no suffix and a whole-number keyboard; a null
                // detail counts as not weight-based.
                InputTextField(
                    value = state.quantity,
                    onValueChange = { onQuantityChange(onEvent, it) },
                    onAny = { },
                    suffix = if (state.detail?.isWeight == true) "kg" else "",
                    leadingIcon = R.drawable.box_search,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (state.detail?.isWeight == true) KeyboardType.Decimal else KeyboardType.Number
                    ),
                    focusRequester = quantityFocusRequester,
                )
                Spacer(modifier = Modifier.size(10.mdp))
                TitleView(title = "Reason")
                Spacer(modifier = Modifier.height(5.mdp))
                // Read-only display of the chosen reason, rebuilt from selectedReason on each
                // composition. Typing is ignored, and a tap opens the reason list, which is the
                // only way to change it.
                InputTextField(
                    value = TextFieldValue(state.selectedReason?.claimReasonTitle ?: ""),
                    onValueChange = { },
                    onClick = { showReasonList(onEvent) },
                    leadingIcon = R.drawable.status,
                    readOnly = true,
                )
                Spacer(modifier = Modifier.size(10.mdp))
                TitleView(title = "Description")
                Spacer(modifier = Modifier.size(5.mdp))
                // Unlike the quantity field, this one is given allowNonDigits and multiline, and
                // it echoes every change back through OnDescriptionChange.
                InputTextField(
                    value = state.description,
                    onValueChange = { onDescriptionChange(onEvent, it) },
                    leadingIcon = R.drawable.vuesax_bold_quote_up,
                    allowNonDigits = true,
                    multiline = true,
                )
                Spacer(modifier = Modifier.size(10.mdp))
                TitleView(title = "POD")
                Spacer(modifier = Modifier.size(5.mdp))
                // Shows newly picked local files and already-saved server documents together.
                // Removing a server document sends RemoveDoc with its string. Picking files, from
                // storage or the camera, sends the chosen list as OnSelectFiles.
                FileSelector(
                    title = "Select Your Document",
                    multiSelect = true,
                    showCamera = true,
                    selectedFiles = state.selectedFiles,
                    serverFiles = state.savedDocs,
                    onRemoveServerFile = { onRemoveDoc(onEvent, it) },
                    onSelectFile = { onSelectFiles(onEvent, it) },
                )
                Spacer(modifier = Modifier.size(15.mdp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The hide animation runs first, and the event that removes the sheet from
                    // state is sent from invokeOnCompletion. The sheet therefore slides out before
                    // it leaves composition, and the event is sent even if the hide coroutine is
                    // cancelled.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion { hideEdit(onEvent) }
                        },
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                    )
                    Spacer(modifier = Modifier.size(10.mdp))
                    // Save is enabled only when the quantity text is non-empty and at least one
                    // document exists, either newly selected or already saved. For example,
                    // quantity "3" with no new files and one saved document is enabled; removing
                    // that saved document disables it. Reason and description are not checked
                    // here. While state.isEdit is true, the button shows its loading state.
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onEditClick(onEvent) },
                        text = "Save",
                        isLoading = state.isEdit,
                        enabled = state.quantity.text.isNotEmpty() &&
                            (state.selectedFiles.isNotEmpty() || state.savedDocs.isNotEmpty()),
                    )
                }
            }
        }

        // Lives inside the showEdit branch, so the reason list can only open while editing; its
        // visibility follows showReasonList. Rows come from state.reasonList and are cast back to
        // ClaimReasonRow before OnSelectReason is sent. Until a reason is chosen, noClaimReason is
        // passed as the selected item.
        ListSheet<Selectable>(
            visible      = state.showReasonList,
            title               = "Reason List",
            onDismiss = { hideReasonList(onEvent) },
            list = state.reasonList,
            selectedItem = state.selectedReason ?: noClaimReason,
            onSelect = { onSelectReason(onEvent, it as ClaimReasonRow) }
        )
    }
}

/** Nothing chosen yet: ListSheet needs some item to compare its rows with. */
private val noClaimReason = object : Selectable {
    // The label is empty because this placeholder is never shown as a row; it only fills the
    // selectedItem argument.
    override fun string() = ""
}
