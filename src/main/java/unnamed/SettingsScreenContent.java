/*
 * Renders one of four composable bodies chosen by the variant field. Variant 0 is a side drawer
 * with a profile header, animated main content, a settings footer and a version label. Variant 1
 * is a list of dropdown menu items sized from shared state. Variant 2 and any other value are a
 * themed sheet around SheetContent, which carries either a Warehouse (variant 2) or a SortOption
 * (any other variant). Each constructor fixes the variant and fills five untyped slots plus a
 * shared callback, and invoke casts those slots back to the types its branch expects, so what a
 * slot holds depends entirely on the variant. Every branch first decides from the changed bitmask
 * whether to emit or skip, and click handlers are kept in remembered slots that are rebuilt only
 * when the values they capture change.
 */
package unnamed;

import android.content.Context;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.common.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set once by a constructor, so a different input means building a new
 * instance rather than mutating this one.
 */
public final class SettingsScreenContent implements SuspendFunction3 {
    /**
     * Selects the branch in invoke. The first two constructors hard-code 0 and 1; the third takes
     * it from its caller, where 2 means a Warehouse selection and any other value falls through to
     * the SortOption branch.
     */
    public final int variant;
    /**
     * first through fifth are untyped slots whose meaning depends on variant. For example, first
     * is a SettingsState in variant 0 and a List in every other variant, so a slot must only be
     * read together with the variant that wrote it.
     */
    public final Object first;
    public final Object second;
    /**
     * The one slot with a fixed type. Variant 0 builds every ClickAction, ToggleCallback and
     * ScopedClickAction from it, variant 1 builds each ItemClickAction from it, and the sheet
     * variants hand it to SheetContent.
     */
    public final SuspendFunction1 callback;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Drawer variant. uiState supplies the profile image URL, warehouse address, current screen,
     * keyboard lock flag and version name. routeSpec is only forwarded to MainMenuContent, and
     * onDismiss is used only by the bug report row.
     */
    public SettingsScreenContent(SuspendFunction1 callback, SettingsState uiState, RouteSpec routeSpec, ScopeProvider scopeProvider, StoreOwner storeOwner, ComposableFunction onDismiss) {
        variant = 0;
        this.callback = callback;
        this.first = uiState;
        this.second = routeSpec;
        this.third = scopeProvider;
        this.fourth = storeOwner;
        this.fifth = onDismiss;
    }

    /**
     * Menu-items variant. sizeState must hold a SheetDragInfo because invoke unpacks its value for
     * every item's width, and expandedState is only captured by each item's click action.
     */
    public SettingsScreenContent(List items, Density density, SuspendFunction1 callback, SuspendFunction1 onSelect, MutableStateCell sizeState, MutableStateCell expandedState) {
        variant = 1;
        this.first = items;
        this.second = density;
        this.callback = callback;
        this.third = onSelect;
        this.fourth = sizeState;
        this.fifth = expandedState;
    }

    /**
     * Sheet variant. The slot order differs from the drawer constructor: sheetState goes to
     * second, scopeProvider to third and selection to fourth. variant must not be 0 or 1, because
     * those branches cast the slots to types this constructor never stores.
     */
    public SettingsScreenContent(List list, SuspendFunction1 callback, ScopeProvider scopeProvider, SheetState sheetState, ComposableFunction onDismiss, Object selection, int variant) {
        this.variant = variant;
        first = list;
        this.callback = callback;
        third = scopeProvider;
        second = sheetState;
        fifth = onDismiss;
        fourth = selection;
    }

    /**
     * The three arguments are cast without checks, so scopeArg must be a CounterScope, composerArg
     * a ComposerImpl and changedArg a non-null Integer; otherwise the cast or the unboxing throws
     * before anything is emitted.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All slots are copied to locals once, so every branch casts from the same snapshot of
        // this instance.
        int variant = this.variant;
        // empty is compared against each rememberedValue result to detect a slot that has not been
        // filled yet and therefore needs a value built now.
        ComposeEmptyMarker empty = ComposableConstants.empty;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Only the ternaries in the two sheet branches read this, and they produce the same
        // boolean as the plain comparison used in the drawer and menu branches.
        boolean falseValue = false;
        switch (variant) {
            case 0:
                {
                    SettingsState uiState = (SettingsState) first;
                    RouteSpec routeSpec = (RouteSpec) second;
                    ScopeProvider scopeProvider = (ScopeProvider) third;
                    StoreOwner storeOwner = (StoreOwner) fourth;
                    ComposableFunction onDismiss = (ComposableFunction) fifth;
                    // The scope is cast but not used for layout. The getClass call below only
                    // makes a null scope throw NullPointerException before any node is opened.
                    CounterScope counterScope = (CounterScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    counterScope.getClass();
                    // hasChanges is false only when bit 0x10 is set and bit 0x01 is clear. For
                    // changed = 16, 16 & 0x11 = 16, giving false; changed = 17 gives 17 and
                    // changed = 0 gives 0, and both of those give true.
                    boolean hasChanges = (changed & 0x11) != 16;
                    // The low bit goes to shouldExecute alongside hasChanges. When shouldExecute
                    // returns false, the whole drawer is skipped through skipToGroupEnd and no
                    // node below is touched.
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The drawer column takes 0.8 of the available width, so with 400 units of
                        // space it gets 320. It is padded on all sides by getMdp(12).
                        ComposeModifier columnModifier = Objects2.paddingAll(PaddingModifiers.fillMaxWidth(modifier, 0.8F), ExtensionsKt.getMdp(12, composerImpl, 6));
                        VerticalArrangement top = ArrangementHolder.top;
                        HorizontalAlignment start = StringKeys.start;
                        // Children stack from the top and align to the start edge. This policy,
                        // the current locals, the folded key hash and the materialized modifier
                        // are the four values written into the node after startNode.
                        ColumnPolicy columnPolicy = ToggleComposable.columnMeasurePolicy(top, start, composerImpl, 0);
                        // Long.hashCode folds the 64-bit compound key to an int by XOR-ing its
                        // high and low halves, and that int is what the node setter stores.
                        int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeRecomposeScope columnLocals = composerImpl.currentLocals();
                        ComposeModifier columnMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, columnModifier);
                        // Dereferencing the companion only throws if it is null; it has no other
                        // effect on composition.
                        ComposeFlags.companion.getClass();
                        // Opens the outer drawer node. It stays open until endNodes at the very
                        // end of this branch, so the header, content and footer all end up as its
                        // descendants.
                        composerImpl.startNode();
                        boolean inserting = composerImpl.inserting;
                        NodeFactory nodeFactory = ComposeKeyAction2.nodeFactory;
                        // On first composition (inserting) a new layout node is created from
                        // nodeFactory. On recomposition the existing node at this position is
                        // reused, so the setters that follow update it instead of building a fresh
                        // one.
                        if (inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setPolicy = StringKeys.setMeasurePolicy;
                        // Setters run in a fixed order: measure policy, locals, key hash, reuse
                        // hook, modifier. Later nodes in this branch collapse the hash and reuse
                        // steps into one applyKeyHash call but keep the same order around it.
                        ComposeSetter.set(composerImpl, setPolicy, columnPolicy);
                        NodeSetter setLocals = StringKeys.setLocals;
                        ComposeSetter.set(composerImpl, setLocals, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeSetter setHash = StringKeys.setCompositeKeyHash;
                        ComposeSetter.set(composerImpl, setHash, columnHashValue);
                        ComposeSetter.applyReuse(composerImpl);
                        NodeSetter setModifier = StringKeys.setModifier;
                        ComposeSetter.set(composerImpl, setModifier, columnMaterialized);
                        // Header card: full width, a getMdp(5) shadow drawn with a getMdp(8)
                        // rounded shape, then clipped to the same 8 radius, so the shadow and clip
                        // outlines agree.
                        ComposeModifier cardModifier = ButtonComposable.clipRounded(8, composerImpl, 6,
                                ShadowModifiers.shadow(PaddingModifiers.fillMaxWidth(modifier, 1.0F), ExtensionsKt.getMdp(5, composerImpl, 6),
                                DpConverter.roundedShape(ExtensionsKt.getMdp(8, composerImpl, 6)), 28));
                        long white = ColorValues.white;
                        ShapeValue rectangle = Shape.rectangle;
                        // The white background comes after the clip and before the getMdp(8)
                        // padding, so the padding area is painted white and the row's content sits
                        // inset inside the card.
                        ComposeModifier headerModifier = Objects2.paddingAll(Objects2.background(cardModifier, white, rectangle), ExtensionsKt.getMdp(8, composerImpl, 6));
                        VerticalAlignment centerVertically = StringKeys.centerVertically;
                        HorizontalArrangement startArrangement = ArrangementHolder.start;
                        // The header is a row of avatar, spacer and address text, centered
                        // vertically and packed toward the start.
                        RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                        int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeRecomposeScope headerLocals = composerImpl.currentLocals();
                        ComposeModifier headerMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, headerModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.set(composerImpl, setPolicy, headerPolicy);
                        ComposeSetter.set(composerImpl, setLocals, headerLocals);
                        // Writes the header's key hash in a single call where the outer column
                        // used a separate set and applyReuse. The policy, locals and modifier
                        // setters around it are unchanged.
                        ColumnLayoutHelper.applyKeyHash(headerHash, composerImpl, setHash, composerImpl);
                        ComposeSetter.set(composerImpl, setModifier, headerMaterialized);
                        // The avatar box is clipped to a getMdp(8) rounded shape before clickable
                        // is added, so the clickable surface is the clipped one.
                        ComposeModifier avatarModifier = Shape.clip(modifier, DpConverter.roundedShape(ExtensionsKt.getMdp(8, composerImpl, 6)));
                        SuspendFunction1 callback = this.callback;
                        // Remember pattern: the ClickAction is rebuilt only when callback differs
                        // from the value recorded last time or the slot is still empty. Otherwise
                        // the same instance is reused, and the clickable modifier sees an
                        // unchanged handler.
                        boolean avatarCallbackChanged = composerImpl.changed(callback);
                        Object avatarClick = composerImpl.rememberedValue();
                        if (avatarCallbackChanged || avatarClick == empty) {
                            // The drawer rows share one ClickAction class and one callback, and
                            // only the integer differs: 24 avatar, 25 address, 26 settings, 27
                            // update, 28 logout. That integer is the only thing telling these
                            // handlers apart.
                            avatarClick = new ClickAction(callback, 24);
                            composerImpl.updateRememberedValue(avatarClick);
                        }
                        ComposeModifier clickableAvatar = BindingKeys.clickable(avatarModifier, false, (ComposableFunction) avatarClick, 15);
                        BoxPolicy avatarPolicy = BoxPolicies.boxMeasurePolicy(StringKeys.topStart, false);
                        int avatarHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeRecomposeScope avatarLocals = composerImpl.currentLocals();
                        ComposeModifier avatarMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, clickableAvatar);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.set(composerImpl, setPolicy, avatarPolicy);
                        ComposeSetter.set(composerImpl, setLocals, avatarLocals);
                        ColumnLayoutHelper.applyKeyHash(avatarHash, composerImpl, setHash, composerImpl);
                        ComposeSetter.set(composerImpl, setModifier, avatarMaterialized);
                        Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
                        String imageUrl = uiState.profileImageUrl;
                        // Resolving the image loader opens an outer group, then an empty group
                        // that is closed at once, then a group around the remembered lookup. The
                        // two endGroup(false) calls after the lookup close the inner and outer
                        // groups; dropping any start or end call would unbalance the group stack.
                        composerImpl.startReplaceableGroup(414512006);
                        Container container = ContainerLocals.current(composerImpl);
                        composerImpl.startReplaceableGroup(1274527078);
                        composerImpl.endGroup(false);
                        composerImpl.startReplaceableGroup(511388516);
                        // The lookup is keyed on null and the current container. A fresh resolve
                        // of ImageLoaderManager happens only when one of these reports a change or
                        // the slot is empty; otherwise the slot's stored value is cast and used.
                        boolean loaderChanged = composerImpl.changed(null) | composerImpl.changed(container);
                        Object cachedLoader = composerImpl.rememberedValue();
                        Object loaderValue = loaderChanged || cachedLoader == empty ? ColumnLayoutHelper.resolve(ImageLoaderManager.class, container, null, composerImpl) : cachedLoader;
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(false);
                        ImageLoaderManager imageLoaderManager = (ImageLoaderManager) loaderValue;
                        // The profile image is a getMdp(40) square with getMdp(8) rounded corners,
                        // the same radius as the clickable box around it.
                        ComposeModifier imageModifier = ButtonComposable.clipRounded(8, composerImpl, 6, PaddingModifiers.size(modifier, ExtensionsKt.getMdp(40, composerImpl, 6)));
                        ImagePainter placeholder = ActionButton.painterResource(R.drawable.user_prof, composerImpl, 0);
                        // This state action has no key, so it is created on the first composition
                        // and kept for the life of the slot. The click actions, by contrast, are
                        // rebuilt whenever callback changes.
                        Object imageStateAction = composerImpl.rememberedValue();
                        if (imageStateAction == empty) {
                            imageStateAction = new ClearAction(13);
                            composerImpl.updateRememberedValue(imageStateAction);
                        }
                        // Loads imageUrl through the resolved loader into the rounded square, with
                        // user_prof as the placeholder painter and the remembered action as the
                        // state callback. The three trailing integers are fixed arguments of this
                        // call.
                        ArrangementHolder.asyncImage(imageUrl, "", imageLoaderManager, imageModifier, null, placeholder, null, (SuspendFunction1) imageStateAction, ImageScales.defaultScale, composerImpl, 805568560, 48, 128464);
                        // Closes the avatar box. true pairs it with its startNode, while the false
                        // calls above closed plain replaceable groups.
                        composerImpl.endGroup(true);
                        // A getMdp(12) gap separates the avatar from the address text inside the
                        // header row.
                        ColumnLayoutHelper.spacer(12, composerImpl, 6, modifier, composerImpl);
                        String warehouseAddress = uiState.warehouseAddress;
                        CompositionLocalKey typographyLocal = ThemeSelector.localTypography;
                        // Typography comes from the theme's composition local. titleStyle is used
                        // for the address, and bodyStyle for the footer labels further down.
                        TextMeasurer titleStyle = ((AppTheme) composerImpl.consume(typographyLocal)).titleStyle;
                        FontWeight medium = FontWeight.medium;
                        // This is a second remembered slot keyed on the same callback. Remember
                        // calls take slots in call order, so the avatar and address handlers keep
                        // separate cached instances even though their keys are identical.
                        boolean warehouseCallbackChanged = composerImpl.changed(callback);
                        Object warehouseClick = composerImpl.rememberedValue();
                        if (warehouseCallbackChanged || warehouseClick == empty) {
                            warehouseClick = new ClickAction(callback, 25);
                            composerImpl.updateRememberedValue(warehouseClick);
                        }
                        // The warehouse address is drawn in the accent color with medium weight
                        // and is made clickable with its own remembered handler.
                        CheckingGroupByDockContent.text(warehouseAddress, BindingKeys.clickable(modifier, false, (ComposableFunction) warehouseClick, 15), Colors.accent, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composerImpl, 196992, 0, 65496);
                        // Closes the header row.
                        composerImpl.endGroup(true);
                        // A getMdp(15) gap sits between the header card and the main content
                        // column.
                        ColumnLayoutHelper.spacer(15, composerImpl, 6, modifier, composerImpl);
                        FillModifier fillMaxSize = PaddingModifiers.fillMaxSize;
                        // The content column fills the remaining size and places its two children,
                        // the animated screen and the footer, with spaceBetween. The first sits at
                        // the top and the footer at the bottom.
                        ColumnPolicy contentPolicy = ToggleComposable.columnMeasurePolicy(ArrangementHolder.spaceBetween, start, composerImpl, 6);
                        int contentHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeRecomposeScope contentLocals = composerImpl.currentLocals();
                        ComposeModifier contentMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, fillMaxSize);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.set(composerImpl, setPolicy, contentPolicy);
                        ComposeSetter.set(composerImpl, setLocals, contentLocals);
                        ColumnLayoutHelper.applyKeyHash(contentHash, composerImpl, setHash, composerImpl);
                        ComposeSetter.set(composerImpl, setModifier, contentMaterialized);
                        // The content animates whenever uiState.currentScreen changes. Weight 1
                        // with fill true lets this area take the height the footer leaves free.
                        // MainMenuContent receives the route, callback, scope, store owner and the
                        // whole state.
                        AnimationKeys.animatedContent(uiState.currentScreen, new WeightModifier(1.0F, true), null, null, "drawer Animation", null,
                                ComposableLambdaFactory.composableLambda(-1573802331, new MainMenuContent(routeSpec, callback, scopeProvider, storeOwner, uiState), composerImpl), composerImpl, 1597440, 44);
                        // The footer column centers its children horizontally. It is closed only
                        // by the final endNodes, so the logout row and version text also belong to
                        // it.
                        ColumnPolicy footerPolicy = ToggleComposable.columnMeasurePolicy(top, StringKeys.centerHorizontally, composerImpl, 48);
                        int footerHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeRecomposeScope footerLocals = composerImpl.currentLocals();
                        ComposeModifier footerMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, modifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.set(composerImpl, setPolicy, footerPolicy);
                        ComposeSetter.set(composerImpl, setLocals, footerLocals);
                        ColumnLayoutHelper.applyKeyHash(footerHash, composerImpl, setHash, composerImpl);
                        ComposeSetter.set(composerImpl, setModifier, footerMaterialized);
                        // The lock flag is passed as the item's boolean state, next to a fixed
                        // true.
                        boolean keyboardLocked = uiState.keyboardLocked;
                        boolean toggleCallbackChanged = composerImpl.changed(callback);
                        Object onToggleLock = composerImpl.rememberedValue();
                        if (toggleCallbackChanged || onToggleLock == empty) {
                            // The toggle handler is keyed on callback like the click actions, but
                            // it is a ToggleCallback with its own integer 7.
                            onToggleLock = new ToggleCallback(callback, 7);
                            composerImpl.updateRememberedValue(onToggleLock);
                        }
                        // Lock keyboard passes null in the click position and the remembered
                        // toggle handler in the position after it. This is the reverse of the
                        // Check Update item further down.
                        Shape.settingsItem(null, "Lock keyboard", R.drawable.keyboard, null, keyboardLocked, true, null, (SuspendFunction1) onToggleLock, composerImpl, 196656, 73);
                        long dividerColor = Colors.divider;
                        // A divider follows Lock keyboard, Settings, Scanner and Bug Report. No
                        // divider follows Check Update or Logout.
                        TextComposable.divider(null, 0.0F, dividerColor, composerImpl, 384);
                        // The settings, scanner, bug report and update entries are hidden while the settings screen is shown
                        if (uiState.currentScreen != AppScreen.Settings) {
                            // The two branches open groups with different keys, so switching to or
                            // from the Settings screen shows up as a different group rather than a
                            // reused one. The else branch opens and closes an empty group to keep
                            // the group structure balanced.
                            composerImpl.startReplaceGroup(910457529);
                            // Row base shared by the Settings, Scanner, Bug Report and Logout
                            // rows: side padding from paddingSides, full width, a getMdp(6)
                            // rounded clip and a white background. It is rebuilt separately for
                            // each row, so editing one copy leaves the others as they were.
                            ComposeModifier settingsRowBase = Objects2.background(ButtonComposable.clipRounded(6, composerImpl, 6,
                                    PaddingModifiers.fillMaxWidth(Objects2.paddingSides(modifier, 0.0F, ExtensionsKt.getMdp(5, composerImpl, 6), 0.0F,
                                    ExtensionsKt.getMdp(2, composerImpl, 6), 5), 1.0F)), white, rectangle);
                            boolean settingsCallbackChanged = composerImpl.changed(callback);
                            Object settingsClick = composerImpl.rememberedValue();
                            if (settingsCallbackChanged || settingsClick == empty) {
                                settingsClick = new ClickAction(callback, 26);
                                composerImpl.updateRememberedValue(settingsClick);
                            }
                            // clickable is applied before the getMdp(12) inner padding, so the
                            // padded area belongs to the clickable surface.
                            ComposeModifier settingsRowModifier = Objects2.paddingAll(BindingKeys.clickable(settingsRowBase, false, (ComposableFunction) settingsClick, 15), ExtensionsKt.getMdp(12, composerImpl, 6));
                            RowPolicy settingsRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                            int settingsRowHash = Long.hashCode(composerImpl.compoundKeyHash);
                            ComposeRecomposeScope settingsRowLocals = composerImpl.currentLocals();
                            ComposeModifier settingsRowMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, settingsRowModifier);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSetter.set(composerImpl, setPolicy, settingsRowPolicy);
                            ComposeSetter.set(composerImpl, setLocals, settingsRowLocals);
                            ColumnLayoutHelper.applyKeyHash(settingsRowHash, composerImpl, setHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, settingsRowMaterialized);
                            // Builds the outlined settings icon once and caches it
                            VectorIcon settingsIcon = SettingsIconHolder.settingsIcon;
                            // The icon is built lazily into a static field. The first composition
                            // that finds it null builds and stores it, and later compositions
                            // reuse the stored instance for as long as the field stays non-null.
                            if (settingsIcon == null) {
                                // Both the icon size and its viewport are 24 by 24, so the path
                                // coordinates below are in viewport units between 0 and 24.
                                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.defaultFillType;
                                SolidFill fill = new SolidFill(ColorValues.black);
                                // Path commands append to path.nodes in call order. Relative
                                // commands offset from the current point, while moveTo and lineTo
                                // place absolute points.
                                PathBuilder path = new PathBuilder(1);
                                path.moveTo(19.43F, 12.98F);
                                path.curveToRelative(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                                path.curveToRelative(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                                path.lineToRelative(2.11F, -1.65F);
                                path.curveToRelative(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                                path.lineToRelative(-2.0F, -3.46F);
                                path.curveToRelative(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                                path.curveToRelative(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                                path.lineToRelative(-2.49F, 1.0F);
                                path.curveToRelative(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                                path.lineToRelative(-0.38F, -2.65F);
                                // This absolute curve is appended to the node list directly rather
                                // than through a builder method. It lands in the same list between
                                // the commands before and after it, so the drawing sequence is
                                // preserved.
                                CurveToNode curve = new CurveToNode(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                                ArrayList nodes = path.nodes;
                                nodes.add(curve);
                                path.horizontalLineToRelative(-4.0F);
                                path.curveToRelative(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                                path.lineToRelative(-0.38F, 2.65F);
                                path.curveToRelative(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                                path.lineToRelative(-2.49F, -1.0F);
                                path.curveToRelative(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                                path.curveToRelative(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                                path.lineToRelative(-2.0F, 3.46F);
                                path.curveToRelative(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                                path.lineToRelative(2.11F, 1.65F);
                                path.curveToRelative(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                                path.curveToRelative(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                                path.lineToRelative(-2.11F, 1.65F);
                                path.curveToRelative(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                                path.lineToRelative(2.0F, 3.46F);
                                path.curveToRelative(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                                path.curveToRelative(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                                path.lineToRelative(2.49F, -1.0F);
                                path.curveToRelative(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                                path.lineToRelative(0.38F, 2.65F);
                                path.curveToRelative(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                                path.horizontalLineToRelative(4.0F);
                                path.curveToRelative(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                                path.lineToRelative(0.38F, -2.65F);
                                path.curveToRelative(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                                path.lineToRelative(2.49F, 1.0F);
                                path.curveToRelative(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                                path.curveToRelative(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                                path.lineToRelative(2.0F, -3.46F);
                                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                                path.lineToRelative(-2.11F, -1.65F);
                                // Closes the first of four subpaths. All four are filled together
                                // with the single SolidFill passed to addPath.
                                path.close();
                                path.moveTo(17.45F, 11.27F);
                                path.curveToRelative(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                                path.curveToRelative(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                                path.lineToRelative(-0.14F, 1.13F);
                                path.lineToRelative(0.89F, 0.7F);
                                path.lineToRelative(1.08F, 0.84F);
                                path.lineToRelative(-0.7F, 1.21F);
                                path.lineToRelative(-1.27F, -0.51F);
                                path.lineToRelative(-1.04F, -0.42F);
                                path.lineToRelative(-0.9F, 0.68F);
                                path.curveToRelative(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                                path.lineToRelative(-1.06F, 0.43F);
                                path.lineToRelative(-0.16F, 1.13F);
                                path.lineToRelative(-0.2F, 1.35F);
                                path.horizontalLineToRelative(-1.4F);
                                path.lineToRelative(-0.19F, -1.35F);
                                path.lineToRelative(-0.16F, -1.13F);
                                path.lineToRelative(-1.06F, -0.43F);
                                path.curveToRelative(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                                path.lineToRelative(-0.91F, -0.7F);
                                path.lineToRelative(-1.06F, 0.43F);
                                path.lineToRelative(-1.27F, 0.51F);
                                path.lineToRelative(-0.7F, -1.21F);
                                path.lineToRelative(1.08F, -0.84F);
                                path.lineToRelative(0.89F, -0.7F);
                                path.lineToRelative(-0.14F, -1.13F);
                                path.curveToRelative(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                                path.reflectiveCurveToRelative(0.02F, -0.43F, 0.05F, -0.73F);
                                path.lineToRelative(0.14F, -1.13F);
                                path.lineToRelative(-0.89F, -0.7F);
                                path.lineToRelative(-1.08F, -0.84F);
                                path.lineToRelative(0.7F, -1.21F);
                                path.lineToRelative(1.27F, 0.51F);
                                path.lineToRelative(1.04F, 0.42F);
                                path.lineToRelative(0.9F, -0.68F);
                                path.curveToRelative(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                                path.lineToRelative(1.06F, -0.43F);
                                path.lineToRelative(0.16F, -1.13F);
                                path.lineToRelative(0.2F, -1.35F);
                                path.horizontalLineToRelative(1.39F);
                                path.lineToRelative(0.19F, 1.35F);
                                path.lineToRelative(0.16F, 1.13F);
                                path.lineToRelative(1.06F, 0.43F);
                                path.curveToRelative(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                                path.lineToRelative(0.91F, 0.7F);
                                path.lineToRelative(1.06F, -0.43F);
                                path.lineToRelative(1.27F, -0.51F);
                                path.lineToRelative(0.7F, 1.21F);
                                path.lineToRelative(-1.07F, 0.85F);
                                path.lineToRelative(-0.89F, 0.7F);
                                path.lineToRelative(0.14F, 1.13F);
                                path.close();
                                // Each circle starts with one explicit curve followed by
                                // reflective curves, and every reflective curve mirrors the
                                // previous control point.
                                path.moveTo(12.0F, 8.0F);
                                path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                                path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                                path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                                path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                                path.close();
                                path.moveTo(12.0F, 14.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                                path.close();
                                // All collected nodes, including those appended directly, go to
                                // the builder with a black solid fill. contentColor is supplied
                                // separately when the icon is drawn.
                                VectorIconBuilder.addPath(builder, nodes, fill);
                                settingsIcon = builder.build();
                                // The icon is stored before first use, so the path construction
                                // above does not repeat on later compositions.
                                SettingsIconHolder.settingsIcon = settingsIcon;
                            }
                            ComposeModifier settingsIconModifier = PaddingModifiers.size(modifier, ExtensionsKt.getMdp(24, composerImpl, 6));
                            long contentColor = Colors.content;
                            IconComposable.vectorIcon(settingsIcon, "", settingsIconModifier, contentColor, composerImpl, 3120, 0);
                            ColumnLayoutHelper.spacer(20, composerImpl, 6, modifier, composerImpl);
                            CheckingGroupByDockContent.text("Settings", null, contentColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(typographyLocal)).bodyStyle,
                                    composerImpl, 196998, 0, 65498);
                            // Closes the settings row.
                            composerImpl.endGroup(true);
                            TextComposable.divider(null, 0.0F, dividerColor, composerImpl, 384);
                            ComposeModifier scannerRowBase = Objects2.background(ButtonComposable.clipRounded(6, composerImpl, 6,
                                    PaddingModifiers.fillMaxWidth(Objects2.paddingSides(modifier, 0.0F, ExtensionsKt.getMdp(5, composerImpl, 6), 0.0F,
                                    ExtensionsKt.getMdp(2, composerImpl, 6), 5), 1.0F)), white, rectangle);
                            // Three keys guard this slot: callback, scopeProvider compared by
                            // instance through changedInstance, and storeOwner. A change in any of
                            // them rebuilds the ScopedClickAction, so it never keeps an older
                            // scope or store.
                            boolean scannerInputsChanged = composerImpl.changed(callback) | composerImpl.changedInstance(scopeProvider) | composerImpl.changed(storeOwner);
                            Object scannerClick = composerImpl.rememberedValue();
                            if (scannerInputsChanged || scannerClick == empty) {
                                scannerClick = new ScopedClickAction(callback, scopeProvider, storeOwner, 1);
                                composerImpl.updateRememberedValue(scannerClick);
                            }
                            ComposeModifier scannerRowModifier = Objects2.paddingAll(BindingKeys.clickable(scannerRowBase, false, (ComposableFunction) scannerClick, 15), ExtensionsKt.getMdp(12, composerImpl, 6));
                            RowPolicy scannerRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                            int scannerRowHash = Long.hashCode(composerImpl.compoundKeyHash);
                            ComposeRecomposeScope scannerRowLocals = composerImpl.currentLocals();
                            ComposeModifier scannerRowMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, scannerRowModifier);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSetter.set(composerImpl, setPolicy, scannerRowPolicy);
                            ComposeSetter.set(composerImpl, setLocals, scannerRowLocals);
                            ColumnLayoutHelper.applyKeyHash(scannerRowHash, composerImpl, setHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, scannerRowMaterialized);
                            // The scanner icon is a drawable resource passed through
                            // painterResource, unlike the two cached vector icons in this footer.
                            IconComposable.painterIcon(ActionButton.painterResource(R.drawable.scanner, composerImpl, 0), null, PaddingModifiers.size(modifier, ExtensionsKt.getMdp(24, composerImpl, 6)), contentColor,
                                    composerImpl, 3128);
                            ColumnLayoutHelper.spacer(20, composerImpl, 6, modifier, composerImpl);
                            CheckingGroupByDockContent.text("Scanner Setup & Health Check", null, contentColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppTheme) composerImpl.consume(typographyLocal)).bodyStyle, composerImpl, 196998, 0, 65498);
                            // Closes the scanner row.
                            composerImpl.endGroup(true);
                            TextComposable.divider(null, 0.0F, dividerColor, composerImpl, 384);
                            ComposeModifier bugRowBase = Objects2.background(ButtonComposable.clipRounded(6, composerImpl, 6,
                                    PaddingModifiers.fillMaxWidth(Objects2.paddingSides(modifier, 0.0F, ExtensionsKt.getMdp(5, composerImpl, 6), 0.0F,
                                    ExtensionsKt.getMdp(2, composerImpl, 6), 5), 1.0F)), white, rectangle);
                            // Unlike the other rows, this handler is keyed on and built from
                            // onDismiss instead of callback, together with the same scope and
                            // store owner as the scanner row.
                            boolean bugInputsChanged = composerImpl.changed(onDismiss) | composerImpl.changedInstance(scopeProvider) | composerImpl.changed(storeOwner);
                            Object bugClick = composerImpl.rememberedValue();
                            if (bugInputsChanged || bugClick == empty) {
                                bugClick = new ScopedDismissAction(onDismiss, scopeProvider, storeOwner, 12);
                                composerImpl.updateRememberedValue(bugClick);
                            }
                            ComposeModifier bugRowModifier = Objects2.paddingAll(BindingKeys.clickable(bugRowBase, false, (ComposableFunction) bugClick, 15), ExtensionsKt.getMdp(12, composerImpl, 6));
                            RowPolicy bugRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                            int bugRowHash = Long.hashCode(composerImpl.compoundKeyHash);
                            ComposeRecomposeScope bugRowLocals = composerImpl.currentLocals();
                            ComposeModifier bugRowMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, bugRowModifier);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSetter.set(composerImpl, setPolicy, bugRowPolicy);
                            ComposeSetter.set(composerImpl, setLocals, bugRowLocals);
                            ColumnLayoutHelper.applyKeyHash(bugRowHash, composerImpl, setHash, composerImpl);
                            ComposeSetter.set(composerImpl, setModifier, bugRowMaterialized);
                            // Builds the outlined bug report icon once and caches it
                            VectorIcon bugReportIcon = Objects2.bugReportIcon;
                            // Kept in a different static holder from the settings icon, but with
                            // the same build-once rule.
                            if (bugReportIcon == null) {
                                VectorIconBuilder builder = new VectorIconBuilder("Outlined.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.defaultFillType;
                                SolidFill fill = new SolidFill(ColorValues.black);
                                PathBuilder path = new PathBuilder(1);
                                path.moveTo(20.0F, 8.0F);
                                path.horizontalLineToRelative(-2.81F);
                                path.curveToRelative(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
                                path.lineTo(17.0F, 4.41F);
                                path.lineTo(15.59F, 3.0F);
                                path.lineToRelative(-2.17F, 2.17F);
                                CurveToNode curve = new CurveToNode(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
                                ArrayList nodes = path.nodes;
                                nodes.add(curve);
                                path.reflectiveCurveToRelative(-0.96F, 0.06F, -1.41F, 0.17F);
                                path.lineTo(8.41F, 3.0F);
                                path.lineTo(7.0F, 4.41F);
                                path.lineToRelative(1.62F, 1.63F);
                                // Another directly appended absolute curve; like the first, it
                                // keeps its place in the list between the builder calls around it.
                                nodes.add(new CurveToNode(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F));
                                path.lineTo(4.0F, 8.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(2.09F);
                                path.curveToRelative(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
                                path.verticalLineToRelative(1.0F);
                                path.lineTo(4.0F, 12.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(1.0F);
                                path.curveToRelative(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
                                path.lineTo(4.0F, 16.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(2.81F);
                                path.curveToRelative(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
                                path.reflectiveCurveToRelative(4.15F, -1.21F, 5.19F, -3.0F);
                                path.lineTo(20.0F, 18.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(-2.09F);
                                path.curveToRelative(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
                                path.verticalLineToRelative(-1.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-1.0F);
                                path.curveToRelative(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
                                path.lineTo(20.0F, 10.0F);
                                path.lineTo(20.0F, 8.0F);
                                path.close();
                                path.moveTo(16.0F, 12.0F);
                                path.verticalLineToRelative(3.0F);
                                path.curveToRelative(0.0F, 0.22F, -0.03F, 0.47F, -0.07F, 0.7F);
                                path.lineToRelative(-0.1F, 0.65F);
                                path.lineToRelative(-0.37F, 0.65F);
                                path.curveToRelative(-0.72F, 1.24F, -2.04F, 2.0F, -3.46F, 2.0F);
                                path.reflectiveCurveToRelative(-2.74F, -0.77F, -3.46F, -2.0F);
                                path.lineToRelative(-0.37F, -0.64F);
                                path.lineToRelative(-0.1F, -0.65F);
                                nodes.add(new CurveToNode(8.03F, 15.48F, 8.0F, 15.23F, 8.0F, 15.0F));
                                path.verticalLineToRelative(-4.0F);
                                path.curveToRelative(0.0F, -0.23F, 0.03F, -0.48F, 0.07F, -0.7F);
                                path.lineToRelative(0.1F, -0.65F);
                                path.lineToRelative(0.37F, -0.65F);
                                path.curveToRelative(0.3F, -0.52F, 0.72F, -0.97F, 1.21F, -1.31F);
                                path.lineToRelative(0.57F, -0.39F);
                                path.lineToRelative(0.74F, -0.18F);
                                path.curveToRelative(0.31F, -0.08F, 0.63F, -0.12F, 0.94F, -0.12F);
                                path.curveToRelative(0.32F, 0.0F, 0.63F, 0.04F, 0.95F, 0.12F);
                                path.lineToRelative(0.68F, 0.16F);
                                path.lineToRelative(0.61F, 0.42F);
                                path.curveToRelative(0.5F, 0.34F, 0.91F, 0.78F, 1.21F, 1.31F);
                                path.lineToRelative(0.38F, 0.65F);
                                path.lineToRelative(0.1F, 0.65F);
                                path.curveToRelative(0.04F, 0.22F, 0.07F, 0.47F, 0.07F, 0.69F);
                                path.verticalLineToRelative(1.0F);
                                path.close();
                                path.moveTo(10.0F, 14.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.close();
                                path.moveTo(10.0F, 10.0F);
                                path.horizontalLineToRelative(4.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.close();
                                // Finished the same way as the settings icon: one black fill over
                                // every collected node.
                                VectorIconBuilder.addPath(builder, nodes, fill);
                                bugReportIcon = builder.build();
                                Objects2.bugReportIcon = bugReportIcon;
                            }
                            IconComposable.vectorIcon(bugReportIcon, "", PaddingModifiers.size(modifier, ExtensionsKt.getMdp(24, composerImpl, 6)), contentColor, composerImpl, 3120, 0);
                            ColumnLayoutHelper.spacer(20, composerImpl, 6, modifier, composerImpl);
                            CheckingGroupByDockContent.text("Bug Report", null, contentColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppTheme) composerImpl.consume(typographyLocal)).bodyStyle, composerImpl, 196998, 0, 65498);
                            // Closes the bug report row.
                            composerImpl.endGroup(true);
                            TextComposable.divider(null, 0.0F, dividerColor, composerImpl, 384);
                            boolean updateCallbackChanged = composerImpl.changed(callback);
                            Object updateClick = composerImpl.rememberedValue();
                            if (updateCallbackChanged || updateClick == empty) {
                                updateClick = new ClickAction(callback, 27);
                                composerImpl.updateRememberedValue(updateClick);
                            }
                            // Check Update puts its handler in the click position, null in the
                            // toggle position and false in both booleans, the mirror image of the
                            // Lock keyboard item.
                            Shape.settingsItem(null, "Check Update", R.drawable.update_ic, null, false, false, (ComposableFunction) updateClick, null, composerImpl,
                                    196656, 153);
                            // Closes the group opened for the non-Settings branch. It is false
                            // because it pairs with startReplaceGroup, not with startNode.
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(915809338);
                            composerImpl.endGroup(false);
                        }
                        // Logout is emitted after the Settings check, so it appears on every
                        // screen, including Settings.
                        ComposeModifier logoutRowBase = Objects2.background(ButtonComposable.clipRounded(6, composerImpl, 6,
                                PaddingModifiers.fillMaxWidth(Objects2.paddingSides(modifier, 0.0F, ExtensionsKt.getMdp(5, composerImpl, 6), 0.0F,
                                ExtensionsKt.getMdp(2, composerImpl, 6), 5), 1.0F)), white, rectangle);
                        float borderWidth = ExtensionsKt.getMdp(1, composerImpl, 6);
                        long errorColor = Colors.error;
                        // A getMdp(1) border in the error color follows a getMdp(6) rounded shape,
                        // the same radius as the row's clip, so the border traces the clipped
                        // edge.
                        ComposeModifier logoutBordered = Shape.border(logoutRowBase, borderWidth, errorColor, DpConverter.roundedShape(ExtensionsKt.getMdp(6, composerImpl, 6)));
                        boolean logoutCallbackChanged = composerImpl.changed(callback);
                        Object logoutClick = composerImpl.rememberedValue();
                        if (logoutCallbackChanged || logoutClick == empty) {
                            logoutClick = new ClickAction(callback, 28);
                            composerImpl.updateRememberedValue(logoutClick);
                        }
                        // As in the other rows, clickable wraps the bordered base before the
                        // getMdp(12) inner padding is added.
                        ComposeModifier logoutRowModifier = Objects2.paddingAll(BindingKeys.clickable(logoutBordered, false, (ComposableFunction) logoutClick, 15), ExtensionsKt.getMdp(12, composerImpl, 6));
                        RowPolicy logoutRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                        int logoutRowHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeRecomposeScope logoutRowLocals = composerImpl.currentLocals();
                        ComposeModifier logoutRowMaterialized = ComposeRuntimeHelper.materializeModifier(composerImpl, logoutRowModifier);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetter.set(composerImpl, setPolicy, logoutRowPolicy);
                        ComposeSetter.set(composerImpl, setLocals, logoutRowLocals);
                        ColumnLayoutHelper.applyKeyHash(logoutRowHash, composerImpl, setHash, composerImpl);
                        ComposeSetter.set(composerImpl, setModifier, logoutRowMaterialized);
                        // Both the logout icon and its label use the error color, which sets this
                        // row apart from the content-colored rows above.
                        IconComposable.painterIcon(ActionButton.painterResource(R.drawable.logout_01, composerImpl, 0), "", PaddingModifiers.size(modifier, ExtensionsKt.getMdp(24, composerImpl, 6)), errorColor, composerImpl,
                                3128);
                        ColumnLayoutHelper.spacer(20, composerImpl, 6, modifier, composerImpl);
                        CheckingGroupByDockContent.text("Logout", null, errorColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(typographyLocal)).bodyStyle, composerImpl,
                                196998, 0, 65498);
                        // Closes the logout row.
                        composerImpl.endGroup(true);
                        ColumnLayoutHelper.spacer(10, composerImpl, 6, modifier, composerImpl);
                        // The version label joins "Version ", uiState.versionName and the literal
                        // ".147" through concat. The suffix is fixed, so it does not follow
                        // versionName; the text is 13 sp in regular weight, with color 0L and no
                        // style.
                        CheckingGroupByDockContent.text(ColumnLayoutHelper.concat("Version ", uiState.versionName, ".147"), null, 0L, CheckingListLabelContent.sp(13), FontWeight.regular, null, 0L, null, 0L, 0, false,
                                0, 0, null, composerImpl, 199680, 0, 131030);
                        // Three nodes are still open here: the footer column, the content column
                        // and the outer drawer column. endNodes gets one true flag for each.
                        ButtonComposable.endNodes(composerImpl, true, true, true);
                    } else {
                        // When skipped, this branch emits nothing and leaves the drawer from the
                        // previous composition as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // These casts assume the slot layout of the second constructor; items are
                    // walked in list order.
                    Iterable items = (List) first;
                    Density density = (Density) second;
                    SuspendFunction1 onSelect = (SuspendFunction1) third;
                    StateValue sizeState = (MutableStateCell) fourth;
                    MutableStateCell expandedState = (MutableStateCell) fifth;
                    CounterScope counterScope = (CounterScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    counterScope.getClass();
                    // Same skip test as the drawer branch. For example, changed = 16 lets
                    // shouldExecute decide on false, and changed = 1 decides on true.
                    boolean hasChanges = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                        // Each item emits one menu item with its own remembered click slot, taken
                        // in iteration order. Reordering or inserting items shifts which cached
                        // action a position sees until the keys below detect the new item.
                        for (Object item : items) {
                            // The width comes from the high 32 bits of the SheetDragInfo packed
                            // value: for packedValue = (300L << 32) | 120, the shift and int cast
                            // give 300, which density converts to dp. The state is read again for
                            // every item.
                            float itemWidth = density.toDp((int) (((SheetDragInfo) sizeState.getValue()).packedValue >> 32));
                            ComposeModifier itemModifier = PaddingModifiers.width(ModifierCompanion.INSTANCE, itemWidth);
                            // The label is a composable lambda wrapping ItemText for this item,
                            // created under a fixed key.
                            ComposableLambda label = ComposableLambdaFactory.composableLambda(-577127710, new ItemText(0, item), composerImpl);
                            SuspendFunction1 callback = this.callback;
                            // The click slot is rebuilt when callback, this item compared by
                            // instance, or onSelect changes, or when the slot is empty.
                            boolean itemChanged = composerImpl.changed(callback) | composerImpl.changedInstance(item) | composerImpl.changed(onSelect);
                            Object itemClick = composerImpl.rememberedValue();
                            SuspendFunction1 currentSelect;
                            // currentSelect ends up equal to onSelect in both branches, so the
                            // assignment after menuItem carries the same onSelect into the next
                            // iteration.
                            if (!itemChanged && itemClick != empty) {
                                currentSelect = onSelect;
                            } else {
                                // The new action captures callback, the item, onSelect and
                                // expandedState as they are at this point, then replaces the
                                // cached value in the slot.
                                ItemClickAction action = new ItemClickAction(callback, item, currentSelect = onSelect, expandedState, 1);
                                composerImpl.updateRememberedValue(action);
                                itemClick = action;
                            }
                            // Each menu item gets its label, its remembered click action and the
                            // computed width; the remaining arguments are the same for every item.
                            MenuItems.menuItem(label, (ComposableFunction) itemClick, itemModifier, false, null, null, composerImpl, 6);
                            onSelect = currentSelect;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    List list = (List) first;
                    ScopeProvider scopeProvider = (ScopeProvider) third;
                    // Warehouse sheet branch. second and third are read as sheet state and scope,
                    // matching the third constructor's layout.
                    SheetState sheetState = (SheetState) second;
                    ComposableFunction onDismiss = (ComposableFunction) fifth;
                    Warehouse warehouse = (Warehouse) fourth;
                    CounterScope counterScope = (CounterScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    counterScope.getClass();
                    // Same test as the other branches, written as a ternary: changed = 16 gives
                    // false, and any value where bit 0x10 is clear or bit 0x01 is set gives true.
                    boolean hasChanges = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                        // All of the work is delegated. SheetContent gets the list, callback,
                        // scope, sheet state, dismiss function, warehouse and integer 8, inside a
                        // keyed lambda wrapped by themedContent.
                        ComposeRuntimeHelper.themedContent(ComposableLambdaFactory.composableLambda(-1012009241, new SheetContent(list, this.callback, scopeProvider, sheetState, onDismiss, warehouse, 8), composerImpl), composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List list = (List) first;
                    ScopeProvider scopeProvider = (ScopeProvider) third;
                    SheetState sheetState = (SheetState) second;
                    ComposableFunction onDismiss = (ComposableFunction) fifth;
                    // Reached for any variant other than 0, 1 and 2, so a third-constructor
                    // instance with such a value must carry a SortOption as its selection.
                    SortOption sortOption = (SortOption) fourth;
                    CounterScope counterScope = (CounterScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    counterScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                        // Same delegation as the Warehouse branch, but SheetContent gets the sort
                        // option and integer 13 under a different lambda key.
                        ComposeRuntimeHelper.themedContent(ComposableLambdaFactory.composableLambda(-1031994862, new SheetContent(list, this.callback, scopeProvider, sheetState, onDismiss, sortOption, 13), composerImpl), composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // Each branch returns the shared Unit instance, whether it emitted content or
                    // skipped.
                    return unit;
                }
        }
    }
}
