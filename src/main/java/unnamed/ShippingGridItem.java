/*
 * Draws the item at a given index for a composer, and kind picks between two layouts that share
 * the same fields. Kind 0 treats items as document id strings and source as Prefs. It builds an
 * image address from them and shows a rounded 100-unit remote image, adding a clickable overlay
 * icon that hands the id to callback when editable is true. Any other kind treats items as
 * KeyValue pairs and source as ShippingScreenState, and it renders a pallet section titled by the
 * key, followed by a spacer. Both paths first work out change flags and skip their group when
 * nothing needs redoing.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.shipping.models.PalletInShippingRow;

import java.util.List;

public final class ShippingGridItem implements ComposeBlock4 {

    /**
     * Holds String document ids for kind 0 and KeyValue entries otherwise. The index passed in
     * must be in range, or List.get throws.
     */
    public final List items;

    /**
     * Cast to Prefs for kind 0 and to ShippingScreenState otherwise; the wrong type throws
     * ClassCastException.
     */
    public final Object source;

    /**
     * Kind 0 adds the clickable icon only when this is true. The other kind wraps the value in a
     * ConstantFlagFunction for palletSection.
     */
    public final boolean editable;

    /**
     * Reached through ImageCallbackAction with the document id in kind 0, or through two
     * CallbackAdapter wrappers tagged 1 and 2 otherwise.
     */
    public final SuspendFunction1 callback;

    /**
     * 0 selects the image layout; every other value falls through to the default branch.
     */
    public final int kind;

    public ShippingGridItem(List list, Object source, boolean editable, SuspendFunction1 callback, int kind) {
        this.kind = kind;
        this.items = list;
        this.source = source;
        this.editable = editable;
        this.callback = callback;
    }

    /**
     * Receives untyped arguments: scope, item index, composer and the caller's change bits. Both
     * branches cast them the same way and return Unit.
     */
    @Override
    public final Object combine(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object source = this.source;
        List list = this.items;
        SuspendFunction1 callback = this.callback;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean editable = this.editable;
        switch (kind) {
            case 0:
                {
                    // Grid item: proof-of-delivery photo with an optional clickable overlay icon
                    BoxScope scope = (BoxScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    // When neither bit of mask 6 is set, the caller has not said whether scope
                    // changed. The composer is asked instead, and 4 (changed) or 2 (same) is
                    // recorded.
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    // The same rule applies to the index under mask 0x30: 32 records a changed
                    // index and 16 an unchanged one.
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    // 0x93 keeps bits 1, 2, 16 and 128. needsUpdate is false only when they read
                    // exactly 146: scope and index unchanged, bit 128 set by the caller and bit 1
                    // clear. Example: changed = 0x80 with both unchanged gives flags 0x80|2|16 =
                    // 146, so needsUpdate is false. changed = 0 gives 18, so needsUpdate is true.
                    boolean needsUpdate = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, needsUpdate)) {
                        String documentId = (String) list.get(index);
                        impl.startReplaceGroup(-494604909);
                        UiModifier boxModifier = Utils.padding(modifier, ExtensionsKt.getMdp(5, impl, 6));
                        ComposeSetter policy = Flags.boxMeasurePolicy(BuiltInConverters.IMAGE_ALIGNMENT, false);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValues locals = impl.currentLocals();
                        UiModifier materialized = ModifierSupport.materialize(impl, boxModifier);
                        // Reuses the existing layout node when recomposing and creates one only
                        // while inserting. The updates that follow then push the measure policy,
                        // locals, key hash and modifier onto that node.
                        impl.startReusableNode();
                        boolean inserting = impl.inserting;
                        NodeFactory factory = NodeConstructors.CONSTRUCTOR;
                        if (inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setPolicy = BuiltInConverters.SET_MEASURE_POLICY;
                        NodeUpdater.update(impl, setPolicy, policy);
                        NodeSetter setLocals = BuiltInConverters.SET_LOCALS;
                        NodeUpdater.update(impl, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = BuiltInConverters.SET_KEY_HASH;
                        NodeUpdater.update(impl, setKeyHash, boxedKeyHash);
                        NodeUpdater.commitKeyHash(impl);
                        NodeSetter setModifier = BuiltInConverters.SET_MODIFIER;
                        NodeUpdater.update(impl, setModifier, materialized);
                        // documentId is appended as is, without URL encoding. Nothing is inserted
                        // between address and the handler path, so any separator must already be
                        // part of address.
                        String address = ((Prefs) source).getAddress();
                        String imageUrl = new StringBuilder(address)
                                .append("ImageHandler.ashx?DocumentTypeCode=PODImage&documentinfoID=").append(documentId)
                                .toString();
                        impl.startReplaceableGroup(414512006);
                        Repository owner = RepositoryFactory.current(impl);
                        impl.startReplaceableGroup(1274527078);
                        impl.endGroup(false);
                        impl.startReplaceableGroup(511388516);
                        // Uses | rather than ||, so both changed calls always run. The loader is
                        // obtained again when owner changes or nothing is remembered yet, and the
                        // remembered one is reused otherwise.
                        boolean ownerChanged = impl.changed(null) | impl.changed(owner);
                        Object remembered = impl.rememberedValue();
                        Object loader = ownerChanged || remembered == empty
                                ? InlineHelpers.obtainInstance(ImageLoaderImpl.class, owner, null, impl)
                                : remembered;
                        impl.endGroup(false);
                        impl.endGroup(false);
                        ImageLoaderImpl imageLoader = (ImageLoaderImpl) loader;
                        UiModifier imageModifier = SizeModifiers.size(
                                UiKt.clip(modifier, Shapes.rounded(ExtensionsKt.getMdp(8, impl, 6))),
                                ExtensionsKt.getMdp(100, impl, 6));
                        Painter placeholder = PainterResources.painter(R.drawable.ic_picture, impl, 0);
                        // Stored as DefaultCallbacks.NONE the first time through and reused after
                        // that, since nothing here replaces it.
                        Object onState = impl.rememberedValue();
                        if (onState == empty) {
                            onState = DefaultCallbacks.NONE;
                            impl.updateRememberedValue(onState);
                        }
                        RemoteImage.show(imageUrl, "", imageLoader, imageModifier, null, placeholder, null,
                                (SuspendFunction1) onState, null, impl, 805568560, 0, 130512);
                        // The else branch opens and closes an empty group, so both outcomes leave
                        // a group at this position.
                        if (editable) {
                            impl.startReplaceGroup(1229453827);
                            UiModifier overlay = Utils.background(UiKt.clip(modifier, Shapes.CIRCLE),
                                    Colors.withAlpha(0.5F, Colors.OVERLAY_BASE), UiKt.DEFAULT_SHAPE);
                            // The click action is rebuilt only when callback or documentId differs
                            // from last time, so a reused cell never fires with a stale id.
                            boolean argsChanged = impl.changed(callback) | impl.changed(documentId);
                            Object onClick = impl.rememberedValue();
                            if (argsChanged || onClick == empty) {
                                onClick = new ImageCallbackAction(callback, documentId, 0);
                                impl.updateRememberedValue(onClick);
                            }
                            UiModifier iconBoxModifier = Utils.padding(
                                    Clickables.clickable(overlay, false, (Action2) onClick, 15),
                                    ExtensionsKt.getMdp(5, impl, 6));
                            ComposeSetter iconPolicy = Flags.boxMeasurePolicy(BuiltInConverters.ICON_ALIGNMENT, false);
                            int iconKeyHash = Long.hashCode(impl.compoundKeyHash);
                            LocalValues iconLocals = impl.currentLocals();
                            UiModifier iconMaterialized = ModifierSupport.materialize(impl, iconBoxModifier);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdater.update(impl, setPolicy, iconPolicy);
                            NodeUpdater.update(impl, setLocals, iconLocals);
                            InlineHelpers.updateKeyHash(iconKeyHash, impl, setKeyHash, impl);
                            NodeUpdater.update(impl, setModifier, iconMaterialized);
                            IconView.show(IconVectors.overlayIcon(), "",
                                    SizeModifiers.size(modifier, ExtensionsKt.getMdp(20, impl, 6)), Colors.ICON_TINT,
                                    impl, 3120, 0);
                            // Closes the icon node, then the group opened for the editable branch.
                            impl.endGroup(true);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-541005648);
                            impl.endGroup(false);
                        }
                        // Closes the outer image box node, then the group opened at the start of
                        // this item, so every start in this branch has a matching end.
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else {
                        // Nothing relevant changed, so the composer keeps the content drawn last
                        // time.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // List item: titled pallet section followed by a spacer
                    BoxScope scope = (BoxScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                    }
                    boolean needsUpdate = (flags & 0x93) != 146;
                    int forceFlag = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, needsUpdate)) {
                        // The entry's key becomes the section title, or an empty string when the
                        // key is null, and its value is the list of rows handed to palletSection.
                        KeyValue entry = (KeyValue) list.get(index);
                        impl.startReplaceGroup(402642950);
                        String key = (String) entry.key;
                        String title = key == null ? "" : key;
                        List values = (List) entry.value;
                        PalletInShippingRow row = ((ShippingScreenState) source).palletRow;
                        // A new ConstantFlagFunction is remembered only when editable flips or
                        // nothing is stored yet.
                        boolean editableChanged = impl.changedBoolean(editable);
                        Object editableValue = impl.rememberedValue();
                        if (editableChanged || editableValue == empty) {
                            editableValue = new ConstantFlagFunction(editable);
                            impl.updateRememberedValue(editableValue);
                        }
                        SuspendFunction1 editableCheck = (SuspendFunction1) editableValue;
                        // callback is checked twice because the two wrappers, tagged 1 and 2, are
                        // each remembered separately and need their own change test.
                        boolean callbackChanged = impl.changed(callback);
                        Object firstValue = impl.rememberedValue();
                        if (callbackChanged || firstValue == empty) {
                            firstValue = new CallbackAdapter(callback, 1);
                            impl.updateRememberedValue(firstValue);
                        }
                        SuspendFunction1 firstHandler = (SuspendFunction1) firstValue;
                        boolean callbackChangedAgain = impl.changed(callback);
                        Object secondValue = impl.rememberedValue();
                        if (callbackChangedAgain || secondValue == empty) {
                            secondValue = new CallbackAdapter(callback, 2);
                            impl.updateRememberedValue(secondValue);
                        }
                        ShippingScreensKt.palletSection(title, values, row, editableCheck, firstHandler,
                                (SuspendFunction1) secondValue, impl, 0);
                        // A 5-unit spacer follows every section, the last one included.
                        InlineHelpers.addSpacer(5, impl, 6, modifier, impl);
                        impl.endGroup(false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
