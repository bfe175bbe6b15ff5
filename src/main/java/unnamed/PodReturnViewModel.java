/*
 * Keeps the state of a returns screen for one invoice and turns each user intent into a new state.
 * Every update is a PodInvoiceDetailState.copy whose final mask differs from 16777215 (24 set
 * bits) only in the bits of the fields that call supplies. Loads go through startLoad, which
 * refuses to start while loadState is not NONE, resets or advances the page, and launches a
 * PodInvoiceContinuation on the IO dispatcher. Submitting validates the quantity, reason and
 * images before launching image compression with an upload callback.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;

import java.util.List;

/**
 * ViewModel for POD returns.
 */
public final class PodReturnViewModel extends BaseViewModel {

    public final AdjustmentUseCase repository;
    public final Prefs prefs;

    public final PODInvoiceByCustomerRow brInvoice;
    public final boolean allowToUpdate;

    public PodReturnViewModel(AdjustmentUseCase repository, Prefs prefs, PODInvoiceByCustomerRow invoice, boolean allowToUpdate) {
        this.repository = repository;
        this.prefs = prefs;
        this.brInvoice = invoice;
        this.allowToUpdate = allowToUpdate;

        // The cleared bits 12, 16 and 21 of 14610431 match the three supplied values: the invoice,
        // the warehouse from prefs and allowToUpdate.
        state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(),
                null, 0, null, null, null, null, null, null,
                false, null, null, brInvoice, false, 0,
                false, prefs.getWarehouse(), null, null, false,
                allowToUpdate, null, null, 14610431));

        LaunchScope scope = ScopeProvider.scopeOf(this);
        DispatcherBase dispatcher = DispatcherRegistry.DEFAULT;
        // The constructor launches mode 0; startLoad uses mode 1 and product selection uses mode
        // 2.
        CoroutineLauncher.launch(scope, IoScheduler.DISPATCHER, new PodInvoiceContinuation(this, null, 0), 2);
    }

    /**
     * Bit 1 of the mask selects {@link LoadState#LOADING}; when bit 2 is clear the next page is appended.
     */
    public static void startLoad(PodReturnViewModel viewModel, LoadState loadState, int mask) {
        // Mask 3 gives LOADING, resets the page to 1 and empties the list. Mask 1 gives LOADING
        // and the next page. Mask 2 keeps the passed state, such as REFRESHING or SEARCHING, and
        // resets to page 1.
        LoadState type = (mask & 1) != 0 ? LoadState.LOADING : loadState;
        boolean enableLoader = (mask & 2) == 0;
        StateCell mutableState = viewModel.state;
        // Any load state other than NONE makes the call return with nothing changed. Fields that
        // an intent set just before calling still stand, but no reload starts.
        if (((PodInvoiceDetailState) viewModel.getCurrentState()).loadState != LoadState.NONE) {
            return;
        }
        // Mask 16777199 clears only bit 4, the load state.
        mutableState.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) viewModel.getCurrentState(), null, 0, null, type, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777199));
        if (enableLoader) {
            PodInvoiceDetailState current = (PodInvoiceDetailState) viewModel.getCurrentState();
            // Appends: page 2 becomes 3, with bit 1 cleared.
            mutableState.setValue(PodInvoiceDetailState.copy(current, null, current.page + 1, null, null, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777213));
        } else {
            // Restarts: mask 16777181 clears bits 1 and 5, setting the page to 1 and emptying the
            // list at bit 5.
            mutableState.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) viewModel.getCurrentState(), null, 1, null, null, EmptyItemList.INSTANCE, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777181));
        }
        LaunchScope scope = ScopeProvider.scopeOf(viewModel);
        DispatcherBase dispatcher = DispatcherRegistry.DEFAULT;
        CoroutineLauncher.launch(scope, IoScheduler.DISPATCHER, new PodInvoiceContinuation(viewModel, null, 1), 2);
    }

    @Override
    public final void onIntent(ViewIntent viewIntent) {
        PodReturnIntent intent = (PodReturnIntent) viewIntent;
        if (intent instanceof QuantityChangedIntent) {
            // Replaces the field at mask bit 3, then reloads from page 1 as LOADING.
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, ((QuantityChangedIntent) intent).value, null, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777207));
            startLoad(this, null, 3);

        } else if (intent.equals(ClearNoticeIntent.INSTANCE)) {
            // Empties the message field at bit 6, which the submit checks below write to.
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, "", null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777151));

        } else if (intent.equals(ClearSearchIntent.INSTANCE)) {
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, null, "", null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777087));

        } else if (intent.equals(RetryIntent.INSTANCE)) {
            startLoad(this, null, 3);
        } else if (intent instanceof ReasonSelectedIntent) {
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, null, null, null, false, ((ReasonSelectedIntent) intent).value, null, null, false, 0, false, null, null, null, false, false, null, null, 16776191));

        } else if (intent.equals(PickPhotoIntent.INSTANCE)) {
            // Launched with a null context rather than the IO dispatcher used for loads.
            CoroutineLauncher.launch(ScopeProvider.scopeOf(this), null, new PhotoPickJob(this, PickPhotoEffect.INSTANCE, null, 5), 3);

        } else if (intent.equals(SubmitIntent.INSTANCE)) {
            // next page only while more items are left
            if (((PodInvoiceDetailState) getCurrentState()).page * 10 <= ((PodInvoiceDetailState) getCurrentState()).totalCount) {
                // Assumes 10 items per page: at page 3 a total of 30 passes (30 <= 30) and loads
                // page 4, while a total of 25 stops.
                startLoad(this, null, 1);
            }
        } else if (intent.equals(RefreshIntent.INSTANCE)) {
            // Mask 2 gives REFRESHING and goes back to page 1 with an empty list.
            startLoad(this, LoadState.REFRESHING, 2);

        } else if (intent instanceof SubmitRequestIntent) {
            PODInvoiceDetailRow selectedProduct = ((SubmitRequestIntent) intent).value;
            String quantityStr = ((PodInvoiceDetailState) getCurrentState()).quantityField.annotatedString.text;

            // The checks run in order: empty text, non-positive number, missing reason, no images.
            // The first failure writes its message to the bit 6 field and returns.
            if (quantityStr.length() == 0) {
                state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, "Please enter a quantity", null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777151));
                return;
            }
            Double parsed = DoubleParser.toDoubleOrNull(ExtensionsKt.withEnglishDigits(((PodInvoiceDetailState) getCurrentState()).quantityField.annotatedString.text));
            double quantity;
            // Unparsable text becomes 0.0 and so fails the next check; "abc" and "-2" both get the
            // valid-quantity message.
            if (parsed != null) {
                quantity = parsed;
            } else {
                quantity = 0.0;
            }
            if (quantity <= 0.0) {
                state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, "Please enter a valid quantity", null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777151));
                return;
            }
            if (((PodInvoiceDetailState) getCurrentState()).selectedReason == null) {
                state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, "Please select a reason first", null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777151));
                return;
            }
            if (((PodInvoiceDetailState) getCurrentState()).images.isEmpty()) {
                state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, "Please select a picture first", null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777151));
                return;
            } else {
                // A request that arrives while isSubmitting is true is ignored.
                if (!((PodInvoiceDetailState) getCurrentState()).isSubmitting) {
                    // Sets the boolean at mask bit 9 to true before the job starts.
                    state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, null, null, null, true, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16776703));
                    List images = ((PodInvoiceDetailState) getCurrentState()).images;
                    UploadCallback callback = new UploadCallback(this, selectedProduct, quantity, 1);
                    LaunchScope scope = ScopeProvider.scopeOf(this);
                    DispatcherBase dispatcher = DispatcherRegistry.DEFAULT;
                    // The compression job receives the image list read right after the state
                    // update, and the callback carries the selected product and the parsed
                    // quantity.
                    CoroutineLauncher.launch(scope, IoScheduler.DISPATCHER, new ImageCompressionJob(images, callback, this, null), 2);
                    return;
                }
            }
        } else if (intent instanceof SearchIntent) {
            // Stores the search text in the bit 0 field, then reloads as SEARCHING from page 1. If
            // a load is already running, the text changes but no search starts.
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), ((SearchIntent) intent).value, 0, null, null, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777214));
            startLoad(this, LoadState.SEARCHING, 2);
        } else if (intent instanceof ProductSelectedIntent) {
            PodInvoiceDetailState podInvoiceDetailState = (PodInvoiceDetailState) getCurrentState();

            // Mask 8254207 clears bits 8, 10, 11, 17 and 23. These set the product, fresh
            // InputField(7, 0L, null) values at bits 10 and 23, an empty list at bit 11, and null
            // at bit 17, the field that DismissDialogIntent sets.
            state.setValue(PodInvoiceDetailState.copy(podInvoiceDetailState, null, 0, null, null, null, null, null, ((ProductSelectedIntent) intent).value,
                    false, new InputField(7, 0L, null), EmptyItemList.INSTANCE, null, false, 0, false, null, null, null, false, false, null, new InputField(7, 0L, null), 8254207));

            // Deselecting with null skips the fetch; a non-null product launches mode 2.
            if (((ProductSelectedIntent) intent).value != null) {
                LaunchScope scope = ScopeProvider.scopeOf(this);
                DispatcherBase dispatcher = DispatcherRegistry.DEFAULT;
                CoroutineLauncher.launch(scope, IoScheduler.DISPATCHER, new PodInvoiceContinuation(this, null, 2), 2);
            }
        } else if (intent instanceof ShowSortIntent) {
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, null, null, null, false, null, ((ShowSortIntent) intent).value, null, false, 0, false, null, null, null, false, false, null, null, 16775167));
        } else if (intent instanceof DismissDialogIntent) {
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, null, null, null, false, null, null, null, false, 0, false, null, ((DismissDialogIntent) intent).value, null, false, false, null, null, 16646143));
        } else if (intent instanceof ClearProductIntent) {
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, null, null, null, false, null, null, null, ((ClearProductIntent) intent).value, 0, false, null, null, null, false, false, null, null, 16769023));
        } else if (intent instanceof ToggleFlagIntent) {
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, ((ToggleFlagIntent) intent).value, false, null, null, 16252927));
        } else if (intent instanceof DetailRequestIntent) {
            PodDetailRequest podDetailRequest =
                    new PodDetailRequest(((DetailRequestIntent) intent).value);
            CoroutineLauncher.launch(ScopeProvider.scopeOf(this), null, new PhotoPickJob(this, podDetailRequest, null, 5), 3);
        } else if (intent instanceof SortChangedIntent) {
            PodInvoiceDetailState podInvoiceDetailState = (PodInvoiceDetailState) getCurrentState();
            SortMode currentMode = podInvoiceDetailState.sortMode;
            SortMode sortMode = ((SortChangedIntent) intent).value;
            // selecting the active mode again clears it
            state.setValue(PodInvoiceDetailState.copy(podInvoiceDetailState, null, 0, null, null, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, currentMode == sortMode ? SortMode.None : sortMode, null, 12582911));
            // Fetches the list again from page 1 as LOADING under the new mode.
            startLoad(this, null, 3);
        } else if (intent instanceof ShowErrorIntent) {
            state.setValue(PodInvoiceDetailState.copy((PodInvoiceDetailState) getCurrentState(), null, 0, null, null, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, ((ShowErrorIntent) intent).value, 8388607));
        } else {
            // Any intent type not matched above ends in Unreachable.fail.
            Unreachable.fail();
        }
    }

    @Override
    public final ViewState initialState() {
        // Order matters: the first entry, Product Code Ascending, becomes the selected option.
        SortOption[] options = {
                new SortOption("Product Code Ascending", "ProductCode", SortDirection.Asc),
                new SortOption("Product Code Descending", "ProductCode", SortDirection.Desc),
                new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc),
                new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc)
        };

        List sortOptions = Objects2.listOf(options);
        SortOption selected = (SortOption) ListUtils.first(sortOptions);

        // NONE lets the first startLoad get past its guard.
        LoadState loadState = LoadState.NONE;
        EmptyItemList podReturnList = EmptyItemList.INSTANCE;

        // The page starts at 1, every list field shares the one EmptyItemList instance, and both
        // InputFields start as InputField(7, 0L, null).
        return new PodInvoiceDetailState("", 1, sortOptions, selected, loadState, podReturnList, "", "", null, false,
                new InputField(7, 0L, null), podReturnList, null, false, 0, false, null, null, podReturnList, false,
                podReturnList, false, SortMode.None, new InputField(7, 0L, null));
    }
}
