/*
 * Each branch writes layout nodes straight through the composer. A node is started, created or
 * reused, given its measure policy, locals, key hash and modifier, filled with children, and
 * closed with endGroup(true). Kind 0 builds a padded column with the header field and a list whose
 * header slot is a new instance of this class with kind 1, so the entry form sits inside the list.
 * Actions wrap the shared handler and are remembered in composer slots, which makes the order of
 * rememberedValue calls part of the contract. Optional parts sit in replace groups with distinct
 * keys, so toggling them keeps later slots aligned.
 */
package unnamed

import com.zalvovel.R
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.changeDateFormForShow
import com.zalvovel.data.common.utils.getMdp

/**
 * Compose content of the receiving count screen: kind 0 lays out the header and the count list,
 * any other kind lays out the entry form shown above the list.
 */
class ReceivingDetailContent3(
    val state: ReceivingCountState2,
    val handler: ResultTransform,
    val toggle: MutableStateHolder,
    val kind: Int,
) : TwoArgFunction {
    /**
     * p1 must be a ComposeWriter and p2 an Int of change flags; either cast throws otherwise.
     * Always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitSingleton.INSTANCE
        // Sentinel returned by rememberedValue when a slot holds nothing yet; every remember block
        // compares against it by identity.
        val empty = ComposerSlots.empty
        val nodeFactory = NodeFactories.layoutNode
        val state = state
        val handler = handler
        val toggleCopy = toggle
        val modifier = ModifierRoot.base
        when (kind) {
            0 -> {
                val composer = p1 as ComposeWriter
                val changedBits = p2 as Int
                // The second argument is false only when the low two bits of changedBits equal 2,
                // which lets the composer skip: for example changedBits = 6 gives 6 and 3 = 2. A
                // false result leads to skipToGroupEnd instead of rebuilding the content.
                if (composer.shouldRun(changedBits and 1, (changedBits and 3) != 2)) {
                    val padded = UiFunctions.padding(SizeModifiers.fillWidth, getMdp(15, composer, 6))
                    val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0)
                    val keyHash = composer.compoundHash.hashCode()
                    val localMap = composer.localMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, padded)
                    // Node protocol: startNode, then createNode on first insertion or reuseNode on
                    // recomposition, then the NodeUpdater writes; the children follow, and the
                    // endGroup(true) below pairs with this start.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, UiConstants.setMeasurePolicy, columnPolicy)
                    NodeUpdater.set(composer, UiConstants.setLocalMap, localMap)
                    NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash)
                    NodeUpdater.syncKeyHash(composer)
                    NodeUpdater.set(composer, UiConstants.setModifier, columnModifier)
                    // A missing receiving or warehouse shows as empty text rather than failing.
                    val referenceNumber = state.receiving?.referenceNumber.orEmpty()
                    // The localized counting_inception string gets a literal " By Purchase"
                    // appended after lookup, so this suffix is the same in every language.
                    val title = ResourceStrings.stringResource(R.string.counting_inception, composer) + " By Purchase"
                    val warehouseName = state.warehouse?.name.orEmpty()
                    val hasCounts = state.counts.isNotEmpty()
                    // Each action has its own slot even though all three depend only on handler. A
                    // new HandlerAction is stored when handler changed or the slot is empty;
                    // otherwise the stored one is reused and the callback keeps its identity.
                    val backChanged = composer.changed(handler)
                    var backAction = composer.rememberedValue()
                    if (backChanged || backAction === empty) {
                        backAction = HandlerAction(handler, 27)
                        composer.updateRemembered(backAction)
                    }
                    val onBack = backAction as ActionCallback
                    val confirmChanged = composer.changed(handler)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = HandlerAction(handler, 28)
                        composer.updateRemembered(confirmAction)
                    }
                    // hasCounts and the two remembered actions go to the header field together
                    // with the reference number, warehouse name, title and tick icon.
                    CommonFunctions.ComposeTextField(referenceNumber, onBack, null, warehouseName, title, R.drawable.tick, hasCounts, confirmAction as ActionCallback, composer, 0, 4)
                    ComposeHelpers.verticalSpacer(20, composer, 6, modifier, composer)
                    val counts = state.counts
                    // Both lambdas are remembered under fixed keys. The header is this class again
                    // with kind 1, so the entry form is drawn as the list's header content.
                    val itemContent = ComposableLambdaFactory.rememberLambda(599383713, ColumnLayoutHelper(state, handler, 5), composer)
                    val headerContent = ComposableLambdaFactory.rememberLambda(-543915109, ReceivingDetailContent3(state, handler, toggleCopy, 1), composer)
                    val refreshChanged = composer.changed(handler)
                    var refreshAction = composer.rememberedValue()
                    if (refreshChanged || refreshAction === empty) {
                        refreshAction = HandlerAction(handler, 29)
                        composer.updateRemembered(refreshAction)
                    }
                    // The counts, item content, header content and a third HandlerAction over the
                    // same handler are handed to OpaqueKey.
                    ComposableLambdaFactory.OpaqueKey(null, counts, itemContent, null, headerContent, 0.0f, refreshAction as ActionCallback, getMdp(5, composer, 6), true, false, composer, 100688256, 553)
                    // Pairs with the startNode of the column above.
                    composer.endGroup(true)
                } else {
                    // Nothing needs redrawing, so the group's content is skipped.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The updater keys are read once and shared by all five node setups in this
                // branch.
                val setModifier = UiConstants.setModifier
                val setKeyHash = UiConstants.setKeyHash
                val setLocalMap = UiConstants.setLocalMap
                val setMeasurePolicy = UiConstants.setMeasurePolicy
                val rectangle = Shapes.rectangle
                // Read before the guard; it decides whether the receiving card is shown and
                // whether the quantity field gets the Kg suffix.
                val receiving = state.receiving
                val composer = p1 as ComposeWriter
                val changedBits = p2 as Int
                val alignTop = UiConstants.alignTop
                val start = Arrangements.start
                if (composer.shouldRun(changedBits and 1, (changedBits and 3) != 2)) {
                    val background = UiFunctions.background(modifier, ColorPalette.surface, rectangle)
                    val columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0)
                    val keyHash = composer.compoundHash.hashCode()
                    val localMap = composer.localMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, background)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                    NodeUpdater.set(composer, setLocalMap, localMap)
                    // This branch writes the key hash through ComposeHelpers.writeKeyHash, whereas
                    // kind 0 uses NodeUpdater.set followed by syncKeyHash.
                    ComposeHelpers.writeKeyHash(keyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, setModifier, columnModifier)
                    val isLoading = state.isLoading
                    // These state reads happen once per composition, and later sections use the
                    // locals instead of reading state again.
                    val counts = state.counts
                    val showPack = state.showPack
                    val warehouse = state.warehouse
                    // Both branches open a replace group with its own key, the else branch leaving
                    // it empty, so the slots that follow line up whether or not the card is shown.
                    if (receiving != null) {
                        composer.startReplaceGroup(-1884033026)
                        val currentReceiving = state.receiving
                        // toggleCopy must hold a Boolean; any other value throws
                        // ClassCastException here.
                        val isToggled = toggleCopy.value as Boolean
                        // The null-checked chain makes a missing warehouse or config count as
                        // false.
                        val copyBarcode = warehouse?.warehouseConfig?.copyBarcode == true
                        var toggleAction = composer.rememberedValue()
                        // Remembered without a key, so the ToggleSetter is built on first
                        // composition and the same instance is reused afterwards.
                        if (toggleAction === empty) {
                            toggleAction = ToggleSetter(toggleCopy, 5)
                            composer.updateRemembered(toggleAction)
                        }
                        TextComposable.ReceivingCard(currentReceiving, isToggled, toggleAction as ActionCallback, false, copyBarcode, null, composer, 384, 40)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1883647727)
                        composer.endGroup(false)
                    }
                    ComposeHelpers.verticalSpacer(10, composer, 6, modifier, composer)
                    // The pcb row exists only while showPack is set; its node group lives inside
                    // this replace group.
                    if (showPack) {
                        composer.startReplaceGroup(-1883506863)
                        val pcbRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                        val pcbRowPolicy = RowLayout.rowPolicy(start, alignTop, composer, 0)
                        val pcbRowHash = composer.compoundHash.hashCode()
                        val pcbRowLocals = composer.localMap()
                        val pcbRowMaterialized = ModifierMaterializer.materialize(composer, pcbRowModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.reuseNode()
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, pcbRowPolicy)
                        NodeUpdater.set(composer, setLocalMap, pcbRowLocals)
                        ComposeHelpers.writeKeyHash(pcbRowHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, setModifier, pcbRowMaterialized)
                        val pcbField = state.pcbField
                        val weight = WeightModifier(1.0f, true)
                        val pcbKeyboard = KeyboardConfig(3, 6, 115)
                        val pcbEnabled = state.isPcbEnabled
                        // Error state when the field is enabled and any of pcbChecked, pcbVerified
                        // or pcbConfirmed is false. For example, enabled with checked and verified
                        // true but confirmed false gives true, while a disabled field never shows
                        // the error.
                        val pcbError = pcbEnabled && (!state.pcbChecked || !state.pcbVerified || !state.pcbConfirmed)
                        val pcbLabel = ResourceStrings.stringResource(R.string.pcb, composer)
                        val pcbChanged = composer.changed(handler)
                        var pcbChange = composer.rememberedValue()
                        if (pcbChanged || pcbChange === empty) {
                            // The text-change callbacks use distinct HandlerCallback ids over the
                            // same handler: 10 for pcb, 11 for quantity, 12 for pack and 13 for
                            // batch.
                            pcbChange = HandlerCallback(handler, 10)
                            composer.updateRemembered(pcbChange)
                        }
                        TextComposable.SearchFilter(pcbField, pcbChange as ResultTransform, weight, null, null, null, pcbLabel, null, null, R.drawable.vuesax_outline_box_tick, null, null, false, null, null, false, pcbEnabled, false, false, pcbError, false, false, false, null, pcbKeyboard, null, null, false, false, false, composer, 0, 0, 24576, 1056374200)
                        // Closes the pcb row node; the spacer comes after it inside the replace
                        // group, so it disappears together with the row.
                        composer.endGroup(true)
                        ComposeHelpers.verticalSpacer(7, composer, 6, modifier, composer)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1882461295)
                        composer.endGroup(false)
                    }
                    // Quantity and, when showPack is set, pack share one row, each with weight
                    // 1.0, so they split the row width equally.
                    val quantityRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val quantityRowPolicy = RowLayout.rowPolicy(start, alignTop, composer, 0)
                    val quantityRowHash = composer.compoundHash.hashCode()
                    val quantityRowLocals = composer.localMap()
                    val quantityRowMaterialized = ModifierMaterializer.materialize(composer, quantityRowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, quantityRowPolicy)
                    NodeUpdater.set(composer, setLocalMap, quantityRowLocals)
                    ComposeHelpers.writeKeyHash(quantityRowHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, setModifier, quantityRowMaterialized)
                    val quantityField = state.quantityField
                    val rowScope = RowScopeImpl.shared
                    // The weight comes from the shared RowScopeImpl instance rather than from a
                    // scope parameter.
                    val quantityModifier = rowScope.weight(modifier, 1.0f)
                    val quantityKeyboard = KeyboardConfig(3, 6, 115)
                    val weightEnabled = warehouse?.warehouseConfig?.isWeight == true
                    // The suffix is Kg only for a receiving flagged isWeight; an absent receiving
                    // gives an empty suffix.
                    val unitSuffix = if (receiving?.isWeight == true) "Kg" else ""
                    val quantityLabel = ResourceStrings.stringResource(R.string.quantity, composer)
                    val quantityChanged = composer.changed(handler)
                    var quantityChange = composer.rememberedValue()
                    if (quantityChanged || quantityChange === empty) {
                        quantityChange = HandlerCallback(handler, 11)
                        composer.updateRemembered(quantityChange)
                    }
                    TextComposable.SearchFilter(quantityField, quantityChange as ResultTransform, quantityModifier, null, null, null, quantityLabel, unitSuffix, null, R.drawable.box_search, null, null, weightEnabled, null, null, false, false, false, false, true, false, false, false, null, quantityKeyboard, null, null, false, false, false, composer, 0, 805306368, 24576, 1056435512)
                    // Same showPack flag as the pcb row, checked again so the pack field is added
                    // inside the quantity row node before it closes.
                    if (showPack) {
                        composer.startReplaceGroup(423077284)
                        ComposeHelpers.verticalSpacer(7, composer, 6, modifier, composer)
                        val packField = state.packField
                        val packModifier = rowScope.weight(modifier, 1.0f)
                        val packKeyboard = KeyboardConfig(3, 6, 115)
                        val packWeightEnabled = warehouse?.warehouseConfig?.isWeight == true
                        val packLabel = ResourceStrings.stringResource(R.string.pack, composer)
                        val packChanged = composer.changed(handler)
                        var packChange = composer.rememberedValue()
                        if (packChanged || packChange === empty) {
                            packChange = HandlerCallback(handler, 12)
                            composer.updateRemembered(packChange)
                        }
                        TextComposable.SearchFilter(packField, packChange as ResultTransform, packModifier, null, null, null, packLabel, null, null, R.drawable.vuesax_linear_box, null, null, false, null, null, false, packWeightEnabled, false, false, false, false, false, false, null, packKeyboard, null, null, false, false, false, composer, 0, 0, 24576, 1056898488)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(424039245)
                        composer.endGroup(false)
                    }
                    // Closes the quantity row; the hint and the date row below are siblings in the
                    // outer column.
                    composer.endGroup(true)
                    // The hint group is composed only while showQuantityHint is set. Inside it,
                    // visibility follows whether the quantity text parses to exactly 0.0; text
                    // that fails to parse yields null, which is not equal to 0.0 and keeps the
                    // hint hidden.
                    if (state.showQuantityHint) {
                        composer.startReplaceGroup(-1880294364)
                        VisibilityAnimations.animatedVisibility(NumberParsing.toDoubleOrNull(state.quantityField.annotated.text) == 0.0, null, null, null, null, ComposableLambdaFactory.rememberLambda(437268092, ScreenComposableLambda(4, state, handler), composer), composer, 1572870)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1879328559)
                        composer.endGroup(false)
                    }
                    ComposeHelpers.verticalSpacer(7, composer, 6, modifier, composer)
                    // Expiry and batch fields share this row, and either may be absent depending
                    // on the warehouse config.
                    val dateRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val dateRowPolicy = RowLayout.rowPolicy(start, alignTop, composer, 0)
                    val dateRowHash = composer.compoundHash.hashCode()
                    val dateRowLocals = composer.localMap()
                    val dateRowMaterialized = ModifierMaterializer.materialize(composer, dateRowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, dateRowPolicy)
                    NodeUpdater.set(composer, setLocalMap, dateRowLocals)
                    ComposeHelpers.writeKeyHash(dateRowHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, setModifier, dateRowMaterialized)
                    // Prefs is resolved from the injection scope to read the display culture
                    composer.startReplaceableGroup(414512006)
                    val koinScope = KoinScopes.current(composer)
                    composer.startReplaceableGroup(1274527078)
                    composer.endGroup(false)
                    composer.startReplaceableGroup(511388516)
                    // Prefs is resolved again when the scope object changed or nothing is
                    // remembered; otherwise the remembered value is cast to Prefs below, and that
                    // cast throws if the slot holds something else.
                    val prefsChanged = composer.changed(null) or composer.changed(koinScope)
                    val rememberedPrefs = composer.rememberedValue()
                    val prefs = if (prefsChanged || rememberedPrefs === empty) ComposeHelpers.resolveInstance(Prefs::class.java, koinScope, null, composer) else rememberedPrefs
                    composer.endGroup(false)
                    composer.endGroup(false)
                    // Culture.EN is supplied as the default for the prefs culture; its value is
                    // read when the expiry date is formatted.
                    val culture = CommonFunctions.collectState((prefs as Prefs).culture, Culture.EN, composer, 48, 2)
                    val showExpireDate = warehouse?.warehouseConfig?.showExpireDate == true
                    if (showExpireDate) {
                        composer.startReplaceGroup(-336533431)
                        val expireValue = InputValue(6, 0L, changeDateFormForShow(state.expireDate, culture = culture.value as Culture))
                        val expireModifier = rowScope.weight(modifier, 1.0f)
                        val expireKeyboard = KeyboardConfig(0, 6, 119)
                        // True when at least one count carries a non-empty expireDate; an empty
                        // counts list gives false.
                        val hasExpireDates = counts.any { !it.expireDate.isNullOrEmpty() }
                        val expireLabel = ResourceStrings.stringResource(R.string.exp_date, composer)
                        // The expiry text-change handler is a NoOpLambda remembered once, so
                        // typing cannot change the field. Changes reach the handler only through
                        // the three HandlerEvent callbacks with ids 3, 4 and 5.
                        var noOpChange = composer.rememberedValue()
                        if (noOpChange === empty) {
                            noOpChange = NoOpLambda(3)
                            composer.updateRemembered(noOpChange)
                        }
                        val expireChange = noOpChange as ResultTransform
                        val openChanged = composer.changed(handler)
                        var openAction = composer.rememberedValue()
                        if (openChanged || openAction === empty) {
                            openAction = HandlerEvent(handler, 3)
                            composer.updateRemembered(openAction)
                        }
                        val onOpen = openAction as ActionCallback
                        val pickChanged = composer.changed(handler)
                        var pickAction = composer.rememberedValue()
                        if (pickChanged || pickAction === empty) {
                            pickAction = HandlerEvent(handler, 4)
                            composer.updateRemembered(pickAction)
                        }
                        val onPick = pickAction as ActionCallback
                        val clearChanged = composer.changed(handler)
                        var clearAction = composer.rememberedValue()
                        if (clearChanged || clearAction === empty) {
                            clearAction = HandlerEvent(handler, 5)
                            composer.updateRemembered(clearAction)
                        }
                        TextComposable.SearchFilter(expireValue, expireChange, expireModifier, null, null, onOpen, expireLabel, null, null, R.drawable.calendar_add, null, null, false, onPick, null, false, false, true, true, hasExpireDates, false, false, false, clearAction as ActionCallback, expireKeyboard, null, null, false, false, false, composer, 48, 113246208, 24576, 1047649688)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-335229354)
                        composer.endGroup(false)
                    }
                    // A spacer separates expiry and batch only when both are shown. Both no-spacer
                    // paths use the same key, and the single endGroup below closes whichever group
                    // was opened.
                    val showExpireAgain = warehouse?.warehouseConfig?.showExpireDate == true
                    if (showExpireAgain) {
                        val showBatch = warehouse?.warehouseConfig?.showBatchNumber == true
                        if (showBatch) {
                            composer.startReplaceGroup(-1950471576)
                            ComposeHelpers.verticalSpacer(7, composer, 6, modifier, composer)
                        } else {
                            composer.startReplaceGroup(-335049802)
                        }
                    } else {
                        composer.startReplaceGroup(-335049802)
                    }
                    composer.endGroup(false)
                    val showBatchNumber = warehouse?.warehouseConfig?.showBatchNumber == true
                    if (showBatchNumber) {
                        composer.startReplaceGroup(-334939163)
                        val batchField = state.batchField
                        val batchModifier = rowScope.weight(modifier, 1.0f)
                        val batchLabel = ResourceStrings.stringResource(R.string.batch_number, composer)
                        val batchChanged = composer.changed(handler)
                        var batchChange = composer.rememberedValue()
                        if (batchChanged || batchChange === empty) {
                            batchChange = HandlerCallback(handler, 13)
                            composer.updateRemembered(batchChange)
                        }
                        val onBatchChange = batchChange as ResultTransform
                        val keyboardChanged = composer.changed(handler)
                        var keyboardAction = composer.rememberedValue()
                        if (keyboardChanged || keyboardAction === empty) {
                            // The batch field wires HandlerEvent id 0 as its fourth argument, next
                            // to HandlerCallback 13 for text changes.
                            keyboardAction = HandlerEvent(handler, 0)
                            composer.updateRemembered(keyboardAction)
                        }
                        TextComposable.SearchFilter(batchField, onBatchChange, batchModifier, keyboardAction as ActionCallback, null, null, batchLabel, null, null, R.drawable.keyboard, null, null, false, null, null, false, false, false, false, false, false, false, false, null, null, null, null, false, false, false, composer, 0, 0, 0, 1073741232)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-334307786)
                        composer.endGroup(false)
                    }
                    // Closes the expiry and batch row.
                    composer.endGroup(true)
                    ComposeHelpers.verticalSpacer(10, composer, 6, modifier, composer)
                    // Search button: full width with padding, the field background, then a 20%
                    // alpha accent tint, then clickable, a border of 1 in accent with rounded
                    // corners of 6, and a padding of 9 added last so it falls inside the border.
                    val searchBase = UiFunctions.background(PaddingHelpers.withPadding(6, composer, 6, SizeModifiers.fillMaxWidth(modifier, 1.0f)), ColorFunctions.fieldBackground, rectangle)
                    val accent = ColorPalette.accent
                    val tinted = UiFunctions.background(searchBase, ColorFunctions.withAlpha(0.2f, accent), rectangle)
                    // Clicks are disabled while isLoading is true, and the same flag swaps the
                    // icon for a progress indicator below, so the button cannot be pressed again
                    // during loading.
                    val clickEnabled = !isLoading
                    val clickChanged = composer.changed(handler)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === empty) {
                        clickAction = HandlerEvent(handler, 1)
                        composer.updateRemembered(clickAction)
                    }
                    val searchModifier = UiFunctions.padding(Shapes.border(ClickModifiers.clickable(tinted, clickEnabled, clickAction as ActionCallback, 14), getMdp(1, composer, 6), accent, RoundedShapes.rounded(getMdp(6, composer, 6))), getMdp(9, composer, 6))
                    val alignCenter = UiConstants.alignCenterVertically
                    // Content inside the search button is centered horizontally and vertically.
                    val centerPolicy = RowLayout.rowPolicy(Arrangements.center, alignCenter, composer, 54)
                    val centerHash = composer.compoundHash.hashCode()
                    val centerLocals = composer.localMap()
                    val centerMaterialized = ModifierMaterializer.materialize(composer, searchModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, centerPolicy)
                    NodeUpdater.set(composer, setLocalMap, centerLocals)
                    ComposeHelpers.writeKeyHash(centerHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, setModifier, centerMaterialized)
                    if (isLoading) {
                        composer.startReplaceGroup(2040585318)
                        // While loading, a progress indicator of size 24 replaces the action icon
                        // inside the button.
                        ProgressIndicators.circular(SizeModifiers.size(modifier, getMdp(24, composer, 6)), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1166231125)
                        IconComposables.icon(null, VectorIcons.actionIcon(), false, ColorFunctions.contentColor, accent, false, null, composer, 224640, 65)
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                    ComposeHelpers.verticalSpacer(20, composer, 6, modifier, composer)
                    // The counts section animates in once counts is non-empty and out again when
                    // it empties.
                    VisibilityAnimations.animatedVisibility(counts.isNotEmpty(), null, null, null, null, ComposableLambdaFactory.rememberLambda(-1925705495, ProductListLambda(4, state), composer), composer, 1572870)
                    ComposeHelpers.verticalSpacer(5, composer, 6, modifier, composer)
                    // Closes the outer form column opened at the start of this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return unit
    }
}
