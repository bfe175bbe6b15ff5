/*
 * Composes a bordered box. When the composer asks it to run, it resolves a surface color from
 * color and borderWidth, converts padding to pixels with the current density, and decorates the
 * modifier with the shape, color, brush and padding. It then chains a remembered semantics block
 * and a remembered pointer handler onto that modifier. Next it emits one layout node carrying a
 * measure policy, the current locals, a key hash and the materialized modifier, and calls content
 * inside that node before closing the group. When not asked to run, it skips the group.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class BorderedBoxContent implements SuspendFunction2 {
    public final ComposeModifier modifier;

    public final Shape2 shape;

    public final long color;

    public final float borderWidth;

    public final BorderSpec brush;
    public final float padding;
    public final ComposableLambda content;

    public BorderedBoxContent(ComposeModifier modifier, Shape2 shape, long color, float borderWidth, BorderSpec brush, float padding, ComposableLambda content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Only the lowest two bits of changedArg matter here, and the value 2 means unchanged: 6
        // (binary 110) gives false, while 7 (111) or 4 (100) gives true.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        SlotComposer composer = (SlotComposer) composeScope;
        // shouldRun chooses between composing the whole body below and the skipGroup at the end.
        boolean shouldRun = composer.shouldRun(flags, changed);
        UnitValue unit = UnitValue.INSTANCE;
        if (shouldRun) {
            long surfaceColor = BorderDrawing.resolveColor(color, this.borderWidth, composer);
            Object density = composer.readLocal(LocalDensityKey.density);
            // Padding is held in density-independent units, and decorate receives only the
            // converted pixel value.
            float paddingPx = ((DensityScale) density).toPixels(this.padding);
            ComposeModifier decorated = BorderDrawing.decorate(modifier, shape, surfaceColor, brush, paddingPx);
            // Remembered slots are created once and reused on later compositions
            Object semanticsBlock = composer.nextSlot();
            SlotMarker empty = ComposeEmptyMarker.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new LoadInventoryAction(13);
                composer.updateSlot(semanticsBlock);
            }
            ComposeModifier withSemantics = PointerModifier.attach(decorated, false, (SuspendFunction1) semanticsBlock);
            Object pointerHandler = composer.nextSlot();
            // This checks the same empty marker as above, so the handler slot is filled once and
            // the stored instance is reused, and withPointerInput receives the same handler object
            // on each composition.
            if (pointerHandler == empty) {
                pointerHandler = NoOpPointerHandler.INSTANCE;
                composer.updateSlot(pointerHandler);
            }
            // The unit value is passed as the pointer-input key and does not change between
            // compositions.
            ComposeModifier withPointerInput = PointerInputModifier.withPointerInput(withSemantics, unit, (PointerInputEventHandler) pointerHandler);
            LayoutPolicy policy = TextStyleProvider.measurePolicy(BuiltInConverters.defaultAlignment, true);
            int keyHash = ComposeTextField.keyHash(composer);
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materialized = ModifierMaterializer.materialize(composer, withPointerInput);
            // startNode and then the insert-or-reuse step must come before the setters below,
            // because they write into this node.
            composer.startNode();
            if (composer.isInserting) {
                composer.insertNode(ComposeKeyAction2.nodeFactory);
            } else {
                composer.reuseNode();
            }
            ComposeSetter.set(composer, BuiltInConverters.setPolicy, policy);
            ComposeSetter.set(composer, BuiltInConverters.setLocals, locals);
            ComposeLocalKey keyHashSetter = BuiltInConverters.setKeyHash;
            // The stored key hash is read from the next slot and rewritten only on insertion or
            // when it differs; for example, a stored 41 against a new 42 triggers the update.
            if (composer.isInserting || !CollectionsHelper.nullSafeEquals(composer.nextSlot(), keyHash)) {
                ComposerSurface.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeSetter.set(composer, BuiltInConverters.setModifier, materialized);
            // Content is composed as the child of the node opened above, with changed flags 0,
            // before endGroup closes the node.
            content.invoke(composer, 0);
            composer.endGroup(true);
            return unit;
        }
        // Skipping leaves the previously composed node and its slots as they were.
        composer.skipGroup();
        return unit;
    }
}
