/*
 * Renders one drawer page of the main menu, chosen by the ordinal of the page passed to combine.
 * Ordinals 0 and 1 put a HomeScreenBuilder into a full-width ScaffoldContainer, the second only
 * when the settings state has sub drawers. Ordinal 2 lays out a settings list: a header, plain
 * items and toggles separated by dividers. Any other ordinal logs no match and returns null. Every
 * click or toggle handler wraps the navigate transform and is kept in the composer between calls,
 * then rebuilt only when a tracked input changes.
 */
package unnamed;

import com.zalvovel.R;

/**
 * The five fields are only read, never reassigned, so one instance can be run again with a new
 * navigation context, page and composer.
 */
public final class MainMenuContent implements Combiner4 {
    /**
     * Not read by the settings list; it only feeds the change checks and the HomeScreenBuilder on
     * the two home pages.
     */
    public final RouteSpec modifier;
    /**
     * Every settings handler wraps this transform, and the home pages pass it to
     * HomeScreenBuilder, so a change to it causes handlers to be rebuilt.
     */
    public final ResultTransform navigate;
    public final ScopeProvider onEvent;
    public final StoreOwner onAction;
    /**
     * Supplies the toggle values, the culture name, and the hasMultiCulture and subDrawers checks
     * that decide which items and pages appear.
     */
    public final SettingsState state;

    public MainMenuContent(RouteSpec modifier, ResultTransform navigate, ScopeProvider onEvent, StoreOwner onAction,
            SettingsState state) {
        this.modifier = modifier;
        this.navigate = navigate;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.state = state;
    }

    /**
     * o1 must be a NavigationContext, o2 a DrawerPage and o3 a Composer, or the casts throw
     * ClassCastException; o4 is never read. Returns Unit.a after rendering, or null when no branch
     * matches.
     */
    @Override // unnamed.Combiner4
    public final Object combine(Object o1, Object o2, Object o3, Object o4) {
        NavigationContext navigationContext = (NavigationContext) o1;
        DrawerPage page = (DrawerPage) o2;
        Composer composer = (Composer) o3;
        // The ordinal is tested against 0, then 1, then 2; any other value takes the no-match
        // path.
        int ordinal = page.ordinal();
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        RouteSpec routeSpec = this.modifier;
        ResultTransform resultTransform = this.navigate;
        ScopeProvider scopeProvider = this.onEvent;
        StoreOwner storeOwner = this.onAction;
        SettingsState settingsState = this.state;
        // Sentinel compared by identity with each value read back through P(). A match means
        // nothing was stored yet, so the handler is built even if no input changed.
        ComposeEmptyMarker composeEmptyMarker = ComposableConstants.empty;
        // On every path, each b0 call is followed by a matching q(false) in nested order, so an
        // added branch must keep that pairing.
        if (ordinal != 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Even the no-match path matches its b0 with q(false) before returning null.
                    composerImpl.b0(-595535190);
                    composerImpl.q(false);
                    Logger.noMatch();
                    return null;
                } else {
                    composerImpl.b0(-1276195086);
                    // The list modifier comes from CoroutineLauncher.scrolling applied to the
                    // companion, with the scroll state from CoroutineLauncher.rememberScroll.
                    ModifierChain modifierChain = CoroutineLauncher.scrolling(modifierCompanion, CoroutineLauncher.rememberScroll(composerImpl));
                    ComposeTextStyleKey composeTextStyleKey = ToggleComposable.measurePolicy(ProviderKeys.defaultArrangement,
                            StringKeys.defaultAlignment, composerImpl, 0);
                    // This hash of composerImpl.T is written below through setKeyHash, boxed as an
                    // Integer.
                    int hashCodeBoxed = Long.hashCode(composerImpl.T);
                    LocalValueMap map = composerImpl.m();
                    ModifierChain modifierChain2 = ModifierFactory2.resolve(composerImpl, modifierChain);
                    ThemeHolder.instance.getClass();
                    composerImpl.f0();
                    // A true S selects l(ThemeValues.factory) and a false one selects o0().
                    // Exactly one of them runs before the slot values are written.
                    if (composerImpl.S) {
                        composerImpl.l(ThemeValues.factory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposerSlots.set(composerImpl, StringKeys.setMeasurePolicy, composeTextStyleKey);
                    ComposerSlots.set(composerImpl, StringKeys.setLocalMap, map);
                    Integer hashCodeBoxed2 = hashCodeBoxed;
                    ComposerSlots.set(composerImpl, StringKeys.setKeyHash, hashCodeBoxed2);
                    ComposerSlots.syncNode(composerImpl);
                    ComposerSlots.set(composerImpl, StringKeys.setModifier, modifierChain2);
                    ModifierChain modifierChain3 = FlowProvider.modifierFor(navigationContext, null, null, 7);
                    // Handler pattern repeated for every item: when g(resultTransform) returns
                    // true or P() returns the empty marker, a new handler is built and passed to
                    // l0. Otherwise the value from P() is used, so an item keeps the same handler
                    // object across calls while resultTransform is unchanged.
                    boolean menuChanged = composerImpl.g(resultTransform);
                    Object onMenuClick = composerImpl.P();
                    if (menuChanged || onMenuClick == composeEmptyMarker) {
                        // Each ClickAction, EventMapper and ToggleState gets resultTransform plus
                        // an integer. The integer is the only argument that differs between items
                        // of the same handler class.
                        onMenuClick = new ClickAction(resultTransform, 11);
                        composerImpl.l0(onMenuClick);
                    }
                    AlignmentKeys.menuHeader("Main Menu", R.drawable.category_2, modifierChain3, true,
                            (Action2) onMenuClick, composerImpl, 3078);
                    // The divider color is read once and reused for every divider in the list.
                    long dividerColor = TextColors.dividerColor;
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean passwordChanged = composerImpl.g(resultTransform);
                    Object onChangePassword = composerImpl.P();
                    if (passwordChanged || onChangePassword == composeEmptyMarker) {
                        onChangePassword = new ClickAction(resultTransform, 12);
                        composerImpl.l0(onChangePassword);
                    }
                    // Plain items pass their Action2 handler as the seventh argument and null as
                    // the eighth. The toggles further down do the reverse and also pass their
                    // current flag and true.
                    AlignmentKeys.menuItem(null, "Change Password", R.drawable.unlock_3, null, false, false, (Action2) onChangePassword, null, composerImpl,
                            196656, 153);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean profileChanged = composerImpl.g(resultTransform);
                    Object onChangeProfile = composerImpl.P();
                    if (profileChanged || onChangeProfile == composeEmptyMarker) {
                        onChangeProfile = new ClickAction(resultTransform, 13);
                        composerImpl.l0(onChangeProfile);
                    }
                    AlignmentKeys.menuItem(null, "Change Profile", R.drawable.profile_2user, null, false, false, (Action2) onChangeProfile,
                            null, composerImpl, 196656, 153);
                    // The culture item and its leading divider appear only when hasMultiCulture is
                    // set. The item shows selectedCultures.displayName, so selectedCultures must
                    // be non-null on that path.
                    if (settingsState.hasMultiCulture) {
                        composerImpl.b0(-1106265508);
                        TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                        String cultureName = settingsState.selectedCultures.displayName;
                        boolean cultureChanged = composerImpl.g(resultTransform);
                        Object onCulture = composerImpl.P();
                        if (cultureChanged || onCulture == composeEmptyMarker) {
                            onCulture = new ClickAction(resultTransform, 14);
                            composerImpl.l0(onCulture);
                        }
                        AlignmentKeys.menuItem(null, "Culture", R.drawable.language, cultureName, false, false, (Action2) onCulture, null, composerImpl,
                                196656, 145);
                        composerImpl.q(false);
                    } else {
                        // Both sides of the culture check make a b0 and q(false) pair, each with
                        // its own number.
                        composerImpl.b0(-1105536109);
                        composerImpl.q(false);
                    }
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    // This b0 is matched by the q(false) after the Pick By Quantity divider. The
                    // dashboard through pick-quantity toggles fall inside it, and the scanner and
                    // debug items follow it.
                    composerImpl.b0(-1105220684);
                    // Each toggle's current value is read from the settings state on every call,
                    // while its handler is taken from the composer. Only the handler depends on
                    // whether resultTransform changed.
                    boolean forwardToDashboard = settingsState.forwardToDashboard;
                    boolean dashboardChanged = composerImpl.g(resultTransform);
                    Object onToggleDashboard = composerImpl.P();
                    if (dashboardChanged || onToggleDashboard == composeEmptyMarker) {
                        onToggleDashboard = new EventMapper(resultTransform, 27);
                        composerImpl.l0(onToggleDashboard);
                    }
                    AlignmentKeys.menuItem(null, "Forward To Dashboard", R.drawable.home_02, null, forwardToDashboard, true, null, (ResultTransform) onToggleDashboard, composerImpl,
                            196656, 73);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean openDetail = settingsState.openDetail;
                    boolean detailChanged = composerImpl.g(resultTransform);
                    Object onToggleDetail = composerImpl.P();
                    if (detailChanged || onToggleDetail == composeEmptyMarker) {
                        onToggleDetail = new EventMapper(resultTransform, 28);
                        composerImpl.l0(onToggleDetail);
                    }
                    AlignmentKeys.menuItem(null, "Open Detail", R.drawable.notes, null, openDetail, true, null, (ResultTransform) onToggleDetail, composerImpl,
                            196656, 73);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean addExtraCycle = settingsState.addExtraCycle;
                    boolean extraChanged = composerImpl.g(resultTransform);
                    Object onToggleExtra = composerImpl.P();
                    if (extraChanged || onToggleExtra == composeEmptyMarker) {
                        onToggleExtra = new EventMapper(resultTransform, 29);
                        composerImpl.l0(onToggleExtra);
                    }
                    AlignmentKeys.menuItem(null, "Enable Add Extra In Cycle Count", R.drawable.add_square, null, addExtraCycle, true, null,
                            (ResultTransform) onToggleExtra, composerImpl, 196656, 73);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean validatePallet = settingsState.validatePallet;
                    boolean palletChanged = composerImpl.g(resultTransform);
                    Object onTogglePallet = composerImpl.P();
                    if (palletChanged || onTogglePallet == composeEmptyMarker) {
                        onTogglePallet = new ToggleState(resultTransform, 0);
                        composerImpl.l0(onTogglePallet);
                    }
                    AlignmentKeys.menuItem(null, "Validate Pallet Number", R.drawable.barcode, null, validatePallet, true, null, (ResultTransform) onTogglePallet,
                            composerImpl, 196656, 73);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean enableTracking = settingsState.enableTracking;
                    boolean trackingChanged = composerImpl.g(resultTransform);
                    Object onToggleTracking = composerImpl.P();
                    if (trackingChanged || onToggleTracking == composeEmptyMarker) {
                        onToggleTracking = new ToggleState(resultTransform, 5);
                        composerImpl.l0(onToggleTracking);
                    }
                    AlignmentKeys.menuItem(null, "Enable Tracking", R.drawable.location, null, enableTracking, true, null, (ResultTransform) onToggleTracking,
                            composerImpl, 196656, 73);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean enableAutoOpenChecking = settingsState.enableAutoOpenChecking;
                    boolean reopenChanged = composerImpl.g(resultTransform);
                    Object onToggleReopen = composerImpl.P();
                    if (reopenChanged || onToggleReopen == composeEmptyMarker) {
                        onToggleReopen = new ToggleState(resultTransform, 8);
                        composerImpl.l0(onToggleReopen);
                    }
                    AlignmentKeys.menuItem(null, "Reopen On Incomplete Check", R.drawable.vuesax_outline_box_tick, null, enableAutoOpenChecking, true,
                            null, (ResultTransform) onToggleReopen, composerImpl, 196656, 73);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean enablePickQuantity = settingsState.enablePickQuantity;
                    boolean pickChanged = composerImpl.g(resultTransform);
                    Object onTogglePick = composerImpl.P();
                    if (pickChanged || onTogglePick == composeEmptyMarker) {
                        onTogglePick = new ToggleState(resultTransform, 9);
                        composerImpl.l0(onTogglePick);
                    }
                    AlignmentKeys.menuItem(null, "Pick By Quantity", R.drawable.box, null, enablePickQuantity, true, null, (ResultTransform) onTogglePick,
                            composerImpl, 196656, 73);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    composerImpl.q(false);
                    boolean enableScanner = settingsState.enableScanner;
                    boolean scannerChanged = composerImpl.g(resultTransform);
                    Object onToggleScanner = composerImpl.P();
                    if (scannerChanged || onToggleScanner == composeEmptyMarker) {
                        onToggleScanner = new ToggleState(resultTransform, 10);
                        composerImpl.l0(onToggleScanner);
                    }
                    AlignmentKeys.menuItem(null, "Enable Scanner", R.drawable.scanner, null, enableScanner, true, null, (ResultTransform) onToggleScanner,
                            composerImpl, 196656, 73);
                    TextComposable.divider(null, 0.0f, dividerColor, composerImpl, 384);
                    boolean enableDebug = settingsState.enableDebug;
                    boolean debugChanged = composerImpl.g(resultTransform);
                    Object onToggleDebug = composerImpl.P();
                    if (debugChanged || onToggleDebug == composeEmptyMarker) {
                        onToggleDebug = new ToggleState(resultTransform, 11);
                        composerImpl.l0(onToggleDebug);
                    }
                    // Debug is the last item and has no divider after it.
                    AlignmentKeys.menuItem(null, "Debug",
                            R.drawable.broken___essentional__ui___danger_triang,
                            null, enableDebug, true, null,
                            (ResultTransform) onToggleDebug,
                            composerImpl,
                            196656,
                            73);
                    // The q(false) after q(true) matches the b0 that opened this page.
                    composerImpl.q(true);
                    composerImpl.q(false);
                }
            } else {
                composerImpl.b0(-1278943484);
                // With null subDrawers this page draws nothing, only an empty b0 and q(false)
                // pair.
                if (settingsState.subDrawers != null) {
                    composerImpl.b0(-595443470);
                    ModifierChain modifierChain4 = PaddingModifiers
                            .fillWidth(modifierCompanion, 1.0f);
                    // The non-short-circuit | runs every i and g call on each pass, even after an
                    // earlier one has returned true.
                    boolean changed =
                            composerImpl.i(routeSpec)
                                    | composerImpl.i(navigationContext)
                                    | composerImpl.g(resultTransform)
                                    | composerImpl.i(settingsState)
                                    | composerImpl.i(scopeProvider)
                                    | composerImpl.g(storeOwner);
                    Object content = composerImpl.P();
                    if (changed || content == composeEmptyMarker) {
                        // The final 0 is the only argument that differs from the ordinal 0 page,
                        // which passes 1. The other values go in the same order.
                        content = new HomeScreenBuilder(settingsState, routeSpec, navigationContext,
                                resultTransform, scopeProvider, storeOwner, 0);
                        composerImpl.l0(content);
                    }
                    ComposeScreens.ScaffoldContainer(modifierChain4, null, null, null, null, null, false, null, (ResultTransform)content, composerImpl, 6, 510);
                    composerImpl.q(false);
                } else {
                    composerImpl.b0(-1276590243);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
            }
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.b0(-1282021970);
            ModifierChain modifierChain5 = PaddingModifiers.fillWidth(modifierCompanion,
                    1.0f);
            // Same six inputs as the sub-drawer check, listed in a different order.
            boolean changed2 = composerImpl2.i(routeSpec)
                    | composerImpl2.i(navigationContext)
                    | composerImpl2.g(resultTransform)
                    | composerImpl2.i(scopeProvider)
                    | composerImpl2.g(storeOwner)
                    | composerImpl2.i(settingsState);
            Object content2 = composerImpl2.P();
            if (changed2 || content2 == composeEmptyMarker) {
                // Unlike ordinal 1, this page is drawn without checking subDrawers.
                content2 = new HomeScreenBuilder(settingsState, routeSpec, navigationContext,
                        resultTransform, scopeProvider, storeOwner, 1);
                composerImpl2.l0(content2);
            }
            ComposeScreens.ScaffoldContainer(modifierChain5, null, null, null, null, null, false, null,(ResultTransform)content2, composerImpl2, 6, 510);
            composerImpl2.q(false);
        }
        // Both home pages and the settings list end here; only an unmatched ordinal returns null.
        return Unit.a;
    }
}
