/*
 * A single two-argument function whose kind field picks what each invoke does. Kinds 0–6 emit
 * composable content from a composer and its change flags. Kinds 7–10 and 27 take a layout node
 * and a value. Kinds 11–14 combine coroutine context elements. Kinds 15, 16, 25, 26, 28 and the
 * default branch build objects from a dependency scope. The other kinds cover a data-store
 * failure, month names, state saving, equality and span size. StringKeys supplies setPolicy,
 * setLocals, setKeyHash and setModifier, which are themselves instances of this class, so the
 * class both emits nodes and provides the setters that configure them.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.picking.models.PickingListGroupedRow;

import java.util.Map;
import java.util.concurrent.CancellationException;

public final class LambdaDispatcher implements TwoArgFunction {
    /**
     * Set once in the constructor and switched on by every invoke. Any value outside 0–28 runs the
     * default branch.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NodeConstructor nodeConstructor = ThemeValues.nodeConstructor;
        ModifierCompanion companion = ModifierCompanion.instance;
        // Always false, so the "? true : defaultFlag" tests in kinds 3–6 give the same result as
        // the plain "!= 2" test in kinds 0–2.
        boolean defaultFlag = false;
        // Stays null unless a branch assigns it. Kind 18 stores the month text here, and kind 24
        // returns it still null when the map is empty.
        Object result = null;
        UnitResult unit = UnitResult.instance;

        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                // changed is false only when the low two bits of flags equal 2, and forceBit is
                // bit 0. With flags 2, changed is false and forceBit is 0, so shouldRender may let
                // the group be skipped. With flags 3, changed is true and forceBit is 1.
                boolean changed = (flags & 3) != 2;
                int forceBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(forceBit, changed)) {
                    // header card with the "Batch No." and "Barcode" columns
                    float mdp = ExtensionsKt.getMdp(1, composerImpl, 6);
                    // The card modifier is built by wrapping step by step: a bordered modifier,
                    // then a fill in the background colour, then a second fill of the content
                    // colour at 0.2 alpha in the same rectangle shape, then 10 mdp of padding on
                    // all sides. Each call wraps the result of the previous one, so the order of
                    // the calls matters.
                    UiModifier rounded = LayoutHelpers.borderedModifier(6, composerImpl, 6,
                            HashMath.combineModifier(ExtensionsKt.getMdp(6, composerImpl, 6), companion, mdp, 28, 1.0F));
                    long background = ColorTokens.background;
                    OutlineShape shape = AlignmentKeys.rectangle;
                    UiModifier filled = Objects2.background(rounded, background, shape);
                    long content = ColorTokens.content;
                    UiModifier padded = Objects2.padAll(Objects2.background(filled, ColorTokens.withAlpha(0.2F, content), shape),
                            ExtensionsKt.getMdp(10, composerImpl, 6));
                    ComposeTextStyleKey columnPolicy = ComposeTextStyleHolder.columnPolicy(ProviderKeys.columnArrangement,
                            StringKeys.columnAlignment, composerImpl, 0);
                    // The key hash, the current locals and the materialized modifier are read
                    // before startNode. They are then written into the new node through the
                    // setters after createNode or useNode.
                    int columnHash = Long.hashCode(composerImpl.keyHash);
                    LocalValuesMap columnLocals = composerImpl.currentLocals();
                    UiModifier columnModifier = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.companion.getClass();
                    // Every node here follows the same sequence. First startNode, then createNode
                    // when the composer is inserting or useNode otherwise, then the policy,
                    // locals, key hash and modifier updates. Each startNode needs a matching
                    // endNode.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    LambdaDispatcher setPolicy = StringKeys.setPolicy;
                    ComposeSetter.update(composerImpl, setPolicy, columnPolicy);
                    LambdaDispatcher setLocals = StringKeys.setLocals;
                    ComposeSetter.update(composerImpl, setLocals, columnLocals);
                    Integer boxedHash = columnHash;
                    LambdaDispatcher setKeyHash = StringKeys.setKeyHash;
                    ComposeSetter.update(composerImpl, setKeyHash, boxedHash);
                    ComposeSetter.refreshKey(composerImpl);
                    LambdaDispatcher setModifier = StringKeys.setModifier;
                    ComposeSetter.update(composerImpl, setModifier, columnModifier);

                    UiModifier rowModifier = PaddingModifiers.fillWidth(companion, 1.0F);
                    ColorKey rowAlignment = StringKeys.rowAlignment;
                    BoxLayoutResult rowPolicy = BoxLayoutHelper.rowPolicy(ProviderKeys.rowArrangement, rowAlignment, composerImpl, 54);
                    int rowHash = Long.hashCode(composerImpl.keyHash);
                    LocalValuesMap rowLocals = composerImpl.currentLocals();
                    UiModifier rowMaterialized = ModifierFactory2.materialize(composerImpl, rowModifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.update(composerImpl, setPolicy, rowPolicy);
                    ComposeSetter.update(composerImpl, setLocals, rowLocals);
                    HashMath.updateKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
                    ComposeSetter.update(composerImpl, setModifier, rowMaterialized);

                    // The test on the literal 1.0 is always true, so raise never runs. Both the
                    // batch and barcode cells get a WeightModifier of weight 1.0 with its flag set
                    // to true.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.raise("invalid weight; must be greater than zero");
                    }
                    float batchWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                    WeightModifier batchCell = new WeightModifier(batchWeight, true);
                    SpacingArrangement cellArrangement = ProviderKeys.cellArrangement;
                    BoxLayoutResult batchPolicy = BoxLayoutHelper.rowPolicy(cellArrangement, rowAlignment, composerImpl, 54);
                    int batchHash = Long.hashCode(composerImpl.keyHash);
                    LocalValuesMap batchLocals = composerImpl.currentLocals();
                    UiModifier batchModifier = ModifierFactory2.materialize(composerImpl, batchCell);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.update(composerImpl, setPolicy, batchPolicy);
                    ComposeSetter.update(composerImpl, setLocals, batchLocals);
                    HashMath.updateKeyHash(batchHash, composerImpl, setKeyHash, composerImpl);
                    ComposeSetter.update(composerImpl, setModifier, batchModifier);
                    LocalKey themeKey = AlphaIcons.theme;
                    // The text style is read from the theme through consume(themeKey). The barcode
                    // cell below reads it again instead of reusing bodyStyle.
                    TextStyleSpec bodyStyle = ((AppTheme) composerImpl.consume(themeKey)).bodyStyle;
                    FontWeightSpec weight = FontWeightSpec.defaultWeight;
                    AlertComposable.Text("Batch No.", null, content, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composerImpl, 196998, 0, 65498);
                    // Closes only the batch cell, leaving the row open so the barcode cell becomes
                    // its second child.
                    composerImpl.endNode(true);
                    HashMath.closeWithSpacer(5, composerImpl, 6, companion, composerImpl);

                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.raise("invalid weight; must be greater than zero");
                    }
                    float barcodeWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    WeightModifier barcodeCell = new WeightModifier(barcodeWeight, true);
                    BoxLayoutResult barcodePolicy = BoxLayoutHelper.rowPolicy(cellArrangement, rowAlignment, composerImpl, 54);
                    int barcodeHash = Long.hashCode(composerImpl.keyHash);
                    LocalValuesMap barcodeLocals = composerImpl.currentLocals();
                    UiModifier barcodeModifier = ModifierFactory2.materialize(composerImpl, barcodeCell);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.update(composerImpl, setPolicy, barcodePolicy);
                    ComposeSetter.update(composerImpl, setLocals, barcodeLocals);
                    HashMath.updateKeyHash(barcodeHash, composerImpl, setKeyHash, composerImpl);
                    ComposeSetter.update(composerImpl, setModifier, barcodeModifier);
                    AlertComposable.Text("Barcode", null, content, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTheme) composerImpl.consume(themeKey)).bodyStyle, composerImpl, 196998, 0, 65498);
                    // Three true flags match the three nodes still open at this point: the barcode
                    // cell, the row and the column.
                    LayoutHelpers.endNodes(composerImpl, true, true, true);
                    HashMath.closeWithSpacer(7, composerImpl, 6, companion, composerImpl);
                } else {
                    // When shouldRender says no work is needed, skipToEnd skips the group and
                    // nothing is emitted.
                    composerImpl.skipToEnd();
                }
                return unit;
            }
            // Emits a box padded by 13 mdp that holds the add_square drawable at 36 mdp, tinted
            // with the background colour and given an empty content description.
            case 1: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2;
                int forceBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(forceBit, changed)) {
                    UiModifier padded = Objects2.padAll(companion, ExtensionsKt.getMdp(13, composerImpl, 6));
                    CoroutineEvent boxPolicy = BoxPolicies.boxPolicy(StringKeys.boxAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.keyHash);
                    LocalValuesMap locals = composerImpl.currentLocals();
                    UiModifier materialized = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.update(composerImpl, StringKeys.setPolicy, boxPolicy);
                    ComposeSetter.update(composerImpl, StringKeys.setLocals, locals);
                    Integer boxedHash = keyHash;
                    ComposeSetter.update(composerImpl, StringKeys.setKeyHash, boxedHash);
                    ComposeSetter.refreshKey(composerImpl);
                    ComposeSetter.update(composerImpl, StringKeys.setModifier, materialized);
                    ButtonComposable.iconFromPainter(IconComposable.loadPainter(R.drawable.add_square, composerImpl, 0), "",
                            PaddingModifiers.size(companion, ExtensionsKt.getMdp(36, composerImpl, 6)), ColorTokens.background,
                            composerImpl, 3128);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToEnd();
                }
                return unit;
            }
            // Emits exactly the same box and icon as kind 1.
            case 2: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2;
                int forceBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(forceBit, changed)) {
                    UiModifier padded = Objects2.padAll(companion, ExtensionsKt.getMdp(13, composerImpl, 6));
                    CoroutineEvent boxPolicy = BoxPolicies.boxPolicy(StringKeys.boxAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.keyHash);
                    LocalValuesMap locals = composerImpl.currentLocals();
                    UiModifier materialized = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.update(composerImpl, StringKeys.setPolicy, boxPolicy);
                    ComposeSetter.update(composerImpl, StringKeys.setLocals, locals);
                    Integer boxedHash = keyHash;
                    ComposeSetter.update(composerImpl, StringKeys.setKeyHash, boxedHash);
                    ComposeSetter.refreshKey(composerImpl);
                    ComposeSetter.update(composerImpl, StringKeys.setModifier, materialized);
                    ButtonComposable.iconFromPainter(IconComposable.loadPainter(R.drawable.add_square, composerImpl, 0), "",
                            PaddingModifiers.size(companion, ExtensionsKt.getMdp(36, composerImpl, 6)), ColorTokens.background,
                            composerImpl, 3128);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToEnd();
                }
                return unit;
            }
            // Emits a single icon, with no wrapping node: the vector from
            // TextComposable.defaultIcon, rotated 90 degrees and drawn in the content colour.
            case 3: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2 ? true : defaultFlag;
                int forceBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(forceBit, changed)) {
                    ButtonComposable.iconFromVector(TextComposable.defaultIcon(), "", ButtonStyleProvider.rotate(companion, 90.0F),
                            ColorTokens.content, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToEnd();
                }
                return unit;
            }
            // Kinds 4 to 6 emit nothing. They only call skipToEnd when shouldRender returns false.
            case 4: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2 ? true : defaultFlag;
                int forceBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (!composerImpl.shouldRender(forceBit, changed)) {
                    composerImpl.skipToEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2 ? true : defaultFlag;
                int forceBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (!composerImpl.shouldRender(forceBit, changed)) {
                    composerImpl.skipToEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                boolean changed = (flags & 3) != 2 ? true : defaultFlag;
                int forceBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (!composerImpl.shouldRender(forceBit, changed)) {
                    composerImpl.skipToEnd();
                }
                return unit;
            }
            // For the node setters, the first argument is the node, cast to ThemeValues, and the
            // second is the new value.
            case 7: {
                ThemeHolder holder = (ThemeHolder) first;
                UiModifier modifier = (UiModifier) second;
                ((ThemeValues) holder).applyModifier(modifier);
                return unit;
            }
            case 8: {
                // pass the composition locals to the node and notify the nodes that observe them
                ThemeHolder holder = (ThemeHolder) first;
                ScopeX scope = (ScopeX) second;
                ThemeValues themeValues = (ThemeValues) holder;
                // Density and view configuration are applied on every call. The layout-direction
                // work runs only when the new direction differs from the stored one, so an
                // unchanged direction triggers no invalidation.
                themeValues.locals = scope;
                ContinuationHolder continuationHolder = themeValues.nodeChain;
                LocalValuesMap localValues = (LocalValuesMap) scope;
                localValues.getClass();
                themeValues.applyDensity((DensityValue) LocalsLookup.read(localValues, LocalDensityKey.density));
                DirectionValue direction = (DirectionValue) LocalsLookup.read(localValues, LocalDensityKey.layoutDirection);
                if (themeValues.direction != direction) {
                    themeValues.direction = direction;
                    themeValues.onDirectionChanged();
                    // A node with a parent invalidates the parent's layer. A node without one asks
                    // its owner host view to invalidate, and does nothing here if it has no owner.
                    ThemeValues parent = themeValues.parentNode();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        ComposeHost composeHost = themeValues.owner;
                        if (composeHost != null) {
                            ((HostView) composeHost).invalidate();
                        }
                    }
                    themeValues.invalidateSemantics();
                    // Walks the chain from head along next, so every entry hears about the
                    // direction change.
                    for (ValueHolderBase valueHolderBase = continuationHolder.head; valueHolderBase != null; valueHolderBase = valueHolderBase.next) {
                        valueHolderBase.onLayoutDirectionChange();
                    }
                }
                themeValues.applyViewConfiguration((ComposeViewContext) LocalsLookup.read(localValues, LocalDensityKey.viewConfiguration));
                ValueHolderBase entry = continuationHolder.head;
                // The walk below starts only when the head's aggregateMask has bit 0x8000 set. It
                // returns early at the first visited entry whose aggregateMask lacks that bit.
                if ((entry.aggregateMask & 0x8000) != 0) {
                    for (; entry != null; entry = entry.next) {
                        // For each entry whose own kindMask has the bit, a depth-first walk runs.
                        // current is the cursor, and pending is a stack created on first need with
                        // 16 slots.
                        if ((entry.kindMask & 0x8000) != 0) {
                            ValueHolderBase current = entry;
                            NodeArray pending = null;
                            while (current != null) {
                                // An attached ModifierNodeBase refreshes its node immediately. A
                                // detached one is only marked with updatePending.
                                if (current instanceof ModifierNodeBase) {
                                    ValueHolderBase target = current.node;
                                    if (target.attached) {
                                        ComposeBridge.refresh(target);
                                    } else {
                                        target.updatePending = true;
                                    }
                                } else if ((current.kindMask & 0x8000) != 0 && current instanceof EdgeEffectBase) {
                                    // For a delegating node, the first matching delegate becomes
                                    // current. From the second match on, current and the new
                                    // delegate are pushed onto pending. With matching delegates A
                                    // and B, A is first taken as current, then A and B are both
                                    // pushed and current becomes null.
                                    ValueHolderBase delegate = ((EdgeEffectBase) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindMask & 0x8000) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    ValueHolderBase[] slots = new ValueHolderBase[16];
                                                    pending = new NodeArray(slots);
                                                }
                                                if (current != null) {
                                                    pending.push(current);
                                                    current = null;
                                                }
                                                pending.push(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop goes on with that delegate
                                    // and never touches the stack. With none or several, the next
                                    // node is taken from the end of pending.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = CollectionHelpers.popLast(pending);
                            }
                        }
                        if ((entry.aggregateMask & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 9: {
                ThemeHolder holder = (ThemeHolder) first;
                CoroutineEvent policy = (CoroutineEvent) second;
                ((ThemeValues) holder).applyMeasurePolicy(policy);
                return unit;
            }
            case 10: {
                ThemeHolder holder = (ThemeHolder) first;
                ((Integer) second).getClass();
                ((ThemeValues) holder).getClass();
                return unit;
            }
            // Combines a context with one element: the element's key is removed from the context
            // first, so adding an element whose key is already present replaces the old one. For a
            // context holding only an old B, rest is empty and the new B is returned alone.
            case 11: {
                CoroutineContextValue context = (CoroutineContextValue) first;
                CoroutineElement coroutineElement = (CoroutineElement) second;
                CoroutineContextValue combined = coroutineElement;
                context.getClass();
                combined.getClass();
                CoroutineContextValue rest = context.without(coroutineElement.getKey());
                EmptyContext emptyContext = EmptyContext.instance;
                if (rest != emptyContext) {
                    StringKeys interceptorKey = StringKeys.interceptorKey;
                    ContextElement interceptor = (ContextElement) rest.get(interceptorKey);
                    // An interceptor found in rest is moved to the outermost pair. Adding B to {A,
                    // I} gives remaining {A} and ContextPair(I, ContextPair(B, A)). Adding B to
                    // {I} gives ContextPair(I, B).
                    if (interceptor == null) {
                        combined = new ContextPair(coroutineElement, rest);
                    } else {
                        CoroutineContextValue remaining = rest.without(interceptorKey);
                        if (remaining == emptyContext) {
                            combined = new ContextPair(interceptor, combined);
                        } else {
                            ContextPair pair = new ContextPair(coroutineElement, remaining);
                            combined = new ContextPair(interceptor, pair);
                        }
                    }
                }
                return combined;
            }
            case 12: {
                boolean accumulated = (Boolean) first;
                CoroutineElement coroutineElement = (CoroutineElement) second;
                return accumulated;
            }
            // Kinds 13 and 14 both return first.plus(second).
            case 13:
                return ((CoroutineContextValue) first).plus((CoroutineElement) second);
            case 14:
                return ((CoroutineContextValue) first).plus((CoroutineElement) second);
            // Looks up the ApiClient in the scope and lets it create the service interface.
            // getClass throws NullPointerException if the created service is null.
            case 15: {
                DiScope scope = (DiScope) first;
                InjectionParams params = (InjectionParams) second;
                scope.getClass();
                params.getClass();
                Object service = ((ApiClient) scope.get(TypeRefs.of(ApiClient.class), null)).create(CycleCountService.class);
                service.getClass();
                return (CycleCountService) service;
            }
            case 16: {
                DiScope scope = (DiScope) first;
                InjectionParams params = (InjectionParams) second;
                scope.getClass();
                params.getClass();
                // Depends on a CycleCountService being resolvable from the same scope, which is
                // what kind 15 produces.
                CycleCountService service = (CycleCountService) scope.get(TypeRefs.of(CycleCountService.class), null);
                return new CycleCountRepository(service);
            }
            case 17: {
                PendingUpdate update = (PendingUpdate) first;
                Throwable cause = (Throwable) second;
                update.getClass();
                // The ack is always completed with a non-null failure. When no cause is given, a
                // new CancellationException takes its place.
                Completion ack = update.ack;
                Throwable failure = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                ack.complete(new FailureResult(failure, false));
                return unit;
            }
            case 18: {
                // month name in the requested style, or the month number
                BugReportUiState month = (BugReportUiState) first;
                UiMode uiMode = (UiMode) second;
                month.getClass();
                uiMode.getClass();
                // Month names come from the primary locale of the current locale list.
                MonthNames names = MonthNameProvider.forLocale(ResourceLoader.instance.currentLocales().primary());
                // Mode ordinal 0 picks the standard names and 1 the alternate names. Ordinal 2
                // turns the month number into text and passes it through formatNumber with the
                // names. Any other ordinal calls unreachable.
                int ordinal = uiMode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // The month ordinal counts from zero, so the third constant gives
                            // number 3. In mode 2 the string "3" goes to formatNumber, and in mode
                            // 0 the result is month3.
                            int number = month.ordinal() + 1;
                            names.getClass();
                            result = CollectionHelpers.formatNumber(String.valueOf(number), names);
                        } else {
                            ErrorHelper.unreachable();
                        }
                    } else {
                        names.getClass();
                        switch (month.ordinal() + 1) {
                            case 1:
                                result = names.altMonth1;
                                break;
                            case 2:
                                result = names.altMonth2;
                                break;
                            case 3:
                                result = names.altMonth3;
                                break;
                            case 4:
                                result = names.altMonth4;
                                break;
                            case 5:
                                result = names.altMonth5;
                                break;
                            case 6:
                                result = names.altMonth6;
                                break;
                            case 7:
                                result = names.altMonth7;
                                break;
                            case 8:
                                result = names.altMonth8;
                                break;
                            case 9:
                                result = names.altMonth9;
                                break;
                            case 10:
                                result = names.altMonth10;
                                break;
                            case 11:
                                result = names.altMonth11;
                                break;
                            case 12:
                                result = names.altMonth12;
                                break;
                            default:
                                // Reached for any computed number outside 1–12.
                                throw new IllegalStateException("Invalid month number: " + (month.ordinal() + 1));
                        }
                    }
                } else {
                    names.getClass();
                    switch (month.ordinal() + 1) {
                        case 1:
                            result = names.month1;
                            break;
                        case 2:
                            result = names.month2;
                            break;
                        case 3:
                            result = names.month3;
                            break;
                        case 4:
                            result = names.month4;
                            break;
                        case 5:
                            result = names.month5;
                            break;
                        case 6:
                            result = names.month6;
                            break;
                        case 7:
                            result = names.month7;
                            break;
                        case 8:
                            result = names.month8;
                            break;
                        case 9:
                            result = names.month9;
                            break;
                        case 10:
                            result = names.month10;
                            break;
                        case 11:
                            result = names.month11;
                            break;
                        case 12:
                            result = names.month12;
                            break;
                        default:
                            throw new IllegalStateException("Invalid month number: " + (month.ordinal() + 1));
                    }
                }
                return result;
            }
            case 19: {
                SaveScope saveScope = (SaveScope) first;
                return ((StoreOwner2) second).save();
            }
            case 20:
                return Objects2.nullSafeEquals(first, second);
            // Every call returns a span size of 1, whatever the integer argument is.
            case 21: {
                SizeHolder sizeHolder = (SizeHolder) first;
                ((Integer) second).getClass();
                return new SpanSize(1L);
            }
            case 22: {
                SaveScope saveScope = (SaveScope) first;
                Integer[] values = new Integer[2];
                IntPair intPair = (IntPair) second;
                // The saved form is a two-element list with the index at position 0 and the offset
                // at position 1.
                values[0] = intPair.position.index.intValue();
                values[1] = intPair.position.offset.intValue();
                return Objects2.listOfItems(values);
            }
            case 23: {
                SaveScope saveScope = (SaveScope) first;
                Integer[] values = new Integer[2];
                ListScrollState scrollState = (ListScrollState) second;
                // Uses the same two-element layout as kind 22, taken from the scroll state's first
                // visible index and offset.
                values[0] = scrollState.firstIndex();
                values[1] = scrollState.firstOffset();
                return Objects2.listOfItems(values);
            }
            case 24: {
                SaveScope saveScope = (SaveScope) first;
                Map map = ((ListSaver) second).toMap();
                // An empty map is saved as null rather than as an empty map.
                return !map.isEmpty() ? map : result;
            }
            case 25: {
                DiScope scope = (DiScope) first;
                InjectionParams params = (InjectionParams) second;
                scope.getClass();
                params.getClass();
                // Same steps as kind 15, for the checklist service.
                Object service = ((ApiClient) scope.get(TypeRefs.of(ApiClient.class), null)).create(ChecklistApiService.class);
                service.getClass();
                return (ChecklistApiService) service;
            }
            case 26: {
                DiScope scope = (DiScope) first;
                InjectionParams params = (InjectionParams) second;
                scope.getClass();
                params.getClass();
                ChecklistApiService service = (ChecklistApiService) scope.get(TypeRefs.of(ChecklistApiService.class), null);
                // Same steps as kind 16, depending on the service that kind 25 produces.
                return new ChecklistRepository(service);
            }
            case 27: {
                ThemeValues themeValues = (ThemeValues) first;
                ((OffsetResolver) second).getClass();
                return unit;
            }
            case 28: {
                DiScope scope = (DiScope) first;
                InjectionParams params = (InjectionParams) second;
                scope.getClass();
                params.getClass();
                // Both the repository and the prefs are resolved from the same scope before the
                // view model is built.
                PickingRepository pickingRepository = (PickingRepository) scope.get(TypeRefs.of(PickingRepository.class), null);
                Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
                return new OrderPickingViewModel(pickingRepository, prefs);
            }
            // Any kind other than 0–28 lands here. Besides the repository and prefs from the
            // scope, it needs a PickingListGroupedRow among the injection parameters. If none is
            // present, it throws MissingDependencyException instead of building DataState with a
            // null row.
            default: {
                DiScope scope = (DiScope) first;
                InjectionParams params = (InjectionParams) second;
                scope.getClass();
                params.getClass();
                PickingRepository repo = (PickingRepository) scope.get(TypeRefs.of(PickingRepository.class), null);
                Prefs prefs = (Prefs) scope.get(TypeRefs.of(Prefs.class), null);
                Object value = params.getOrNull(TypeRefs.of(PickingListGroupedRow.class));
                if (value == null) {
                    String message = HashMath.typeMessage(PickingListGroupedRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingDependencyException(message);
                }
                PickingListGroupedRow row = (PickingListGroupedRow) value;
                return new DataState(repo, prefs, row);
            }
        }
    }
}
