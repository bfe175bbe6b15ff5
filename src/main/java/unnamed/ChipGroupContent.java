/*
 * Composable body that lays out one row of up to three scrolling pickers inside a padded node.
 * When the composer decides to execute, it creates or reuses the node, stores the remembered
 * state, scope, hash key and modifier in it, and then walks the ChipKind entries of the bound
 * config. The ordinal of each entry chooses which list is shown (items, secondaryItems or
 * extraItems), which field marks the selected entry, and which label flag applies. For each
 * picker, the select and resolve callbacks are remembered and rebuilt only when the inputs they
 * capture change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChipGroupContent implements TwoArgFunction {
    /**
     * Packed value: its high float gives the outer padding, and its low float gives the second
     * component of each picker's packed size, whose first component is infinite.
     */
    public final long seed;
    /**
     * Its config's entries set the order of the pickers, and its labels' flags decide whether each
     * picker gets label text or an empty string.
     */
    public final BindingSet stateHolder;
    public final List items;
    public final ChipStyle style;
    public final ListState shape;
    public final TextMeasurer leadingIcon;
    public final long contentColor;
    public final TextMeasurer trailingIcon;
    public final long trailingColor;
    public final Arrangement border;
    public final CalendarConverter interaction;
    public final ResultTransform onSelect;
    public final CalendarDate leftPadding;
    public final CalendarDate rightPadding;
    public final ResultTransform onDismiss;
    /**
     * Read by the picker for ordinal 1. Entries are matched by id against rowIndex.
     */
    public final List secondaryItems;
    /**
     * Read by the picker for ordinal 2 and may be null. When it is null, that picker is left out
     * and only an empty group is recorded.
     */
    public final List extraItems;
    /**
     * Compared with PrimaryChip.id to find the selected entry in items.
     */
    public final int selectedId;
    public final MutableStateHolder modifier;
    /**
     * Compared with SecondaryChip.id to find the selected entry in secondaryItems.
     */
    public final int rowIndex;
    /**
     * Compared with Year.value, not an id, to find the selected entry in extraItems.
     */
    public final int columnIndex;

    public ChipGroupContent(long j, BindingSet bindingSet, List list, ChipStyle chipStyle, ListState listState, TextMeasurer textMeasurer, long j2, TextMeasurer textMeasurer2, long j3, Arrangement arrangement, CalendarConverter calendarConverter, ResultTransform resultTransform, CalendarDate calendarDate, CalendarDate calendarDate2, ResultTransform resultTransform2, List list2, List list3, int i, MutableStateHolder mutableStateHolder, int i2, int i3) {
        this.seed = j;
        this.stateHolder = bindingSet;
        this.items = list;
        this.style = chipStyle;
        this.shape = listState;
        this.leadingIcon = textMeasurer;
        this.contentColor = j2;
        this.trailingIcon = textMeasurer2;
        this.trailingColor = j3;
        this.border = arrangement;
        this.interaction = calendarConverter;
        this.onSelect = resultTransform;
        this.leftPadding = calendarDate;
        this.rightPadding = calendarDate2;
        this.onDismiss = resultTransform2;
        this.secondaryItems = list2;
        this.extraItems = list3;
        this.selectedId = i;
        this.modifier = mutableStateHolder;
        this.rowIndex = i2;
        this.columnIndex = i3;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composerArg = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two bits matter here. A value of 2 (binary 10) makes changedFlags false,
        // while 0, 1 or 3 make it true. Bit 0 is passed on separately as forceFlag.
        boolean changedFlags = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute(forceFlag, changedFlags)) {
            float floatHigh = ComposeScreens.toFloatHigh(this.seed);
            ModifierChain paddedModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, floatHigh);
            // The remembered holder is stored into the node below, so it must exist before the
            // node is set up.
            StateHolder2 remember = RememberHelper.remember(ProviderKeys.STATE, StringKeys.ACCENT, composer, 48);
            int hydrationHash = Long.hashCode(composer.hydrationHash);
            ImmutableMap currentScope = composer.currentScope();
            ModifierChain materialize = ModifierFactory2.materialize(composer, paddedModifier);
            ThemeHolder.companion.getClass();
            composer.startDefaults();
            // The node is created only on first insertion. On recomposition the existing node is
            // reused, so its stored values are updated rather than rebuilt.
            if (composer.inserting) {
                composer.createNode(ThemeValues.NODE);
            } else {
                composer.useNode();
            }
            // These sets write into the node just created or reused, so they must follow
            // createNode or useNode. updateKeyHash runs after the key is set so it sees the new
            // hash.
            ComposerSlots.set(composer, StringKeys.SET_HOLDER, remember);
            ComposerSlots.set(composer, StringKeys.SET_SCOPE, currentScope);
            Integer num = hydrationHash;
            ComposerSlots.set(composer, StringKeys.SET_KEY, num);
            ComposerSlots.updateKeyHash(composer);
            ComposerSlots.set(composer, StringKeys.SET_MODIFIER, materialize);
            composer.startGroup(1192621882);
            BindingSet bindingSet = this.stateHolder;
            BindingConfig bindingConfig = (BindingConfig) bindingSet.config;
            Labels labels = (Labels) bindingSet.labels;
            EnumEntriesList entries = bindingConfig.entries;
            Iterator it = entries.iterator();
            // One picker is emitted per config entry, in entry order. Each picker is wrapped in
            // its own keyed group so recomposition can match it to its slots.
            while (it.hasNext()) {
                int ordinal = ((ChipKind) it.next()).ordinal();
                ChipStyle chipStyle = this.style;
                ListState listState = this.shape;
                TextMeasurer textMeasurer = this.leadingIcon;
                long contentColor = this.contentColor;
                TextMeasurer textMeasurer2 = this.trailingIcon;
                long trailingColor = this.trailingColor;
                Arrangement arrangement = this.border;
                CalendarConverter calendarConverter = this.interaction;
                ResultTransform resultTransform = this.onSelect;
                CalendarDate calendarDate = this.leftPadding;
                CalendarDate calendarDate2 = this.rightPadding;
                ResultTransform resultTransform2 = this.onDismiss;
                MutableStateHolder mutableStateHolder = this.modifier;
                ComposeEmptyMarker composeEmptyMarker = ComposableConstants.EMPTY;
                WeightModifier2 weightModifier2 = WeightModifier2.instance;
                if (ordinal == 0) {
                    composer.startGroup(1215570013);
                    // Primary and secondary pickers take weight 1.0 and the extra picker takes
                    // 1.4, so when all three show, the extra one gets the larger share of the row.
                    ModifierChain weighted3 = weightModifier2.weight(ModifierCompanion.INSTANCE, 1.0f);
                    long packedSize3 = AlertComposable.packSize(Float.POSITIVE_INFINITY, ComposeScreens.toFloatLow(this.seed));
                    List list3 = this.items;
                    // The picker receives only the labels, in list order. The full PrimaryChip
                    // objects stay with the callbacks.
                    ArrayList arrayList3 = new ArrayList(Lists.capacity(list3, 10));
                    Iterator it6 = list3.iterator();
                    while (it6.hasNext()) {
                        arrayList3.add(((PrimaryChip) it6.next()).label);
                    }
                    // When labels.hasPrimary is false, an empty string is passed instead of the
                    // style's active label.
                    String str3 = labels.hasPrimary ? chipStyle.activeLabel : "";
                    ItemSpacing makeBorderStroke3 = ComposeHelpers.makeBorderStroke(null, 0L, composer, 14);
                    Iterator it7 = list3.iterator();
                    Object found;
                    // Linear search for the first chip whose id equals selectedId, leaving found
                    // null if none matches. For example, ids 5, 7 and 9 with selectedId 7 pick the
                    // chip with id 7.
                    do {
                        if (!it7.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it7.next();
                    } while (((PrimaryChip) found).id != this.selectedId);
                    PrimaryChip primaryChip = (PrimaryChip) found;
                    // Uses the chip's own index field, not its position in the list. If nothing
                    // matches, the first position (0) is selected.
                    int selectedIndex = primaryChip != null ? primaryChip.index : 0;
                    // Non-short-circuit | makes every changed check run on each pass, even after
                    // one has already returned true.
                    boolean changed = composer.changed(list3) | composer.changed(calendarConverter) | composer.changedInstance(resultTransform);
                    Object rememberedValue5 = composer.rememberedValue();
                    // The selector is rebuilt when the list, converter or select callback changes,
                    // or on first composition when the slot still holds the empty marker.
                    if (changed || rememberedValue5 == composeEmptyMarker) {
                        // The trailing 0 tells ItemSelector which kind of list it holds, and it
                        // matches this branch's ordinal. The secondary branch passes 1 and the
                        // extra branch passes 2.
                        rememberedValue5 = new ItemSelector(list3, calendarConverter, mutableStateHolder, resultTransform, 0);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ResultTransform resultTransform8 = (ResultTransform) rememberedValue5;
                    // The resolver also captures both CalendarDate bounds and the dismiss
                    // callback, so a change to any of them invalidates it.
                    boolean changed2 = composer.changed(list3) | composer.changed(calendarConverter) | composer.changed(calendarDate) | composer.changed(calendarDate2) | composer.changedInstance(resultTransform2);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed2 || rememberedValue6 == composeEmptyMarker) {
                        rememberedValue6 = new ItemResolver(list3, calendarConverter, mutableStateHolder, calendarDate, calendarDate2, resultTransform2, 0);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    // trailingIcon and trailingColor are each passed twice, filling two separate
                    // parameter slots of renderPicker.
                    ComposerSlots.renderPicker(weighted3, selectedIndex, packedSize3, arrayList3, listState, textMeasurer, contentColor, textMeasurer2, trailingColor, str3, textMeasurer2, trailingColor, makeBorderStroke3, arrangement, resultTransform8, (ResultTransform) rememberedValue6, composer, 0);
                    composer.endGroup(false);
                } else if (ordinal == 1) {
                    composer.startGroup(1218121468);
                    ModifierChain weighted2 = weightModifier2.weight(ModifierCompanion.INSTANCE, 1.0f);
                    long packedSize2 = AlertComposable.packSize(Float.POSITIVE_INFINITY, ComposeScreens.toFloatLow(this.seed));
                    List list2 = this.secondaryItems;
                    ArrayList arrayList2 = new ArrayList(Lists.capacity(list2, 10));
                    Iterator it4 = list2.iterator();
                    while (it4.hasNext()) {
                        arrayList2.add(((SecondaryChip) it4.next()).label);
                    }
                    String str2 = labels.hasSecondary ? chipStyle.secondaryLabel : "";
                    ItemSpacing makeBorderStroke2 = ComposeHelpers.makeBorderStroke(null, 0L, composer, 14);
                    Iterator it5 = list2.iterator();
                    Object found;
                    do {
                        if (!it5.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it5.next();
                    } while (((SecondaryChip) found).id != this.rowIndex);
                    SecondaryChip secondaryChip = (SecondaryChip) found;
                    int selectedIndex = secondaryChip != null ? secondaryChip.index : 0;
                    boolean changed = composer.changed(list2) | composer.changed(calendarConverter) | composer.changedInstance(resultTransform);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == composeEmptyMarker) {
                        rememberedValue3 = new ItemSelector(list2, calendarConverter, mutableStateHolder, resultTransform, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ResultTransform resultTransform5 = (ResultTransform) rememberedValue3;
                    boolean changed2 = composer.changed(list2) | composer.changed(calendarConverter) | composer.changed(calendarDate) | composer.changed(calendarDate2) | composer.changedInstance(resultTransform2);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == composeEmptyMarker) {
                        rememberedValue4 = new ItemResolver(list2, calendarConverter, mutableStateHolder, calendarDate, calendarDate2, resultTransform2, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ComposerSlots.renderPicker(weighted2, selectedIndex, packedSize2, arrayList2, listState, textMeasurer, contentColor, textMeasurer2, trailingColor, str2, textMeasurer2, trailingColor, makeBorderStroke2, arrangement, resultTransform5, (ResultTransform) rememberedValue4, composer, 0);
                    composer.endGroup(false);
                } else {
                    // Any ordinal other than 0, 1 or 2 records an empty group, logs through
                    // Logger.logUnreachable and returns null. The remaining entries are not
                    // rendered.
                    if (ordinal != 2) {
                        composer.startGroup(1286141662);
                        composer.endGroup(false);
                        Logger.logUnreachable();
                        return null;
                    }
                    composer.startGroup(1220644310);
                    List list = this.extraItems;
                    // The two branches use different group keys (…403 and …402), so switching
                    // between a present and an absent list replaces the group instead of reusing
                    // its slots.
                    if (list != null) {
                        composer.startGroup(1220706403);
                        ModifierChain weighted = weightModifier2.weight(ModifierCompanion.INSTANCE, 1.4f);
                        long packedSize = AlertComposable.packSize(Float.POSITIVE_INFINITY, ComposeScreens.toFloatLow(this.seed));
                        ArrayList arrayList = new ArrayList(Lists.capacity(list, 10));
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(((Year) it2.next()).text);
                        }
                        String str = labels.hasExtra ? chipStyle.extraLabel : "";
                        ItemSpacing makeBorderStroke = ComposeHelpers.makeBorderStroke(null, 0L, composer, 14);
                        Iterator it3 = list.iterator();
                        Object found;
                        do {
                            if (!it3.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it3.next();
                        } while (((Year) found).value != this.columnIndex);
                        Year year = (Year) found;
                        int selectedIndex = year != null ? year.index : 0;
                        boolean changed = composer.changed(list) | composer.changed(calendarConverter) | composer.changedInstance(resultTransform);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == composeEmptyMarker) {
                            rememberedValue = new ItemSelector(list, calendarConverter, mutableStateHolder, resultTransform, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ResultTransform resultTransform3 = (ResultTransform) rememberedValue;
                        boolean changed2 = composer.changed(list) | composer.changed(calendarConverter) | composer.changed(calendarDate) | composer.changed(calendarDate2) | composer.changedInstance(resultTransform2);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == composeEmptyMarker) {
                            rememberedValue2 = new ItemResolver(list, calendarConverter, mutableStateHolder, calendarDate, calendarDate2, resultTransform2, 2);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ComposerSlots.renderPicker(weighted, selectedIndex, packedSize, arrayList, listState, textMeasurer, contentColor, textMeasurer2, trailingColor, str, textMeasurer2, trailingColor, makeBorderStroke, arrangement, resultTransform3, (ResultTransform) rememberedValue2, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1220706402);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            }
            // Closes the group started before the loop, then the enclosing node group, in reverse
            // order of opening.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // When the composer decides not to execute, the stored content of this group is kept
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
