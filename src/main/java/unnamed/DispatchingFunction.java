/*
 * Single function object that forwards an event to the dispatch method of its bound receiver. The
 * integer id chosen at construction decides which receiver type and event type are assumed. invoke
 * casts both the event and the receiver held by BoundFunctionBase for that id, null-checks the
 * event, calls dispatch and returns UnitValue.INSTANCE. A mismatched id, receiver or event fails
 * with ClassCastException. There are thirty branches: ids 0 to 28 plus a default for every other
 * id.
 */
package unnamed;

public final class DispatchingFunction extends BoundFunctionBase implements ResultTransform {
    /**
     * Fixed for the life of the object. It must match both the receiver's class and the event type
     * the caller will pass to invoke.
     */
    public final int id;

    public DispatchingFunction(int arity, Object receiver, Class ownerClass, String name, String sig, int flags, int id) {
        // The superclass receives these values in the order arity, flags, ownerClass, receiver,
        // name, sig, not in the order this constructor received them.
        super(arity, flags, ownerClass, receiver, name, sig);
        this.id = id;
    }

    @Override
    public final Object invoke(Object event) {

        // Example: id 1 with a ScreenViewModel receiver casts the event to ScreenEvent and calls
        // its dispatch. The same ScreenEvent sent with id 0 fails at the AdjustmentIntent cast
        // instead.
        switch (this.id) {
            case 0: {
                AdjustmentIntent typedEvent = (AdjustmentIntent) event;
                // A cast lets null through, so this getClass call is what turns a null event into
                // a NullPointerException before dispatch. Every branch repeats it.
                typedEvent.getClass();
                PodDetailViewModel viewModel = (PodDetailViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 1: {
                ScreenEvent typedEvent = (ScreenEvent) event;
                typedEvent.getClass();
                ScreenViewModel viewModel = (ScreenViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 2: {
                PodReturnEvent typedEvent = (PodReturnEvent) event;
                typedEvent.getClass();
                PodReturnViewModel viewModel = (PodReturnViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 3: {
                // NavAction events go to PalletListViewModel2, while case 5 sends PalletListEvent
                // to PalletListViewModel. These are two different receiver types.
                NavAction typedEvent = (NavAction) event;
                typedEvent.getClass();
                PalletListViewModel2 viewModel = (PalletListViewModel2) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 4: {
                RetryTaskEvent typedEvent = (RetryTaskEvent) event;
                typedEvent.getClass();
                RetryTask viewModel = (RetryTask) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 5: {
                PalletListEvent typedEvent = (PalletListEvent) event;
                typedEvent.getClass();
                PalletListViewModel viewModel = (PalletListViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 6: {
                // The event is cast only to DataChangeBase, so any subtype of it is accepted for
                // PalletConfirmViewModel2.
                DataChangeBase typedEvent = (DataChangeBase) event;
                typedEvent.getClass();
                PalletConfirmViewModel2 viewModel = (PalletConfirmViewModel2) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 7: {
                CheckingQcEvent typedEvent = (CheckingQcEvent) event;
                typedEvent.getClass();
                CheckingQcViewModel viewModel = (CheckingQcViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 8: {
                // GroupedCheckingPresenter takes AbstractNodeModifier events, a base type, so any
                // subtype passes the cast.
                AbstractNodeModifier typedEvent = (AbstractNodeModifier) event;
                typedEvent.getClass();
                GroupedCheckingPresenter viewModel = (GroupedCheckingPresenter) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 9: {
                AbstractViewIntent typedEvent = (AbstractViewIntent) event;
                typedEvent.getClass();
                RollCageViewModel viewModel = (RollCageViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 10: {
                // AuthStateHolder receives BaseTracker events here.
                BaseTracker typedEvent = (BaseTracker) event;
                typedEvent.getClass();
                AuthStateHolder viewModel = (AuthStateHolder) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 11: {
                PickingListEvent typedEvent = (PickingListEvent) event;
                typedEvent.getClass();
                PickingListViewModel viewModel = (PickingListViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 12: {
                // ActionSource is also the event type of case 15, which targets
                // PickingDetailViewModel. The id alone picks DataState or PickingDetailViewModel,
                // because the event type cannot tell them apart.
                ActionSource typedEvent = (ActionSource) event;
                typedEvent.getClass();
                DataState viewModel = (DataState) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 13: {
                PurchaseOrderEvent typedEvent = (PurchaseOrderEvent) event;
                typedEvent.getClass();
                PurchaseOrderViewModel viewModel = (PurchaseOrderViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 14: {
                // OrderPickingViewModel pairs with OrderPickingEvent; case 11 separately pairs
                // PickingListViewModel with PickingListEvent.
                OrderPickingEvent typedEvent = (OrderPickingEvent) event;
                typedEvent.getClass();
                OrderPickingViewModel viewModel = (OrderPickingViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 15: {
                // Same event type as case 12; only the receiver cast differs.
                ActionSource typedEvent = (ActionSource) event;
                typedEvent.getClass();
                PickingDetailViewModel viewModel = (PickingDetailViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 16: {
                PurchaseOrderDetailEvent typedEvent = (PurchaseOrderDetailEvent) event;
                typedEvent.getClass();
                PurchaseOrderDetailViewModel viewModel = (PurchaseOrderDetailViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 17: {
                // PurchaseOrderViewModel2 is reached through this id with PurchaseOrderListEvent
                // values, the same type its onEvent casts incoming intents to.
                PurchaseOrderListEvent typedEvent = (PurchaseOrderListEvent) event;
                typedEvent.getClass();
                PurchaseOrderViewModel2 viewModel = (PurchaseOrderViewModel2) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 18: {
                ErrorSinkEvent typedEvent = (ErrorSinkEvent) event;
                typedEvent.getClass();
                ErrorSink viewModel = (ErrorSink) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 19: {
                OrderListEvent typedEvent = (OrderListEvent) event;
                typedEvent.getClass();
                OrderListViewModel viewModel = (OrderListViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 20: {
                // ReplenishmentHandler, ErrorSink in case 18 and ErrorSource in case 27 follow the
                // same pattern as the view models: each is cast and given its event through
                // dispatch.
                ReplenishmentEvent typedEvent = (ReplenishmentEvent) event;
                typedEvent.getClass();
                ReplenishmentHandler viewModel = (ReplenishmentHandler) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 21: {
                ReturnDetailEvent typedEvent = (ReturnDetailEvent) event;
                typedEvent.getClass();
                ReturnDetailViewModel viewModel = (ReturnDetailViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 22: {
                // RollCageListStore takes RollCageListEvent, unlike case 9, where
                // RollCageViewModel takes AbstractViewIntent.
                RollCageListEvent typedEvent = (RollCageListEvent) event;
                typedEvent.getClass();
                RollCageListStore viewModel = (RollCageListStore) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 23: {
                // ReturnsViewModel takes ReceivingAction events.
                ReceivingAction typedEvent = (ReceivingAction) event;
                typedEvent.getClass();
                ReturnsViewModel viewModel = (ReturnsViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 24: {
                ShippingEvent typedEvent = (ShippingEvent) event;
                typedEvent.getClass();
                ShippingState viewModel = (ShippingState) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 25: {
                ShippingSerialEvent typedEvent = (ShippingSerialEvent) event;
                typedEvent.getClass();
                ShippingSerialViewModel viewModel = (ShippingSerialViewModel) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 26: {
                // Cases 25 and 26 use separate pairs: ShippingSerialEvent goes with
                // ShippingSerialViewModel, and ShippingSerialHandlerEvent goes with
                // ShippingSerialHandler.
                ShippingSerialHandlerEvent typedEvent = (ShippingSerialHandlerEvent) event;
                typedEvent.getClass();
                ShippingSerialHandler viewModel = (ShippingSerialHandler) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 27: {
                ErrorSourceEvent typedEvent = (ErrorSourceEvent) event;
                typedEvent.getClass();
                ErrorSource viewModel = (ErrorSource) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            case 28: {
                CheckingDetailEvent typedEvent = (CheckingDetailEvent) event;
                typedEvent.getClass();
                CheckingDetailHost viewModel = (CheckingDetailHost) this.receiver;
                viewModel.dispatch(typedEvent);
                break;
            }
            default: {
                // The default covers every id outside 0 to 28. An unknown id is not ignored; it
                // fails at the MessageResultEvent or MessageResultOwner cast unless the objects
                // really are of those types.
                MessageResultEvent typedEvent = (MessageResultEvent) event;
                typedEvent.getClass();
                MessageResultOwner viewModel = (MessageResultOwner) this.receiver;
                viewModel.dispatch(typedEvent);
            }
        }

        // Whatever dispatch does, the caller always gets the unit value back.
        return UnitValue.INSTANCE;
    }
}
