/*
 * Bundles many two-argument callbacks into one class, and invoke runs the branch chosen by the
 * selector fixed at construction. Selectors 0 to 6 push the second argument onto the view held by
 * a node. Selectors 7 to 16 build API clients, senders and repositories from a dependency
 * container. Selectors 17 and 18 join elements into text, and 11 and 19 to 28 run composable
 * bodies against a UiComposer. Any other selector falls to the default branch, which draws a
 * cached back-arrow icon. Branches with no value to produce return UnitValue.INSTANCE, except the
 * error path of selector 0.
 */
package unnamed;

import android.view.View;

import com.zalvovel.R;
import com.zalvovel.data.bug_report.BugReportModuleKt;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;

/**
 * Two-argument lambdas chosen by {@link #selector}: view property setters,
 * dependency definitions, string joiners and composable bodies.
 */
public final class ScreenContentLambda3 implements TwoArgFunction {

    /**
     * Fixed per instance. Each value from 0 to 28 has its own case in invoke, and every other
     * value, negative ones included, runs the default case.
     */
    public final int selector;

    public ScreenContentLambda3(int i) {
        selector = 11;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        // Shared by several composable branches: the factory used when a node must be created, the
        // empty modifier that every modifier chain starts from, and the unit result.
        NodeFactory nodeFactory = ThemeValues.NODE_FACTORY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (selector) {
            case 0: {
                ThemeValues node = (ThemeValues) p1;
                LayoutDirectionKind newDir = (LayoutDirectionKind) p2;
                // The view is taken from the node first, so a failing lookup stops the branch
                // before the direction is read.
                View view = CoroutineLauncher.getView(node);
                // Ordinal 0 maps to left-to-right and ordinal 1 to right-to-left. Any other
                // ordinal reports an error and returns null instead of unit, leaving the view
                // unchanged.
                int ordinal = newDir.ordinal();
                int direction = View.LAYOUT_DIRECTION_LTR;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger.reportError();
                        return null;
                    }
                    direction = View.LAYOUT_DIRECTION_RTL;
                }
                view.setLayoutDirection(direction);
                return unit;
            }
            case 1: {
                // Selectors 1 to 6 share one shape: take the view held by the node, hand the
                // second argument to one of its setters, and return unit.
                ThemeValues node = (ThemeValues) p1;
                ResultTransform block = (ResultTransform) p2;
                CoroutineLauncher.getView(node).setUpdateBlock(block);
                return unit;
            }
            case 2: {
                ThemeValues node = (ThemeValues) p1;
                ResultTransform block = (ResultTransform) p2;
                CoroutineLauncher.getView(node).setReleaseBlock(block);
                return unit;
            }
            case 3: {
                ThemeValues node = (ThemeValues) p1;
                ModifierChain modifier = (ModifierChain) p2;
                CoroutineLauncher.getView(node).setModifier(modifier);
                return unit;
            }
            case 4: {
                ThemeValues node = (ThemeValues) p1;
                ScreenDensity density = (ScreenDensity) p2;
                CoroutineLauncher.getView(node).setDensity(density);
                return unit;
            }
            case 5: {
                ThemeValues node = (ThemeValues) p1;
                ActivityWindowState owner = (ActivityWindowState) p2;
                CoroutineLauncher.getView(node).setLifecycleOwner(owner);
                return unit;
            }
            case 6: {
                ThemeValues node = (ThemeValues) p1;
                LayoutProvider owner = (LayoutProvider) p2;
                CoroutineLauncher.getView(node).setSavedStateRegistryOwner(owner);
                return unit;
            }
            case 7: {
                Container c1 = (Container) p1;
                ListSelector c2 = (ListSelector) p2;
                // getClass on each argument throws NullPointerException at once when it is null,
                // before any container lookup runs. The second argument is checked but not
                // otherwise used.
                c1.getClass();
                c2.getClass();
                // Resolves the ApiFactory from the container by type key with no extra parameters,
                // then asks it for a PasswordApi implementation.
                ApiFactory apiFactory = (ApiFactory) c1.get(TypeKey.of(ApiFactory.class), null);
                return (PasswordApi) apiFactory.create(PasswordApi.class);
            }
            case 8: {
                Container c1 = (Container) p1;
                ListSelector c2 = (ListSelector) p2;
                c1.getClass();
                c2.getClass();
                // Both constructor arguments come from container lookups by type key, not from the
                // second argument. The PasswordApi and the Prefs are resolved in that order.
                return new PasswordChanger((PasswordApi) c1.get(TypeKey.of(PasswordApi.class), null), (Prefs) c1.get(TypeKey.of(Prefs.class), null));
            }
            case 9: {
                Container c1 = (Container) p1;
                ListSelector c2 = (ListSelector) p2;
                c1.getClass();
                c2.getClass();
                // Same pattern as selector 7, producing a LogApi.
                ApiFactory apiFactory = (ApiFactory) c1.get(TypeKey.of(ApiFactory.class), null);
                return (LogApi) apiFactory.create(LogApi.class);
            }
            case 10: {
                Container c1 = (Container) p1;
                ListSelector c2 = (ListSelector) p2;
                c1.getClass();
                c2.getClass();
                // The sender wraps the LogApi resolved from the container, so it shares whatever
                // instance the container hands back for that key.
                return new LogSender((LogApi) c1.get(TypeKey.of(LogApi.class), null));
            }
            case 11: {
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // The second argument is only cast and null-checked. The setup call receives flags
                // built from 1 whatever value was passed.
                AnimationKeys.setup(ChangedFlags.of(1), composer);
                return unit;
            }
            case 12:
                // Selectors 12 to 14 hand both arguments straight to provider functions and return
                // their results unchanged.
                return BugReportModuleKt.provideBugReportApi((Container) p1, (ListSelector) p2);
            case 13:
                return BugReportModuleKt.provideAttachmentValidator((Container) p1, (ListSelector) p2);
            case 14:
                return BugReportModuleKt.provideBugReportRepository((Container) p1, (ListSelector) p2);
            case 15: {
                Container context = (Container) p1;
                ListSelector holder = (ListSelector) p2;
                context.getClass();
                holder.getClass();
                Object listApi = ((ApiFactory) context.get(TypeKey.of(ApiFactory.class), null)).create(ListApi.class);
                // Null-checks the object the factory produced before it is cast to ListApi.
                listApi.getClass();
                return (ListApi) listApi;
            }
            case 16: {
                Container context = (Container) p1;
                ListSelector holder = (ListSelector) p2;
                context.getClass();
                holder.getClass();
                // The WarehouseApi wraps the ListApi resolved from the container, the same kind of
                // object selector 15 builds.
                return new WarehouseApi((ListApi) context.get(TypeKey.of(ListApi.class), null));
            }
            case 17: {
                String acc = (String) p1;
                CoroutineElement element = (CoroutineElement) p2;
                // Both arguments are null-checked first, so a null accumulator or element throws
                // instead of printing "null".
                acc.getClass();
                element.getClass();
                // Folds one element into an accumulator. An empty accumulator yields the element's
                // text alone; otherwise a comma and space separate the two. For example, "" with A
                // gives "A", and then "A" with B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 18: {
                StringBuilder builder = (StringBuilder) p1;
                ModifierElement element = (ModifierElement) p2;
                // A separator goes in only when the builder already holds more than one character,
                // so a builder of length 0 or 1 receives the element with no leading comma. The
                // same builder is returned, so calls can be chained.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            }
            case 19: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Bit 0 of changed is passed as the force flag, and the body counts as needed
                // unless the low two bits are exactly 2. For example, changed 2 gives false, while
                // 0, 1 or 3 give true. When shouldExecute refuses, the group is skipped; otherwise
                // this body emits nothing.
                if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Same empty body as selector 19.
                if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws a default icon, rotated 90 degrees, in the primary color with an empty
                    // content description.
                    ButtonComposable.Icon(TextComposable.defaultIcon(), "", RotateComposable.rotate(emptyModifier, 90.0F), ColorTokens.Primary, composerImpl, 3504, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldCompose = (changed & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
                    // Selectors 22, 24, 26 and 28 share this body: a box padded by 13 mdp whose
                    // single child is the add_square icon, sized 36 mdp and tinted with the
                    // secondary color.
                    ModifierChain padded = Objects2.padding(emptyModifier, ExtensionsKt.getMdp(13, composerImpl, 6));
                    DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_STYLE_KEY, false);
                    // Long.hashCode folds the 64-bit compound key hash into an int. The hash, the
                    // current local map and the materialized modifier are all read before
                    // startNode opens the box.
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentLocalMap();
                    ModifierChain materialized = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.INSTANCE.getClass();
                    composerImpl.startNode();
                    // On first composition the composer is inserting, so a new node is made from
                    // the shared factory; on recomposition the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Slots are written in a fixed order: measure policy, local map and composite
                    // hash, then endSetup, with the modifier last.
                    ComposerSlots.set(composerImpl, StringKeys.SET_MEASURE_POLICY, boxPolicy);
                    ComposerSlots.set(composerImpl, StringKeys.SET_LOCAL_MAP, localMap);
                    Integer hash = compoundKeyHash;
                    ComposerSlots.set(composerImpl, StringKeys.SET_COMPOSITE_HASH, hash);
                    ComposerSlots.endSetup(composerImpl);
                    ComposerSlots.set(composerImpl, StringKeys.SET_MODIFIER, materialized);
                    ButtonComposable.IconPainter(AppContext.painterResource(R.drawable.add_square, composerImpl, 0), "", PaddingModifiers.size(emptyModifier, ExtensionsKt.getMdp(36, composerImpl, 6)), ColorTokens.Secondary,
                            composerImpl, 3128);
                    // Closes the box node opened by startNode. Each startNode needs one matching
                    // end(true), or later groups would nest inside this one.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    // Builds the outer modifier in layers: a size from sizeWithWeight, then a
                    // secondary background, then the primary color at 0.2 alpha over the same
                    // shape, then 10 mdp inner padding.
                    float mdp = ExtensionsKt.getMdp(1, composerImpl, 6);
                    ModifierChain sized = RequestBuilder.applyModifier(6, composerImpl, 6, HashMath.sizeWithWeight(ExtensionsKt.getMdp(6, composerImpl, 6), emptyModifier, mdp, 28, 1.0F));
                    long secondary = ColorTokens.Secondary;
                    ShapeSpec shape = AlignmentKeys.BACKGROUND_SHAPE;
                    ModifierChain background = Objects2.background(sized, secondary, shape);
                    long primary = ColorTokens.Primary;
                    ModifierChain padded = Objects2.padding(Objects2.background(background, ColorTokens.withAlpha(0.2F, primary), shape), ExtensionsKt.getMdp(10, composerImpl, 6));
                    // Measure policy for the outer column. The column holds one header row, and a
                    // spacer follows the column.
                    ColumnLayoutPolicy columnPolicy = ToggleComposable.rememberToggleState(ProviderKeys.COLUMN_ARRANGEMENT, StringKeys.TOGGLE_KEY, composerImpl, 0);
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentLocalMap();
                    ModifierChain columnModifier = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.INSTANCE.getClass();
                    // Opens the column node. Three more startNode calls follow for the header row
                    // and its two cells, and every one is later closed by an end(true).
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
                    ComposerSlots.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeUpdater setLocalMap = StringKeys.SET_LOCAL_MAP;
                    ComposerSlots.set(composerImpl, setLocalMap, localMap);
                    Integer hash = compoundKeyHash;
                    NodeUpdater setCompositeHash = StringKeys.SET_COMPOSITE_HASH;
                    ComposerSlots.set(composerImpl, setCompositeHash, hash);
                    ComposerSlots.endSetup(composerImpl);
                    NodeUpdater setModifier = StringKeys.SET_MODIFIER;
                    ComposerSlots.set(composerImpl, setModifier, columnModifier);
                    // The header row is filled to the available size and lays out its cells with
                    // the header arrangement and the shared row alignment.
                    ModifierChain fullWidth = PaddingModifiers.fillMaxSize(emptyModifier, 1.0F);
                    RowAlignment rowAlignment = StringKeys.ROW_ALIGNMENT;
                    RowLayoutPolicy headerPolicy = RememberHelper.rememberMeasurePolicy(ProviderKeys.HEADER_ARRANGEMENT, rowAlignment, composerImpl, 54);
                    int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap headerLocalMap = composerImpl.currentLocalMap();
                    ModifierChain headerModifier = ModifierFactory2.materialize(composerImpl, fullWidth);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, setMeasurePolicy, headerPolicy);
                    ComposerSlots.set(composerImpl, setLocalMap, headerLocalMap);
                    HashMath.setCompoundHash(headerHash, composerImpl, setCompositeHash, composerImpl);
                    ComposerSlots.set(composerImpl, setModifier, headerModifier);
                    float weight = 1.0F;
                    // A weight must be greater than zero, and values above Float.MAX_VALUE are
                    // capped there. Here 1.0 passes and is kept, so the barcode cell gets twice
                    // the weight of the 0.5 count cell.
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier barcodeWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    ArrangementSpec cellArrangement = ProviderKeys.CELL_ARRANGEMENT;
                    // Both cells use the same cell arrangement and row alignment and differ only
                    // in their weight modifier.
                    RowLayoutPolicy barcodePolicy = RememberHelper.rememberMeasurePolicy(cellArrangement, rowAlignment, composerImpl, 54);
                    int barcodeHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap barcodeLocalMap = composerImpl.currentLocalMap();
                    ModifierChain barcodeModifier = ModifierFactory2.materialize(composerImpl, barcodeWeight);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, setMeasurePolicy, barcodePolicy);
                    ComposerSlots.set(composerImpl, setLocalMap, barcodeLocalMap);
                    HashMath.setCompoundHash(barcodeHash, composerImpl, setCompositeHash, composerImpl);
                    ComposerSlots.set(composerImpl, setModifier, barcodeModifier);
                    LocalKey themeKey = ThemeSelector.KEY;
                    // The label style comes from the AppTheme read through the composition-local
                    // key.
                    TextStyleSpec textStyle = ((AppTheme) composerImpl.consume(themeKey)).textStyle;
                    ButtonStyle fontWeight = ButtonStyle.NORMAL;
                    AlertComposable.Text("Barcode", null, primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 196998, 0, 65498);
                    // Closes the barcode cell. The spacer built from 5 that follows is placed
                    // inside the header row, between the two cells.
                    composerImpl.end(true);
                    HashMath.addSpacer(5, composerImpl, 6, emptyModifier, composerImpl);
                    if (!(0.5F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // Same weight rule as above; 0.5 passes and is kept unchanged.
                    WeightModifier countWeight = new WeightModifier(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);
                    RowLayoutPolicy countPolicy = RememberHelper.rememberMeasurePolicy(cellArrangement, rowAlignment, composerImpl, 54);
                    int countHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap countLocalMap = composerImpl.currentLocalMap();
                    ModifierChain countModifier = ModifierFactory2.materialize(composerImpl, countWeight);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, setMeasurePolicy, countPolicy);
                    ComposerSlots.set(composerImpl, setLocalMap, countLocalMap);
                    HashMath.setCompoundHash(countHash, composerImpl, setCompositeHash, composerImpl);
                    ComposerSlots.set(composerImpl, setModifier, countModifier);
                    // The theme is read again for this label instead of reusing the earlier style.
                    AlertComposable.Text("Count Qty", null, primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeKey)).textStyle, composerImpl,
                            196998, 0, 65498);
                    // Closes the count cell. The spacers built from 5 and 24 that follow still sit
                    // inside the header row.
                    composerImpl.end(true);
                    HashMath.addSpacer(5, composerImpl, 6, emptyModifier, composerImpl);
                    HashMath.addSpacer(24, composerImpl, 6, emptyModifier, composerImpl);
                    // These two ends close, in order, the header row and the column, matching the
                    // two startNode calls still open. The spacer built from 7 then sits after the
                    // column.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    HashMath.addSpacer(7, composerImpl, 6, emptyModifier, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    // Same icon box as selector 22.
                    ModifierChain padded = Objects2.padding(emptyModifier, ExtensionsKt.getMdp(13, composerImpl, 6));
                    DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_STYLE_KEY, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentLocalMap();
                    ModifierChain materialized = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.INSTANCE.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, StringKeys.SET_MEASURE_POLICY, boxPolicy);
                    ComposerSlots.set(composerImpl, StringKeys.SET_LOCAL_MAP, localMap);
                    Integer hash = compoundKeyHash;
                    ComposerSlots.set(composerImpl, StringKeys.SET_COMPOSITE_HASH, hash);
                    ComposerSlots.endSetup(composerImpl);
                    ComposerSlots.set(composerImpl, StringKeys.SET_MODIFIER, materialized);
                    ButtonComposable.IconPainter(AppContext.painterResource(R.drawable.add_square, composerImpl, 0), "", PaddingModifiers.size(emptyModifier, ExtensionsKt.getMdp(36, composerImpl, 6)), ColorTokens.Secondary,
                            composerImpl, 3128);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    // Same icon box as selector 22.
                    ModifierChain padded = Objects2.padding(emptyModifier, ExtensionsKt.getMdp(13, composerImpl, 6));
                    DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_STYLE_KEY, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentLocalMap();
                    ModifierChain materialized = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.INSTANCE.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, StringKeys.SET_MEASURE_POLICY, boxPolicy);
                    ComposerSlots.set(composerImpl, StringKeys.SET_LOCAL_MAP, localMap);
                    Integer hash = compoundKeyHash;
                    ComposerSlots.set(composerImpl, StringKeys.SET_COMPOSITE_HASH, hash);
                    ComposerSlots.endSetup(composerImpl);
                    ComposerSlots.set(composerImpl, StringKeys.SET_MODIFIER, materialized);
                    ButtonComposable.IconPainter(AppContext.painterResource(R.drawable.add_square, composerImpl, 0), "", PaddingModifiers.size(emptyModifier, ExtensionsKt.getMdp(36, composerImpl, 6)), ColorTokens.Secondary,
                            composerImpl, 3128);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    // Same layered outer modifier and column as selector 23; only the header row's
                    // content differs.
                    float mdp = ExtensionsKt.getMdp(1, composerImpl, 6);
                    ModifierChain sized = RequestBuilder.applyModifier(6, composerImpl, 6, HashMath.sizeWithWeight(ExtensionsKt.getMdp(6, composerImpl, 6), emptyModifier, mdp, 28, 1.0F));
                    long secondary = ColorTokens.Secondary;
                    ShapeSpec shape = AlignmentKeys.BACKGROUND_SHAPE;
                    ModifierChain background = Objects2.background(sized, secondary, shape);
                    long primary = ColorTokens.Primary;
                    ModifierChain padded = Objects2.padding(Objects2.background(background, ColorTokens.withAlpha(0.2F, primary), shape), ExtensionsKt.getMdp(10, composerImpl, 6));
                    ColumnLayoutPolicy columnPolicy = ToggleComposable.rememberToggleState(ProviderKeys.COLUMN_ARRANGEMENT, StringKeys.TOGGLE_KEY, composerImpl, 0);
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentLocalMap();
                    ModifierChain columnModifier = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.INSTANCE.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
                    ComposerSlots.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeUpdater setLocalMap = StringKeys.SET_LOCAL_MAP;
                    ComposerSlots.set(composerImpl, setLocalMap, localMap);
                    Integer hash = compoundKeyHash;
                    NodeUpdater setCompositeHash = StringKeys.SET_COMPOSITE_HASH;
                    ComposerSlots.set(composerImpl, setCompositeHash, hash);
                    ComposerSlots.endSetup(composerImpl);
                    NodeUpdater setModifier = StringKeys.SET_MODIFIER;
                    ComposerSlots.set(composerImpl, setModifier, columnModifier);
                    ModifierChain fullWidth = PaddingModifiers.fillMaxSize(emptyModifier, 1.0F);
                    RowAlignment rowAlignment = StringKeys.ROW_ALIGNMENT;
                    // This header row starts with a "#" label and a 15 mdp spacer, then holds a
                    // single barcode cell.
                    RowLayoutPolicy headerPolicy = RememberHelper.rememberMeasurePolicy(ProviderKeys.HEADER_ARRANGEMENT, rowAlignment, composerImpl, 54);
                    int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap headerLocalMap = composerImpl.currentLocalMap();
                    ModifierChain headerModifier = ModifierFactory2.materialize(composerImpl, fullWidth);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, setMeasurePolicy, headerPolicy);
                    ComposerSlots.set(composerImpl, setLocalMap, headerLocalMap);
                    HashMath.setCompoundHash(headerHash, composerImpl, setCompositeHash, composerImpl);
                    ComposerSlots.set(composerImpl, setModifier, headerModifier);
                    LocalKey themeKey = ThemeSelector.KEY;
                    TextStyleSpec textStyle = ((AppTheme) composerImpl.consume(themeKey)).textStyle;
                    ButtonStyle fontWeight = ButtonStyle.NORMAL;
                    AlertComposable.Text("#", null, primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 196998, 0, 65498);
                    RotateComposable.spacer(composerImpl, PaddingModifiers.size(emptyModifier, ExtensionsKt.getMdp(15, composerImpl, 6)));
                    // Weight 1.0 is passed directly here, without the positivity check and cap
                    // used in selector 23.
                    WeightModifier barcodeWeight = new WeightModifier(1.0F, true);
                    RowLayoutPolicy barcodePolicy = RememberHelper.rememberMeasurePolicy(ProviderKeys.CELL_ARRANGEMENT, rowAlignment, composerImpl, 54);
                    int barcodeHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap barcodeLocalMap = composerImpl.currentLocalMap();
                    ModifierChain barcodeModifier = ModifierFactory2.materialize(composerImpl, barcodeWeight);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, setMeasurePolicy, barcodePolicy);
                    ComposerSlots.set(composerImpl, setLocalMap, barcodeLocalMap);
                    HashMath.setCompoundHash(barcodeHash, composerImpl, setCompositeHash, composerImpl);
                    ComposerSlots.set(composerImpl, setModifier, barcodeModifier);
                    AlertComposable.Text("Barcode", null, primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeKey)).textStyle, composerImpl,
                            196998, 0, 65498);
                    // Closes the barcode cell. After its spacer built from 5, the next two ends
                    // close the header row and then the column.
                    composerImpl.end(true);
                    HashMath.addSpacer(5, composerImpl, 6, emptyModifier, composerImpl);
                    composerImpl.end(true);
                    composerImpl.end(true);
                    // The spacer built from 7 follows the column, as in selector 23.
                    HashMath.addSpacer(7, composerImpl, 6, emptyModifier, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    // Same icon box as selector 22.
                    ModifierChain padded = Objects2.padding(emptyModifier, ExtensionsKt.getMdp(13, composerImpl, 6));
                    DefaultTextStyle boxPolicy = TextStyleProvider.provideTextStyle(StringKeys.DEFAULT_STYLE_KEY, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentLocalMap();
                    ModifierChain materialized = ModifierFactory2.materialize(composerImpl, padded);
                    ThemeHolder.INSTANCE.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSlots.set(composerImpl, StringKeys.SET_MEASURE_POLICY, boxPolicy);
                    ComposerSlots.set(composerImpl, StringKeys.SET_LOCAL_MAP, localMap);
                    Integer hash = compoundKeyHash;
                    ComposerSlots.set(composerImpl, StringKeys.SET_COMPOSITE_HASH, hash);
                    ComposerSlots.endSetup(composerImpl);
                    ComposerSlots.set(composerImpl, StringKeys.SET_MODIFIER, materialized);
                    ButtonComposable.IconPainter(AppContext.painterResource(R.drawable.add_square, composerImpl, 0), "", PaddingModifiers.size(emptyModifier, ExtensionsKt.getMdp(36, composerImpl, 6)), ColorTokens.Secondary,
                            composerImpl, 3128);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached by every selector outside 0 to 28.
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The static slot is shared by every instance, so once it is filled, later
                    // calls reuse the same vector object.
                    VectorIcon icon = CoroutineScopeProvider.CACHED_ICON;
                    // Build the back arrow vector once and cache it
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                96);
                        int defaultFlags = PickerDefaults.defaultFlags;
                        SolidFill fill = new SolidFill(ColorTokens.Primary);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        // Traces a left-pointing arrow. It runs from (20,11) left to (7.83,11), up
                        // to (13.42,5.41) and then (12,4), down to the tip at (4,12), down to
                        // (12,20), then to (13.41,18.59) and back to (7.83,13). It then goes right
                        // to (20,13) and up 2 to the start.
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        // The finished path is added with a solid primary fill before build turns
                        // the builder into the icon.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        CoroutineScopeProvider.CACHED_ICON = icon;
                    }
                    // The content description is "Back", and the tint is a fixed ARGB value
                    // converted from a long literal rather than a theme token.
                    ButtonComposable.Icon(icon, "Back", null, ColorConversions.fromArgb(4279708455L), composerImpl, 3120, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the given selector, which picks the branch invoke runs for this instance.
     */
    public ScreenContentLambda3(int selector, byte marker) {
        this.selector = selector;
    }
}
