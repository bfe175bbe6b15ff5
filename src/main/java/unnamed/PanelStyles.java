/*
 * Draws a card as a bordered box panel. drawCard fills in a theme color, a second color and a
 * radius, wraps pressed, that second color and card into a content block, and passes everything to
 * drawPanel. drawPanel fills in border defaults, remembers a draw lambda keyed on its inputs, and
 * emits one box node whose modifier carries the drawing and the background. Both methods record
 * per-argument change bits in an int, skip their body when nothing reported a change, and register
 * an update object so the group can be rerun with the same arguments.
 */
package unnamed;

public final class PanelStyles {
    /**
     * Shared receiver; the restart callbacks capture it so a rerun calls back into the same
     * object.
     */
    public static final PanelStyles instance = new PanelStyles();
    public static final RoundedShape defaultShape = Shapes.DEFAULT;
    public static final float cardWidth;
    /**
     * drawCard uses this as borderRadius whenever it computes defaults.
     */
    public static final float cardHeight;
    /**
     * drawPanel uses this in place of wallpaperRight whenever it computes defaults.
     */
    public static final float borderWidth;

    static {
        cardWidth = 80.0F;
        cardHeight = 80.0F;
        borderWidth = 3.0F;
    }

    public final void drawCard(CardStyle card, boolean pressed, ModifierChain modifier, long minConstraints, long maxConstraints, float borderRadius, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1076870256);
        // Each argument owns a 3-bit slot: card reports 4 if changed and 2 if not, pressed 32 or
        // 16, modifier 256 or 128, and 0x12400 marks three more slots as unchanged without
        // checking them.
        int dirty = flags | (composerImpl.changed(card) ? 4 : 2) | (composerImpl.changedBoolean(pressed) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | 0x12400;
        // The body is skipped only when bit 0 is clear and every bit in 0x92493 except bit 0 is
        // set; if card changed, the slot holds 4 instead of 2, bit 1 is missing, and the body
        // runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // With bit 0 set and defaults still valid, the caller's values are kept; otherwise all
            // three are replaced below, whatever was passed.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x7fc00;
            } else {
                // Defaults: theme colors and the card height
                CompositionKey colorsKey = ThemeLocals.COLORS_KEY;
                minConstraints = ((ColorTheme) composerImpl.consume(colorsKey)).primary;
                maxConstraints = ((ColorTheme) composerImpl.consume(colorsKey)).secondary;
                // 0x7fc00 clears the slots of minConstraints, maxConstraints and borderRadius,
                // since those values were just replaced.
                dirtyAfterDefaults = dirty & ~0x7fc00;
                borderRadius = cardHeight;
            }
            composerImpl.endDefaults();
            // The flags passed never carry bit 0, so drawPanel always computes its defaults and
            // turns the null border and 0.0F into defaultShape and borderWidth (3.0F). The content
            // and receiver slots are marked as supplied so drawPanel doesn't compare them again.
            drawPanel(card, pressed, modifier, borderRadius, null, minConstraints, 0.0F,
                    ComposableLambdaFactory.create(298232649, new CooFormatter(pressed, maxConstraints, card), composerImpl), composerImpl,
                    dirtyAfterDefaults & 0x380 | (dirtyAfterDefaults & 0xe | 0xc00000 | dirtyAfterDefaults & 0x70) | 0x6000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null result means the group can restart; the callback reruns drawCard with the
        // values held now, including any defaults just computed.
        Disposable da = composerImpl.endRestartGroup();
        if (da != null) {
            da.callback = new DrawCardUpdate(this, card, pressed, modifier, minConstraints, maxConstraints, borderRadius, flags);
        }
    }

    public final void drawPanel(CardStyle card, boolean pressed, ModifierChain modifier, float borderRadius,
                                ColorSpec border, long wallpaperLeft, float wallpaperRight, ComposableBlock content,
                                Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1341144489);
        int dirty;
        // Each slot is compared only when the caller left it empty in flags; a slot the caller
        // supplied is used as given.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(card) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(pressed) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedFloat(borderRadius) ? 2048 : 1024;
        }
        // border and wallpaperRight are never compared; their slots just get the unchanged bit.
        if ((flags & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composerImpl.changedLong(wallpaperLeft) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & flags) == 0) {
            dirty |= composerImpl.changed(this) ? 67108864 : 33554432;
        }
        ColorSpec appliedBorder;
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composerImpl.startDefaults();
            ColorSpec borderValue;
            int dirtyAfterDefaults;
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x38e000;
                borderValue = border;
            } else {
                // 0x38e000 clears the border and wallpaperRight slots, because those two values
                // may have just been replaced.
                dirtyAfterDefaults = dirty & ~0x38e000;
                borderValue = defaultShape;
                wallpaperRight = borderWidth;
            }
            composerImpl.endDefaults();
            ModifierChain sized = SizeModifiers.size(modifier, 40.0F);
            // Remembered without keys, so one StateActions2 is reused on every later pass at this
            // position.
            Object actionsValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (actionsValue == empty) {
                actionsValue = new StateActions2(29);
                composerImpl.updateRememberedValue(actionsValue);
            }
            ModifierChain withActions = CoroutineScopeProvider.applyCallback(sized, (Lambda1) actionsValue);
            // The draw lambda is rebuilt when pressed or card reported a change, when borderRadius
            // changed, or when wallpaperRight or the border differ from the stored values.
            boolean inputsChanged = (dirtyAfterDefaults & 0x70) == 32 | (dirtyAfterDefaults & 0xe) == 4
                    | ((dirtyAfterDefaults & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedFloat(borderRadius) || (dirtyAfterDefaults & 0xc00) == 2048)
                    | composerImpl.changedFloat(wallpaperRight) | composerImpl.changed(borderValue);
            Object drawValue = composerImpl.rememberedValue();
            if (!inputsChanged && drawValue != empty) {
                appliedBorder = borderValue;
            } else {
                DrawPanelLambda drawLambda = new DrawPanelLambda(card, pressed, borderRadius, wallpaperRight, appliedBorder = borderValue);
                composerImpl.updateRememberedValue(drawLambda);
                drawValue = drawLambda;
            }
            // wallpaperLeft is the background color, painted in the border shape.
            ModifierChain panelModifier = Objects2.background(ComposeUtils.layoutWith(withActions, (Lambda3) drawValue), wallpaperLeft, appliedBorder);
            BoxAlignment alignment = LayoutKeys.PANEL_ALIGNMENT;
            // The content slot is moved into the second slot of content's argument; with
            // drawCard's 0xc00000, 0xc00000 >> 12 = 0xc00, | 0x30 gives 0xc30, and 0xc30 >> 6 &
            // 0x70 | 6 gives 54.
            int contentFlags = dirtyAfterDefaults >> 12 & 0x1c00 | 0x30;
            BoxPolicy boxPolicy = BoxPolicies.create(alignment, false);
            int keyHash = TextComposable.compoundKeyHash(composerImpl);
            LocalsMap locals = composerImpl.currentLocals();
            ModifierChain materialized = ModifierSupport.materialize(composerImpl, panelModifier);
            ThemeHolder.COMPANION.getClass();
            // Until end(true), the node must be created or reused and given its policy, locals,
            // key hash and modifier before content runs, so that nodes emitted by content become
            // its children.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ThemeValues.NODE_CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposerSlots.set(composerImpl, LayoutKeys.SET_MEASURE_POLICY, boxPolicy);
            ComposerSlots.set(composerImpl, LayoutKeys.SET_LOCALS, locals);
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            if (composerImpl.inserting || !Objects2.nullSafeEquals(composerImpl.rememberedValue(), keyHash)) {
                ClientResponse.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposerSlots.set(composerImpl, LayoutKeys.SET_MODIFIER, materialized);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(BoxScopes.INSTANCE, composerImpl, contentChanged);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the caller's border is kept, so the restart callback receives it.
            appliedBorder = border;
        }
        Disposable da = composerImpl.endRestartGroup();
        if (da != null) {
            da.callback = new DrawPanelUpdate(this, card, pressed, modifier, borderRadius, appliedBorder, wallpaperLeft, wallpaperRight, content, flags);
        }
    }
}
