/*
 * Draws a picker of three media sources (screenshot, screen record, gallery) as option cards, each
 * with a tinted circular icon, a title, an arrow and a subtitle. MediaSourcePicker builds the
 * three MediaOption items and hands them with the enabled flag to a list composable. It creates
 * two of the vector icons on first use and caches them in UiSupport. MediaSourceOption renders one
 * card either as a horizontal row or as a vertical column, depending on selected, and both layouts
 * reuse MediaItemLabel for the icon circle. Every function packs its parameters into a bit mask,
 * runs or bypasses its body on the composer's answer, and stores a restart lambda that holds its
 * arguments.
 */
package unnamed;

import com.zalvovel.data.common.utils.ExtensionsKt;

import java.util.List;

public abstract class MediaComposables {
    /**
     * Title text size shared by both card layouts.
     */
    public static final long pickerSpacing = DimenTokens.sp(12);

    /**
     * Shows the three source options, and each callback becomes the onClick of its item. The
     * callbacks must be non-null, because getClass() throws at once on null.
     */
    public static final void MediaSourcePicker(boolean enabled, ComposableFunction onScreenshot, ComposableFunction onScreenRecord, ComposableFunction onGallery, Composer composer, int i) {
        onScreenshot.getClass();
        onScreenRecord.getClass();
        onGallery.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(246398507);
        // Two bits per parameter: enabled uses 4 or 2, onScreenshot 32 or 16, onScreenRecord 256
        // or 128 and onGallery 2048 or 1024. The higher bit is taken when composerImpl.h or i
        // returns true, and the caller's bits in i are kept.
        int i2 = i | (composerImpl.h(enabled) ? 4 : 2) | (composerImpl.i(onScreenshot) ? 32 : 16) | (composerImpl.i(onScreenRecord) ? 256 : 128) | (composerImpl.i(onGallery) ? 2048 : 1024);
        // 1171 is bit 1 plus the lower bits 2, 16, 128 and 1024, and 1170 is the same without bit
        // 1. So the second argument is false only when bit 1 is clear and every parameter shows
        // its lower bit. When S returns false, V() runs instead of the body.
        if (!composerImpl.S(i2 & 1, (i2 & 1171) != 1170)) {
            composerImpl.V();
        } else {
            VectorIcon screenshotIcon = UiSupport.imageIcon;
            // The icon is built only while UiSupport.imageIcon is null and is stored there
            // afterwards, so later calls reuse the same vector instead of rebuilding the path.
            if (screenshotIcon == null) {
                // Size and viewport are both 24 by 24, so the path coordinates below are in that
                // grid.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFlags = PickerDefaults.defaultFlags;
                SolidFill fill = new SolidFill(ColorTokens.black);
                VectorPathBuilder path = new VectorPathBuilder(1);
                // Outer frame from (3,3) to (21,21) with corners of radius 2. Each curveToRelative
                // moves 2 units on both axes; for example, from (21,5) it ends at (19,3).
                path.moveTo(21.0f, 19.0f);
                path.verticalLineTo(5.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.horizontalLineTo(5.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(14.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.close();
                // Inner closed outline through (8.5,13.5), (11,16.51), (14.5,12), (19,18) and
                // (5,18), then back to the start.
                path.moveTo(8.5f, 13.5f);
                path.lineToRelative(2.5f, 3.01f);
                path.lineTo(14.5f, 12.0f);
                path.lineToRelative(4.5f, 6.0f);
                path.horizontalLineTo(5.0f);
                path.lineToRelative(3.5f, -4.5f);
                path.close();
                // Both subpaths share one node list and one black fill.
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                screenshotIcon = builder.build();
                UiSupport.imageIcon = screenshotIcon;
            }
            long j = TextColors.screenshotColor;
            MediaOption screenshotItem = new MediaOption(screenshotIcon, j, "Screenshot", "Capture this screen", onScreenshot);
            // The videocam icon comes from ComposeHelpers, unlike the other two, which are built
            // here.
            VectorIcon videocamIcon = ComposeHelpers.getVideocamIcon();
            long j2 = TextColors.recordColor;
            MediaOption recordItem = new MediaOption(videocamIcon, j2, "Screen Record", "Record with audio", onScreenRecord);
            VectorIcon galleryIcon = UiSupport.photoLibraryIcon;
            // Same build-once pattern, cached in UiSupport.photoLibraryIcon.
            if (galleryIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFlags = PickerDefaults.defaultFlags;
                SolidFill fill = new SolidFill(ColorTokens.black);
                VectorPathBuilder path = new VectorPathBuilder(1);
                // Front frame from (6,2) to (22,18) with corners of radius 2, e.g. (22,4) curves
                // to (20,2).
                path.moveTo(22.0f, 16.0f);
                path.lineTo(22.0f, 4.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.lineTo(8.0f, 2.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.close();
                // Inner closed outline through (11,12), (13.03,14.71), (16,11), (20,16) and
                // (8,16).
                path.moveTo(11.0f, 12.0f);
                path.lineToRelative(2.03f, 2.71f);
                path.lineTo(16.0f, 11.0f);
                path.lineToRelative(4.0f, 5.0f);
                path.lineTo(8.0f, 16.0f);
                path.lineToRelative(3.0f, -4.0f);
                path.close();
                // Back frame along the left and bottom: it runs from (2,6) down to (2,20), rounds
                // to (4,22), runs across to (18,22) and up to (18,20), then returns along (4,20)
                // and (4,6).
                path.moveTo(2.0f, 6.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(14.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(4.0f, 20.0f);
                path.lineTo(4.0f, 6.0f);
                path.lineTo(2.0f, 6.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                galleryIcon = builder.build();
                UiSupport.photoLibraryIcon = galleryIcon;
            }
            // The items are listed as screenshot, screen record, gallery, each with its own
            // TextColors tint and the callback passed in.
            List list = Objects2.listOf(screenshotItem, recordItem, new MediaOption(galleryIcon, TextColors.galleryColor, "Gallery", "Choose from device", onGallery));
            MediaOptionListContent content = new MediaOptionListContent(list, enabled);
            // The items and the enabled flag reach the list content only through
            // MediaOptionListContent. The list itself is given full width.
            ListComposables.optionList(PaddingModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, UiSupport.composableLambda(-242733439, content, composerImpl), composerImpl, 3078, 6);
        }
        // This runs whether or not the body ran. If u() returns a scope, its updateBlock gets a
        // lambda holding all five arguments.
        RestartScope u = composerImpl.u();
        if (u != null) {
            u.updateBlock = new PickerRestartLambda(enabled, onScreenshot, onScreenRecord, onGallery, i);
        }
    }

    /**
     * Draws one option card. item supplies the icon, tint, title, subtitle and onClick, and
     * selected picks the row layout when true or the column layout otherwise. requested is passed
     * to the clickable modifier. Bit 4 of i2 marks selected as not supplied, and in that case it
     * is forced to false.
     */
    public static final void MediaSourceOption(MediaOption item, ModifierChain modifier, boolean selected, boolean requested, Composer composer, int i, int i2) {
        NodeSetter modifierKey = StringKeys.setModifier;
        NodeSetter hashKey = StringKeys.setCompositeKeyHash;
        NodeSetter scopeKey = StringKeys.setLocalMap;
        NodeSetter layoutKey = StringKeys.setMeasurePolicy;
        ArrangementSpacing arrangement = ProviderKeys.columnArrangement;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-67844895);
        // Bits for item are 4/2, modifier 32/16, selected 256/128 and requested 2048/1024.
        // modifier and selected are checked only when the caller left their bit pair clear in i.
        int i3 = (composerImpl.g(item) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i3 |= composerImpl.g(modifier) ? 32 : 16;
        }
        int selectedDefault = i2 & 4;
        // For a defaulted selected, 384 sets both of its bits (256 and 128), so the composer is
        // not asked about a value that is replaced below.
        if (selectedDefault != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.h(selected) ? 256 : 128;
        }
        int i4 = i3 | (composerImpl.h(requested) ? 2048 : 1024);
        if (composerImpl.S(i4 & 1, (i4 & 1171) != 1170)) {
            if (selectedDefault != 0) {
                // The restart lambda later captures this false, while i2 still carries the default
                // bit.
                selected = false;
            }
            // When P() returns EMPTY, a new ScopeHolder2 is created and passed to l0. Otherwise
            // the returned object is reused, so the clickable gets the same holder on each pass.
            Object remembered = composerImpl.P();
            if (remembered == ComposableConstants.EMPTY) {
                remembered = new ScopeHolder2();
                composerImpl.l0(remembered);
            }
            ScopeHolder2 scopeHolder2 = (ScopeHolder2) remembered;
            // Card frame: clipped to a 10-unit rounded shape and filled with cardBackground. It
            // gets a 1-unit border in the item colour at 35% alpha, using the same shape.
            RoundedShape shape = DpConverter.rounded(ExtensionsKt.getMdp(10, composerImpl, 6));
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain background = Objects2.background(AlignmentKeys.clip(modifierCompanion, shape), ColorTokens.cardBackground, AlignmentKeys.rectangleShape);
            float borderWidth = ExtensionsKt.getMdp(1, composerImpl, 6);
            long color = item.color;
            String subtitle = item.subtitle;
            String title = item.title;
            long rippleColor = item.color;
            ModifierChain bordered = AlignmentKeys.border(background, borderWidth, ColorTokens.withAlpha(0.35f, color), shape);
            TextStyleSpec nodeFactory = ThemeValues.nodeFactory;
            if (selected) {
                composerImpl.b0(1762794597);
                // Row layout: a clickable card with 12 and 12 units of padding, holding the icon
                // label, a 12-unit spacer and a weighted column for the text.
                ModifierChain clickable = BindingKeys.clickable(modifier.then(bordered), scopeHolder2, RippleFactory.create(3, rippleColor), requested, null, item.onClick, 24);
                float verticalPadding = ExtensionsKt.getMdp(12, composerImpl, 6);
                ModifierChain padded = Objects2.padding(clickable, ExtensionsKt.getMdp(12, composerImpl, 6), verticalPadding);
                ColorKey rowAlignment = StringKeys.rowAlignment;
                RowArrangement rowArrangement = ProviderKeys.rowArrangement;
                StateHolder2 rowPolicy = RememberHelper.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48);
                // Every node block follows the same steps. It reads the key hash from T and the
                // locals from m(), then materializes the modifier. After f0() it calls
                // l(nodeFactory) when S is set, or o0() otherwise. It then sets the measure
                // policy, locals, hash and modifier, in that order.
                int hashCode = Long.hashCode(composerImpl.T);
                LocalValues localValues = composerImpl.m();
                ModifierChain rowModifier = ModifierFactory2.materialize(composerImpl, padded);
                ThemeHolder.nodeCompanion.getClass();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ComposerSlots.set(composerImpl, layoutKey, rowPolicy);
                ComposerSlots.set(composerImpl, scopeKey, localValues);
                HashMath.setKeyHash(hashCode, composerImpl, hashKey, composerImpl);
                ComposerSlots.set(composerImpl, modifierKey, rowModifier);
                // i4 & 14 passes on only the item's bits to the label.
                MediaItemLabel(item, composerImpl, i4 & 14);
                IconComposable.spacer(composerImpl, PaddingModifiers.size(modifierCompanion, ExtensionsKt.getMdp(12, composerImpl, 6)));
                WeightModifier weight = new WeightModifier(1.0f, true);
                ToggleState columnPolicy = ToggleComposable.columnMeasurePolicy(arrangement, StringKeys.columnAlignment, composerImpl, 0);
                int hashCode1 = Long.hashCode(composerImpl.T);
                LocalValues localValues1 = composerImpl.m();
                ModifierChain columnModifier = ModifierFactory2.materialize(composerImpl, weight);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ComposerSlots.set(composerImpl, layoutKey, columnPolicy);
                ComposerSlots.set(composerImpl, scopeKey, localValues1);
                HashMath.setKeyHash(hashCode1, composerImpl, hashKey, composerImpl);
                ComposerSlots.set(composerImpl, modifierKey, columnModifier);
                // Title row inside the column: the title text, a 2-unit spacer and a 12-unit arrow
                // icon tinted secondaryColor.
                StateHolder2 titleRowPolicy = RememberHelper.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48);
                int hashCode2 = Long.hashCode(composerImpl.T);
                LocalValues localValues2 = composerImpl.m();
                ModifierChain titleRowModifier = ModifierFactory2.materialize(composerImpl, modifierCompanion);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ComposerSlots.set(composerImpl, layoutKey, titleRowPolicy);
                ComposerSlots.set(composerImpl, scopeKey, localValues2);
                HashMath.setKeyHash(hashCode2, composerImpl, hashKey, composerImpl);
                ComposerSlots.set(composerImpl, modifierKey, titleRowModifier);
                ButtonStyle buttonStyle = ButtonStyle.titleWeight;
                AlertComposable.text(title, null, 0L, pickerSpacing, buttonStyle, null, 0L, null, 0L, 2, false, 2, 0, null, composerImpl, 199680, 3120, 120790);
                IconComposable.spacer(composerImpl, PaddingModifiers.size(modifierCompanion, ExtensionsKt.getMdp(2, composerImpl, 6)));
                VectorIcon icon = BindingKeys.arrowIcon();
                ModifierChain iconModifier = PaddingModifiers.size(modifierCompanion, ExtensionsKt.getMdp(12, composerImpl, 6));
                long backgroundColor = ColorTokens.secondaryColor;
                ButtonComposable.icon(icon, "", iconModifier, backgroundColor, composerImpl, 3120, 0);
                composerImpl.q(true);
                // The subtitle comes after the title row in the column, in secondaryColor at
                // DimenTokens.sp(12) with body weight.
                AlertComposable.text(subtitle, null, backgroundColor, DimenTokens.sp(12), ButtonStyle.bodyWeight, null, 0L, null, 0L, 2, false, 2, 0, null, composerImpl, 200064, 3120, 120786);
                RequestBuilder.endGroups(composerImpl, true, true, false);
            } else {
                composerImpl.b0(1764416362);
                // Column layout: the same clickable frame but with only 4 units of horizontal
                // padding, and children placed by columnCenterAlignment.
                ModifierChain clickable = BindingKeys.clickable(modifier.then(bordered), scopeHolder2, RippleFactory.create(3, rippleColor), requested, null, item.onClick, 24);
                float verticalPadding = ExtensionsKt.getMdp(12, composerImpl, 6);
                ModifierChain padded = Objects2.padding(clickable, ExtensionsKt.getMdp(4, composerImpl, 6), verticalPadding);
                ToggleState columnPolicy = ToggleComposable.columnMeasurePolicy(arrangement, StringKeys.columnCenterAlignment, composerImpl, 48);
                int hashCode = Long.hashCode(composerImpl.T);
                LocalValues localValues = composerImpl.m();
                ModifierChain columnModifier = ModifierFactory2.materialize(composerImpl, padded);
                ThemeHolder.nodeCompanion.getClass();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ComposerSlots.set(composerImpl, layoutKey, columnPolicy);
                ComposerSlots.set(composerImpl, scopeKey, localValues);
                HashMath.setKeyHash(hashCode, composerImpl, hashKey, composerImpl);
                ComposerSlots.set(composerImpl, modifierKey, columnModifier);
                MediaItemLabel(item, composerImpl, i4 & 14);
                // 8-unit gap between the icon circle and the text box.
                HashMath.widthSpacer(8, composerImpl, 6, modifierCompanion, composerImpl);
                ModifierChain boxFill = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                // Full-width box with top-start alignment. The title fills its width, while the
                // arrow is aligned separately to cornerAlignment within the same box.
                DefaultTextStyle t = TextStyleProvider.boxMeasurePolicy(StringKeys.boxTopStart, false);
                int hashCode1 = Long.hashCode(composerImpl.T);
                LocalValues localValues1 = composerImpl.m();
                ModifierChain boxModifier = ModifierFactory2.materialize(composerImpl, boxFill);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ComposerSlots.set(composerImpl, layoutKey, t);
                ComposerSlots.set(composerImpl, scopeKey, localValues1);
                HashMath.setKeyHash(hashCode1, composerImpl, hashKey, composerImpl);
                ComposerSlots.set(composerImpl, modifierKey, boxModifier);
                ButtonStyle buttonStyle2 = ButtonStyle.titleWeight;
                ModifierChain fillMaxWidth = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                TextAlignment colorOverride = new TextAlignment(3);
                AlertComposable.text(title, fillMaxWidth, 0L, pickerSpacing, buttonStyle2, null, 0L, colorOverride, 0L, 2, false, 2, 0, null, composerImpl, 199728, 3120, 120276);
                VectorIcon icon2 = BindingKeys.arrowIcon();
                BoxAlignment cornerAlignment = StringKeys.cornerAlignment;
                ModifierChain iconModifier = PaddingModifiers.size(BoxScopeHolder.INSTANCE.align(modifierCompanion, cornerAlignment), ExtensionsKt.getMdp(12, composerImpl, 6));
                long backdropStyle3 = ColorTokens.secondaryColor;
                ButtonComposable.icon(icon2, "", iconModifier, backdropStyle3, composerImpl, 3120, 0);
                composerImpl.q(true);
                // The subtitle follows the box in the column and uses the same TextAlignment value
                // as the title.
                AlertComposable.text(subtitle, null, backdropStyle3, DimenTokens.sp(12), ButtonStyle.bodyWeight, null, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, null, composerImpl, 200064, 3120, 120274);
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            composerImpl.V();
        }
        // If u() returns a scope, its updateBlock keeps item, modifier, the possibly defaulted
        // selected, requested, i and i2.
        RestartScope u = composerImpl.u();
        if (u != null) {
            u.updateBlock = new OptionRestartLambda(item, modifier, selected, requested, i, i2);
        }
    }

    /**
     * Draws the item icon at 28 units, tinted item.color, inside a 48-unit circle filled with
     * item.color at 16% alpha.
     */
    public static final void MediaItemLabel(MediaOption item, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(1432321365);
        int i2;
        // When the caller left the item bits (6) clear, the composer is checked and 4 or 2 is
        // added. Otherwise the caller's bits stand.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.g(item) ? 4 : 2);
        } else {
            i2 = i;
        }
        // (i2 & 3) != 2 is false only when bit 1 is clear and the item bit is 2. In that case V()
        // runs instead of the body.
        if (!composerImpl.S(i2 & 1, (i2 & 3) != 2)) {
            composerImpl.V();
        } else {
            float circleSize = ExtensionsKt.getMdp(48, composerImpl, 6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain circle = Objects2.background(AlignmentKeys.clip(PaddingModifiers.size(modifierCompanion, circleSize), DpConverter.circle), ColorTokens.withAlpha(0.16f, item.color), AlignmentKeys.rectangleShape);
            DefaultTextStyle t = TextStyleProvider.boxMeasurePolicy(StringKeys.centerAlignment, false);
            int hashCode = Long.hashCode(composerImpl.T);
            LocalValues localValues = composerImpl.m();
            ModifierChain E = ModifierFactory2.materialize(composerImpl, circle);
            ThemeHolder.nodeCompanion.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(ThemeValues.nodeFactory);
            } else {
                composerImpl.o0();
            }
            ComposerSlots.set(composerImpl, StringKeys.setMeasurePolicy, t);
            ComposerSlots.set(composerImpl, StringKeys.setLocalMap, localValues);
            // Here the hash is set directly and followed by finishKeyHash, instead of going
            // through HashMath.setKeyHash as in the card nodes.
            ComposerSlots.set(composerImpl, StringKeys.setCompositeKeyHash, Integer.valueOf(hashCode));
            ComposerSlots.finishKeyHash(composerImpl);
            ComposerSlots.set(composerImpl, StringKeys.setModifier, E);
            ButtonComposable.icon(item.icon, "", PaddingModifiers.size(modifierCompanion, ExtensionsKt.getMdp(28, composerImpl, 6)), item.color, composerImpl, 48, 0);
            composerImpl.q(true);
        }
        RestartScope u = composerImpl.u();
        if (u != null) {
            u.updateBlock = new IconRestartLambda(i, 0, item);
        }
    }
}
