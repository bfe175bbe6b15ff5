/*
 * View model for a receiving count screen. handleIntent turns each ReceivingCountIntent into a new
 * ReceivingCountState, built with ReceivingCountState.copy$default from currentState() and
 * published through state.setValue. Input changes only update the state. Submits, saves and loads
 * first validate the entered numbers, write any error text into the state and return. Otherwise,
 * unless a flag such as isAdding is already true, they set a flag and launch a coroutine job on
 * the IO dispatcher. Status changes go through setStatusIfNone, which only leaves NONE and then
 * starts a sync job.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel;

public final class ReceivingDetailCountViewModel2 extends BaseViewModel {
    public final WarehouseSearcher repository;
    public final ReceivingDetailByPartnerRow partnerRow;
    public final String partnerName;

    public ReceivingDetailCountViewModel2(WarehouseSearcher repository, Prefs prefs, ReceivingDetailByPartnerRow partnerRow, String partnerName) {
        this.repository = repository;
        this.partnerRow = partnerRow;
        this.partnerName = partnerName;
        // Order matters for status: the effect and prefs job start first, then showLoading, which
        // only changes the status while the initial state is still NONE.
        sendEffect(new SwitchLambda2(19, this, prefs));
        CoroutineLauncher.launch$default(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new PhotoPickJob(prefs, this, null, 22), 2);
        showLoading(this);
    }

    /**
     * Static form of setStatusIfNone(LOADING), also used after paging.
     */
    public static void showLoading(ReceivingDetailCountViewModel2 $this$showLoading) {
        $this$showLoading.setStatusIfNone(LoadState2.LOADING);
    }

    @Override
    public final void handleIntent(ViewIntent viewIntent) {
        ReceivingCountIntent intent = (ReceivingCountIntent) viewIntent;
        // i is the packet multiplier used by the two selection branches; it stays 1 when the
        // packet text does not parse.
        int i = 1;
        if (intent.equals(OnStart.INSTANCE)) {
            // Unlike the other jobs, this one is launched without the IO dispatcher.
            CoroutineLauncher.launch$default(CoroutineScopeProvider.scopeOf(this), null, new PhotoPickJob(this, OnClose.INSTANCE, null, 5), 3);
        } else if (intent.equals(OnSave.INSTANCE)) {
            // A save only starts while isCompleting is false; it writes a flag into the state
            // before launching ReceivingTasksSync on IO.
            if (!((ReceivingCountState) currentState()).isCompleting) {
                this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, 0, false, false, true, false, false, null, null, false, false, -2097153));
                CoroutineLauncher.launch$default(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new ReceivingTasksSync(this, null, 0), 2);
            }
        } else if (intent instanceof OnProductSelected) {
            MutableState<ReceivingCountState> stateHolder = this.state;
            ReceivingCountState current = (ReceivingCountState) currentState();
            OnProductSelected onProductSelected = (OnProductSelected) intent;
            // The stored total is the selected value's number times the packet size from
            // quantityInPacket. An unparsable quantity counts as 0 and an unparsable packet as 1.
            // Example: "12" and "6" give 72, and "12" with "" gives 12.
            Integer parsedQuantity = StringUtils.parseIntOrNull(onProductSelected.value.content.text);
            int quantityValue = parsedQuantity != null ? parsedQuantity.intValue() : 0;
            Integer parsedPacket = StringUtils.parseIntOrNull(((ReceivingCountState) currentState()).quantityInPacket.content.text);
            if (parsedPacket != null) {
                i = parsedPacket.intValue();
            }
            stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, onProductSelected.value, null, null, null, null, false, null, null, false, null, quantityValue * i, null, null, null, 0, false, false, false, false, false, null, null, false, false, -16393));
        } else if (intent instanceof OnBatchSelected) {
            MutableState<ReceivingCountState> stateHolder = this.state;
            ReceivingCountState current = (ReceivingCountState) currentState();
            // Mirror of the product branch: the quantity comes from the state and the packet size
            // from the selected batch's text. Example: quantity "5" with batch "4" gives 20.
            Integer parsedQuantity = StringUtils.parseIntOrNull(((ReceivingCountState) currentState()).quantity.content.text);
            int quantityValue = parsedQuantity != null ? parsedQuantity.intValue() : 0;
            Integer parsedPacket = StringUtils.parseIntOrNull(((OnBatchSelected) intent).value.content.text);
            if (parsedPacket != null) {
                i = parsedPacket.intValue();
            }
            stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, ((OnBatchSelected) intent).value, null, null, null, false, null, null, false, null, quantityValue * i, null, null, null, 0, false, false, false, false, false, null, null, false, false, -16401));
        } else if (intent instanceof OnWarehouseReset) {
            MutableState<ReceivingCountState> stateHolder = this.state;
            ReceivingCountState current = (ReceivingCountState) currentState();
            // Passes no new values of its own; which fields go back to their defaults is decided
            // by the mask given to copy$default.
            stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -257));
        } else if (intent.equals(OnSubmit.INSTANCE)) {
            // Checks run in order, and the first failure writes its message into the error text
            // and returns. With PCB counting enabled, the order is empty quantity, then unparsable
            // or negative quantity, then missing PCB, PCB below 1, a quantity not a multiple of a
            // PCB above 1, and box quantity below 1.
            Double pcb = DoubleParser.parse(((ReceivingCountState) currentState()).quantityInPacket.content.text);
            if (((ReceivingCountState) currentState()).quantity.content.text.length() == 0) {
                MutableState<ReceivingCountState> stateHolder = this.state;
                ReceivingCountState current = (ReceivingCountState) currentState();
                stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "Quantity can't be empty", null, 0, false, false, false, false, false, null, null, false, false, -65537));
                return;
            }
            Double parsedQuantity = DoubleParser.parse(((ReceivingCountState) currentState()).quantity.content.text);
            double quantityValue = parsedQuantity != null ? parsedQuantity.doubleValue() : 0.0d;
            // Zero passes; only negative numbers and unparsable text fail here.
            if (parsedQuantity == null || quantityValue < 0.0d) {
                MutableState<ReceivingCountState> stateHolder = this.state;
                ReceivingCountState current = (ReceivingCountState) currentState();
                stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "Quantity must be equal to 0 or greater than 0", null, 0, false, false, false, false, false, null, null, false, false, -65537));
                return;
            }
            if (((ReceivingCountState) currentState()).enableCountWithPcb) {
                if (pcb == null) {
                    MutableState<ReceivingCountState> stateHolder = this.state;
                    ReceivingCountState current = (ReceivingCountState) currentState();
                    stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "PCB can't be empty", null, 0, false, false, false, false, false, null, null, false, false, -65537));
                    return;
                } else if (pcb.doubleValue() < 1.0d) {
                    MutableState<ReceivingCountState> stateHolder = this.state;
                    ReceivingCountState current = (ReceivingCountState) currentState();
                    stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "PCB must be greater than 0", null, 0, false, false, false, false, false, null, null, false, false, -65537));
                    return;
                } else if (pcb.doubleValue() > 1.0d && quantityValue % pcb.doubleValue() != 0.0d) {
                    // Reached for a PCB above 1 that does not divide the quantity; a PCB of
                    // exactly 1 never gets here. Example: 25 with PCB 6 leaves 1 and fails, 24
                    // passes, and the double remainder lets PCB 1.5 accept 3.
                    MutableState<ReceivingCountState> stateHolder = this.state;
                    ReceivingCountState current = (ReceivingCountState) currentState();
                    stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "Since the PCB is greater than 1, the counted quantity must be a multiple of the PCB", null, 0, false, false, false, false, false, null, null, false, false, -65537));
                    return;
                }
                Double parsedBox = DoubleParser.parse(((ReceivingCountState) currentState()).boxQuantity.content.text);
                // Empty or unparsable box text counts as 0, so it fails when PCB is above 1 and
                // the quantity is positive; a zero quantity needs no boxes.
                double boxValue = parsedBox != null ? parsedBox.doubleValue() : 0.0d;
                if (((ReceivingCountState) currentState()).enableCountWithPcb && boxValue < 1.0d && pcb.doubleValue() > 1.0d && quantityValue > 0.0d) {
                    MutableState<ReceivingCountState> stateHolder = this.state;
                    ReceivingCountState current = (ReceivingCountState) currentState();
                    stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "Box quantity must be greater than 0", null, 0, false, false, false, false, false, null, null, false, false, -65537));
                    return;
                }
            }
            // While isAdding is true, a repeated submit is ignored. The job receives the parsed
            // quantity and the PCB as parsed, which can be null when PCB counting is off.
            if (!((ReceivingCountState) currentState()).isAdding) {
                this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, 0, true, false, false, false, false, null, null, false, false, -524289));
                CoroutineLauncher.launch$default(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new SaveCountTask(this, quantityValue, pcb, null), 2);
            }
        } else if (intent.equals(OnClearError.INSTANCE)) {
            MutableState<ReceivingCountState> stateHolder = this.state;
            ReceivingCountState current = (ReceivingCountState) currentState();
            // Clears the error by writing an empty string into the same slot the validation
            // messages use.
            stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "", null, 0, false, false, false, false, false, null, null, false, false, -65537));
        } else if (intent.equals(OnClearMessage.INSTANCE)) {
            MutableState<ReceivingCountState> stateHolder = this.state;
            ReceivingCountState current = (ReceivingCountState) currentState();
            // Clears the other message slot, the one just before the error slot, also with an
            // empty string.
            stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, "", null, null, 0, false, false, false, false, false, null, null, false, false, -32769));
        } else if (intent instanceof OnCountLoaded) {
            ReceivingDetailCountModel model = ((OnCountLoaded) intent).model;
            // Ignored while isDeleting is true; otherwise a flag is set and PhotoPickJob receives
            // the loaded model on IO.
            if (!((ReceivingCountState) currentState()).isDeleting) {
                this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, 0, false, true, false, false, false, null, null, false, false, -1048577));
                CoroutineLauncher.launch$default(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new PhotoPickJob(this, model, null, 23), 2);
            }
        } else if (intent instanceof OnDateChanged) {
            // Plain field updates, here and in the next few branches: the intent's value goes into
            // its own slot, and nothing is validated or launched.
            this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, null, null, null, null, null, null, false, ((OnDateChanged) intent).value, null, false, null, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -1025));
        } else if (intent instanceof OnBoxQuantityChanged) {
            this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, 0, false, false, false, ((OnBoxQuantityChanged) intent).value, false, null, null, false, false, -4194305));
        } else if (intent.equals(OnNextPage.INSTANCE)) {
            // Pages are counted as 10 rows, so the page only advances when the list fills every
            // loaded page. Example: page 2 with 20 details moves to page 3, and with 15 details it
            // stays.
            if (((ReceivingCountState) currentState()).page * 10 <= ((ReceivingCountState) currentState()).details.size()) {
                MutableState<ReceivingCountState> stateHolder = this.state;
                ReceivingCountState current = (ReceivingCountState) currentState();
                stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, current.page + 1, false, false, false, false, false, null, null, false, false, -262145));
                // This has no effect unless the status is NONE.
                showLoading(this);
            }
        } else if (intent instanceof OnTransferSelected) {
            this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, null, null, null, ((OnTransferSelected) intent).value, null, null, false, null, null, false, null, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -33));
        } else if (intent.equals(OnRefresh.INSTANCE)) {
            // A refresh empties the list and resets the page to 1 before asking for REFRESHING,
            // which only applies from NONE.
            this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, null, EmptyItemList.INSTANCE, 1, false, false, false, false, false, null, null, false, false, -393217));
            setStatusIfNone(LoadState2.REFRESHING);
        } else if (intent instanceof OnProductStatusChanged) {
            ReceivingCountState current = (ReceivingCountState) currentState();
            this.state.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, ((OnProductStatusChanged) intent).value, false, null, null, false, null, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -129));
        } else if (intent instanceof OnSortChanged) {
            this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, null, null, null, null, null, null, false, null, null, false, ((OnSortChanged) intent).value, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -8193));
        } else if (intent instanceof OnSaveCount) {
            ReceivingDetailCountModel model = ((OnSaveCount) intent).model;
            // Empty and unparsable count text both produce the empty-quantity message.
            Double countValue = DoubleParser.parse(((ReceivingCountState) currentState()).countQty.content.text);
            if (((ReceivingCountState) currentState()).countQty.content.text.length() == 0 || countValue == null) {
                MutableState<ReceivingCountState> stateHolder = this.state;
                ReceivingCountState current = (ReceivingCountState) currentState();
                stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "Quantity can't be empty", null, 0, false, false, false, false, false, null, null, false, false, -65537));
                return;
            }
            if (((ReceivingCountState) currentState()).enableCountWithPcb) {
                // The model's own PCB wins, and quantityInPacket is the fallback; with neither,
                // the multiple rule is skipped. Example: count 10 with PCB 4 leaves 2 and fails.
                Double pcb = model.getPCB();
                if (pcb == null) {
                    pcb = DoubleParser.parse(((ReceivingCountState) currentState()).quantityInPacket.content.text);
                }
                if (pcb != null && pcb.doubleValue() > 1.0d && countValue.doubleValue() % pcb.doubleValue() != 0.0d) {
                    MutableState<ReceivingCountState> stateHolder = this.state;
                    ReceivingCountState current = (ReceivingCountState) currentState();
                    stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, "Since the PCB is greater than 1, the counted quantity must be a multiple of the PCB", null, 0, false, false, false, false, false, null, null, false, false, -65537));
                    return;
                }
            }
            // Ignored while isEditing is true; otherwise a flag is set and SuspendingTask gets the
            // model and the parsed count on IO.
            if (!((ReceivingCountState) currentState()).isEditing) {
                MutableState<ReceivingCountState> stateHolder = this.state;
                ReceivingCountState current = (ReceivingCountState) currentState();
                stateHolder.setValue(ReceivingCountState.copy$default(current, null, null, null, null, null, null, null, null, false, null, null, true, null, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -4097));
                CoroutineLauncher.launch$default(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new SuspendingTask(this, model, countValue, null, 12), 2);
            }
        } else if (intent instanceof OnEditCount) {
            ReceivingDetailCountModel model = ((OnEditCount) intent).model;
            String countText;
            // The text comes from the model's count quantity through removeZeroDecimal, or is an
            // empty string when the model or that result is null.
            if (model == null || (countText = ExtensionsKt.removeZeroDecimal(model.getCountQuantity())) == null) {
                countText = "";
            }
            sendEffect(new SwitchLambda2(18, intent, countText));
        } else {
            Logger.logUnexpected();
        }
    }

    @Override
    public UiState2 createInitialState() {
        // Starts with status NONE, page 1 and an empty list, so the constructor's showLoading call
        // can move the status to LOADING.
        return new ReceivingCountState(null, "", LoadState2.NONE, new InputField(7, 0L, null), new InputField(6, 0L, "1"), new InputField(7, 0L, null), new InputField(7, 0L, null), "", false, false, null, null, false, new InputField(7, 0L, null), 0, "", "", EmptyItemList.INSTANCE, 1, false, false, false, false, true, true, true, true, null, null, false, false);
    }

    public final void setStatusIfNone(LoadState2 status) {
        // Only moves away from NONE: a call under any other status changes nothing and launches
        // nothing. When it applies, ReceivingTasksSync runs on IO after the status is written.
        if (((ReceivingCountState) currentState()).loadingState == LoadState2.NONE) {
            this.state.setValue(ReceivingCountState.copy$default((ReceivingCountState) currentState(), null, null, status, null, null, null, null, null, false, null, null, false, null, 0, null, null, null, 0, false, false, false, false, false, null, null, false, false, -5));
            CoroutineLauncher.launch$default(CoroutineScopeProvider.scopeOf(this), IoDispatcher2.io, new ReceivingTasksSync(this, null, 1), 2);
        }
    }
}
