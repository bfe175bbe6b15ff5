/*
 * Holds four captured values and a kind, and invoke runs one of three composable bodies chosen by
 * that kind. Kind 0 builds a subcomposed item layout: it remembers a content factory and a
 * subcompose state, and, when a prefetch state is present, picks a prefetch scheduler, keeps a
 * prefetch effect running and appends a prefetch modifier, then hands a remembered measure lambda
 * to the layout. Kind 1 composes a wrapped content block only when its change bits require it. Any
 * other kind, as the activity constructor sets, emits a list row: a clickable icon card beside a
 * column that shows the name, an optional title and a bracketed tag.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.zalvovel.MainActivity;
import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

public final class ScreenLambda2 implements Lambda3 {
    /**
     * Picks the body in invoke: 0 and 1 have their own branches, and every other value takes the
     * default row branch.
     */
    public final int kind;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    public ScreenLambda2(Object capturedA, Object capturedB, Object capturedC, Object capturedD, int kind) {
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    /**
     * Always builds the row variant (kind 2), with the activity used for the click and title, name
     * and tag used for the text.
     */
    public ScreenLambda2(MainActivity activity, String title, String name, String tag) {
        this.kind = 2;
        this.capturedA = activity;
        this.capturedB = title;
        this.capturedC = name;
        this.capturedD = tag;
    }

    @Override
    public final Object invoke(Object effectScope, Object defer, Object any) {
        // The three invoke arguments mean different things for each kind; each branch casts them
        // to the types it expects.
        int i = this.kind;
        EmptyMarker empty = ComposerMarkers.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object object = this.capturedA;
        Object object2 = this.capturedB;
        Object object3 = this.capturedC;
        Object object4 = this.capturedD;
        switch (i) {
            case 0: {
                PrefetchState prefetchState = (PrefetchState) object;
                ModifierChain modifier = (ModifierChain) object2;
                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) object3;
                ObservableState providerState = (ObservableState) object4;
                SaveableHolder saveableHolder = (SaveableHolder) effectScope;
                Composer composer = (Composer) defer;
                ((Integer) any).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Remembered without keys, so the factory is built once from the first
                // saveableHolder and providerState seen here and then reused.
                Object factoryValue = composerImpl.rememberedValue();
                if (factoryValue == empty) {
                    factoryValue = new ItemContentFactory(saveableHolder, new StateLambda(providerState, 13));
                    composerImpl.updateRememberedValue(factoryValue);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) factoryValue;
                // Also built only once and tied to that same factory, so this position keeps a
                // single subcompose state.
                Object subcomposeValue = composerImpl.rememberedValue();
                if (subcomposeValue == empty) {
                    subcomposeValue = new SubcomposeState(new ItemReusePolicy(contentFactory));
                    composerImpl.updateRememberedValue(subcomposeValue);
                }
                SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                PrefetchState currentPrefetch;
                if (prefetchState != null) {
                    // Both paths open a replace group and close it, so the prefetch and
                    // no-prefetch cases are told apart by group key rather than by slot position.
                    composerImpl.startReplaceGroup(1743490539);
                    composerImpl.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // Robolectric runs get their own scheduler instead of one bound to the view
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composerImpl.startReplaceGroup(1345548711);
                        // Remembered without keys, so each position keeps one test scheduler.
                        Object schedulerValue = composerImpl.rememberedValue();
                        if (schedulerValue == empty) {
                            schedulerValue = new TestPrefetchScheduler();
                            composerImpl.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (TestPrefetchScheduler) schedulerValue;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1345729441);
                        View view = (View) composerImpl.consume(AndroidLocals.LOCAL_VIEW);
                        boolean viewChanged = composerImpl.changed(view);
                        Object schedulerValue = composerImpl.rememberedValue();
                        // Rebuilt when the view changes. The scheduler is stored in the view's
                        // tag, so every caller in the same view shares one instance; the first
                        // caller creates it and stores it.
                        if (viewChanged || schedulerValue == empty) {
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                schedulerValue = (PrefetchScheduler) tag;
                            } else {
                                schedulerValue = null;
                            }
                            if (schedulerValue == null) {
                                schedulerValue = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                            }
                            composerImpl.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (PrefetchScheduler) schedulerValue;
                        composerImpl.end(false);
                    }
                    // Closes the group opened with 887527095; the outer group closes after the
                    // effect.
                    composerImpl.end(false);
                    // The effect is disposed and run again whenever any of these four keys
                    // changes.
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    boolean keysChanged = composerImpl.changed(prefetchState) | composerImpl.changedInstance(contentFactory)
                            | composerImpl.changedInstance(subcomposeState) | composerImpl.changedInstance(scheduler);
                    Object effectValue = composerImpl.rememberedValue();
                    Object effect;
                    // The prefetch lambda is rebuilt only when a key changed or nothing was stored
                    // yet; on both paths currentPrefetch ends equal to prefetchState.
                    if (!keysChanged && effectValue != empty) {
                        effect = effectValue;
                        currentPrefetch = prefetchState;
                    } else {
                        effect = new PrefetchLambda(currentPrefetch = prefetchState, contentFactory, subcomposeState,
                                scheduler, 5);
                        composerImpl.updateRememberedValue(effect);
                    }
                    ComposeUtils.disposableEffect(keys, (Lambda1) effect, composerImpl);
                    composerImpl.end(false);
                } else {
                    currentPrefetch = prefetchState;
                    // This empty group mirrors the prefetch branch, so the slot layout stays
                    // consistent when prefetchState is null.
                    composerImpl.startReplaceGroup(1744076749);
                    composerImpl.end(false);
                }
                int marker = LayoutMarkers.MARKER;
                if (currentPrefetch != null) {
                    ModifierChain prefetchModifier = modifier.then(new PrefetchModifierElement(currentPrefetch));
                    if (prefetchModifier != null) {
                        modifier = prefetchModifier;
                    }
                }
                // The measure lambda pairs the factory with the measure policy and is rebuilt when
                // either one changes.
                boolean policyChanged = composerImpl.changed(contentFactory) | composerImpl.changed(measurePolicy);
                Object policyValue = composerImpl.rememberedValue();
                if (policyChanged || policyValue == empty) {
                    policyValue = new PairLambda(29, contentFactory, measurePolicy);
                    composerImpl.updateRememberedValue(policyValue);
                }
                ComposeUtils.subcomposeLayout(subcomposeState, modifier, (Lambda2) policyValue, composerImpl, 8);
                return unit;
            }
            case 1: {
                StatusState state = (StatusState) object;
                Lambda1 callback = (Lambda1) object2;
                TaskScope scope = (TaskScope) object3;
                SheetStateHolder sheetState = (SheetStateHolder) object4;
                ModifierBuilder constraintBuilder = (ModifierBuilder) effectScope;
                Composer composer = (Composer) defer;
                int i4 = ((Integer) any).intValue();
                constraintBuilder.getClass();
                // The body runs unless bits 0 and 4 read exactly 16; i4 = 16 skips, while 17 or 0
                // runs.
                boolean mustRun = (i4 & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i4 & 1, mustRun)) {
                    ModifierSupport.wrapContent(ComposableLambdaFactory.create(1555862826,
                            new ContentLambda(state, callback, scope, sheetState, 4), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MainActivity activity = (MainActivity) object;
                String title = (String) object2;
                String name = (String) object3;
                String tag = (String) object4;
                ContentScope contentScope = (ContentScope) effectScope;
                Composer composer = (Composer) defer;
                ((Integer) any).intValue();
                contentScope.getClass();
                BaseModifier baseModifier = BaseModifier.INSTANCE;
                // The outer row fills the width and holds the icon card, a spacer of 5 and the
                // weighted text column.
                ModifierChain fillModifier = SizeModifiers.fill(baseModifier, 1.0F);
                VerticalAlignment rowAlignment = LayoutKeys.ROW_ALIGNMENT;
                RowPolicy rowPolicy = RowPolicies.create(ComposeUtils.mainRowArrangement, rowAlignment, composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                ModifierChain rowModifier = ModifierSupport.materialize(composer, fillModifier);
                ThemeHolder.COMPANION.getClass();
                ComposerImpl nodeComposer = (ComposerImpl) composer;
                // The outer row node stays open until the last end(true), so every node emitted
                // after it becomes its child.
                nodeComposer.startReusableNode();
                boolean inserting = nodeComposer.inserting;
                NodeConstructor constructor = ThemeValues.NODE_CONSTRUCTOR;
                if (inserting) {
                    nodeComposer.createNode(constructor);
                } else {
                    nodeComposer.useNode();
                }
                NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                ComposerSlots.set(composer, setMeasurePolicy, rowPolicy);
                NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                ComposerSlots.set(composer, setLocals, locals);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                ComposerSlots.set(composer, setKeyHash, keyHashValue);
                ComposerSlots.commit(composer);
                NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                ComposerSlots.set(composer, setModifier, rowModifier);
                // Shadow and clip use the same rounded shape of getMdp(6), so the background is
                // drawn inside the rounded corners.
                ModifierChain cardModifier = Objects2.background(ClipSupport.clip(ShadowSupport.shadow(baseModifier,
                        ExtensionsKt.getMdp(1, composer, 6), Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6)), 28),
                        Shapes.rounded(ExtensionsKt.getMdp(6, composer, 6))), Palette.CARD_BACKGROUND, ClipSupport.RECTANGLE);
                // The click lambda is rebuilt only when the activity instance changes.
                boolean activityChanged = nodeComposer.changedInstance(activity);
                Object clickValue = nodeComposer.rememberedValue();
                if (activityChanged || clickValue == empty) {
                    clickValue = new ActivityLambda(activity, 5);
                    nodeComposer.updateRememberedValue(clickValue);
                }
                // Padding is applied after clickable, so the click area includes the padding
                // around the icon.
                ModifierChain iconModifier = Objects2.padding(ClickSupport.clickable(cardModifier, false, (Lambda0) clickValue, 15),
                        ExtensionsKt.getMdp(12, composer, 6));
                BoxPolicy boxPolicy = BoxPolicies.create(LayoutKeys.BOX_CONTENT_ALIGNMENT, false);
                int boxKeyHash = Long.hashCode(nodeComposer.compoundKeyHash);
                LocalsMap boxLocals = nodeComposer.currentLocals();
                ModifierChain boxModifier = ModifierSupport.materialize(composer, iconModifier);
                // The icon box node is closed by the end(true) right after the icon.
                nodeComposer.startReusableNode();
                if (nodeComposer.inserting) {
                    nodeComposer.createNode(constructor);
                } else {
                    nodeComposer.useNode();
                }
                ComposerSlots.set(composer, setMeasurePolicy, boxPolicy);
                ComposerSlots.set(composer, setLocals, boxLocals);
                NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                ComposerSlots.set(composer, setModifier, boxModifier);
                IconSupport.icon(TextComposable.iconVector(), "", SizeModifiers.size(baseModifier, ExtensionsKt.getMdp(24, composer, 6)),
                        AppColors.ICON_TINT, composer, 3120, 0);
                nodeComposer.end(true);
                SpacerSupport.spacer(composer, SizeModifiers.size(baseModifier, ExtensionsKt.getMdp(5, composer, 6)));
                // Weight 1 with fill set lets the column take all the width left beside the card
                // and spacer.
                WeightModifier weight = new WeightModifier(1.0F, true);
                HorizontalAlignment columnAlignment = LayoutKeys.COLUMN_ALIGNMENT;
                ColumnPolicy columnPolicy = ColumnPolicies.create(ComposeUtils.columnArrangement, columnAlignment, composer, 48);
                int columnKeyHash = Long.hashCode(nodeComposer.compoundKeyHash);
                LocalsMap columnLocals = nodeComposer.currentLocals();
                ModifierChain columnModifier = ModifierSupport.materialize(composer, weight);
                // The column node stays open through the name row, the gap and the title row.
                nodeComposer.startReusableNode();
                if (nodeComposer.inserting) {
                    nodeComposer.createNode(constructor);
                } else {
                    nodeComposer.useNode();
                }
                ComposerSlots.set(composer, setMeasurePolicy, columnPolicy);
                ComposerSlots.set(composer, setLocals, columnLocals);
                NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                ComposerSlots.set(composer, setModifier, columnModifier);
                HorizontalArrangement innerArrangement = ComposeUtils.innerRowArrangement;
                RowPolicy nameRowPolicy = RowPolicies.create(innerArrangement, rowAlignment, composer, 48);
                int nameRowKeyHash = Long.hashCode(nodeComposer.compoundKeyHash);
                LocalsMap nameRowLocals = nodeComposer.currentLocals();
                ModifierChain nameRowModifier = ModifierSupport.materialize(composer, baseModifier);
                // The name row node is closed after the optional tag group.
                nodeComposer.startReusableNode();
                if (nodeComposer.inserting) {
                    nodeComposer.createNode(constructor);
                } else {
                    nodeComposer.useNode();
                }
                ComposerSlots.set(composer, setMeasurePolicy, nameRowPolicy);
                ComposerSlots.set(composer, setLocals, nameRowLocals);
                NodeHelpers.setKeyHash(nameRowKeyHash, composer, setKeyHash, composer);
                ComposerSlots.set(composer, setModifier, nameRowModifier);
                String displayName = StringFormat.normalize(TextTrim.trim(name).toString());
                TextStyleSpec nameStyle = ThemeAccess.typography(composer).bodyStyle;
                AlertComposable.text(displayName, null, 0L, 0L, FontWeightSpec.REGULAR, null, 0L, null, 0L, 2, false, 1, 0,
                        nameStyle, composer, 196608, 3120, 55262);
                // Without a title the tag is shown in brackets below the name
                if (title.length() == 0 && tag.length() > 0) {
                    nodeComposer.startReplaceGroup(1057757551);
                    RowPolicy tagRowPolicy = RowPolicies.create(innerArrangement, rowAlignment, composer, 48);
                    int tagRowKeyHash = Long.hashCode(nodeComposer.compoundKeyHash);
                    LocalsMap tagRowLocals = nodeComposer.currentLocals();
                    ModifierChain tagRowModifier = ModifierSupport.materialize(composer, baseModifier);
                    nodeComposer.startReusableNode();
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(constructor);
                    } else {
                        nodeComposer.useNode();
                    }
                    ComposerSlots.set(composer, setMeasurePolicy, tagRowPolicy);
                    ComposerSlots.set(composer, setLocals, tagRowLocals);
                    NodeHelpers.setKeyHash(tagRowKeyHash, composer, setKeyHash, composer);
                    ComposerSlots.set(composer, setModifier, tagRowModifier);
                    TextStyleSpec openStyle = ThemeAccess.typography(composer).bodyStyle;
                    FontWeightSpec tagWeight = FontWeightSpec.STRONG;
                    AlertComposable.text("[", null, 0L, 0L, tagWeight, null, 0L, null, 0L, 0, false, 0, 0, openStyle, composer,
                            196614, 0, 65502);
                    TextStyleSpec tagStyle = ThemeAccess.typography(composer).bodyStyle;
                    AlertComposable.text(tag, null, AppColors.TAG_COLOR, 0L, tagWeight, null, 0L, null, 0L, 2, false, 1, 0,
                            tagStyle, composer, 196992, 3120, 55258);
                    AlertComposable.text("]", null, 0L, 0L, tagWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).bodyStyle, composer, 196614, 0, 65502);
                    // Closes the tag row node, then its replace group.
                    nodeComposer.end(true);
                    nodeComposer.end(false);
                } else {
                    // An empty group on this path keeps the group structure matching between the
                    // two outcomes.
                    nodeComposer.startReplaceGroup(-1568321154);
                    nodeComposer.end(false);
                }
                // Closes the name row node.
                nodeComposer.end(true);
                // The gap of 3 appears only when a title row follows; the replace group closes
                // after either branch.
                if (title.length() > 0) {
                    nodeComposer.startReplaceGroup(560760604);
                    NodeHelpers.gap(3, composer, 6, baseModifier, composer);
                } else {
                    nodeComposer.startReplaceGroup(203736450);
                }
                nodeComposer.end(false);
                if (title.length() > 0) {
                    nodeComposer.startReplaceGroup(203825296);
                    RowPolicy titleRowPolicy = RowPolicies.create(innerArrangement, rowAlignment, composer, 48);
                    int titleRowKeyHash = Long.hashCode(nodeComposer.compoundKeyHash);
                    LocalsMap titleRowLocals = nodeComposer.currentLocals();
                    ModifierChain titleRowModifier = ModifierSupport.materialize(composer, baseModifier);
                    nodeComposer.startReusableNode();
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(constructor);
                    } else {
                        nodeComposer.useNode();
                    }
                    ComposerSlots.set(composer, setMeasurePolicy, titleRowPolicy);
                    ComposerSlots.set(composer, setLocals, titleRowLocals);
                    NodeHelpers.setKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
                    ComposerSlots.set(composer, setModifier, titleRowModifier);
                    TextStyleSpec titleStyle = ThemeAccess.typography(composer).titleStyle;
                    FontWeightSpec titleWeight = FontWeightSpec.STRONG;
                    AlertComposable.text(title, null, AppColors.TITLE_COLOR, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 196992, 0, 65498);
                    // Same bracketed tag as in the name row, but in title style and placed after
                    // the title.
                    if (tag.length() > 0) {
                        nodeComposer.startReplaceGroup(1107267629);
                        RowPolicy titleTagPolicy = RowPolicies.create(innerArrangement, rowAlignment, composer, 48);
                        int titleTagKeyHash = Long.hashCode(nodeComposer.compoundKeyHash);
                        LocalsMap titleTagLocals = nodeComposer.currentLocals();
                        ModifierChain titleTagModifier = ModifierSupport.materialize(composer, baseModifier);
                        nodeComposer.startReusableNode();
                        if (nodeComposer.inserting) {
                            nodeComposer.createNode(constructor);
                        } else {
                            nodeComposer.useNode();
                        }
                        ComposerSlots.set(composer, setMeasurePolicy, titleTagPolicy);
                        ComposerSlots.set(composer, setLocals, titleTagLocals);
                        NodeHelpers.setKeyHash(titleTagKeyHash, composer, setKeyHash, composer);
                        ComposerSlots.set(composer, setModifier, titleTagModifier);
                        AlertComposable.text("[", null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                ThemeAccess.typography(composer).titleStyle, composer, 196614, 0, 65502);
                        TextStyleSpec titleTagStyle = ThemeAccess.typography(composer).titleStyle;
                        AlertComposable.text(tag, null, AppColors.TAG_COLOR, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0,
                                titleTagStyle, composer, 196992, 3120, 55258);
                        AlertComposable.text("]", null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                ThemeAccess.typography(composer).titleStyle, composer, 196614, 0, 65502);
                        nodeComposer.end(true);
                        nodeComposer.end(false);
                    } else {
                        nodeComposer.startReplaceGroup(-33435700);
                        nodeComposer.end(false);
                    }
                    // Closes the title row node, then the title replace group.
                    nodeComposer.end(true);
                    nodeComposer.end(false);
                } else {
                    nodeComposer.startReplaceGroup(205257186);
                    nodeComposer.end(false);
                }
                // Closes the column, so the gaps that follow are children of the outer row, placed
                // after the column.
                nodeComposer.end(true);
                NodeHelpers.gap(5, composer, 6, baseModifier, composer);
                nodeComposer.startReplaceGroup(-1930820870);
                NodeHelpers.gap(48, composer, 6, baseModifier, composer);
                nodeComposer.end(false);
                // Closes the outer row node opened at the start of this branch.
                nodeComposer.end(true);
                return unit;
            }
        }
    }
}
