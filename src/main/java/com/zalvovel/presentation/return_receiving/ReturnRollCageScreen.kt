/*
 * Shows the roll cages scanned for return and passes every user action to ReturnRollCageViewModel
 * as a ReturnRollCageContract event. ReturnRollCageScreen connects the view model's state, its
 * setEvent and its one navigation effect to the stateless ReturnRollCageContent.
 * ReturnRollCageContent draws the barcode field, a save button that counts the scanned list, the
 * list itself and a confirm dialog for removal. The content only reads state and raises events;
 * adding, removing and sending all happen in the view model.
 */
package com.zalvovel.presentation.return_receiving

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.return_receiving.contracts.ReturnRollCageContract
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnRollCageViewModel
import com.zalvovel.ui.theme.Red
import org.koin.androidx.compose.koinViewModel

@Composable
fun ReturnRollCageScreen(navigator: DestinationsNavigator, viewModel: ReturnRollCageViewModel = koinViewModel()) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // The constant key starts this collector once when the screen enters composition and keeps it
    // across recompositions. It is cancelled when the screen leaves, so NavBack is handled only
    // while the screen is shown.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                ReturnRollCageContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }

    ReturnRollCageContent(state, onEvent)
}

/**
 * Both parameters have defaults, so the content can be drawn with an empty State and a no-op
 * callback, without a view model.
 */
@Composable
fun ReturnRollCageContent(
    state: ReturnRollCageContract.State = ReturnRollCageContract.State(),
    onEvent: (ReturnRollCageContract.Event) -> Unit = {},
) {
    // refreshing is fixed at false because the whole list is already held in state. Closing the
    // error or the toast sends CloseError or CloseToast, which empties that message.
    MyScaffold(
        error = state.errorMessage,
        onDismissError = { onEvent(ReturnRollCageContract.Event.CloseError) },
        toast = state.successMessage,
        onHideToast = { onEvent(ReturnRollCageContract.Event.CloseToast) },
        refreshing = false,
    ) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            TopBar(
                title = "Return Roll Cage",
                onBack = { onEvent(ReturnRollCageContract.Event.OnNavBack) },
                subtitle = state.warehouse?.name.orEmpty(),
            )
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Roll Cage Barcode")
            // Both onAny and onTrailingIconClick raise OnScan. The view model trims the text and
            // ignores it when blank; otherwise it clears the field and appends the barcode.
            // hideKeyboard follows the lockKeyboard flag stored in Prefs.
            InputTextField(
                value = state.barcode,
                onValueChange = { onEvent(ReturnRollCageContract.Event.OnBarcodeChange(it)) },
                leadingIcon = R.drawable.barcode,
                allowNonDigits = true,
                showScanner = true,
                hideKeyboard = state.lockKeyboard,
                onAny = { onEvent(ReturnRollCageContract.Event.OnScan) },
                onTrailingIconClick = { onEvent(ReturnRollCageContract.Event.OnScan) },
            )
            Spacer(Modifier.height(10.mdp))
            // The label counts the scanned barcodes, so three entries give "Save (3)". The button
            // is disabled while the list is empty, and the view model also ignores OnSave when the
            // list is empty or a save is running.
            MyButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEvent(ReturnRollCageContract.Event.OnSave) },
                text = "Save (${state.list.size})",
                isLoading = state.isSaving,
                enabled = state.list.isNotEmpty(),
            )
            Spacer(Modifier.height(10.mdp))
            // Entries are numbered from 1 by position, so the first reads "Roll Cage 1". Remove
            // only marks the entry for confirmation. onReachEnd does nothing because the whole
            // list is already in state.
            MyLazyColumn(
                items = state.list,
                itemContent = { index, item ->
                    BaseListItem(
                        item1 = BaseListItemModel("Roll Cage ${index + 1}", item.barcode, R.drawable.barcode),
                        actionTitle = "Remove",
                        actionIcon = R.drawable.trash,
                        onAction = { onEvent(ReturnRollCageContract.Event.OnRemove(item)) },
                    )
                },
                onReachEnd = {},
            )
        }
    }

    // The dialog is drawn after the scaffold so it sits over it, and only while an entry awaits
    // removal. Dismissing sends OnRemove(null) to clear itemToRemove; confirming sends
    // OnConfirmRemove, which drops that entry from the stored list.
    state.itemToRemove?.let {
        ConfirmDialog(
            onDismiss = { onEvent(ReturnRollCageContract.Event.OnRemove(null)) },
            message = "Are you sure to remove [${it.barcode}]?",
            color = Red,
            onConfirm = { onEvent(ReturnRollCageContract.Event.OnConfirmRemove) },
        )
    }
}
