/*
 * Renders one of several composable bodies chosen by kind, using the three values captured at
 * construction and the four arguments passed to combine. Kinds 0 and 2 pick a lazy list by the
 * ordinal of a tab enum. Kind 1 shows either a proof-of-delivery detail screen or a single
 * full-width image, depending on whether the document id is blank. Kind 3 draws a copy or tick
 * icon, kind 4 a pallet manifest row, and any other kind a picking row. Each click handler is held
 * in a composer slot and is rebuilt only when the values it captures change or the slot is still
 * empty.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.pallet.model.PalletManifestProductRow;
import com.zalvovel.data.picking.models.PickingListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.rs.models.Claim;
import com.zalvovel.data.rs.models.ClaimModel;
import com.zalvovel.data.rs.models.ClaimReasonRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;

import java.util.Iterator;
import java.util.List;

/**
 * One instance stands for one body; combine does all the work on each composition, so the instance
 * itself holds no mutable state.
 */
public final class ScreenContentLambda2 implements ComposeBlock4 {
    // Selects which composable body this instance renders.
    public final int kind;
    /**
     * The three captured values have no fixed type: each case casts payload, content and owner to
     * its own types. A wrong pairing with kind fails with ClassCastException only when combine
     * runs.
     */
    public final Object payload;
    public final Object content;
    public final Object owner;

    /**
     * General constructor. The caller must pass the objects that the chosen kind's case expects,
     * in payload, content and owner order.
     */
    public ScreenContentLambda2(Object payload, Object content, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.content = content;
        this.owner = owner;
    }

    /**
     * Shortcut for the proof-of-delivery body. It fixes kind at 1 so the casts in case 1 (callback
     * owner, PodDetailState payload, ImagePreviewState content) always hold.
     */
    public ScreenContentLambda2(EventCallback owner, PodDetailState payload, ImagePreviewState content) {
        kind = 1;
        this.owner = owner;
        this.payload = payload;
        this.content = content;
    }

    @Override
    public final Object combine(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        ModifierCompanion result = ModifierCompanion.INSTANCE;
        // The composer returns this sentinel for a slot that has never been written. Each remember
        // block below compares against it so the value is built on first composition even when
        // nothing it depends on has changed.
        EmptyMarker empty = ComposerSentinels.EMPTY;
        Object owner = this.owner;
        Object content = this.content;
        Object payload = this.payload;
        // 0 and 2 are tabbed lists, 1 is the POD detail or image, 3 is the copy icon, 4 is the
        // manifest row, and default is the picking row.
        switch (kind) {
            case 0:
                {
                    ItemLists lists = (ItemLists) payload;
                    ListScrollState listState = (ListScrollState) content;
                    EventCallback callback = (EventCallback) owner;
                    ListTab tab = (ListTab) second;
                    UiComposer composer = (UiComposer) third;
                    // The branch follows the constant's position in ListTab, so reordering that
                    // enum changes which list appears. Ordinal 0 shows primaryItems, 1 shows
                    // secondaryItems, and anything else reports an error.
                    int ordinal = tab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            // Each tab opens a replace group with its own key, so switching tabs
                            // drops the previous list's slots instead of reusing them for the
                            // other list.
                            composerImpl.startReplaceGroup(-814016346);
                            FillModifier fillModifier = ColorTokens.surface;
                            List secondaryItems = lists.secondaryItems;
                            ComposableContent itemContent = ComposableLambdaFactory.composableLambda(-465502527,
                                    new ButtonClickHandler(callback, 4), composerImpl);
                            // The item action captures the callback. It is rebuilt when the
                            // composer reports the callback changed or the slot is empty;
                            // otherwise the remembered instance is passed again and the list
                            // receives the same object.
                            boolean changed = composerImpl.changed(callback);
                            Object itemAction = composerImpl.rememberedValue();
                            if (changed || itemAction == empty) {
                                itemAction = new SaveActionLambda(callback, 0);
                                composerImpl.updateRememberedValue(itemAction);
                            }
                            // Both tabs pass the same listState, so the scroll position carries
                            // over when the tab changes.
                            ComposableLambdaFactory.lazyList(fillModifier, secondaryItems, itemContent, listState, null,
                                    0.0F, (ActionCallback) itemAction, 0.0F, false, false, composerImpl, 390, 944);
                            composerImpl.endGroup(false);
                        } else {
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            // An unknown ordinal still opens and closes a group, which keeps the
                            // group structure balanced before the error is reported and the return
                            // value is set to null.
                            composerImpl.startReplaceGroup(-164808525);
                            composerImpl.endGroup(false);
                            ErrorHelper.reportError();
                            result = null;
                        }
                    } else {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        composerImpl.startReplaceGroup(-813156933);
                        FillModifier fillModifier = ColorTokens.surface;
                        // Same shape as the secondary branch, but with its own group key, item
                        // lambda variant (5) and SaveActionLambda variant (1).
                        List primaryItems = lists.primaryItems;
                        ComposableContent itemContent = ComposableLambdaFactory.composableLambda(-1973022231,
                                new ButtonClickHandler(callback, 5), composerImpl);
                        boolean changed = composerImpl.changed(callback);
                        Object itemAction = composerImpl.rememberedValue();
                        if (changed || itemAction == empty) {
                            itemAction = new SaveActionLambda(callback, 1);
                            composerImpl.updateRememberedValue(itemAction);
                        }
                        ComposableLambdaFactory.lazyList(fillModifier, primaryItems, itemContent, listState, null, 0.0F,
                                (ActionCallback) itemAction, 0.0F, false, false, composerImpl, 390, 944);
                        composerImpl.endGroup(false);
                    }
                    return result;
                }
            case 1:
                {
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                    NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                    NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    EventCallback callback = (EventCallback) owner;
                    PodDetailState state = (PodDetailState) payload;
                    // archive switches the top bar title between "Archive" and "POD" and removes
                    // the edit icon.
                    boolean archive = state.archive;
                    ImagePreviewState previewState = (ImagePreviewState) content;
                    AnimatedScope scope = (AnimatedScope) first;
                    String documentId = (String) second;
                    UiComposer composer = (UiComposer) third;
                    // A blank document id selects the detail screen (top bar, info card and image
                    // grid). Any other id renders that one image over a clickable box with back
                    // handling.
                    boolean blank = StringChecks.isBlank(documentId);
                    // All layout nodes in this case come from this shared factory.
                    NodeFactory nodeFactory = LayoutNodes.FACTORY;
                    if (blank) {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        composerImpl.startReplaceGroup(188296970);
                        FillModifier fillModifier = ColorTokens.surface;
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.CENTER, false);
                        // The key hash and local map are read before the node starts and are
                        // written into it after it is created or reused. Long.hashCode folds the
                        // 64-bit compound key to an int.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap localMap = composerImpl.currentLocalMap();
                        UiModifier boxModifier = ModifierMaterializer.materialize(composerImpl, fillModifier);
                        // On first composition (inserting) a new layout node is created. On
                        // recomposition the existing node at this position is reused, and only its
                        // measure policy, locals, key hash and modifier are set again below.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composerImpl, setLocals, localMap);
                        ComposeHelpers.updateKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, setModifier, boxModifier);
                        // The inner column pads the surface fill by getMdp(15) and centers its
                        // children horizontally from the top.
                        UiModifier paddedModifier = CommonUtils.padding(fillModifier,
                                ExtensionsKt.getMdp(15, composerImpl, 6));
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutWidgets.TOP,
                                LayoutConstants.CENTER_HORIZONTALLY, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalMap columnLocalMap = composerImpl.currentLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The column node follows the same create-or-reuse then set sequence as
                        // the box, and it is nested inside it until the groups are closed at the
                        // end.
                        NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composerImpl, setLocals, columnLocalMap);
                        ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, setModifier, columnModifier);
                        PODInvoiceDetailRow invoiceDetail = state.invoiceDetail;
                        ClaimModel claimModel = state.claimModel;
                        String title = archive ? "Archive" : "POD";
                        Warehouse warehouse = state.warehouse;
                        String name;
                        // A missing warehouse or a null name gives "" so the top bar always gets a
                        // non-null string.
                        if (warehouse == null || (name = warehouse.getName()) == null) {
                            name = "";
                        }
                        // Archived records get null here, so no edit drawable id is passed.
                        Integer editIcon = !archive ? Integer.valueOf(R.drawable.edit) : null;
                        // Both top-bar actions are keyed only on the callback. Variant 0 is the
                        // bar's action and variant 1 is the icon action, each in its own
                        // consecutive slot.
                        boolean topBarChanged = composerImpl.changed(callback);
                        Object topBarAction = composerImpl.rememberedValue();
                        if (topBarChanged || topBarAction == empty) {
                            topBarAction = new PodActionLambda(callback, 0);
                            composerImpl.updateRememberedValue(topBarAction);
                        }
                        ActionCallback topBarCallback = (ActionCallback) topBarAction;
                        boolean iconChanged = composerImpl.changed(callback);
                        Object iconAction = composerImpl.rememberedValue();
                        if (iconChanged || iconAction == empty) {
                            iconAction = new PodActionLambda(callback, 1);
                            composerImpl.updateRememberedValue(iconAction);
                        }
                        TopBarView.render(title, topBarCallback, null, name, null, editIcon, false,
                                (ActionCallback) iconAction, composerImpl, 0, 84);
                        SpacerView.spacer(composerImpl,
                                ColorTokens.size(emptyModifier, ExtensionsKt.getMdp(10, composerImpl, 6)));
                        Claim claim;
                        String productName;
                        // Every claim field below follows the same chain. A null claimModel, a
                        // null claim or a null value all produce "", so each InfoField receives a
                        // non-null string.
                        if (claimModel == null || (claim = claimModel.getClaim()) == null
                                || (productName = claim.getProductName()) == null) {
                            productName = "";
                        }
                        // The trailing numbers passed to InfoField differ between fields (440,
                        // 504, 248) and are passed through unchanged.
                        InfoField productNameField = new InfoField("Product Name", productName,
                                R.drawable.vuesax_outline_3d_cube_scan, null, false, 440);
                        Claim codeClaim;
                        String productCode;
                        if (claimModel == null || (codeClaim = claimModel.getClaim()) == null
                                || (productCode = codeClaim.getProductCode()) == null) {
                            productCode = "";
                        }
                        InfoField productCodeField = new InfoField("Product Code", productCode, R.drawable.keyboard2,
                                null, false, 504);
                        Claim barcodeClaim;
                        String productBarcodeNumber;
                        if (claimModel == null || (barcodeClaim = claimModel.getClaim()) == null
                                || (productBarcodeNumber = barcodeClaim.getProductBarcodeNumber()) == null) {
                            productBarcodeNumber = "";
                        }
                        InfoField barcodeField = new InfoField("Barcode", productBarcodeNumber, R.drawable.barcode,
                                null, false, 504);
                        // Linear search for the first reason row whose id equals the claim's
                        // reason id. When nothing matches, match ends as null and the reason title
                        // falls back to "".
                        Iterator iterator = state.claimReasons.iterator();
                        Object match;
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            ClaimReasonRow reason = (ClaimReasonRow) match;
                            // Without a claim model or claim no row can match, so the loop walks
                            // the whole list and ends with null.
                            if (claimModel == null) {
                                continue;
                            }
                            Claim selectedClaim = claimModel.getClaim();
                            if (selectedClaim == null) {
                                continue;
                            }
                            long claimReasonID = reason.getClaimReasonID();
                            Long selectedReasonID = selectedClaim.getClaimReasonID();
                            // The boxed id is compared by value, and a null id never matches.
                            // Example: with rows of id 3 and 7 and a claim reason of 7, the loop
                            // breaks on the second row.
                            if (selectedReasonID != null && claimReasonID == selectedReasonID.longValue()) {
                                break;
                            }
                        }
                        ClaimReasonRow matchedReason = (ClaimReasonRow) match;
                        String claimReasonTitle;
                        if (matchedReason == null || (claimReasonTitle = matchedReason.getClaimReasonTitle()) == null) {
                            claimReasonTitle = "";
                        }
                        InfoField claimReasonField = new InfoField("Claim Reason", claimReasonTitle, R.drawable.status,
                                null, false, 504);
                        String claimCreatedOnDate;
                        // Dates come from the invoice detail, not the claim, and are shown as the
                        // strings provided, with "" for a missing detail or value.
                        if (invoiceDetail == null || (claimCreatedOnDate = invoiceDetail.getClaimCreatedOnDate()) == null) {
                            claimCreatedOnDate = "";
                        }
                        InfoField createdOnField = new InfoField("Created On", claimCreatedOnDate,
                                R.drawable.calendar_add, null, false, 248);
                        String claimModifyOnDate;
                        if (invoiceDetail == null || (claimModifyOnDate = invoiceDetail.getClaimModifyOnDate()) == null) {
                            claimModifyOnDate = "";
                        }
                        InfoField modifiedOnField = new InfoField("Modified On", claimModifyOnDate,
                                R.drawable.vuesax_linear_calendar_2, null, false, 248);
                        Claim storeClaim;
                        String storeDescription;
                        if (claimModel == null || (storeClaim = claimModel.getClaim()) == null
                                || (storeDescription = storeClaim.getStoreDescription()) == null) {
                            storeDescription = "";
                        }
                        InfoField storeDescriptionField = new InfoField("Store Description", storeDescription,
                                R.drawable.vuesax_bold_quote_up, null, false, 504);
                        Claim warehouseClaim;
                        String warehouseDescription;
                        if (claimModel == null || (warehouseClaim = claimModel.getClaim()) == null
                                || (warehouseDescription = warehouseClaim.getWarehouseDescription()) == null) {
                            warehouseDescription = "";
                        }
                        InfoField warehouseDescriptionField = new InfoField("Warehouse Description",
                                warehouseDescription, R.drawable.vuesax_bold_quote_up, null, false, 504);
                        Claim priceClaim;
                        String price;
                        if (claimModel == null || (priceClaim = claimModel.getClaim()) == null
                                || (price = priceClaim.getPrice()) == null) {
                            price = "";
                        }
                        InfoField priceField = new InfoField("Price", price, R.drawable.price_tag_svgrepo_com, null,
                                false, 504);
                        String claimStatusTitle;
                        if (invoiceDetail == null || (claimStatusTitle = invoiceDetail.getClaimStatusTitle()) == null) {
                            claimStatusTitle = "";
                        }
                        InfoField claimStatusField = new InfoField("Claim Status", claimStatusTitle, R.drawable.status,
                                null, false, 504);
                        Double quantity;
                        String quantityText;
                        // The quantity becomes text through removeZeroDecimal. A null invoice
                        // detail, a null quantity or a null result all give "".
                        if (invoiceDetail == null || (quantity = invoiceDetail.getQuantity()) == null
                                || (quantityText = ExtensionsKt.removeZeroDecimal(quantity)) == null) {
                            quantityText = "";
                        }
                        Claim quantityClaim;
                        Double claimQuantity;
                        String claimQuantityText;
                        // The claim quantity uses the same chain on the claim's own quantity,
                        // separately from the invoice quantity above.
                        if (claimModel == null || (quantityClaim = claimModel.getClaim()) == null
                                || (claimQuantity = quantityClaim.getClaimQuantity()) == null
                                || (claimQuantityText = ExtensionsKt.removeZeroDecimal(claimQuantity)) == null) {
                            claimQuantityText = "";
                        }
                        // Remembered with no key: one SharedLambda(27) is created on first
                        // composition and then reused for the life of this slot.
                        Object cardAction = composerImpl.rememberedValue();
                        if (cardAction == empty) {
                            cardAction = new SharedLambda(27);
                            composerImpl.updateRememberedValue(cardAction);
                        }
                        // DetailCard takes the ten InfoFields in order, then the quantity and
                        // claim quantity texts with their labels and icons; the trailing integers
                        // are passed through as given.
                        DetailCard.render(null, (ActionCallback) cardAction, productNameField, productCodeField,
                                barcodeField, claimReasonField, createdOnField, modifiedOnField, storeDescriptionField,
                                warehouseDescriptionField, priceField, claimStatusField, false, null, quantityText,
                                null, false, "Quantity", R.drawable.vuesax_outline_box_tick, claimQuantityText, null,
                                false, "Claim", false, null, null, null, 0L, null, R.drawable.box, false, false, null,
                                composerImpl, 48, 100663296, 24576, 0, 2128834561, 29);
                        SpacerView.spacer(composerImpl,
                                ColorTokens.size(emptyModifier, ExtensionsKt.getMdp(10, composerImpl, 6)));
                        // The image grid uses three fixed columns, with getMdp(5) spacing between
                        // items and between lines.
                        FixedColumns columns = new FixedColumns(3);
                        float itemSpacing = ExtensionsKt.getMdp(5, composerImpl, 6);
                        SpacingAnchor itemAnchor = new SpacingAnchor();
                        SpacedArrangement itemArrangement = new SpacedArrangement(itemSpacing, itemAnchor);
                        float lineSpacing = ExtensionsKt.getMdp(5, composerImpl, 6);
                        SpacingAnchor lineAnchor = new SpacingAnchor();
                        SpacedArrangement lineArrangement = new SpacedArrangement(lineSpacing, lineAnchor);
                        // The non-short-circuit | makes every changed call run on each pass, so
                        // the composer reads the same slots every time. The grid content is
                        // rebuilt when any of state, previewState, scope or callback differs.
                        boolean gridChanged = composerImpl.changedInstance(state) | composerImpl.changed(previewState)
                                | composerImpl.changedInstance(scope) | composerImpl.changed(callback);
                        Object gridContent = composerImpl.rememberedValue();
                        if (gridChanged || gridContent == empty) {
                            gridContent = new ImageGridContent(state, previewState, scope, callback);
                            composerImpl.updateRememberedValue(gridContent);
                        }
                        LazyGrid.verticalGrid(columns, null, null, null, itemArrangement, lineArrangement, null, false,
                                null, (EventCallback) gridContent, composerImpl, 0, 926);
                        // Closes the column node, the box node and the replace group opened for
                        // the blank-id branch.
                        ComposeGroups.endGroups(composerImpl, true, true, false);
                        return result;
                    }
                    // Image branch: its own replace group key keeps its slots apart from the
                    // detail screen's.
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startReplaceGroup(193259605);
                    // The system back press and a tap anywhere on the box both go to the callback,
                    // through PodActionLambda variants 2 and 3, each remembered on the callback.
                    boolean backChanged = composerImpl.changed(callback);
                    Object backAction = composerImpl.rememberedValue();
                    if (backChanged || backAction == empty) {
                        backAction = new PodActionLambda(callback, 2);
                        composerImpl.updateRememberedValue(backAction);
                    }
                    BackHandlerView.handle(false, (ActionCallback) backAction, composerImpl, 0);
                    FillModifier fillModifier = ColorTokens.surface;
                    boolean clickChanged = composerImpl.changed(callback);
                    Object clickAction = composerImpl.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new PodActionLambda(callback, 3);
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    UiModifier clickableModifier = ClickModifiers.clickable(fillModifier, false,
                            (ActionCallback) clickAction, 15);
                    // This box aligns top-start and wraps the clickable surface fill, unlike the
                    // centered box of the detail branch.
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier boxModifier = ModifierMaterializer.materialize(composerImpl, clickableModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composerImpl, setLocals, localMap);
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, boxModifier);
                    // Plain concatenation adds no separator, so baseUrl must already end in one.
                    // The documentId is appended without encoding.
                    String imageUrl = state.baseUrl + "ImageHandler.ashx?DocumentTypeCode=PODImage&documentinfoID="
                            + documentId;
                    // These nested groups must open and close in matching pairs around the loader
                    // lookup, or the composer's group structure goes out of step.
                    composerImpl.startReplaceableGroup(414512006);
                    InjectionScope injectionScope = ScopeLocals.currentScope(composerImpl);
                    composerImpl.startReplaceableGroup(1274527078);
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceableGroup(511388516);
                    // The loader is resolved from the current injection scope when the scope
                    // changed or the slot is empty; otherwise the slot's value is used.
                    boolean loaderChanged = composerImpl.changed(null) | composerImpl.changed(injectionScope);
                    Object cachedLoader = composerImpl.rememberedValue();
                    Object loader = loaderChanged || cachedLoader == empty
                            ? ComposeHelpers.resolveInstance(ImageLoaderService.class, injectionScope, null, composerImpl)
                            : cachedLoader;
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                    ImageLoaderService imageLoader = (ImageLoaderService) loader;
                    // The image modifier fills the width and links the image to previewState and
                    // scope under a key remembered from documentId.
                    UiModifier imageModifier = ImagePreviewState.sharedElement(previewState,
                            ColorTokens.fillMaxWidth(emptyModifier, 1.0F),
                            ImagePreviewState.rememberKey(documentId, composerImpl), scope);
                    // ic_picture serves as the placeholder painter while the image is supplied
                    // through the loader.
                    ImagePainter placeholder = Painters.painterResource(R.drawable.ic_picture, composerImpl, 0);
                    // The image state listener is remembered with no key, so a single
                    // ImageStateLambda(3) is created on first composition.
                    Object stateAction = composerImpl.rememberedValue();
                    if (stateAction == empty) {
                        stateAction = new ImageStateLambda(3);
                        composerImpl.updateRememberedValue(stateAction);
                    }
                    LayoutWidgets.asyncImage(imageUrl, "", imageLoader, imageModifier, null, placeholder, null,
                            (EventCallback) stateAction, ContentScales.DEFAULT_SCALE, composerImpl, 805568560, 48,
                            128464);
                    // The first endGroup closes the box node and the second closes the replace
                    // group of the image branch.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    return result;
                }
            case 2:
                {
                    SectionLists sections = (SectionLists) payload;
                    ListScrollState listState = (ListScrollState) content;
                    EventCallback callback = (EventCallback) owner;
                    SectionTab tab = (SectionTab) second;
                    UiComposer composer = (UiComposer) third;
                    // Ordinal mapping for SectionTab: 0 shows firstSection, 1 thirdSection, 2
                    // secondSection, 3 fourthSection, and any other value reports an error.
                    // Reordering the enum changes this mapping.
                    int ordinal = tab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                                    composerImpl.startReplaceGroup(-1182700226);
                                    FillModifier fillModifier = ColorTokens.surface;
                                    List fourthSection = sections.fourthSection;
                                    ComposableContent itemContent = ComposableLambdaFactory.composableLambda(2063192975,
                                            new ButtonClickHandler(callback, 15), composerImpl);
                                    boolean changed = composerImpl.changed(callback);
                                    Object itemAction = composerImpl.rememberedValue();
                                    if (changed || itemAction == empty) {
                                        itemAction = new SectionActionLambda(callback, 17);
                                        composerImpl.updateRememberedValue(itemAction);
                                    }
                                    ComposableLambdaFactory.lazyList(fillModifier, fourthSection, itemContent,
                                            listState, null, 0.0F, (ActionCallback) itemAction, 0.0F, false, false,
                                            composerImpl, 390, 944);
                                    composerImpl.endGroup(false);
                                } else {
                                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                                    composerImpl.startReplaceGroup(238862678);
                                    composerImpl.endGroup(false);
                                    ErrorHelper.reportError();
                                    result = null;
                                }
                            } else {
                                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                                composerImpl.startReplaceGroup(-1183443172);
                                FillModifier fillModifier = ColorTokens.surface;
                                List secondSection = sections.secondSection;
                                ComposableContent itemContent = ComposableLambdaFactory.composableLambda(-1921358686,
                                        new ButtonClickHandler(callback, 14), composerImpl);
                                boolean changed = composerImpl.changed(callback);
                                Object itemAction = composerImpl.rememberedValue();
                                if (changed || itemAction == empty) {
                                    itemAction = new SectionActionLambda(callback, 16);
                                    composerImpl.updateRememberedValue(itemAction);
                                }
                                ComposableLambdaFactory.lazyList(fillModifier, secondSection, itemContent, listState,
                                        null, 0.0F, (ActionCallback) itemAction, 0.0F, false, false, composerImpl, 390,
                                        944);
                                composerImpl.endGroup(false);
                            }
                        } else {
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            composerImpl.startReplaceGroup(-1184440721);
                            FillModifier fillModifier = ColorTokens.surface;
                            List thirdSection = sections.thirdSection;
                            // Only this tab builds its items with SectionHeaderLambda, which also
                            // captures the whole sections object; the other tabs use
                            // ButtonClickHandler with the callback alone.
                            ComposableContent itemContent = ComposableLambdaFactory.composableLambda(840453538,
                                    new SectionHeaderLambda(sections, callback, 22), composerImpl);
                            boolean changed = composerImpl.changed(callback);
                            Object itemAction = composerImpl.rememberedValue();
                            if (changed || itemAction == empty) {
                                itemAction = new SectionActionLambda(callback, 15);
                                composerImpl.updateRememberedValue(itemAction);
                            }
                            ComposableLambdaFactory.lazyList(fillModifier, thirdSection, itemContent, listState, null,
                                    0.0F, (ActionCallback) itemAction, 0.0F, false, false, composerImpl, 390, 944);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1185174553);
                        FillModifier fillModifier = ColorTokens.surface;
                        List firstSection = sections.firstSection;
                        ComposableContent itemContent = ComposableLambdaFactory.composableLambda(-1829311123,
                                new ButtonClickHandler(callback, 13), composerImpl);
                        boolean changed = composerImpl.changed(callback);
                        Object itemAction = composerImpl.rememberedValue();
                        if (changed || itemAction == empty) {
                            itemAction = new SectionActionLambda(callback, 14);
                            composerImpl.updateRememberedValue(itemAction);
                        }
                        ComposableLambdaFactory.lazyList(fillModifier, firstSection, itemContent, listState, null,
                                0.0F, (ActionCallback) itemAction, 0.0F, false, false, composerImpl, 390, 944);
                        composerImpl.endGroup(false);
                    }
                    return result;
                }
            case 3:
                {
                    // Copy icon: the copied flag arrives as the second argument, and its state
                    // object is captured in owner.
                    CopyController controller = (CopyController) payload;
                    InfoField field = (InfoField) content;
                    CopiedState copiedState = (CopiedState) owner;
                    boolean copied = (Boolean) second;
                    UiComposer composer = (UiComposer) third;
                    // Once copied, a tick icon is drawn with no click handler, so a second tap
                    // does nothing until the flag turns false.
                    if (copied) {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        composerImpl.startReplaceGroup(1604816585);
                        IconView.icon(Painters.painterResource(R.drawable.tick, composerImpl, 0), "",
                                ColorTokens.size(emptyModifier, ExtensionsKt.getMdp(20, composerImpl, 6)),
                                Palette.TINT, composerImpl, 3128);
                        composerImpl.endGroup(false);
                    } else {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        composerImpl.startReplaceGroup(1605145371);
                        ImagePainter copyIcon = Painters.painterResource(R.drawable.copy, composerImpl, 0);
                        UiModifier iconModifier = ColorTokens.size(emptyModifier,
                                ExtensionsKt.getMdp(20, composerImpl, 6));
                        // The copy action is keyed on the controller instance and the field, and
                        // it captures copiedState so the click can mark the field as copied.
                        boolean changed = composerImpl.changedInstance(controller) | composerImpl.changed(field);
                        Object copyAction = composerImpl.rememberedValue();
                        if (changed || copyAction == empty) {
                            copyAction = new CopyClickLambda(controller, field, copiedState, 0);
                            composerImpl.updateRememberedValue(copyAction);
                        }
                        IconView.icon(copyIcon, "",
                                ClickModifiers.clickable(iconModifier, false, (ActionCallback) copyAction, 15),
                                Palette.TINT, composerImpl, 3128);
                        composerImpl.endGroup(false);
                    }
                    return result;
                }
            case 4:
                {
                    ActionState actionState = (ActionState) payload;
                    String status = (String) content;
                    EventCallback callback = (EventCallback) owner;
                    PalletManifestProductRow row = (PalletManifestProductRow) second;
                    UiComposer composer = (UiComposer) third;
                    int flags = (Integer) fourth;
                    // Bits 0x30 carry the row's change state. When the caller left them at 0, the
                    // composer is asked directly and 32 (changed) or 16 (same) is recorded, so the
                    // checks below can rely on them.
                    if ((flags & 0x30) == 0) {
                        flags |= ((UiComposerImpl) composer).changed(row) ? 32 : 16;
                    }
                    // (flags & 0x91) equals 144 only when bits 16 and 128 are set and bit 1 is
                    // clear. Only then may the body be skipped; for example, flags 0x90 can skip
                    // while 0x91 cannot.
                    boolean notSkippable = (flags & 0x91) != 144;
                    int forceFlag = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
                        // Cancel is offered only when the state allows it and the status is
                        // exactly "In Progress"; any other text, including a different case,
                        // disables it.
                        boolean checkCancel = actionState.hasCheckCancel && CommonUtils.areEqual(status, "In Progress");
                        boolean checkingQc = actionState.hasCheckingQc;
                        boolean fix = actionState.hasFix;
                        Warehouse warehouse = actionState.warehouse;
                        WarehouseConfig warehouseConfig;
                        boolean copyBarcode;
                        // Barcode copying needs a warehouse, its config, and a copyBarcode value
                        // of exactly TRUE. A null at any step, or FALSE, gives false.
                        if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                            copyBarcode = CommonUtils.areEqual(warehouseConfig.getCopyBarcode(), Boolean.TRUE);
                        } else {
                            copyBarcode = false;
                        }
                        boolean callbackChanged = composerImpl.changed(callback);
                        // rowFlags == 32 means the row was reported changed, so both row actions
                        // are rebuilt even when the callback is the same.
                        int rowFlags = flags & 0x70;
                        boolean firstChanged = callbackChanged | rowFlags == 32;
                        Object firstAction = composerImpl.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new ManifestRowAction(callback, row, 0);
                            composerImpl.updateRememberedValue(firstAction);
                        }
                        ActionCallback firstCallback = (ActionCallback) firstAction;
                        boolean secondChanged = composerImpl.changed(callback) | rowFlags == 32;
                        Object secondAction = composerImpl.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ManifestRowAction(callback, row, 1);
                            composerImpl.updateRememberedValue(secondAction);
                        }
                        // flags >> 3 & 0xe moves the row's bits (0x70) into the first-parameter
                        // position (0xe). For example, 32 becomes 4, so the row view learns
                        // whether its row changed.
                        ManifestRowView.render(row, checkCancel, checkingQc, fix, copyBarcode, firstCallback,
                                (ActionCallback) secondAction, composerImpl, flags >> 3 & 0xe);
                    } else {
                        // When skippable, the composer jumps over this group and keeps what it
                        // drew last time.
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    PickingState pickingState = (PickingState) payload;
                    String consigneeType = (String) content;
                    EventCallback callback = (EventCallback) owner;
                    PickingListBDRow row = (PickingListBDRow) second;
                    UiComposer composer = (UiComposer) third;
                    int flags = (Integer) fourth;
                    if ((flags & 0x30) == 0) {
                        flags |= ((UiComposerImpl) composer).changed(row) ? 32 : 16;
                    }
                    boolean notSkippable = (flags & 0x91) != 144;
                    int forceFlag = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
                        PurchaseOrderDetailListBDRow orderDetail = pickingState.purchaseOrderDetail;
                        // weighted is true only when the purchase order detail exists and
                        // isWeight() is TRUE.
                        boolean weighted = orderDetail != null
                                ? CommonUtils.areEqual(orderDetail.isWeight(), Boolean.TRUE) : false;
                        boolean primaryFlag = pickingState.primaryFlag;
                        boolean secondaryFlag = pickingState.secondaryFlag;
                        Warehouse warehouse = pickingState.warehouse;
                        // The pack display follows the warehouse's showPack flag and is false when
                        // the warehouse or flag is missing.
                        boolean showPack = warehouse != null
                                ? CommonUtils.areEqual(warehouse.getShowPack(), Boolean.TRUE) : false;
                        // An exact match on "Consignee(B2B)" marks the row as consignee. Any other
                        // or null type gives false.
                        boolean consignee = CommonUtils.areEqual(consigneeType, "Consignee(B2B)");
                        // Four row actions (variants 0 to 3) are remembered in consecutive slots.
                        // Each is rebuilt when the callback changed or the row was flagged
                        // changed.
                        boolean callbackChanged = composerImpl.changed(callback);
                        int rowFlags = flags & 0x70;
                        boolean firstChanged = callbackChanged | rowFlags == 32;
                        Object firstAction = composerImpl.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new PickingRowAction(callback, row, 0);
                            composerImpl.updateRememberedValue(firstAction);
                        }
                        ActionCallback firstCallback = (ActionCallback) firstAction;
                        boolean secondChanged = composerImpl.changed(callback) | rowFlags == 32;
                        Object secondAction = composerImpl.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new PickingRowAction(callback, row, 1);
                            composerImpl.updateRememberedValue(secondAction);
                        }
                        ActionCallback secondCallback = (ActionCallback) secondAction;
                        boolean thirdChanged = composerImpl.changed(callback) | rowFlags == 32;
                        Object thirdAction = composerImpl.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new PickingRowAction(callback, row, 2);
                            composerImpl.updateRememberedValue(thirdAction);
                        }
                        ActionCallback thirdCallback = (ActionCallback) thirdAction;
                        boolean fourthChanged = composerImpl.changed(callback) | rowFlags == 32;
                        Object fourthAction = composerImpl.rememberedValue();
                        if (fourthChanged || fourthAction == empty) {
                            fourthAction = new PickingRowAction(callback, row, 3);
                            composerImpl.updateRememberedValue(fourthAction);
                        }
                        // The row's change bits are shifted into the first-parameter position, as
                        // in the manifest case.
                        PickingRowView.render(row, weighted, primaryFlag, secondaryFlag, showPack, consignee,
                                firstCallback, secondCallback, thirdCallback, (ActionCallback) fourthAction,
                                composerImpl, flags >> 3 & 0xe);
                    } else {
                        // Skipping keeps the previously drawn picking row and rebuilds none of its
                        // four actions.
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
