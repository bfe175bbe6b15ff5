/*
 * Draws one status row as composable content: a bordered, padded column with a rounded background
 * that holds a full-width row. The row shows an optional pallet number, then five weighted text
 * cells for title, subtitle and three details. When highlighted, it also shows an edit icon that
 * calls onClick. Each layout node is opened with startReusableNode, configured through
 * ComposerSlots, and closed with endGroup(true), so nodes nest in the order they are opened. When
 * the composer reports no work, the whole body is skipped.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

public final class StatusRowContent implements Function2 {
    /**
     * When null, both the number text and the spacer after it are left out, and the title cell
     * starts at the row's edge.
     */
    public final Integer palletNumber;
    public final boolean highlighted;
    public final Action2 onClick;
    public final String title;
    public final String subtitle;
    public final String detailOne;
    public final String detailTwo;
    public final String detailThree;

    public StatusRowContent(Integer num, boolean z, Action2 action2, String str, String str2, String str3, String str4, String str5) {
        this.palletNumber = num;
        this.highlighted = z;
        this.onClick = action2;
        this.title = str;
        this.subtitle = str2;
        this.detailOne = str3;
        this.detailTwo = str4;
        this.detailThree = str5;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // The second argument packs change flags. When its low two bits equal 2, changed is false,
        // and bit 0 is passed on separately. For example, 2 gives changed false and skipFlag 0,
        // while 3 gives changed true and skipFlag 1.
        boolean changed = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        if (composer.shouldExecute(skipFlag, changed)) {
            float mdp = ExtensionsKt.getMdp(1, composer, 6);
            float mdp2 = ExtensionsKt.getMdp(6, composer, 6);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The chain is built from the inside out: paddingFill and mdpBorder first, then the
            // background with the rounded shape, then 10 mdp of padding. As a result, the border
            // and outer padding surround the background, and the 10 mdp padding sits inside it.
            Modifier vh = Objects2.padding(Objects2.background(RequestBuilder.mdpBorder(6, composer, 6, LayoutHelpers.paddingFill(mdp2, companion, mdp, 28, 1.0F)), ColorTokens.rowBackground, AlignmentKeys.roundedShape),
                    ExtensionsKt.getMdp(10, composer, 6));
            ColumnMeasurePolicy f6 = ColumnPolicies.columnMeasurePolicy(ProviderKeys.columnArrangement, StringKeys.startAlignment, composer, 0);
            // Every node below repeats the same sequence: read the key hash and local map,
            // materialize the modifier, open the node, then set the measure policy, local map, key
            // hash and modifier in that order.
            int i = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap m = composer.currentLocalMap();
            Modifier X = ModifierFactory2.materialize(composer, vh);
            composer.startReusableNode();
            NodeFactory nodeFactory = ThemeHolder.nodeFactory;
            // While inserting, a new node is created. Otherwise, the node from the previous
            // composition is taken with useNode, and the set calls below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = StringKeys.setMeasurePolicy;
            ComposerSlots.set(composer, setMeasurePolicy, f6);
            NodeUpdater setLocalMap = StringKeys.setLocalMap;
            ComposerSlots.set(composer, setLocalMap, m);
            NodeUpdater setKeyHash = StringKeys.setKeyHash;
            ComposerSlots.set(composer, setKeyHash, Integer.valueOf(i));
            ComposerSlots.updateKeyHash(composer);
            NodeUpdater setModifier = StringKeys.setModifier;
            ComposerSlots.set(composer, setModifier, X);
            // The inner row spans the full width of the column, so the weighted cells share
            // whatever width the number, spacers and icon leave.
            Modifier modifier = PaddingModifiers.fillWidth(companion, 1.0F);
            ColorKey colorKey = StringKeys.centerAlignment;
            RowMeasurePolicy e = RowPolicies.rowMeasurePolicy(ProviderKeys.headerArrangement, colorKey, composer, 54);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap m2 = composer.currentLocalMap();
            Modifier X2 = ModifierFactory2.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, e);
            ComposerSlots.set(composer, setLocalMap, m2);
            LayoutHelpers.applyKeyHash(i2, composer, setKeyHash, composer);
            ComposerSlots.set(composer, setModifier, X2);
            Integer num = this.palletNumber;
            if (num != null) {
                // Present and absent numbers use different replace group keys, and both branches
                // close their group, so switching between the two cases replaces the group as a
                // whole.
                composer.startReplaceGroup(-546157751);
                String valueOf = String.valueOf(num.intValue());
                ContentColor b = ((AppTheme) composer.consume(ThemeSelector.cacheKey)).bodyStyle;
                ButtonStyle buttonStyle = ButtonStyle.textWeight;
                TextComponents.text(valueOf, null, ColorTokens.textColor, 0L, buttonStyle, null, 0L, null, 0L, 0, false, 0, 0, b, composer, 196992, 0, 65498);
                LayoutHelpers.spacer(10, composer, 6, companion, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-545839660);
                composer.endGroup(false);
            }
            WeightModifier2 weights = WeightModifier2.instance;
            // The cell weights are 1, 0.5, 0.5, 1 and 1.2, which total 4.2. For example, with 420
            // units left, the title, subtitle and three detail cells get 100, 50, 50, 100 and 120.
            Modifier weight = weights.transform(companion, 1.0F);
            HorizontalArrangement cellArrangement = ProviderKeys.cellArrangement;
            RowMeasurePolicy f7 = RowPolicies.rowMeasurePolicy(cellArrangement, colorKey, composer, 54);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap m3 = composer.currentLocalMap();
            Modifier X3 = ModifierFactory2.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, f7);
            ComposerSlots.set(composer, setLocalMap, m3);
            LayoutHelpers.applyKeyHash(i3, composer, setKeyHash, composer);
            ComposerSlots.set(composer, setModifier, X3);
            CompositionKey cacheKey = ThemeSelector.cacheKey;
            ContentColor b2 = ((AppTheme) composer.consume(cacheKey)).bodyStyle;
            ButtonStyle buttonStyle = ButtonStyle.textWeight;
            long j = ColorTokens.textColor;
            TextComponents.text(this.title, null, j, 0L, buttonStyle, null, 0L, null, 0L, 0, false, 0, 0, b2, composer, 196992, 0, 65498);
            // This closes the title cell node. Each cell is closed before the 5 mdp spacer and the
            // next cell, so all five cells are siblings inside the row.
            composer.endGroup(true);
            LayoutHelpers.spacer(5, composer, 6, companion, composer);
            Modifier c = weights.transform(companion, 0.5F);
            RowMeasurePolicy f8 = RowPolicies.rowMeasurePolicy(cellArrangement, colorKey, composer, 54);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap m4 = composer.currentLocalMap();
            Modifier X4 = ModifierFactory2.materialize(composer, c);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, f8);
            ComposerSlots.set(composer, setLocalMap, m4);
            LayoutHelpers.applyKeyHash(i4, composer, setKeyHash, composer);
            ComposerSlots.set(composer, setModifier, X4);
            ContentColor b3 = ((AppTheme) composer.consume(cacheKey)).bodyStyle;
            TextComponents.text(this.subtitle, null, j, 0L, buttonStyle, null, 0L, null, 0L, 0, false, 0, 0, b3, composer, 196992, 0, 65498);
            composer.endGroup(true);
            LayoutHelpers.spacer(5, composer, 6, companion, composer);
            Modifier c2 = weights.transform(companion, 0.5F);
            RowMeasurePolicy f9 = RowPolicies.rowMeasurePolicy(cellArrangement, colorKey, composer, 54);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap m5 = composer.currentLocalMap();
            Modifier X5 = ModifierFactory2.materialize(composer, c2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, f9);
            ComposerSlots.set(composer, setLocalMap, m5);
            LayoutHelpers.applyKeyHash(i5, composer, setKeyHash, composer);
            ComposerSlots.set(composer, setModifier, X5);
            ContentColor b4 = ((AppTheme) composer.consume(cacheKey)).bodyStyle;
            TextComponents.text(this.detailOne, null, j, 0L, buttonStyle, null, 0L, null, 0L, 0, false, 0, 0, b4, composer, 196992, 0, 65498);
            composer.endGroup(true);
            LayoutHelpers.spacer(5, composer, 6, companion, composer);
            Modifier c3 = weights.transform(companion, 1.0F);
            RowMeasurePolicy f10 = RowPolicies.rowMeasurePolicy(cellArrangement, colorKey, composer, 54);
            int i6 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap m6 = composer.currentLocalMap();
            Modifier X6 = ModifierFactory2.materialize(composer, c3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, f10);
            ComposerSlots.set(composer, setLocalMap, m6);
            LayoutHelpers.applyKeyHash(i6, composer, setKeyHash, composer);
            ComposerSlots.set(composer, setModifier, X6);
            ContentColor b5 = ((AppTheme) composer.consume(cacheKey)).bodyStyle;
            TextComponents.text(this.detailTwo, null, j, 0L, buttonStyle, null, 0L, null, 0L, 0, false, 0, 0, b5, composer, 196992, 0, 65498);
            composer.endGroup(true);
            LayoutHelpers.spacer(5, composer, 6, companion, composer);
            Modifier c4 = weights.transform(companion, 1.2F);
            RowMeasurePolicy f11 = RowPolicies.rowMeasurePolicy(cellArrangement, colorKey, composer, 54);
            int i7 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap m7 = composer.currentLocalMap();
            Modifier X7 = ModifierFactory2.materialize(composer, c4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(composer, setMeasurePolicy, f11);
            ComposerSlots.set(composer, setLocalMap, m7);
            LayoutHelpers.applyKeyHash(i7, composer, setKeyHash, composer);
            ComposerSlots.set(composer, setModifier, X7);
            ContentColor b6 = ((AppTheme) composer.consume(cacheKey)).bodyStyle;
            TextComponents.text(this.detailThree, null, j, 0L, buttonStyle, null, 0L, null, 0L, 0, false, 0, 0, b6, composer, 196992, 0, 65498);
            composer.endGroup(true);
            // The edit icon is shown only for highlighted rows, and each branch again uses its own
            // replace group key.
            if (this.highlighted) {
                composer.startReplaceGroup(1090845100);
                Painter painter = AppContext.painterResource(R.drawable.edit, composer, 0);
                Modifier iconSize = PaddingModifiers.size(companion, ExtensionsKt.getMdp(24, composer, 6));
                Action2 action2 = this.onClick;
                // The click wrapper is rebuilt only when onClick differs from the last composition
                // or nothing has been remembered yet. Otherwise, clickable receives the same
                // object across recompositions.
                boolean g = composer.changed(action2);
                Object P = composer.rememberedValue();
                if (g || P == ComposerCompanion.empty) {
                    P = new SwitchingAction(action2, 19);
                    composer.updateRememberedValue(P);
                }
                // The icon has an empty content description and uses the text color; clickable
                // gets the remembered wrapper, not onClick directly.
                IconComponents.icon(painter, "", BindingKeys.clickable(iconSize, false, (Action2) P, 15), j, composer, 3128);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-543203916);
                composer.endGroup(false);
            }
            // These two calls close the inner row and then the outer column, the reverse of their
            // opening order; any change to the nesting must keep starts and ends balanced.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping leaves the row emitted by the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
