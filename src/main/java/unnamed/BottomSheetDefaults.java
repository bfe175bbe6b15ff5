/*
 * Holds fixed sheet sizes in a singleton and draws a bottom-sheet drag handle through the
 * composer's restart-group protocol. DragHandle either keeps the caller's arguments, when the
 * composer lets the group skip, or replaces them with token defaults for width, height, shape and
 * color. It then renders a surface labelled through semantics, whose content DragHandleContent
 * draws. The restart block captures the resolved values so the composer can call DragHandle again
 * later.
 */
package unnamed;

import com.zalvovel.R;

public final class BottomSheetDefaults {
    public static final BottomSheetDefaults INSTANCE;
    public static final float sizeLarge;
    public static final float sizeSmall;
    public static final float sizeMedium;

    static {
        BottomSheetDefaults bottomSheetDefaults = new BottomSheetDefaults();
        INSTANCE = bottomSheetDefaults;
        sizeLarge = 640.0f;
        sizeSmall = 56.0f;
        sizeMedium = 125.0f;
    }

    public final void DragHandle(ModifierChain modifierChain, float width, float height, OutlineShape shape, long color, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1364277227);
        int dirty = changed | 0x25b6;
        OutlineShape resolvedShape;
        ModifierChain resolvedModifier;
        // When the composer reports work to do, defaults are resolved between startDefaults and
        // endDefaults. Otherwise the whole group is skipped, and the passed modifier and shape are
        // kept for the restart block.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // If bit 1 of changed is set and the defaults are still valid, the caller's modifier
            // and shape stand as given.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifierChain;
                resolvedShape = shape;
            } else {
                // Every parameter is replaced here, not only missing ones. Width, height and color
                // come from sheet tokens, the shape is the large shape of the current shape set,
                // and the modifier becomes the empty companion.
                width = SheetTokens.handleWidth;
                height = SheetTokens.handleHeight;
                RoundedShape defaultShape = ((ShapeSizes) composerImpl.consume(ShapeTokens.LOCAL_SHAPES)).largeShape;
                color = ColorUtils.resolve(SheetTokens.handleColor, composerImpl);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                resolvedShape = defaultShape;
                resolvedModifier = companion;
            }
            composerImpl.endDefaults();
            // The semantics block built from this localized description is remembered. It is
            // rebuilt only when the string changes or when nothing has been stored yet.
            String string = ShippingDetailSerialContent.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composerImpl);
            DismissConfig dismissConfig = DismissDefaults.DEFAULT;
            ModifierChain padded = Objects2.paddingDefault(resolvedModifier, 0.0f, 22.0f, 1);
            boolean descriptionChanged = composerImpl.changed(string);
            Object remembered = composerImpl.rememberedValue();
            if (descriptionChanged || remembered == ComposableConstants.EMPTY) {
                remembered = new StyleApplier(1, string);
                composerImpl.updateRememberedValue(remembered);
            }
            launchTransition2.render(Pointer.semantics(padded, false, (ResultTransform) remembered), resolvedShape, color, 0L, 0.0f, 0.0f, null, ComposableLambdas.create(-1039573072, new DragHandleContent(width, height), composerImpl), composerImpl, 12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifierChain;
            resolvedShape = shape;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved modifier and shape but the original changed
            // flags, so a re-run makes the same defaulting decision.
            restartScope.updateBlock = new DragHandleRestart(this, resolvedModifier, width, height, resolvedShape, color, changed);
        }
    }
}
