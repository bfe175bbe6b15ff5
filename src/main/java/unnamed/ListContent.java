/*
 * Compose content lambdas for lists of info fields and info cards, where kind selects which of
 * five bodies invoke runs over the same items list. Kinds 0 and 3 draw a fieldRow per InfoField,
 * and kind 3 leaves out fields with empty text. Kind 1 draws an infoCard per InfoCard with a
 * background colour, and any other kind above 3 draws a custom card row with optional icon, click
 * handling and forward arrow. Kind 2 emits a column layout node holding a flow row whose content
 * is a new kind-0 ListContent over the same items. The column kinds receive a column scope, a
 * composer and a changed-flags Integer in p0 to p2; kind 2 receives a flow scope instead, and
 * every body returns VoidResult.VALUE.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListContent implements ThreeArgFunction {
    /**
     * 0 to 3 pick their own bodies and every other value falls to the card-row body.
     */
    public final int kind;
    /**
     * The list is raw; its elements must be InfoField for kinds 0, 2 and 3 and InfoCard for kind 1
     * and the default body, or the casts inside invoke throw ClassCastException.
     */
    public final List items;

    public ListContent(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // Node factory passed to createNode whenever a layout node is inserted rather than reused.
        TextStyleSpec groupKey = ThemeValues.FACTORY;
        // The bit ORed into changed when the composer reports the scope argument as changed.
        int skipVisibility = 4;
        VoidResult result = VoidResult.VALUE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        List items = this.items;

        switch (kind) {
            case 0:
                {
                    WeightModifier columnScope = (WeightModifier) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int changed = (Integer) p2;
                    // getClass() dereferences the scope, so a null argument fails here with
                    // NullPointerException.
                    columnScope.getClass();

                    // When bits 2 and 4 (mask 6) are both clear, the scope's state is computed
                    // here: 4 if the composer reports it changed, otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposeContextImpl) composer).changed(columnScope) ? 2 : skipVisibility;
                    }
                    // The body may be skipped only when changed masked with 0x13 equals 18, e.g.
                    // changed 18 gives 18 and allows a skip, while changed 20 gives 16 and forces
                    // the rows to run.
                    boolean shouldRender = (changed & 0x13) != 18;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;

                    // shouldExecute receives bit 1 of changed alongside the skip test; when it
                    // declines, skipToGroupEnd is called instead of emitting rows.
                    if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                        Iterator iterator = items.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            int i3 = i + 1;
                            // A counter that has wrapped negative triggers throwIndexOverflow, and
                            // throw null ensures the loop cannot continue; the index is otherwise
                            // unused in this body.
                            if (i < 0) {
                                Objects2.throwIndexOverflow();
                                throw null;
                            }
                            InfoField infoField = (InfoField) obj;
                            // Every row is given the scope's transform of the base modifier with
                            // 1.0F, and false as fieldRow's third argument.
                            TextComposable.fieldRow(columnScope.transform(companion, 1.0F), infoField, false, composerImpl, 0, 4);
                            i = i3;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }

            case 1:
                {
                    WeightModifier columnScope = (WeightModifier) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int changed = (Integer) p2;
                    columnScope.getClass();

                    if ((changed & 6) == 0) {
                        // Same flag computation and skip test as kind 0.
                        changed |= !((ComposeContextImpl) composer).changed(columnScope) ? 2 : skipVisibility;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;

                    if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                        // Fallback colours, cycled by position for cards without their own colour.
                        ColorTokens[] palette = new ColorTokens[4];
                        palette[0] = new ColorTokens(TextColors.TINT_ONE);
                        palette[1] = new ColorTokens(TextColors.TINT_TWO);
                        palette[2] = new ColorTokens(TextColors.TINT_THREE);
                        palette[3] = new ColorTokens(TextColors.TINT_FOUR);
                        // The four-colour palette is rebuilt each time this body executes.
                        List var9 = Objects2.listOf(palette);
                        Iterator iterator = items.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            int i3 = i + 1;
                            if (i < 0) {
                                Objects2.throwIndexOverflow();
                                throw null;
                            }
                            InfoCard card = (InfoCard) obj;
                            ModifierChain modifierChainI = columnScope.transform(companion, 1.0F);
                            ColorTokens colorTokens = card.color;
                            // A card with its own colour uses that colour at alpha 0.15 as its
                            // container; otherwise position picks a palette entry, e.g. the sixth
                            // card (i = 5) takes 5 % 4 = 1, TINT_TWO.
                            long container = colorTokens != null
                                    ? ColorTokens.withAlpha(0.15F, colorTokens.value)
                                    : ((ColorTokens) var9.get(i % 4)).value;
                            ColorTokens colorTokens3 = card.color;
                            // The card's own colour, or ColorTokens.UNSPECIFIED when it has none,
                            // is passed as the second colour.
                            AppContext.infoCard(modifierChainI, card, container,
                                    colorTokens3 != null ? colorTokens3.value : ColorTokens.UNSPECIFIED, false, composerImpl, 0, 16);
                            i = i3;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }

            case 2:
                {
                    FlowProvider flowScope = (FlowProvider) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    ((Integer) p2).getClass();
                    flowScope.getClass();

                    // The outer node is a column laid out with topArrangement and
                    // COLUMN_ALIGNMENT.
                    ToggleState measurePolicy = ToggleComposable.columnMeasurePolicy(ProviderKeys.topArrangement, StringKeys.COLUMN_ALIGNMENT, composer, 0);
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    // The compound key hash is folded to an int with Long.hashCode before it is
                    // stored on the node.
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap map = composerImpl.currentLocals();
                    ModifierChain modifierChainC0 = ModifierFactory2.materializeModifier(composer, companion);
                    ThemeHolder.COMPANION.getClass();

                    // startReusableNode, then createNode while inserting or useNode when reusing,
                    // opens the node that the following set calls configure; end(true) below
                    // closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(groupKey);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written in this order,
                    // with updateKeyHash run between the hash and the modifier.
                    ComposerSlots.set(composer, StringKeys.SET_MEASURE_POLICY, measurePolicy);
                    ComposerSlots.set(composer, StringKeys.SET_LOCALS, map);
                    Integer var14 = hash;
                    ComposerSlots.set(composer, StringKeys.SET_KEY_HASH, var14);
                    ComposerSlots.updateKeyHash(composer);
                    ComposerSlots.set(composer, StringKeys.SET_MODIFIER, modifierChainC0);

                    ModifierChain paddedModifier = PaddingModifiers.fillMaxWidth(companion, 1.0F);
                    // Two spaced arrangements, built from getMdp(5) and getMdp(7), are passed to
                    // flowRow after a full-width modifier.
                    float spacing = ExtensionsKt.getMdp(5, composer, 6);
                    SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(spacing, new ErrorLog());
                    float spacing2 = ExtensionsKt.getMdp(7, composer, 6);
                    // The flow content is remembered under key 1922191468 and is a kind-0
                    // ListContent over the same items, so each field becomes one flow item.
                    ModifierFactory2.flowRow(paddedModifier, horizontalArrangement, new SpacedAlignedArrangement(spacing2, new ErrorLog()), null, 2, 0,
                            LambdaHolder.rememberLambda(1922191468, new ListContent(items, 0), composer), composer, 1597446);
                    // Closes the column node opened above.
                    composerImpl.end(true);
                    return result;
                }

            case 3:
                {
                    WeightModifier columnScope = (WeightModifier) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int changed = (Integer) p2;
                    columnScope.getClass();

                    if ((changed & 6) == 0) {
                        // Same flag computation and skip test as kind 0.
                        changed |= !((ComposeContextImpl) composer).changed(columnScope) ? 2 : skipVisibility;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;

                    if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                        // Fields with empty text are filtered into a new list first, e.g. texts
                        // "a", "", "b" produce two rows.
                        ArrayList var10 = new ArrayList<>();
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            if (((InfoField) obj).text.length() > 0) {
                                var10.add(obj);
                            }
                        }

                        Iterator iterator2 = var10.iterator();
                        while (iterator2.hasNext()) {
                            Object obj = iterator2.next();
                            InfoField infoField = (InfoField) obj;
                            TextComposable.fieldRow(columnScope.transform(companion, 1.0F), infoField, false, composerImpl, 0, 4);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }

            default:
                {
                    WeightModifier columnScope = (WeightModifier) p0;
                    ComposeContext composer = (ComposeContext) p1;
                    int changed = (Integer) p2;
                    columnScope.getClass();

                    if ((changed & 6) == 0) {
                        // Same flag computation and skip test as kind 0.
                        changed |= !((ComposeContextImpl) composer).changed(columnScope) ? 2 : skipVisibility;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;

                    if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                        // Unchecked cast: a non-InfoCard element throws ClassCastException as the
                        // loop reaches it.
                        for (InfoCard card : (List<InfoCard>) items) {
                            ModifierChain modifierChainC0 = columnScope.transform(companion, 1.0F);
                            Action2 action2 = card.onClick;
                            String info = card.value;
                            Integer num = card.iconRes;

                            ModifierChain containerModifier;
                            // Cards with onClick get a shadow of getMdp(2) with rounded corners of
                            // getMdp(8); the other branch keeps the bare companion. Each branch
                            // opens its own replace-group key and closes it with end(false), even
                            // when empty, so both paths open and close exactly one group.
                            if (action2 != null) {
                                composerImpl.startReplaceGroup(-754525905);
                                containerModifier = ComposeHelpers.shadow(companion, ExtensionsKt.getMdp(2, composerImpl, 6),
                                        DpConverter.roundedShape(ExtensionsKt.getMdp(8, composerImpl, 6)), 28);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-754522545);
                                composerImpl.end(false);
                                containerModifier = companion;
                            }

                            // The container modifier is appended to the column modifier, given a
                            // minimum height of getMdp(50), passed through padded with 8, and
                            // combined with BACKGROUND and RECT_SHAPE.
                            ModifierChain backgroundModifier = Objects2.applyDelayedTransition(
                                    RequestBuilder.padded(8, composerImpl, 6,
                                            PaddingModifiers.minHeight(modifierChainC0.then(containerModifier), ExtensionsKt.getMdp(50, composerImpl, 6))),
                                    TextColors.BACKGROUND, AlignmentKeys.RECT_SHAPE);

                            ModifierChain clickModifier;
                            // Clickable cards also get a border of getMdp(1) in CONTENT colour
                            // with the same rounded shape, plus the click handler.
                            if (action2 != null) {
                                composerImpl.startReplaceGroup(-754509623);
                                ModifierChain actionBase = AlignmentKeys.border(companion, ExtensionsKt.getMdp(1, composerImpl, 6), TextColors.CONTENT,
                                        DpConverter.roundedShape(ExtensionsKt.getMdp(8, composerImpl, 6)));
                                // The CardClickHandler is remembered and rebuilt only when the
                                // card changed or nothing is stored yet (CompositionKeys.EMPTY);
                                // otherwise the stored handler is reused across recompositions.
                                boolean cardChanged = composerImpl.changed(card);
                                Object value = composerImpl.rememberedValue();
                                if (cardChanged || value == CompositionKeys.EMPTY) {
                                    value = new CardClickHandler(card, 2);
                                    composerImpl.updateRememberedValue(value);
                                }
                                clickModifier = BindingKeys.clickable(actionBase, false, (Action2) value, 15);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-754506385);
                                composerImpl.end(false);
                                clickModifier = companion;
                            }

                            // Padding from getMdp(9) and 0.0F is applied after the click modifier,
                            // so the clickable area keeps the background bounds.
                            ModifierChain spacer = Objects2.padding(backgroundModifier.then(clickModifier), ExtensionsKt.getMdp(9, composerImpl, 6), 0.0F, 2);
                            RowAlignment centerStart = StringKeys.ROW_ALIGNMENT;

                            // Outer row: content on one side, optional forward icon on the other.
                            StateHolder2 rowMeasurePolicy = RememberHelper.rowMeasurePolicy(ProviderKeys.spreadArrangement, centerStart, composerImpl, 54);
                            int diff2 = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalsMap map = composerImpl.currentLocals();
                            ModifierChain it = ModifierFactory2.materializeModifier(composerImpl, spacer);
                            ThemeHolder.COMPANION.getClass();
                            // This node stays open until the last end(true) in the loop, so the
                            // inner row and the forward icon become its children.
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(groupKey);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeSetter keyM = StringKeys.SET_MEASURE_POLICY;
                            ComposerSlots.set(composerImpl, keyM, rowMeasurePolicy);
                            NodeSetter keyL = StringKeys.SET_LOCALS;
                            ComposerSlots.set(composerImpl, keyL, map);
                            Integer var76 = diff2;
                            NodeSetter keyN = StringKeys.SET_KEY_HASH;
                            ComposerSlots.set(composerImpl, keyN, var76);
                            ComposerSlots.updateKeyHash(composerImpl);
                            NodeSetter keyK = StringKeys.SET_MODIFIER;
                            ComposerSlots.set(composerImpl, keyK, it);

                            // Inner row: icon followed by label and value.
                            StateHolder2 rowMeasurePolicy2 = RememberHelper.rowMeasurePolicy(ProviderKeys.startArrangement, centerStart, composerImpl, 48);
                            int var74 = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalsMap mapLong = composerImpl.currentLocals();
                            ModifierChain innerModifier = ModifierFactory2.materializeModifier(composerImpl, companion);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(groupKey);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposerSlots.set(composerImpl, keyM, rowMeasurePolicy2);
                            ComposerSlots.set(composerImpl, keyL, mapLong);
                            NodeHelpers.setKeyHash(var74, composerImpl, keyN, composerImpl);
                            ComposerSlots.set(composerImpl, keyK, innerModifier);

                            // An icon of size getMdp(26) followed by a getMdp(7) spacer is emitted
                            // only when iconRes is non-null; the else branch still opens and
                            // closes a group.
                            if (num != null) {
                                composerImpl.startReplaceGroup(-1748200199);
                                ButtonComposable.icon(AppContext.painterResource(num, composerImpl, 0), "",
                                        PaddingModifiers.size(companion, ExtensionsKt.getMdp(26, composerImpl, 6)), TextColors.CONTENT, composerImpl, 3128);
                                NodeHelpers.spacer(7, composerImpl, 6, companion, composerImpl);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-1747806189);
                                composerImpl.end(false);
                            }

                            String str = card.label;
                            // The label gets a ": " suffix only when both label and value are
                            // non-empty, e.g. "Size" and "M" give "Size: " then "M", while an
                            // empty value leaves just "Size".
                            String info2 = str.concat(str.length() > 0 && info.length() > 0 ? ": " : "");
                            long label2 = TextColors.CONTENT;
                            LocalKey themeKey = ThemeSelector.LOCAL_THEME;
                            ContentColors contentColor3 = ((AppTheme) composerImpl.consume(themeKey)).bodyText;
                            long fontSize = DimenTokens.toSp(14);
                            long lineHeight = DimenTokens.toSp(15);
                            // The label is drawn at toSp(14) with LABEL_WEIGHT and the value at
                            // toSp(15) with VALUE_WEIGHT, both with toSp(15) line height and
                            // CONTENT colour; the theme's bodyText is read separately for each.
                            AlertComposable.text(info2, null, label2, fontSize, ButtonStyle.LABEL_WEIGHT, null, 0L, null, lineHeight, 0, false, 0, 0,
                                    contentColor3, composerImpl, 200064, 6, 64466);
                            ContentColors contentColor4 = ((AppTheme) composerImpl.consume(themeKey)).bodyText;
                            long fontSize2 = DimenTokens.toSp(15);
                            long lineHeight2 = DimenTokens.toSp(15);
                            AlertComposable.text(info, null, label2, fontSize2, ButtonStyle.VALUE_WEIGHT, null, 0L, null, lineHeight2, 0, false, 0, 0,
                                    contentColor4, composerImpl, 200064, 6, 64466);
                            // Closes the inner row, so the forward icon that follows sits in the
                            // outer row beside it.
                            composerImpl.end(true);

                            // A forward icon of size getMdp(24) is drawn only for clickable cards.
                            if (action2 != null) {
                                composerImpl.startReplaceGroup(-499040637);
                                ButtonComposable.vectorIcon(BindingKeys.forwardIcon(), "",
                                        PaddingModifiers.size(companion, ExtensionsKt.getMdp(24, composerImpl, 6)), label2, composerImpl, 3120, 0);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-498775401);
                                composerImpl.end(false);
                            }
                            // Closes the outer row node for this card before the next card starts.
                            composerImpl.end(true);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
