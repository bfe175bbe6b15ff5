/*
 * A single suspend-lambda class that holds many small coroutine bodies, chosen by kind from 0 to
 * 28, with captured values kept in first and second. create makes a fresh copy for each run, and
 * for kinds 5, 6, 7, 8, 19 and 22 it stores the lambda's argument in the slot left uncaptured.
 * invoke always calls create and then invokeSuspend with Unit. Most bodies either send a form
 * event through a ResultTransform or call EventHandler3.handle when a screen state shows nothing
 * selected. Kinds 5, 6 and 22 produce a value that invoke returns; every other kind returns Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class SuspendActionLambda
extends SuspendLambda
implements TwoArgFunction {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Any value not handled explicitly
     * falls to the default branch, which create rebuilds as kind 28.
     */
    public final int kind;
    /**
     * Holds a captured value. For kinds 5, 6, 8, 19 and 22 it instead holds the argument passed to
     * invoke.
     */
    public Object first;
    /**
     * Holds a captured value. For kind 7 it instead holds the argument passed to invoke.
     */
    public Object second;

    /**
     * The value goes to second and the transform to first. create relies on this for kinds 3, 4
     * and 27, which list the state before the transform.
     */
    public SuspendActionLambda(Object object, ResultTransform resultTransform, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.second = object;
        this.first = resultTransform;
    }

    /**
     * Only second is captured. create fills first with the invoke argument right after
     * construction for kinds 5, 6, 8, 19 and 22.
     */
    public SuspendActionLambda(Object object, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.second = object;
    }

    /**
     * Always kind 7. The transform is captured in first, and create later places the invoke
     * argument in second.
     */
    public SuspendActionLambda(ResultTransform resultTransform, Continuation continuation) {
        super(2, continuation);
        this.kind = 7;
        this.first = resultTransform;
    }

    public SuspendActionLambda(Object object, Object object2, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendActionLambda((ResultTransform) this.first, (BaseViewModel) this.second, continuation, 0);
            case 1:
                return new SuspendActionLambda((ReceivingFormState) this.first, (EventHandler3) this.second, continuation, 1);
            case 2:
                return new SuspendActionLambda((ContainerState) this.first, (EventHandler3) this.second, continuation, 2);
            case 3:
                return new SuspendActionLambda((QuantityFormState) this.second, (ResultTransform) this.first, continuation, 3);
            case 4:
                return new SuspendActionLambda((PackFormState) this.second, (ResultTransform) this.first, continuation, 4);
            case 5: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((SnapshotBase) this.second, continuation, 5);
                suspendActionLambda.first = value;
                return suspendActionLambda;
            }
            case 6: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((BlockingCall) this.second, continuation, 6);
                suspendActionLambda.first = value;
                return suspendActionLambda;
            }
            case 7: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((ResultTransform) this.first, continuation);
                suspendActionLambda.second = value;
                return suspendActionLambda;
            }
            case 8: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((LifecycleObserver) this.second, continuation, 8);
                suspendActionLambda.first = value;
                return suspendActionLambda;
            }
            case 9:
                return new SuspendActionLambda((ResultTransform) this.first, (MutableStateHolder) this.second, continuation, 9);
            case 10:
                return new SuspendActionLambda((ChartConfig) this.first, (EventHandler3) this.second, continuation, 10);
            case 11:
                return new SuspendActionLambda((MutableStateHolder) this.first, (MutableStateHolder) this.second, continuation, 11);
            case 12:
                return new SuspendActionLambda((Context) this.first, (LauncherBridge) this.second, continuation, 12);
            case 13:
                return new SuspendActionLambda((ActionState) this.first, (EventHandler3) this.second, continuation, 13);
            case 14:
                return new SuspendActionLambda((PalletConfirmState) this.first, (EventHandler3) this.second, continuation, 14);
            case 15:
                return new SuspendActionLambda((CheckingQCState) this.first, (EventHandler3) this.second, continuation, 15);
            case 16:
                return new SuspendActionLambda((PickSearchState) this.first, (EventHandler3) this.second, continuation, 16);
            case 17:
                return new SuspendActionLambda((PickingState) this.first, (EventHandler3) this.second, continuation, 17);
            case 18:
                return new SuspendActionLambda((ActionUiState) this.first, (EventHandler3) this.second, continuation, 18);
            case 19: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((OrderPickingViewModel) this.second, continuation, 19);
                suspendActionLambda.first = value;
                return suspendActionLambda;
            }
            case 20:
                return new SuspendActionLambda((FormState) this.first, (EventHandler3) this.second, continuation, 20);
            case 21:
                return new SuspendActionLambda((String) this.first, (MutableStateHolder) this.second, continuation, 21);
            case 22: {
                SuspendActionLambda suspendActionLambda = new SuspendActionLambda((Set) this.second, continuation, 22);
                suspendActionLambda.first = value;
                return suspendActionLambda;
            }
            case 23:
                return new SuspendActionLambda((ListenerEntry) this.first, (ListenerOwner) this.second, continuation, 23);
            case 24:
                return new SuspendActionLambda((ResultTransform) this.first, (PalletDetailsHolder) this.second, continuation, 24);
            case 25:
                return new SuspendActionLambda((ResultTransform) this.first, (ShippingScreenState) this.second, continuation, 25);
            case 26:
                return new SuspendActionLambda((ShippingScreenState) this.first, (EventHandler3) this.second, continuation, 26);
            case 27:
                return new SuspendActionLambda((DismissStateHolder) this.second, (ResultTransform) this.first, continuation, 27);
            // Every kind without its own case, including 28, is rebuilt as kind 28, the dialog
            // host check.
            default:
                return new SuspendActionLambda((DialogHostState) this.first, (EventHandler3) this.second, continuation, 28);
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                return ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
            case 7: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 20: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 21: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 22:
                return ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
            case 23: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 25: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 26: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 27: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SuspendActionLambda) this.create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int kind = this.kind;
            // These are shared defaults. amount stays 0.0 when kind 4 cannot parse its total, and
            // number is both kind 3's parsed count and the 0/1 flag behind the booleans of kinds 5
            // and 22.
            double amount = 0.0;
            int number = 0;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                // Applies the transform to the view model's current state and publishes the
                // returned ViewState to uiState.
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ResultTransform transform = (ResultTransform) this.first;
                    BaseViewModel viewModel = (BaseViewModel) this.second;
                    ViewState state = (ViewState) transform.invoke(viewModel.currentState());
                    viewModel.uiState.setValue(state);
                    return unit;
                }
                // The event is handled only when nothing is selected, being edited, marked for
                // removal or awaiting confirmation.
                case 1: {
                    ResultKt.throwOnFailure(result);
                    ReceivingFormState state = (ReceivingFormState) this.first;
                    if (state.selectedItem == null && state.editItem == null && state.removeItem == null
                            && state.confirmItem == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                }
                // Handles the event only when no container is selected.
                case 2:
                    ResultKt.throwOnFailure(result);
                    if (((ContainerState) this.first).selectedContainer == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                // Derives a per-unit value by dividing the total by the count. For example, count
                // "4" with total "10" sends MathUtils.round(2.5). A count of 1 or less, an
                // unparseable count, or a zero or unparseable total sends "1" instead.
                case 3: {
                    ResultTransform transform = (ResultTransform) this.first;
                    ResultKt.throwOnFailure(result);
                    QuantityFormState form = (QuantityFormState) this.second;
                    Integer count = IntParsing.toIntOrNull(form.countField.value.text);
                    if (count != null) {
                        number = count;
                    }
                    Double total = DoubleParsing.toDoubleOrNull(form.totalField.value.text);
                    double doubleValue;
                    if (total != null) {
                        doubleValue = total;
                    } else {
                        doubleValue = 0.0;
                    }
                    // Requiring a count above 1 rules out division by zero, and a count of 1 would
                    // only return the total unchanged.
                    if (number > 1 && doubleValue != 0.0) {
                        transform.invoke(new UnitValueChanged(new InputField(6, 0L, String.valueOf(MathUtils.round(doubleValue / number)))));
                    } else {
                        transform.invoke(new UnitValueChanged(new InputField(6, 0L, "1")));
                    }
                    return unit;
                }
                // Divides the total by the divisor. The divisor defaults to 1.0 and the total to
                // 0.0 when their text does not parse. For example, divisor "3" with total "12"
                // sends MathUtils.round(4.0). A divisor of 1 or less sends "1", while an
                // unparseable total with divisor 3 sends round(0.0).
                case 4: {
                    ResultKt.throwOnFailure(result);
                    PackFormState form = (PackFormState) this.second;
                    Double divisor = DoubleParsing.toDoubleOrNull(form.divisorField.value.text);
                    double doubleValue;
                    if (divisor != null) {
                        doubleValue = divisor;
                    } else {
                        doubleValue = 1.0;
                    }
                    Double total = DoubleParsing.toDoubleOrNull(form.totalField.value.text);
                    if (total != null) {
                        amount = total;
                    }
                    ResultTransform transform = (ResultTransform) this.first;
                    if (doubleValue > 1.0) {
                        transform.invoke(new PackValueChanged(new InputField(6, 0L, String.valueOf(MathUtils.round(amount / doubleValue)))));
                    } else {
                        transform.invoke(new PackValueChanged(new InputField(6, 0L, "1")));
                    }
                    return unit;
                }
                // Returns true when the new snapshot is a DataStoreSnapshot whose version does not
                // exceed the captured one: versions 3 against 5 give true, and 6 against 5 give
                // false. Any other snapshot type gives false, because number is still 0.
                case 5: {
                    ResultKt.throwOnFailure(result);
                    SnapshotBase snapshot = (SnapshotBase) this.first;
                    return snapshot instanceof DataStoreSnapshot
                            && ((DataStoreSnapshot) snapshot).version <= ((DataStoreSnapshot) this.second).version ? true : number != 0;
                }
                // The blocking call's return value is the result of this kind, which invoke hands
                // back to its caller.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    CoroutineContextValue context = ((ScopeProvider) this.first).getContext();
                    BlockingCall call = (BlockingCall) this.second;
                    // Runs the call so that cancelling the parent job interrupts the current thread
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState interruptState = new InterruptibleState();
                        // The state object is registered as a completion handler on the context's
                        // job, and the returned handle is stored on it.
                        interruptState.cancelHandle = CoroutineJobs.invokeOnCompletion(CoroutineJobs.jobOf(context), true, interruptState);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptibleState.STATE_OFFSET;
                            // State 0 is compare-and-swapped to 0, and the loop retries only if
                            // another thread changed the value in between. States 2 and 3 go
                            // straight to the call, and any other value is reported as invalid.
                            int state = unsafe.getIntVolatile(interruptState, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptibleState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptState, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return call.call();
                            } finally {
                                // clearInterrupt runs in finally, so it happens whether the call
                                // returns or throws.
                                interruptState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt caused by cancellation surfaces as a CancellationException,
                        // with the InterruptedException kept as the cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                // Passes the invoke argument, held in second for this kind, to the transform.
                case 7: {
                    ResultKt.throwOnFailure(result);
                    MapHolder holder = (MapHolder) this.second;
                    ((ResultTransform) this.first).invoke(holder);
                    return unit;
                }
                // The observer is added only when the lifecycle's current state compares at or
                // above INITIALIZED. Otherwise the scope's job is cancelled with no cause.
                case 8: {
                    ResultKt.throwOnFailure(result);
                    ScopeProvider scope = (ScopeProvider) this.first;
                    LifecycleObserver observer = (LifecycleObserver) this.second;
                    LifecycleTracker lifecycle = observer.lifecycle;
                    if (lifecycle.currentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        CoroutineJobs.cancel(scope.getContext(), null);
                    }
                    return unit;
                }
                // Passes the current text of the held input field to the transform.
                case 9: {
                    ResultKt.throwOnFailure(result);
                    ((ResultTransform) this.first).invoke(((InputField) ((MutableStateHolder) this.second).getValue()).value.text);
                    return unit;
                }
                // Handles the event only when the chart has neither series nor labels.
                case 10: {
                    ResultKt.throwOnFailure(result);
                    ChartConfig config = (ChartConfig) this.first;
                    if (config.series == null && config.labels == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                }
                // Clears the in-progress flag and stores the error message shown for an empty
                // download response.
                case 11:
                    ResultKt.throwOnFailure(result);
                    ((MutableStateHolder) this.first).setValue(Boolean.FALSE);
                    ((MutableStateHolder) this.second).setValue("Download failed: empty response");
                    return unit;
                // The permission is requested only when the check returns non-zero and the
                // platform is API 33 or newer. Older versions skip the request.
                case 12:
                    ResultKt.throwOnFailure(result);
                    if (ComposeScreens.checkPermissionGranted((Context) this.first, "android.permission.POST_NOTIFICATIONS") != 0
                            && Build.VERSION.SDK_INT >= 33) {
                        ((LauncherBridge) this.second).dispatch("android.permission.POST_NOTIFICATIONS");
                    }
                    return unit;
                // Handles the event only when the field's text is empty.
                case 13:
                    ResultKt.throwOnFailure(result);
                    if (((ActionState) this.first).field.value.text.length() == 0) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                // Handles the event only when no pallet id is set.
                case 14:
                    ResultKt.throwOnFailure(result);
                    if (((PalletConfirmState) this.first).palletId == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                // Handles the event only when neither a pallet nor a row is selected.
                case 15: {
                    ResultKt.throwOnFailure(result);
                    CheckingQCState state = (CheckingQCState) this.first;
                    if (state.selectedPallet == null && state.selectedRow == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                }
                // Handles the event only when no item is chosen for confirm, modify or reset.
                case 16: {
                    ResultKt.throwOnFailure(result);
                    PickSearchState state = (PickSearchState) this.first;
                    if (state.selectedItemForConfirm == null && state.selectedItemForModify == null
                            && state.selectedItemForReset == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                }
                // The event is handled only when all six pending selections and dialogs are null.
                case 17: {
                    ResultKt.throwOnFailure(result);
                    PickingState state = (PickingState) this.first;
                    if (state.selectedPick == null && state.selectedForUnPick == null && state.selectedForIncrease == null
                            && state.selectedForCancel == null && state.wasteConfirm == null && state.showWaste == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                }
                // Handles the event only when no action or item of any of the six kinds is
                // pending.
                case 18: {
                    ResultKt.throwOnFailure(result);
                    ActionUiState state = (ActionUiState) this.first;
                    if (state.primaryAction == null && state.secondaryAction == null && state.selectedItem == null
                            && state.pendingItem == null && state.confirmItem == null && state.cancelItem == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                }
                // The scope comes from the invoke argument, so the SuspendResumeLambda step 5 for
                // the view model is launched in the caller's scope.
                case 19: {
                    ScopeProvider scope = (ScopeProvider) this.first;
                    ResultKt.throwOnFailure(result);
                    CoroutineLauncher2.launch(scope, null, new SuspendResumeLambda((OrderPickingViewModel) this.second, null, 5), 3);
                    return unit;
                }
                // Unlike the neighbouring kinds, this one handles the event only when a form error
                // is present.
                case 20:
                    ResultKt.throwOnFailure(result);
                    if (((FormState) this.first).formError != null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                // An empty string resets the held field to a new InputField(7, 0L, null); any
                // other text leaves it unchanged.
                case 21:
                    ResultKt.throwOnFailure(result);
                    if (((String) this.first).length() == 0) {
                        ((MutableStateHolder) this.second).setValue(new InputField(7, 0L, null));
                    }
                    return unit;
                // Gathers the ids of the map's keys and checks the filter set against them. With
                // ids [a, b], filter {a, c} gives true and filter {a} gives false. An empty filter
                // collection also gives false.
                case 22: {
                    ResultKt.throwOnFailure(result);
                    Iterable keys = (Iterable) ((MapHolder) this.first).map().keySet();
                    // The list's starting capacity comes from CollectionSizes.sizeOrDefault, with
                    // 10 as the fallback.
                    ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(keys, 10));
                    for (MapKeyEntry entry : (Iterable<MapKeyEntry>) keys) {
                        ids.add(entry.id);
                    }
                    // True for the sentinel set, or when some name in the set is not among the map's keys
                    Set keyFilter = (Set) this.second;
                    if (keyFilter != EmptySetHolder.EMPTY) {
                        Iterable filterNames = (Iterable) keyFilter;
                        // A filter that is not a Collection is always iterated. An empty
                        // Collection skips the loop, so the result stays false.
                        if (!(filterNames instanceof Collection) || !((Collection) filterNames).isEmpty()) {
                            Iterator iterator = filterNames.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return number != 0;
                                }
                            } while (ids.contains((String) iterator.next()));
                            number = 1;
                        }
                    } else {
                        number = 1;
                    }
                    return number != 0;
                }
                // Once the listener entry has no entries left, its key is removed from the owner's
                // map so that empty entries do not remain.
                case 23: {
                    ResultKt.throwOnFailure(result);
                    ListenerEntry entry = (ListenerEntry) this.first;
                    if (entry.entries().isEmpty()) {
                        entry.owner.entries.remove(entry.key);
                    }
                    return unit;
                }
                // Requests the products of the held pallet through the transform.
                case 24: {
                    ResultKt.throwOnFailure(result);
                    ((ResultTransform) this.first).invoke(new FetchPalletProducts(((PalletDetailsHolder) this.second).pallet));
                    return unit;
                }
                // Requests the details of the currently selected pallet through the transform.
                case 25: {
                    ResultKt.throwOnFailure(result);
                    ((ResultTransform) this.first).invoke(new FetchPalletDetails(((ShippingScreenState) this.second).selectedPallet));
                    return unit;
                }
                // Handles the event only when no invoice, confirmation, rollback prompt or pallet
                // shipping is pending.
                case 26: {
                    ResultKt.throwOnFailure(result);
                    ShippingScreenState state = (ShippingScreenState) this.first;
                    if (state.invoiceShipping == null && state.confirmShipping == null && state.showRollbackConfirm == null
                            && state.shippingForPallet == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
                }
                // The dismiss direction is reported only while the swipe state is anything other
                // than Settled.
                case 27: {
                    ResultKt.throwOnFailure(result);
                    DismissStateHolder holder = (DismissStateHolder) this.second;
                    if ((SwipeState) holder.state.currentValue.getValue() != SwipeState.Settled) {
                        ((ResultTransform) this.first).invoke(holder.dismissDirection());
                    }
                    return unit;
                }
                // Kind 28 and any unknown kind handle the event only when no dialog is active.
                default:
                    ResultKt.throwOnFailure(result);
                    if (((DialogHostState) this.first).activeDialog == null) {
                        EventHandler3.handle((EventHandler3) this.second);
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions leave invokeSuspend unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
