/*
 * Composable item content for lazy lists and grids, with three layouts chosen by kind: 0 draws a
 * product row, 1 a square clickable image cell, and any other value a full-width text row with a
 * tick when selected. combine receives the item scope, the index, the composer and the change
 * bitmask, reads the item at that index from items, and treats argument as a click callback for
 * kinds 0 and 1 or as the selected-items state otherwise. Each branch updates change bits, decides
 * whether to run or skip, opens a replace group, remembers click lambdas, emits and closes the
 * group.
 */
package unnamed;

import android.net.Uri;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SelectableRowContent implements Combiner4 {
    public final int kind;
    public final List items;
    public final Object argument;

    public SelectableRowContent(List list, Object obj, int i) {
        this.kind = i;
        this.items = list;
        this.argument = obj;
    }

    @Override
    public final Object combine(Object scope, Object value2, Object value3, Object value4) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Marker4 empty = CompositionKeys.EMPTY;
        List uiState = this.items;
        Object obj = this.argument;

        final int kind = this.kind;
        if(kind != 0) {
            if(kind != 1) {
                // Text row that shows a tick when its option is in the selected list
                ListItemScope itemScope = (ListItemScope)scope;
                int index = ((Number)value2).intValue();
                Composer composer = (Composer)value3;
                int changed = ((Number)value4).intValue();
                StateHolder selectedItems = (MutableStateHolder)obj;
                // Bits 6 track the scope argument: when the caller has not already reported it, 4
                // means changed and 2 unchanged.
                if((changed & 6) == 0) {
                    changed |= ((ComposerImpl)composer).changed(itemScope) ? 4 : 2;
                }

                // Bits 0x30 do the same for the index, 0x20 for changed and 16 for unchanged.
                if((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl)composer).changedInt(index) ? 0x20 : 16;
                }

                ComposerImpl composerImpl = (ComposerImpl)composer;
                // Worked example: starting from 0 with scope and index unchanged, changed becomes
                // 0x12; 0x12 & 0x93 is 0x12, not 0x92, so the body still runs. Skipping needs the
                // caller to have set 0x80 as well.
                if(composerImpl.shouldExecute(changed & 1, (changed & 0x93) != 0x92)) {
                    // items is cast to ArrayList in this branch, so the list passed for this kind
                    // must be one.
                    SelectableOption option = (SelectableOption)((ArrayList)uiState).get(index);
                    composerImpl.startReplaceGroup(-1912698444);
                    UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    boolean optionChanged = composerImpl.changedInstance(option);
                    Object onClick = composerImpl.rememberedValue();
                    // The click lambda is rebuilt only when the option instance changes or nothing
                    // is stored yet (the EMPTY marker); otherwise the remembered one is reused,
                    // keeping the modifier stable across recompositions.
                    if(optionChanged || onClick == empty) {
                        onClick = new ClickAction(3, option, selectedItems);
                        composerImpl.updateRememberedValue(onClick);
                    }

                    UiModifier clickable = ClickModifiers.clickable(fillWidth, false, (Action2)onClick, 15);
                    // Both paddings come from getMdp: 12 vertically and 24 horizontally.
                    float vertical = ExtensionsKt.getMdp(12, composerImpl, 6);
                    UiModifier padded = CollectionsHelper.paddingSymmetric(clickable, ExtensionsKt.getMdp(24, composerImpl, 6), vertical);
                    VerticalAlignment alignment = LayoutKeys.centerVertically;
                    // The row places the label and the optional tick at opposite ends, centred
                    // vertically.
                    RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, alignment, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
                    composerImpl.startReusableNode();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused. The setters below then push the
                    // measure policy, locals, key hash and modifier onto that node.
                    if(composerImpl.inserting) {
                        composerImpl.createNode(NodeConstructors.layoutNode);
                    }
                    else {
                        composerImpl.useNode();
                    }

                    NodeUpdater.set(composerImpl, LayoutKeys.setMeasurePolicy, policy);
                    NodeUpdater.set(composerImpl, LayoutKeys.setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composerImpl, LayoutKeys.setCompositeKeyHash, keyHashValue);
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, LayoutKeys.setModifier, materialized);
                    String label = option.string();
                    TextStyleSpec style = ((AppTypography)composerImpl.consume(TypographyLocals.localTypography)).bodyStyle;
                    FontWeightValue weight = FontWeightValue.medium;
                    TextViews.text(label, null, TextColors.primary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 196992, 0, 65498);
                    // The tick shows when the selected-items list contains this option.
                    if(((List)selectedItems.getValue()).contains(option)) {
                        composerImpl.startReplaceGroup(-952820763);
                        ImagePainter painter = PainterResources.painterResource(R.drawable.tick, composerImpl, 0);
                        long tint = AppColors.accent;
                        IconViews.icon(painter, "", SizeModifiers.size(modifier, ExtensionsKt.getMdp(24, composerImpl, 6)), tint, composerImpl, 3128);
                        composerImpl.end(false);
                    }
                    else {
                        // The empty group with its own key keeps the group structure distinct for
                        // the unselected case, so the composer can tell the two branches apart
                        // when selection toggles.
                        composerImpl.startReplaceGroup(-952501742);
                        composerImpl.end(false);
                    }

                    // true closes the node opened by startReusableNode; the divider is then drawn
                    // below the row, and the last end closes the replace group.
                    composerImpl.end(true);
                    Dividers.divider(null, 0.0F, AppColors.neutral, composerImpl, 384);
                    composerImpl.end(false);
                }
                else {
                    // When skipped, the previous output for this item is kept as is.
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }

            // Square image cell that reports clicks on its item
            GridItemScope itemScope = (GridItemScope)scope;
            int index = ((Number)value2).intValue();
            Composer composer = (Composer)value3;
            int changed = ((Number)value4).intValue();
            ResultTransform onItemClick = (ResultTransform)obj;
            if((changed & 6) == 0) {
                changed |= ((ComposerImpl)composer).changed(itemScope) ? 4 : 2;
            }

            if((changed & 0x30) == 0) {
                changed |= ((ComposerImpl)composer).changedInt(index) ? 0x20 : 16;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if(composerImpl.shouldExecute(changed & 1, (changed & 0x93) != 0x92)) {
                MediaItem item = (MediaItem)uiState.get(index);
                composerImpl.startReplaceGroup(1055783045);
                Uri uri = item.uri;
                String name = item.name;
                // The modifiers apply in chain order: padding, full width, a 1:1 aspect ratio,
                // rounded corners, then the neutral background.
                UiModifier imageModifier = CollectionsHelper.background(ModifierExtensions.rounded(6, composerImpl, 6,
                        AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(CollectionsHelper.padding(modifier, ExtensionsKt.getMdp(3, composerImpl, 6)), 1.0F), 1.0F)), AppColors.neutral, AlignmentKeys.defaultShape);
                // The lambda depends on both the callback and the item, so a change to either
                // rebuilds it; | evaluates both checks every time.
                boolean itemChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                Object onClick = composerImpl.rememberedValue();
                if(itemChanged || onClick == empty) {
                    onClick = new ClickAction(1, onItemClick, item);
                    composerImpl.updateRememberedValue(onClick);
                }

                // The image is loaded from the item's uri, cropped to the square cell and made
                // clickable.
                ImageLoaders.remoteImage(uri, name, ClickModifiers.clickable(imageModifier, false, (Action2)onClick, 15), ImageScale.crop, composerImpl, 1572864);
                composerImpl.end(false);
            }
            else {
                composerImpl.skipToGroupEnd();
            }

            return unit;
        }

        // Product row with two callbacks bound to its item
        ListItemScope itemScope = (ListItemScope)scope;
        int index = ((Number)value2).intValue();
        Composer composer = (Composer)value3;
        int changed = ((Number)value4).intValue();
        ResultTransform onItemClick = (ResultTransform)obj;
        if((changed & 6) == 0) {
            changed |= ((ComposerImpl)composer).changed(itemScope) ? 4 : 2;
        }

        if((changed & 0x30) == 0) {
            changed |= ((ComposerImpl)composer).changedInt(index) ? 0x20 : 16;
        }

        ComposerImpl composerImpl = (ComposerImpl)composer;
        if(composerImpl.shouldExecute(changed & 1, (changed & 0x93) != 0x92)) {
            ImageSource recommendedProduct = (ImageSource)uiState.get(index);
            composerImpl.startReplaceGroup(1856941807);
            // Two callbacks are remembered in consecutive slots, so their order must stay fixed:
            // the first wraps the product with selector 0, the second with 1, and each is rebuilt
            // when the click callback or the product changes.
            boolean firstChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(recommendedProduct);
            Object firstCallback = composerImpl.rememberedValue();
            if(firstChanged || firstCallback == empty) {
                firstCallback = new ItemCallback(onItemClick, recommendedProduct, 0);
                composerImpl.updateRememberedValue(firstCallback);
            }

            Action2 firstAction = (Action2)firstCallback;
            boolean secondChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(recommendedProduct);
            Object secondCallback = composerImpl.rememberedValue();
            if(secondChanged || secondCallback == empty) {
                secondCallback = new ItemCallback(onItemClick, recommendedProduct, 1);
                composerImpl.updateRememberedValue(secondCallback);
            }

            // The product row receives the item and both callbacks.
            AnimationKeys.productRow(recommendedProduct, firstAction, (Action2)secondCallback, composerImpl, 0);
            composerImpl.end(false);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        return unit;
    }
}
