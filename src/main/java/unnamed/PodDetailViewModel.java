/*
 * Drives the screen for one POD invoice detail row, where a user records an adjustment with
 * quantity, reason, note and photos. handleIntent turns each UiIntent into a ClaimDetailState.copy
 * that replaces only the fields whose bits are cleared in the mask. Otherwise it launches a
 * coroutine on the IO dispatcher for loading, picking a photo or uploading. updateLoadStatus gates
 * loading and starts a PodInvoiceDetailLoader only while the state is idle. The constructor seeds
 * the state with the row, the editable flag, and the warehouse, token and address read from Prefs.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;

import java.util.List;

public final class PodDetailViewModel extends BaseViewModel {
    public final AdjustmentUseCase useCase;
    public final PODInvoiceDetailRow detailRow;
    public final boolean editable;
    public final Prefs prefs;

    /**
     * The mask 294839 leaves bits 3, 6, 15, 16 and 17 cleared (524287 - 294839 = 229448 = 8 + 64 +
     * 32768 + 65536 + 131072). So the row, editable flag, warehouse, token and address are the
     * only fields written.
     */
    public PodDetailViewModel(AdjustmentUseCase useCase, PODInvoiceDetailRow detailRow, boolean editable, Prefs prefs) {
        this.useCase = useCase;
        this.detailRow = detailRow;
        this.editable = editable;
        this.prefs = prefs;
        // The last argument of copy is a bit mask of the fields that keep their current value.
        liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, detailRow, false, false, editable, null, null, null, false, null, null, null, null, prefs.getWarehouse(), prefs.getToken(), prefs.getAddress(), null, 294839));
    }

    @Override
    public final UiState2 initialState() {
        // Starting state: load state NONE, which updateLoadStatus needs before it starts any load,
        // empty text fields, empty lists, and both input fields built alike.
        return new ClaimDetailState(LoadState.NONE, "", "", null, false, false, false, new InputField(7, 0L, null), null, EmptyItems.INSTANCE, false, EmptyItems.INSTANCE, EmptyItems.INSTANCE, "", null, null, "", "", new InputField(7, 0L, null));
    }

    @Override
    public final void handleIntent(UiIntent uiIntent) {
        AdjustmentIntent intent = (AdjustmentIntent) uiIntent;
        if (intent.equals(ClearQuantityIntent.INSTANCE)) {
            // 524285 is 524287 with only bit 1 (value 2) cleared, so only the second field is
            // replaced; it is the message string that the save checks fill.
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, "", null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524285));
        } else if (intent.equals(ClearReasonIntent.INSTANCE)) {
            // 524283 clears only bit 2 (value 4), so just the third string is emptied.
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, "", null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524283));
        } else if (intent.equals(SubmitIntent.INSTANCE)) {
            // Launches the loader with 1, then asks updateLoadStatus for LOADING, which starts a
            // second loader with 0 only if the state was NONE.
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new PodInvoiceDetailLoader(this, null, 1), 2);
            updateLoadStatus(LoadState.LOADING);
        } else if (intent.equals(SaveIntent.INSTANCE)) {
            // Save checks run in order and stop at the first failure, each writing its message
            // into the second field: empty quantity, then non-positive quantity, then no reason,
            // then no picture.
            if (((ClaimDetailState) getState()).quantity.state.text.length() == 0) {
                liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, "Please enter a quantity", null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524285));
                return;
            }

            Double parsed = DoubleParser.parse(ExtensionsKt.withEnglishDigits(((ClaimDetailState) getState()).quantity.state.text));
            // Digits are turned into English ones before parsing; text that does not parse becomes
            // 0.0, which the next check rejects as invalid.
            double quantityValue = parsed != null ? parsed.doubleValue() : 0.0D;
            if (quantityValue <= (double)0.0F) {
                liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, "Please enter a valid quantity", null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524285));
                return;
            }

            if (((ClaimDetailState) getState()).selectedReason == null) {
                liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, "Please select a reason first", null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524285));
                return;
            }

            // A picture counts if either newly selected files or already saved documents exist.
            if (((ClaimDetailState) getState()).selectedFiles.isEmpty() && ((ClaimDetailState) getState()).savedDocs.isEmpty()) {
                liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, "Please select a picture first", null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524285));
                return;
            }

            // Only a new entry (isEdit false) uploads. Mask 524255 clears bit 5 (32) to set that
            // flag true, then the selected files as they stand now are compressed and handed with
            // the parsed quantity to UploadCallback.
            if (!((ClaimDetailState) getState()).isEdit) {
                liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, null, false, true, false, null, null, null, false, null, null, null, null, null, null, null, null, 524255));
                List files = ((ClaimDetailState) getState()).selectedFiles;
                ImageCompressionContinuation job = new ImageCompressionContinuation(files, new UploadCallback(this, this.detailRow, quantityValue, 0), this, null);
                CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, job, 2);
            }
        } else if (intent.equals(PickPhotoIntent.INSTANCE)) {
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, PhotoPickerSource.INSTANCE, null, 5), 3);
        } else if (intent instanceof QuantityChangedIntent) {
            // Each field-change intent below clears exactly the bit of the slot it writes. For
            // example, 524159 = 524287 - 128 for the quantity input in slot 7, and 516095 = 524287
            // - 8192 for the reason in slot 13.
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, null, false, false, false, ((QuantityChangedIntent)intent).value, null, null, false, null, null, null, null, null, null, null, null, 524159));
        } else if (intent instanceof ReasonSelectedIntent) {
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, null, false, false, false, null, null, null, false, null, null, ((ReasonSelectedIntent)intent).value, null, null, null, null, null, 516095));
        } else if (intent instanceof NoteChangedIntent) {
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, null, false, false, false, null, null, null, false, ((NoteChangedIntent)intent).value, null, null, null, null, null, null, null, 522239));
        } else if (intent instanceof PhotoAddedIntent) {
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, null, false, false, false, null, ((PhotoAddedIntent)intent).value, null, false, null, null, null, null, null, null, null, null, 524031));
        } else if (intent instanceof PhotoRemovedIntent) {
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, null, false, false, false, null, null, null, ((PhotoRemovedIntent)intent).value, null, null, null, null, null, null, null, null, 523263));
        } else if (intent.equals(RefreshIntent.INSTANCE)) {
            updateLoadStatus(LoadState.REFRESHING);
        } else if (intent instanceof ErrorIntent) {
            postMessage(new UiMessage(23, intent));
        } else if (intent instanceof CheckChangedIntent) {
            // 524271 clears only bit 4, so only the check flag changes; a true value also posts an
            // extra message.
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, null, ((CheckChangedIntent)intent).value, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524271));
            if (((CheckChangedIntent)intent).value) {
                postMessage(new StateUpdateLambda(4));
            }
        } else if (intent instanceof MessageIntent) {
            // 262143 clears only the highest bit, 18, the last slot.
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), null, null, null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, ((MessageIntent)intent).value, 262143));
        } else {
            Logger.unhandled();
        }

    }

    public final void updateLoadStatus(LoadState loadState) {
        // A call while a load is already under way is ignored, so repeated refreshes or submits
        // start no extra loader; the new load state is set before the loader is launched.
        if (((ClaimDetailState) getState()).loadingState == LoadState.NONE) {
            liveState.setValue(ClaimDetailState.copy((ClaimDetailState) getState(), loadState, null, null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524286));
            CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new PodInvoiceDetailLoader(this, null, 0), 2);
        }
    }
}
