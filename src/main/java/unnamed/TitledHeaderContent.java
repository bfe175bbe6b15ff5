/*
 * Emits a header card: an accent-backed outer column that holds a padded inner column for the
 * supplied content, then a row with an optional title button and an optional subtitle button. It
 * is invoked with a composer and a packed change word, and when the composer allows skipping it
 * jumps to the group end instead. Each layout node is opened with startReusableNode, created or
 * reused, and filled through the update calls. Each node is later closed by end(true) in reverse
 * order of opening, so the three node blocks and the three end(true) calls must stay paired.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;

public final class TitledHeaderContent implements TwoArgFunction {

    public final ThemeSource theme;
    public final ComposableBlock content;
    public final String title;
    public final Action2 titleIcon;
    public final Action2 defaultIcon;
    public final String subtitle;
    public final long subtitleColor;
    public final boolean highlighted;
    public final Action2 subtitleIcon;

    public TitledHeaderContent(ThemeSource theme, ComposableBlock content, String title, Action2 titleIcon, Action2 defaultIcon, String subtitle, long subtitleColor, boolean highlighted, Action2 subtitleIcon) {
        this.theme = theme;
        this.content = content;
        this.title = title;
        this.titleIcon = titleIcon;
        this.defaultIcon = defaultIcon;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.highlighted = highlighted;
        this.subtitleIcon = subtitleIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // changed is false only when the low two bits are exactly 2: 6 gives 2 and false, 7 gives
        // 3 and true. Bit 0 goes along so shouldExecute can decide whether work may be skipped.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer modifier chains padding, then spacing, then the accent background with the
            // default shape, then a fill sized from getMdp(15).
            ModifierChain inheritedModifier = SpacingModifiers.build(12, composerImpl, 6, PaddingModifiers.padding(modifierCompanion, 1.0f));
            // This accent value is reused below as the title button's container colour, so the
            // card and that button share one colour.
            long j = TextColors.accent;
            ModifierChain then2 = Objects2.fill(Objects2.background(inheritedModifier, j, AlignmentKeys.defaultShape), ExtensionsKt.getMdp(15, composerImpl, 6));
            ArrangementSpacing arrangementSpacing = ProviderKeys.columnArrangement;
            VerticalAlignment alignment = StringKeys.columnAlignment;
            // Measure policy, key hash, local scope and the materialized modifier are all gathered
            // before the node starts, because the update calls after node creation write exactly
            // these into it.
            StateHolder columnMeasurePolicy = ToggleComposable.remember(arrangementSpacing, alignment, composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localValues = composerImpl.currentCompositionLocalScope();
            ModifierChain modifiedModifier = ComposerSlots.materialize(composerImpl, then2);

            ClickCallback adapted = ThemeValues.nodeFactory;

            // While inserting, a fresh node is built from the factory; otherwise the node from the
            // previous composition is reused and only the updates change it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(adapted);
            } else {
                composerImpl.useNode();
            }

            // Apply measure policy, locals, key hash and modifier to the node
            ThemeHolder.update(composerImpl, StringKeys.setMeasurePolicy, columnMeasurePolicy);
            ThemeHolder.update(composerImpl, StringKeys.setLocalMap, localValues);
            ThemeHolder.update(composerImpl, StringKeys.setKeyHash, Integer.valueOf(compoundKeyHash));
            ThemeHolder.commit(composerImpl);
            ThemeHolder.update(composerImpl, StringKeys.setModifier, modifiedModifier);

            HashMath.spacer(7, composerImpl, 6, modifierCompanion, composerImpl);
            // The inner column's vertical padding is half the theme size, e.g. 24 gives 12. theme
            // must be a LazyIntrinsicSize, since it is cast before getSize is read.
            ModifierChain then3 = CoroutineLauncher.then(PaddingModifiers.paddingVertical(modifierCompanion, 0.0f, UnitMath.toFloat(((LazyIntrinsicSize) this.theme).getSize()) * 0.5f, 1), CoroutineLauncher.currentModifier(composerImpl));
            StateHolder columnMeasurePolicy2 = ToggleComposable.remember(arrangementSpacing, alignment, composerImpl, 0);
            int compoundKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localValues2 = composerImpl.currentCompositionLocalScope();
            ModifierChain materialize = ComposerSlots.materialize(composerImpl, then3);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(adapted);
            } else {
                composerImpl.useNode();
            }

            ThemeHolder.update(composerImpl, StringKeys.setMeasurePolicy, columnMeasurePolicy2);
            ThemeHolder.update(composerImpl, StringKeys.setLocalMap, localValues2);
            HashMath.setKeyHash(compoundKeyHash2, composerImpl, StringKeys.setKeyHash, composerImpl);
            ThemeHolder.update(composerImpl, StringKeys.setModifier, materialize);
            // The caller's content renders inside the inner column, and end(true) right after
            // closes that node before the row begins.
            this.content.invoke(CounterScope.INSTANCE, composerImpl, 6);
            composerImpl.end(true);
            HashMath.spacer(12, composerImpl, 6, modifierCompanion, composerImpl);
            ModifierChain rowModifier = PaddingModifiers.padding(modifierCompanion, 1.0f);
            // The row uses a box-style remembered policy with the row arrangement and alignment,
            // unlike the two column nodes.
            RowPolicy rowMeasurePolicy = RememberHelper.rememberBox(ProviderKeys.rowArrangement, StringKeys.rowAlignment, composerImpl, 6);
            int compoundKeyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localValues3 = composerImpl.currentCompositionLocalScope();
            ModifierChain materialize2 = ComposerSlots.materialize(composerImpl, rowModifier);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(adapted);
            } else {
                composerImpl.useNode();
            }

            ThemeHolder.update(composerImpl, StringKeys.setMeasurePolicy, rowMeasurePolicy);
            ThemeHolder.update(composerImpl, StringKeys.setLocalMap, localValues3);
            HashMath.setKeyHash(compoundKeyHash3, composerImpl, StringKeys.setKeyHash, composerImpl);
            ThemeHolder.update(composerImpl, StringKeys.setModifier, materialize2);
            // The title button appears only for a non-null title, and its icon falls back to
            // defaultIcon when titleIcon is null.
            String title = this.title;
            if (title != null) {
                // Both branches open a group with its own key, the empty one too, so the slot
                // layout stays consistent when the title appears or disappears between
                // compositions.
                composerImpl.startGroup(1510089117);
                Action2 titleIcon = this.titleIcon;
                Action2 resource = titleIcon == null ? this.defaultIcon : titleIcon;
                CornerShape shape = DpConverter.toCornerShape(ExtensionsKt.getMdp(4, composerImpl, 6));
                ButtonColorSet colors = ButtonDefaultsHolder.colors(j, 0L, 0L, composerImpl, 14);
                float vertical = ExtensionsKt.getMdp(12, composerImpl, 6);
                float horizontal = ExtensionsKt.getMdp(20, composerImpl, 6);
                // ScrollConfig gets the horizontal (20) and vertical (12) getMdp values twice
                // each; the label is the title text wrapped in a remembered composable lambda.
                AlignmentKeys.button(
                    resource,
                    null,
                    false,
                    shape,
                    colors,
                    null,
                    null,
                    new ScrollConfig(horizontal, vertical, horizontal, vertical),
                    ComposableLambdas.composableLambda(1781060220, new MessageContentLambda(0, title), composerImpl),
                    composerImpl,
                    805306368,
                    358);
                composerImpl.end(false);
            } else {
                composerImpl.startGroup(-431251055);
                composerImpl.end(false);
            }
            String subtitle = this.subtitle;
            // The gap between the two buttons is emitted only when both title and subtitle exist,
            // so a lone button gets no extra spacing.
            if (title != null && subtitle != null) {
                composerImpl.startGroup(-431181119);
                HashMath.spacer(10, composerImpl, 6, modifierCompanion, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startGroup(-431104239);
                composerImpl.end(false);
            }
            if (subtitle != null) {
                composerImpl.startGroup(-431030862);
                CornerShape shape = DpConverter.toCornerShape(ExtensionsKt.getMdp(4, composerImpl, 6));
                float vertical = ExtensionsKt.getMdp(12, composerImpl, 6);
                float horizontal = ExtensionsKt.getMdp(20, composerImpl, 6);
                ScrollConfig padding = new ScrollConfig(horizontal, vertical, horizontal, vertical);
                long subtitleColor = this.subtitleColor;
                // The subtitle button's background is subtitleColor at 10% alpha, a tint of the
                // same colour its label receives.
                ButtonColorSet colors = ButtonDefaultsHolder.colors(ColorTokens.withAlpha(0.1f, subtitleColor), 0L, 0L, composerImpl, 14);
                boolean highlighted = this.highlighted;
                // highlighted feeds the label lambda and, negated, the button's third argument, so
                // one flag changes both.
                ComposableBlock label = ComposableLambdas.composableLambda(707382068, new SubtitleContentLambda(subtitle, highlighted, subtitleColor), composerImpl);
                AlignmentKeys.button(
                    this.subtitleIcon,
                    null,
                    !highlighted,
                    shape,
                    colors,
                    null,
                    null,
                    padding,
                    label,
                    composerImpl,
                    805306368,
                    354);
                composerImpl.end(false);
            } else {
                composerImpl.startGroup(-430047759);
                composerImpl.end(false);
            }
            // Closes the row, then the outer column, the two nodes still open at this point.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // On a skip, the nodes emitted earlier stay as they were.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
