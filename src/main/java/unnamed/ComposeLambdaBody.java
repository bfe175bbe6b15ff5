/*
 * Bundles many unrelated two-argument callbacks into one function object: the constructor fixes
 * caseIndex and one captured object, and invoke switches on caseIndex, casts captured, p0 and p1
 * to what that branch expects, and returns a result, usually Unit.a. Many branches wrap a
 * composable body that either runs its content or calls V() to skip, depending on the low bits of
 * the changed mask. Others compute bottom-sheet anchors, add to or notify from hash sets while
 * holding a lock, check that a flow emission comes from the expected job, or search for
 * characters. Passing arguments of the wrong type for the chosen case throws ClassCastException at
 * the first failing cast.
 */
package unnamed;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.pallet.model.PalletInventoryHistoryRow;
import com.zalvovel.data.shipping.models.ShippingRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The captured object is shared by every call to invoke. Only the branch chosen by caseIndex reads
 * it, so one instance always runs the same branch.
 */
public final class ComposeLambdaBody implements TwoArgFunction {
    /**
     * Picks the branch in invoke. Values 0 to 27 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match what the chosen case casts it to, for example a List for case 8
     * or a char[] for case 26.
     */
    public final Object captured;

    /**
     * Stores the same two fields as the two-argument constructor at the end of the class.
     */
    public ComposeLambdaBody(int i, int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0: {
                ComposeCallback c0 = (ComposeCallback) captured;
                Composer it = (Composer) p0;
                int $changed1 = (int) p1;
                ComposerImpl composerImpl = (ComposerImpl) it;
                // S gets bit 0 of the mask and whether the low two bits differ from 2. For
                // example, $changed = 2 gives (0, false) and $changed = 3 gives (1, true). Content
                // runs with 0 only when S returns true, and otherwise V() is called.
                if (composerImpl.S($changed1 & 1, ($changed1 & 3) != 2)) {
                    c0.a(0, composerImpl);
                } else {
                    composerImpl.V();
                }
                return Unit.a;
            }
            case 1: {
                AnimatedFloatHolder c = (AnimatedFloatHolder) captured;
                float p0f = (float) p0;
                float p1f = (float) p1;
                // The two floats go into a new CoordinateUpdate, which is started through
                // CoroutineLauncher.w on c.A0(). The branch returns true in every case, whatever
                // that call does.
                CoroutineLauncher.w(c.A0(), null, new CoordinateUpdate(c, p0f, p1f, null), 3);
                return true;
            }
            case 2: {
                ComposeHostView a = (ComposeHostView) captured;
                Composer f1 = (Composer) p0;
                final int $$changed1 = 0 | 1;
                // The flags passed on come from the constant 1 through ChangedFlags.x, not from
                // p1, so p0 is the only argument this case reads.
                a.a(ChangedFlags.x($$changed1), f1);
                return Unit.a;
            }
            case 3: {
                final Composer b0 = (Composer) captured;
                ModifierChain h1 = (ModifierChain) p0;
                ModifierChain it1 = (ModifierElement) p1;
                // An element that is a ModifierOwner is replaced before it is appended. Its
                // function f is called with ModifierCompanion.f, b0 and 0, and ModifierFactory2.W
                // then turns the result into the new element.
                if (it1 instanceof ModifierOwner) {
                    final SuspendFunction3 p12 = ((ModifierOwner) it1).f;
                    BindingKeys.f(3, p12);
                    it1 = ModifierFactory2.W(b0, (ModifierChain) p12.invoke(ModifierCompanion.f, b0, 0));
                }
                // Any other element is appended to the accumulated chain h1 unchanged. p0 is the
                // running chain and p1 the next element.
                return h1.i(it1);
            }
            case 4: {
                final ScrollStateHolder scrollStateHolder = (ScrollStateHolder) captured;
                final int v = (int) p0;
                final Object it2 = p1;
                // These checks are not exclusive. A value that implements several of the types
                // goes through each matching block in this order: record as Startable, pass to e
                // as a NodeEvent, then call c() as a Disposable.
                if (it2 instanceof Startable) {
                    final Startable startable = (Startable) it2;
                    ObjectSet mutableVector = scrollStateHolder.h;
                    // The set h is created on the first Startable and then reused. Later
                    // Startables are added to the same set.
                    if (mutableVector == null) {
                        ObjectSet empty = ObjectSets.a;
                        mutableVector = (scrollStateHolder.h = new ObjectSet());
                    }
                    // Each Startable is both kept in h and handed to f.b, so both places see it.
                    mutableVector.k(startable);
                    scrollStateHolder.f.b(startable);
                }
                if (it2 instanceof NodeEvent) {
                    scrollStateHolder.e((NodeEvent) it2);
                }
                if (it2 instanceof Disposable) {
                    ((Disposable) it2).c();
                }
                return Unit.a;
            }
            case 5: {
                DialogNavigator i7 = (DialogNavigator) captured;
                final Composer g = (Composer) p0;
                Integer j3 = (Integer) p1;
                // This unboxing call has no other effect, but a null p1 throws
                // NullPointerException here before any content runs.
                j3.intValue();
                final int $$changed2 = 0 | 1;
                ColumnBuilder.g(i7, g, ChangedFlags.x($$changed2));
                return Unit.a;
            }
            case 6: {
                SharedFlowCallback c1 = (SharedFlowCallback) captured;
                Composer it3 = (Composer) p0;
                Integer p11 = (Integer) p1;
                p11.intValue();
                final int $$changed3 = 0 | 1;
                c1.a(ChangedFlags.x($$changed3), it3);
                return Unit.a;
            }
            case 7: {
                StateFlowCallback pools = (StateFlowCallback) captured;
                Composer i8 = (Composer) p0;
                Integer val = (Integer) p1;
                val.intValue();
                final int $$changed4 = 0 | 1;
                pools.a(ChangedFlags.x($$changed4), i8);
                return Unit.a;
            }
            case 8: {
                final List list = (List) captured;
                Composer si = (Composer) p0;
                final int $change = (int) p1;
                ComposerImpl composerImpl = (ComposerImpl) si;
                if (composerImpl.S($change & 1, ($change & 3) != 2)) {
                    // Each TwoArgFunction in the list gets its own node. The steps are: take a
                    // hash, call f0(), create or reuse the node, store the hash under
                    // StringKeys.N, invoke the item with 0, and close with q(true). Items run in
                    // list order.
                    for (int size = list.size(), i = 0; i < size; ++i) {
                        final TwoArgFunction item = (TwoArgFunction) list.get(i);
                        // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)).
                        // For example, T = 0x1_00000002 gives 1 ^ 2 = 3.
                        final int a1 = Long.hashCode(composerImpl.T);
                        final DefaultLocalProvider nodeFactory = StringKeys.J;
                        composerImpl.f0();
                        // When the boolean field S is set, l is called with the factory
                        // StringKeys.J. Otherwise o0() is called.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        }
                        else {
                            composerImpl.o0();
                        }
                        final Integer n = a1;
                        ComposerSlots.D(composerImpl, StringKeys.N, n);
                        item.invoke(composerImpl, 0);
                        // Closes the node started by f0() for this item before the next item
                        // begins, so f0() and q(true) calls stay paired one-to-one inside the
                        // loop.
                        composerImpl.q(true);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.a;
            }
            case 9: {
                final TwoArgFunction saver = (TwoArgFunction) captured;
                final ListSaverScope saveable = (ListSaverScope) p0;
                // The wrapped saver produces the list. Every non-null entry is then checked
                // against the scope's registry before anything is returned.
                final List list2 = (List) saver.invoke(saveable, p1);
                for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                    final Object value = list2.get(j);
                    if (value != null) {
                        final SaveableRegistry registry = saveable.g;
                        // The check is skipped when no registry is set. A non-null value that the
                        // registry's d rejects stops the save with an exception that names its
                        // index, for example "item at index 2 can't be saved: ...".
                        if (registry != null && !registry.d(value)) {
                            throw new IllegalArgumentException(("item at index " + j + " can't be saved: " + value).toString());
                        }
                    }
                }
                // An empty list saves as null. Otherwise a new ArrayList copy is returned, so
                // later changes to list2 do not reach the saved value.
                Object o = list2.isEmpty() ? null : new ArrayList<>(list2);
                return o;
            }
            case 10: {
                ComposeEventCallback classLoader = (ComposeEventCallback) captured;
                Composer composer = (Composer) p0;
                int $value = (int) p1;
                final int $$changed6 = 0 | 1;
                // As in the other short wrappers, p1 is not read, and the flags come from the
                // constant 1 through ChangedFlags.x.
                classLoader.a(ChangedFlags.x($$changed6), composer);
                return Unit.a;
            }
            case 11: {
                SheetValue partial = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                final SheetState f2 = (SheetState) captured;
                final SheetDragInfo m = (SheetDragInfo) p0;
                // The maximum height from the constraints is the anchor for the Hidden state, and
                // it is the first entry of the map.
                final float fullHeight = Constraints.g(((Constraints) p1).a);
                // A LinkedHashMap keeps insertion order, so the anchors iterate as Hidden, then
                // PartiallyExpanded, then Expanded, for whichever are present.
                final Map ops = new LinkedHashMap();
                final SheetValue h2 = SheetValue.Hidden;
                ops.put(h2, fullHeight);
                // The sheet's own height is the low 32 bits of m.a, read as an int and widened to
                // float. size3 below reads the same bits as an int.
                final float sheetHeight = (int) (m.a & 0xFFFFFFFFL);
                final float half = fullHeight / 2.0f;
                // PartiallyExpanded at half the full height is added only when the sheet is taller
                // than that half and f2.a is false. With fullHeight 1000 and a sheet of 700, the
                // anchors are Hidden 1000, PartiallyExpanded 500 and Expanded 300.
                if (sheetHeight > half && !f2.a) {
                    ops.put(partial, half);
                }
                final int size3 = (int) (m.a & 0xFFFFFFFFL);
                // A zero-height sheet gets no Expanded anchor, leaving only Hidden. A sheet taller
                // than the full height is clamped to offset 0 by Math.max.
                if (size3 != 0) {
                    ops.put(expanded, Math.max(0.0f, fullHeight - size3));
                }
                final SheetAnchorMap value2 = new SheetAnchorMap(ops);
                final SheetValue navigator;
                // The target comes from the ordinal of the current value. Ordinal 0 maps to
                // Hidden. Ordinal 1 maps to Expanded when that anchor exists. Ordinal 2 prefers
                // PartiallyExpanded, then Expanded. Any anchor that is missing falls back to
                // Hidden.
                switch (((SheetValue) f2.d.h.getValue()).ordinal()) {
                    case 0: {
                        navigator = h2;
                        break;
                    }
                    case 1: {
                        navigator = ops.containsKey(expanded) ? expanded : h2;
                        break;
                    }
                    case 2: {
                        if (ops.containsKey(partial)) {
                            navigator = partial;
                        } else if (ops.containsKey(expanded)) {
                            navigator = expanded;
                        } else {
                            navigator = h2;
                        }
                        break;
                    }
                    default: {
                        // An unknown ordinal is logged through Logger.b, and the case returns null
                        // instead of an anchor/target pair.
                        Logger.b();
                        return null;
                    }
                }
                // The result pairs the new anchor map with the chosen target value.
                return new KeyValue((Object) value2, (Object) navigator);
            }
            case 12: {
                final ObserverSet observerSet = (ObserverSet) captured;
                final Set set3 = (Set) p0;
                final Bundle2 values = new Bundle2();
                // The whole scan, and the resumption of the collected targets below, run while
                // holding observerSet.a.
                synchronized (observerSet.a) {
                    final BaseObjectSet observed = observerSet.b;
                    final SwitchLambda action = new SwitchLambda(set3, observerSet, values, 20);
                    BindingKeys.f(1, action);
                    final Object[] elements = observed.b;
                    final long[] metadata = observed.a;
                    // The metadata holds one long per group of eight slots, one control byte per
                    // slot. lastIndex is the last group index scanned. An empty metadata array
                    // (length below 2) skips the loop.
                    final int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // skip groups whose slots are all empty or deleted
                            if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Every group before lastIndex yields 8 slots, and the group equal
                                // to lastIndex yields 7. With lastIndex 2: group 0 gives ~(-2) >>>
                                // 31 = 0, so count is 8, and group 2 gives ~0 >>> 31 = 1, so count
                                // is 7.
                                final int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A control byte below 128, meaning its high bit is clear,
                                    // marks an occupied slot. Only those slots have their element
                                    // passed to action.
                                    if ((slot & 0xFFL) < 128L) {
                                        // Slot j of a group maps to elements index group * 8 + j.
                                        // For example, group 1, slot 3 reads elements[11].
                                        action.invoke(elements[(group << 3) + j]);
                                    }
                                    // Shifting by 8 brings the next slot's control byte into the
                                    // low byte for the next test.
                                    slot >>= 8;
                                }
                                // Only the final group has a count below 8, so reaching it ends
                                // the scan.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The action may have filled values.f while visiting elements. Each collected
                    // ContinuationTarget is resumed with Unit.a after the scan, still inside the
                    // lock.
                    final List m2 = (List) values.f;
                    if (m2 != null) {
                        for (int size4 = m2.size(), k = 0; k < size4; ++k) {
                            ((ContinuationTarget) m2.get(k)).c(Unit.a);
                        }
                    }
                }
                return Unit.a;
            }
            case 13: {
                PalletInventoryHistoryRow B = (PalletInventoryHistoryRow) captured;
                Composer composer = (Composer) p0;
                final int $changed7 = (int) p1;
                ComposerImpl i2 = (ComposerImpl) composer;
                if (i2.S($changed7 & 1, ($changed7 & 3) != 2)) {
                    long u;
                    // The colour depends on the history type id. An id of 1 uses TextColors.g, an
                    // id of 2 uses TextColors.h, and a null or any other id uses ColorTokens.b.
                    if (((B.getPalletInventoryHistoryTypeID() == null || B.getPalletInventoryHistoryTypeID() != 1L)) && ((B.getPalletInventoryHistoryTypeID() == null || B.getPalletInventoryHistoryTypeID() != 2L))) {
                        u = ColorTokens.b;
                    } else if ((B.getPalletInventoryHistoryTypeID() != null) && (B.getPalletInventoryHistoryTypeID() == 1L)) {
                        u = TextColors.g;
                    } else {
                        u = TextColors.h;
                    }
                    final ModifierCompanion modifier2 = ModifierCompanion.f;
                    // The row modifier is built from the chosen colour through
                    // ColorTokens.b(0.15f, u), with sizes from getMdp (12, 10 and 5) and a
                    // rounding of 6.
                    final ModifierChain u2 = Objects2.K(Objects2.q(RoundedModifiers.h(6, i2, 0b0110, Objects2.M(modifier2, ExtensionsKt.getMdp(12, i2, 0b0110), 0.0f, 0.0f, 0.0f, 0b1110)), ColorTokens.b(0.15f, u), AlignmentKeys.w), ExtensionsKt.getMdp(10, i2, 0b0110), ExtensionsKt.getMdp(5, i2, 0b0110));
                    final ColorKey n2 = StringKeys.r;
                    final StateHolder2 k2 = RememberHelper.a(ProviderKeys.e, n2, i2, 0x36);
                    final int a2 = Long.hashCode(i2.T);
                    final yk3 composerBoundMap3 = i2.m();
                    final ModifierChain u3 = ModifierFactory2.X(i2, u2);
                    final TextStyleSpec y = ThemeValues.Y;
                    // Opens the row node, which stays open until the q(true) after the final "S"
                    // text. The setters M, L, N and K fill it in between.
                    i2.f0();
                    if (i2.S) {
                        i2.l(y);
                    }
                    else {
                        i2.o0();
                    }
                    ComposerSlots.D(i2, StringKeys.M, k2);
                    ComposerSlots.D(i2, StringKeys.L, composerBoundMap3);
                    ComposerSlots.D(i2, StringKeys.N, a2);
                    ComposerSlots.C(i2);
                    ComposerSlots.D(i2, StringKeys.K, u3);
                    final long b = DimenTokens.B(16);
                    final ButtonStyle style = ButtonStyle.p;
                    // The row always starts with the text "W" and ends with "S". Everything
                    // between depends on the type id.
                    AlertComposable.K("W", null, u, b, style, null, 0L, null, 0L, 0, false, 0, 0, null, i2, 0x30C06, 0, 131026);
                    // For type 1, the line icon and the quantity come before the arrow. For type
                    // 2, the quantity and the line icon come after it. Any other id shows just the
                    // arrow.
                    if (B.getPalletInventoryHistoryTypeID() != null && B.getPalletInventoryHistoryTypeID() == 1L) {
                        // Each branch opens a group with its own key and closes it with q(false),
                        // including the empty else branch, so both outcomes leave the same
                        // nesting.
                        i2.b0(222126641);
                        ButtonComposable.b(AppContext.H(R.drawable.line_horizontal_1_svgrepo_com, (Composer)i2, 0), "", PaddingModifiers.i(modifier2, ExtensionsKt.getMdp(24, i2, 0b0110)), u, (Composer)i2, 0x38);
                        final Double quantity = B.getQuantity();
                        String removeZeroDecimal;
                        // A null quantity, or a null result from removeZeroDecimal, shows as an
                        // empty string.
                        if (quantity == null || (removeZeroDecimal = ExtensionsKt.removeZeroDecimal(quantity)) == null) {
                            removeZeroDecimal = "";
                        }
                        AlertComposable.K(removeZeroDecimal, null, u, DimenTokens.B(16), style, null, 0L, null, 0L, 0, false, 0, 0, null, i2, 0x30C00, 0, 131026);
                        i2.q(false);
                    }
                    else {
                        i2.b0(222657113);
                        i2.q(false);
                    }
                    HashMath.x(5, (Composer)i2, 0b0110, modifier2, (Composer)i2);
                    // Type 1 shows the right arrow, and every other id, null included, shows the
                    // left arrow.
                    ButtonComposable.b(AppContext.H((B.getPalletInventoryHistoryTypeID() != null && B.getPalletInventoryHistoryTypeID() == 1L) ? R.drawable.arrow_right_svgrepo_com : R.drawable.arrow_left_svgrepo_com_2, (Composer)i2, 0), "", PaddingModifiers.i(modifier2, ExtensionsKt.getMdp(24, i2, 0b0110)), u, (Composer)i2, 0x38);
                    HashMath.x(5, (Composer)i2, 0b0110, modifier2, (Composer)i2);
                    if (B.getPalletInventoryHistoryTypeID() != null && B.getPalletInventoryHistoryTypeID() == 2L) {
                        i2.b0(223232721);
                        final Double quantity2 = B.getQuantity();
                        String removeZeroDecimal2;
                        if (quantity2 == null || (removeZeroDecimal2 = ExtensionsKt.removeZeroDecimal(quantity2)) == null) {
                            removeZeroDecimal2 = "";
                        }
                        AlertComposable.K(removeZeroDecimal2, null, u, DimenTokens.B(16), style, null, 0L, null, 0L, 0, false, 0, 0, null, i2, 0x30C00, 0, 131026);
                        ButtonComposable.b(AppContext.H(R.drawable.line_horizontal_1_svgrepo_com, (Composer)i2, 0), "", PaddingModifiers.i(modifier2, ExtensionsKt.getMdp(24, i2, 0b0110)), u, (Composer)i2, 0x38);
                        i2.q(false);
                    }
                    else {
                        i2.b0(223763193);
                        i2.q(false);
                    }
                    AlertComposable.K("S", null, u, DimenTokens.B(16), style, null, 0L, null, 0L, 0, false, 0, 0, null, i2, 0x30C06, 0, 131026);
                    i2.q(true);
                }
                else {
                    i2.V();
                }
                return Unit.a;
            }
            case 14: {
                final PalletConfirmState state = (PalletConfirmState) captured;
                Composer composer2 = (Composer) p0;
                int $change2 = (int) p1;
                ComposerImpl impl = (ComposerImpl) composer2;
                if (impl.S($change2 & 1, ($change2 & 3) != 2)) {
                    final PalletConfirmRow row = state.g;
                    final Warehouse r = state.r;
                    // The confirm content is emitted only when state.g holds a row. Otherwise an
                    // empty group with a different key is opened and closed.
                    if (row != null) {
                        impl.b0(1499988674);
                        final ModifierCompanion modifier4 = ModifierCompanion.f;
                        final ToggleState k3 = ToggleComposable.a(ProviderKeys.d, StringKeys.t, impl, 0);
                        final int a3 = Long.hashCode(impl.T);
                        final yk3 composerBoundMap4 = impl.m();
                        final ModifierChain it3 = ModifierFactory2.X(impl, modifier4);
                        final TextStyleSpec y2 = ThemeValues.Y;
                        impl.f0();
                        if (impl.S) {
                            impl.l(y2);
                        }
                        else {
                            impl.o0();
                        }
                        ComposerSlots.D(impl, StringKeys.M, k3);
                        ComposerSlots.D(impl, StringKeys.L, composerBoundMap4);
                        ComposerSlots.D(impl, StringKeys.N, a3);
                        ComposerSlots.C(impl);
                        ComposerSlots.D(impl, StringKeys.K, it3);
                        final PalletConfirmRow g2 = state.g;
                        final boolean checkingQC = state.B;
                        long delayTmp;
                        WarehouseConfig warehouseConfig;
                        Long qcDelayPalletConfirm;
                        // The delay defaults to 0 when the warehouse, its config or the
                        // qcDelayPalletConfirm value is null.
                        if (r != null && (warehouseConfig = r.getWarehouseConfig()) != null
                                && (qcDelayPalletConfirm = warehouseConfig.getQcDelayPalletConfirm()) != null) {
                            delayTmp = qcDelayPalletConfirm;
                        } else {
                            delayTmp = 0L;
                        }
                        boolean enableDelay;
                        WarehouseConfig warehouseConfig1;
                        // enableDelay is false when the warehouse or its config is null. Otherwise
                        // it is the result of Objects2.n comparing the config flag with
                        // Boolean.TRUE.
                        if (r != null && (warehouseConfig1 = r.getWarehouseConfig()) != null) {
                            enableDelay = Objects2.n(warehouseConfig1.getEnableDelayToConfirmPallet(), Boolean.TRUE);
                        } else {
                            enableDelay = false;
                        }
                        // Each P() result is compared with the marker ComposableConstants.a. On a
                        // match, a new ComposeLambdaFactory is built and stored with l0, so the
                        // next pass gets the stored object instead of building a new one.
                        Object steppedLambda = impl.P();
                        final ComposeEmptyMarker emptyMarker = ComposableConstants.a;
                        if (steppedLambda == emptyMarker) {
                            steppedLambda = new ComposeLambdaFactory(4);
                            impl.l0(steppedLambda);
                        }
                        Object secondLambda = impl.P();
                        if (secondLambda == emptyMarker) {
                            secondLambda = new ComposeLambdaFactory(5);
                            impl.l0(secondLambda);
                        }
                        PalletConfirmContent.i(g2, (Action2) steppedLambda, checkingQC, delayTmp, false, enableDelay, null, (Action2) secondLambda, impl, 12607536, 64);
                        HashMath.x(10, impl, 0b0110, modifier4, impl);
                        // q(true) closes the node opened by f0(), and the q(false) after it closes
                        // the group opened with key 1499988674. The two must stay in this order.
                        impl.q(true);
                        impl.q(false);
                    }
                    else {
                        impl.b0(1500743059);
                        impl.q(false);
                    }
                }
                else {
                    impl.V();
                }
                return Unit.a;
            }
            case 15: {
                CheckingRowSink i9 = (CheckingRowSink) captured;
                Composer o6 = (Composer) p0;
                Integer a6 = (Integer) p1;
                // Unboxing p1 throws NullPointerException when it is null, before
                // AlertComposable.S runs.
                a6.intValue();
                final int $$changed9 = 0 | 1;
                AlertComposable.S(i9, o6, ChangedFlags.x($$changed9));
                return Unit.a;
            }
            case 16: {
                ComposeEventHandler f3 = (ComposeEventHandler) captured;
                Composer mEffect = (Composer) p0;
                int mode3 = (int) p1;
                final int $$changed10 = 0 | 1;
                f3.a(ChangedFlags.x($$changed10), mEffect);
                return Unit.a;
            }
            case 17: {
                FlowStateHolder state2 = (FlowStateHolder) captured;
                Set l7 = (Set) p0;
                CoroutineContextHolder context = (CoroutineContextHolder) p1;
                Object f4 = null;
                // The pending set is only extended while holding state2.c and while the current
                // FlowState compares at or above FlowState.Idle. Otherwise nothing is added, and
                // f4 stays null.
                synchronized (state2.c) {
                    if (((FlowState) state2.u.getValue()).compareTo(FlowState.Idle) >= 0) {
                        final ObjectSet collectable = state2.h;
                        // A wrapped ObjectSet is scanned through its slot arrays directly, with
                        // the same group and control-byte walk as case 12. Any other Set is
                        // iterated normally.
                        if (l7 instanceof ObjectSetWrapper) {
                            final ObjectSet s4 = ((ObjectSetWrapper) l7).f;
                            final Object[] elements = s4.b;
                            final long[] metadata = s4.a;
                            final int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long slot = metadata[group];
                                    // skip groups whose slots are all empty or deleted
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                        final int count = 8 - (~(group - lastIndex) >>> 31);
                                        for (int j4 = 0; j4 < count; j4++) {
                                            if ((slot & 0xFFL) < 128L) {
                                                final Object element = elements[(group << 3) + j4];
                                                // An element that is a FlowPredicate is added only
                                                // when its f(1) returns true. Every other element is
                                                // added unconditionally.
                                                if (!(element instanceof FlowPredicate) || ((FlowPredicate) element).f(1)) {
                                                    collectable.a(element);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element2 : l7) {
                                if (element2 instanceof FlowPredicate && !((FlowPredicate) element2).f(1)) {
                                    continue;
                                }
                                collectable.a(element2);
                            }
                        }
                        // y() is read inside the lock, but the continuation it returns is resumed
                        // only after the lock is released.
                        f4 = state2.y();
                    }
                }
                if (f4 != null) {
                    ((ResumableContinuation) f4).resumeWith(Unit.a);
                }
                return Unit.a;
            }
            case 18: {
                final FlowContextHolder n3 = (FlowContextHolder) captured;
                int n4 = (int) p0;
                final CoroutineElement g3 = (CoroutineElement) p1;
                // The collector's own context is looked up with the same key, giving the element
                // this emission is expected to match.
                final CoroutineKey key = g3.getKey();
                final CoroutineElement l2 = n3.g.l(key);
                // For the parent-job key, the walk starts at the emitted job and climbs through
                // ScopedFlow parents until it reaches the expected job p6 or a job that is not a
                // ScopedFlow.
                if (key == CoroutineParentKey.q) {
                    final ChildJob p6 = (ChildJob) l2;
                    ChildJob childJob = (ChildJob) g3;
                    Object emissionParent = null;
                    while (childJob != null) {
                        if (childJob == p6 || !(childJob instanceof ScopedFlow)) {
                            emissionParent = childJob;
                            break;
                        }
                        final ScopedFlow scopedFlow = (ScopedFlow) childJob;
                        // The parent is read with a volatile load at ParentFieldOffset.f. A null
                        // parent ends the walk, leaving emissionParent null.
                        final ParentJob parent = (ParentJob) UnsafeHolder.a.getObjectVolatile(scopedFlow, ParentFieldOffset.f);
                        if (parent != null) {
                            childJob = parent.getParent();
                            continue;
                        }
                        childJob = null;
                    }
                    // Any job other than p6 at the end of the walk throws. When both are null, the
                    // check passes and no count is added.
                    if (emissionParent != p6) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + p6 + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (p6 != null) {
                        ++n4;
                    }
                }
                else if (g3 != l2) {
                    // A differing element sets the result to Integer.MIN_VALUE. For example, a
                    // count of 1 followed by a mismatch gives MIN_VALUE, and a later increment
                    // gives MIN_VALUE + 1, which is still negative.
                    n4 = Integer.MIN_VALUE;
                }
                else {
                    // A matching element adds one to the count received in p0. Two matches
                    // starting from 0 give 2.
                    ++n4;
                }
                return n4;
            }
            case 19: {
                SuspendFunction1 f5 = (SuspendFunction1) captured;
                Composer l = (Composer) p0;
                final int $$changed11 = 0 | 1;
                Integer o7 = (Integer) p1;
                o7.intValue();
                // Unboxing p1 throws NullPointerException when it is null. The flags passed on
                // come from the constant 1.
                CheckingListFooterContent.b(f5, l, ChangedFlags.x($$changed11));
                return Unit.a;
            }
            case 20: {
                CheckStatus c5 = (CheckStatus) captured;
                Composer o8 = (Composer) p0;
                Integer e = (Integer) p1;
                e.intValue();
                final int $$changed12 = 0 | 1;
                ScannerSetupScreenKt.h(c5, o8, ChangedFlags.x($$changed12));
                return Unit.a;
            }
            case 21: {
                final PalletDetailsHolder holder = (PalletDetailsHolder) captured;
                final Composer composer = (Composer) p0;
                final int p7 = (int) p1;
                final ComposerImpl i4 = (ComposerImpl) composer;
                // Same skip rule as the other bodies. When S returns false, only V() runs and no
                // nodes are opened.
                if (i4.S(p7 & 1, (p7 & 3) != 2)) {
                    final ModifierCompanion modifier5 = ModifierCompanion.f;
                    final ModifierChain t2 = PaddingModifiers.g(PaddingModifiers.d(modifier5, 1.0f), ExtensionsKt.getMdp(400, i4, 0b0110), 0.0f, 0b010);
                    final DefaultTextStyle textStyle = TextStyleProvider.c(StringKeys.h, false);
                    final int a4 = Long.hashCode(i4.T);
                    final yk3 composerBoundMap5 = i4.m();
                    final ModifierChain u4 = ModifierFactory2.X(i4, t2);
                    final TextStyleSpec y3 = ThemeValues.Y;
                    // Opens the outer node for the padded, full-width area. It is closed by the
                    // final q(true) of this case.
                    i4.f0();
                    if (i4.S) {
                        i4.l(y3);
                    }
                    else {
                        i4.o0();
                    }
                    final NodeSetter setPolicy = StringKeys.M;
                    ComposerSlots.D(i4, setPolicy, textStyle);
                    final NodeSetter setLocals = StringKeys.L;
                    ComposerSlots.D(i4, setLocals, composerBoundMap5);
                    final Integer n6 = a4;
                    final NodeSetter setHash = StringKeys.N;
                    ComposerSlots.D(i4, setHash, n6);
                    ComposerSlots.C(i4);
                    final NodeSetter setModifier = StringKeys.K;
                    ComposerSlots.D(i4, setModifier, u4);
                    final AlignScope alignScope = AlignScope.a;
                    final ModifierChain columnModifier = Objects2.M(Objects2.L(modifier5, ExtensionsKt.getMdp(24, i4, 0b0110), 0.0f, 2), 0.0f, 0.0f, 0.0f, ExtensionsKt.getMdp(24, i4, 0b0110), 7);
                    final ToggleState columnState = ToggleComposable.a(ProviderKeys.d, StringKeys.t, i4, 0);
                    final int columnHash = Long.hashCode(i4.T);
                    final yk3 columnLocals = i4.m();
                    final ModifierChain columnMaterialized = ModifierFactory2.X(i4, columnModifier);
                    // Opens a nested column node inside the outer one. It reuses the setter keys
                    // and the TextStyleSpec y3 of the outer node, but gets its own state, locals,
                    // hash and modifier.
                    i4.f0();
                    if (i4.S) {
                        i4.l(y3);
                    }
                    else {
                        i4.o0();
                    }
                    ComposerSlots.D(i4, setPolicy, columnState);
                    ComposerSlots.D(i4, setLocals, columnLocals);
                    HashMath.y(columnHash, i4, setHash, i4);
                    ComposerSlots.D(i4, setModifier, columnMaterialized);
                    // The title text "Pallet Details" takes its last style argument from field g
                    // of the AppTheme read through ThemeSelector.a.
                    AlertComposable.K("Pallet Details", null, 0L, 0L, ButtonStyle.i, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) i4.k(ThemeSelector.a)).g, i4, 0x30006, 0, 65502);
                    HashMath.x(12, i4, 0b0110, modifier5, i4);
                    final List k4 = holder.i;
                    // The item content block is keyed by 1920560779 and built around holder. It is
                    // passed to xa0.p together with the list holder.i.
                    final ComposableBlock composableLambda = xa0.W(1920560779, new Object2IntKeyFactory(2, holder), i4);
                    // ScreenStateProvider(22) is created once and stored with l0 when P() returns
                    // the marker, and later passes reuse the stored object.
                    Object o9 = i4.P();
                    if (o9 == ComposableConstants.a) {
                        o9 = new ScreenStateProvider(22);
                        i4.l0(o9);
                    }
                    xa0.p(null, k4, composableLambda, null, null, 0.0f, (Action2) o9, 0.0f, false, false, i4, 1573248, 953);
                    HashMath.x(15, i4, 0b0110, modifier5, i4);
                    // Closes the column node. The TextBaseUtils.a call below is therefore emitted
                    // in the outer node, aligned by StringKeys.l, and only when holder.m is true.
                    i4.q(true);
                    if (holder.m) {
                        i4.b0(-1320488561);
                        TextBaseUtils.a(alignScope.a(modifier5, StringKeys.l), 0L, 0.0f, 0L, 0, 0.0f, i4, 0, 0b00111110);
                        i4.q(false);
                    }
                    else {
                        i4.b0(2014631359);
                        i4.q(false);
                    }
                    // Closes the outer node opened at the start of this body.
                    i4.q(true);
                }
                else {
                    i4.V();
                }
                return Unit.a;
            }
            case 22: {
                ShippingRow g4 = (ShippingRow) captured;
                Composer j2 = (Composer) p0;
                final int $$changed14 = 0 | 1;
                Integer r1 = (Integer) p1;
                // Unboxing p1 throws NullPointerException when it is null, before DimenTokens.m is
                // called.
                r1.intValue();
                DimenTokens.m(g4, j2, ChangedFlags.x($$changed14));
                return Unit.a;
            }
            case 23: {
                String clip = (String) captured;
                Composer mEffect2 = (Composer) p0;
                final int $$changed15 = 0 | 1;
                Integer o10 = (Integer) p1;
                o10.intValue();
                // The captured string is passed on with flags from the constant 1. A null p1 fails
                // on the unboxing above.
                ShippingScreensKt.k(clip, mEffect2, ChangedFlags.x($$changed15));
                return Unit.a;
            }
            case 24: {
                final SetBuffer setBuffer = (SetBuffer) captured;
                final Set set4 = (Set) p0;
                ContinuationTarget f6 = null;
                synchronized (setBuffer.a) {
                    final ObjectSet d9 = setBuffer.d;
                    // Without the set d, the target f is picked when ListUtils.a0 returns true for
                    // the incoming set and setBuffer.b.
                    if (d9 == null) {
                        if (ListUtils.a0((Iterable) set4, setBuffer.b)) {
                            f6 = setBuffer.f;
                        }
                    }
                    else {
                        final Object[] objects2 = d9.b;
                        final long[] metadata = d9.a;
                        final int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long slot = metadata[group];
                                // skip groups whose slots are all empty or deleted
                                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                    final int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int index = 0; index < count; ++index) {
                                        // With d present, f is picked as soon as any occupied slot
                                        // of d holds an element contained in the incoming set. The
                                        // labelled break stops the scan at that first hit.
                                        if ((slot & 0xFFL) < 128L && set4.contains(objects2[(group << 3) + index])) {
                                            f6 = setBuffer.f;
                                            break search;
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // The chosen target is resumed after the lock on setBuffer.a is released, and at
                // most once per call.
                if (f6 != null) {
                    f6.c(Unit.a);
                }
                return Unit.a;
            }
            case 25: {
                final CompletionHandler completionHandler = (CompletionHandler) captured;
                final Set set5 = (Set) p0;
                final AtomicReference completedAt = completionHandler.b;
                Label_1904:
                while (true) {
                    // The new set is merged into the current value without a lock. A null value
                    // becomes the set itself, a Set is combined with the new one through
                    // Objects2.E, and a List has the new set appended through ListUtils.p0.
                    final Object value7 = completedAt.get();
                    Collection list2;
                    if (value7 == null) {
                        list2 = (Collection) set5;
                    }
                    else if (value7 instanceof Set) {
                        list2 = Objects2.E(new Set[] { (Set) value7, set5 });
                    }
                    else {
                        // Any other stored type is reported as "Unexpected notification" and
                        // logged, and the case returns null without storing anything.
                        if (!(value7 instanceof List)) {
                            ReportLogger.b("Unexpected notification");
                            LogUtil.d();
                            return null;
                        }
                        list2 = ListUtils.p0((Collection) value7, Objects2.D(set5));
                    }
                    // compareAndSet compares by reference. The same attempt is retried while get()
                    // still returns value7, but once another thread has stored something else, the
                    // outer loop rebuilds the merged value from the new content.
                    while (!completedAt.compareAndSet(value7, list2)) {
                        if (completedAt.get() != value7) {
                            continue Label_1904;
                        }
                    }
                    // Only after the merged value is stored, and only when c() returns true, is a
                    // NotificationPoster handed to a.
                    if (completionHandler.c()) {
                        completionHandler.a.invoke((Object) new NotificationPoster(2, completionHandler));
                    }
                    return Unit.a;
                }
            }
            case 26: {
                final char[] chars = (char[]) captured;
                final CharSequence charSequence = (CharSequence) p0;
                final int intValue2 = (int) p1;
                // getClass() makes a null p0 throw NullPointerException before the search starts.
                charSequence.getClass();
                // StringsKt.o0 searches with the captured chars, starting at index p1, with false
                // as its flag. A negative result means no match and returns null, and otherwise
                // the index is paired with 1.
                final int o0 = StringsKt.o0(charSequence, chars, intValue2, false);
                if (o0 < 0) {
                    return null;
                }
                return new KeyValue((Object) o0, (Object) 1);
            }
            case 27: {
                final TimelineHolder timelineHolder = (TimelineHolder) captured;
                final Composer composer3 = (Composer) p0;
                final int int1 = (int) p1;
                // The flags come from the constant 1, and int1 from p1 is not passed on.
                final int changedFlags = ChangedFlags.x(0b00000001);
                timelineHolder.a(changedFlags, composer3);
                return Unit.a;
            }
            default: {
                // Every caseIndex without its own case lands here. p0 is handed to the
                // ClearAction, and a non-null p1 that is not a Unit throws ClassCastException
                // before that call.
                ClearAction mActionList = (ClearAction) captured;
                Unit f7 = (Unit) p1;
                mActionList.invoke(p0);
                return Unit.a;
            }
        }

    }

    /**
     * Keeps the branch selector and its captured object. Both fields are final, so an instance
     * never changes branch.
     */
    public ComposeLambdaBody(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
