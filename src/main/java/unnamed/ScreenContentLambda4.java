/*
 * Renders several small screen fragments and handles a few callbacks, all behind one
 * three-argument callable chosen by an integer kind. `invoke` switches on `kind`, casts `captured`
 * to the type that branch expects, and reads its three arguments as that branch needs. Most
 * branches draw UI through the composer: each layout node is opened with `startNode`, then either
 * created or reused, filled with measure policy, scope, hash and modifier, and closed with
 * `endGroup(true)`. Other branches forward an error, update `MainActivity` state, cancel or
 * release a resource, or measure a single child and lay it out. Each instance is immutable after
 * construction, so the same object can be invoked many times with one fixed behaviour.
 */
package unnamed;

import com.zalvovel.MainActivity;
import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.receiving.model.ReceivingRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Bundles many unrelated lambdas into one class: the pair (kind, captured) fully decides what
 * `invoke` does. A `captured` value whose type does not match the branch for `kind` fails with a
 * ClassCastException on the first cast.
 */
public final class ScreenContentLambda4 implements SuspendFunction3 {
    /**
     * Selects the switch branch in `invoke`: 0 to 16 pick explicit cases, and any other value,
     * including negatives, falls through to the default transfer-sum card.
     */
    public final int kind;
    /**
     * The single value this lambda closes over, for example the field list for kind 0, the error
     * callback for kind 1 or the `MainActivity` for kind 8; its real type is known only per
     * branch.
     */
    public final Object captured;

    /**
     * Stores the branch selector and its closed-over value; nothing is validated here, so a bad
     * pair only shows up when `invoke` runs.
     */
    public ScreenContentLambda4(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    public ScreenContentLambda4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Runs the branch for `kind`. UI branches read p1 as a layout scope, p2 as the composer and p3
     * as packed change flags. They return Unit, except kind 2, which returns a Modifier, and kind
     * 16, which returns the measure scope's layout result. Callback branches reinterpret p1 to p3
     * as their own values, such as a Throwable or three strings.
     */
    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Hoisted once and shared by every branch that opens layout nodes, so all those nodes are
        // built through the same constructor when the composer is inserting.
        ComposableLambdaImpl nodeConstructor = UiNodeFactory.Constructor;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit result = Unit.INSTANCE;
        // Each case returns on its own, so no branch falls through into the next one.
        switch (this.kind) {
            case 0: {
                // Kind 0 lays out a column of info rows, one for each element of the captured
                // list.
                ArrayList receivingFields = (ArrayList) this.captured;
                WeightScope column = (WeightScope) p1;
                Composer composer = (Composer) p2;
                int i = (Integer) p3;
                // When bits 1 and 2 (mask 6) of the flags are both clear, the column's change
                // state is unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is
                // OR-ed in. For example, flags 0 with an unchanged column become 2.
                if ((i & 6) == 0) {
                    i |= ((ComposerImpl) composer).changed(column) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mask 19 keeps bits 0, 1 and 4; only the value 18 (bit 4 plus the unchanged bit,
                // force bit clear) yields false. Flags 2 give 2, which is not 18, so the rows are
                // emitted; flags 18 give false, and when `shouldExecute` then returns false the
                // group is skipped.
                if (composerImpl.shouldExecute(i & 1, (i & 19) != 18)) {
                    // Every field gets the same weight of 1.0 from the column scope, and an empty
                    // list emits no rows at all.
                    Iterator it2 = receivingFields.iterator();
                    while (it2.hasNext()) {
                        TextComposable.infoRow(column.weight(companion, 1.0f), (InfoField) it2.next(), false, composerImpl, 0, 0);
                    }
                } else {
                    // Skipping keeps the slot table aligned with the previous composition without
                    // re-emitting any rows.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                // Kind 1 forwards the received Throwable to the captured callback; the third
                // argument is cast but never used.
                UiMessage onError = (UiMessage) this.captured;
                Throwable it3 = (Throwable) p1;
                CoroutineContextValue coroutineContextValue = (CoroutineContextValue) p3;
                onError.invoke(it3);
                return result;
            }
            case 2: {
                // Kind 2 builds and returns a Modifier that binds a scope holder to `onRetry`,
                // instead of emitting nodes, and it ignores the incoming modifier.
                Action2 onRetry = (Action2) this.captured;
                Modifier modifier = (Modifier) p1;
                Composer composer2 = (Composer) p2;
                ((Integer) p3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The outer replace group, closed at the end of this case, wraps both inner
                // branches so their slot layout stays stable across recompositions.
                composerImpl.startReplaceGroup(-756081143);
                // The value read from `BlurredValueKey` decides whether a locally remembered
                // holder is needed at all.
                LocalValue localValue = (LocalValue) composerImpl.consume(ExpirationState.BlurredValueKey);
                ScopeHolder2 scopeHolder2;
                // With a provided value, no holder is remembered; the empty group still balances
                // the start/end calls, and its distinct key separates this branch from the other
                // one in the slot table.
                if (localValue != null) {
                    composerImpl.startReplaceGroup(-1604682242);
                    composerImpl.endGroup(false);
                    scopeHolder2 = null;
                } else {
                    composerImpl.startReplaceGroup(-1604549624);
                    // The holder is created only on the first composition, when the slot still
                    // holds `EMPTY`; later passes reuse the same instance, so bound state survives
                    // recomposition.
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == ComposableConstants.EMPTY) {
                        objRememberedValue = new ScopeHolder2();
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    scopeHolder2 = (ScopeHolder2) objRememberedValue;
                    composerImpl.endGroup(false);
                }
                // Exactly one of `scopeHolder2` and `localValue` is non-null here, depending on
                // the branch taken above.
                Modifier modifierBindScope = BindingKeys.bindScope(ModifierCompanion.INSTANCE, scopeHolder2, localValue, true, null, onRetry);
                // Closes the outer replace group opened at the start of this case; it must run
                // before returning, or the composer's group stack stays unbalanced.
                composerImpl.endGroup(false);
                return modifierBindScope;
            }
            case 3: {
                // Kind 3 emits a header of column labels for receiving counts; quantity, pack and
                // PCB labels are always shown.
                ReceivingCountState state = (ReceivingCountState) this.captured;
                FlowProvider common = (FlowProvider) p1;
                Composer composer3 = (Composer) p2;
                ((Integer) p3).intValue();
                String strStringResource = IconComposable.stringResource(R.string.qty, composer3);
                String strStringResource2 = IconComposable.stringResource(R.string.pack, composer3);
                String strStringResource3 = IconComposable.stringResource(R.string.pcb, composer3);
                boolean batchNumberEnabled = state.batchNumberEnabled;
                boolean locationBase = state.locationBase;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                String batchLabel;
                // The batch-number label needs both the batch flag and `locationBase`; otherwise
                // it is an empty string, so `infoGroup` still gets five labels.
                if (batchNumberEnabled && locationBase) {
                    composerImpl3.startReplaceGroup(1659624663);
                    batchLabel = IconComposable.stringResource(R.string.batch_number, composerImpl3);
                    composerImpl3.endGroup(false);
                } else {
                    composerImpl3.startReplaceGroup(-91201428);
                    composerImpl3.endGroup(false);
                    batchLabel = "";
                }
                String expLabel;
                // The expiry-date label follows the same rule: `expEnabled` and `locationBase`
                // must both be true, else it is empty.
                if (state.expEnabled && locationBase) {
                    composerImpl3.startReplaceGroup(1659628595);
                    expLabel = IconComposable.stringResource(R.string.exp_date, composerImpl3);
                    composerImpl3.endGroup(false);
                } else {
                    composerImpl3.startReplaceGroup(-91083380);
                    composerImpl3.endGroup(false);
                    expLabel = "";
                }
                // Labels are passed in fixed order: qty, pack, pcb, batch, expiry.
                AlertComposable.infoGroup(strStringResource, strStringResource2, strStringResource3, batchLabel, expLabel, false, composer3, 0);
                return result;
            }
            case 4: {
                // Kind 4 builds the same header as kind 3, but a disabled flag can still be
                // overridden by the warehouse configuration, and `locationBase` plays no part.
                ReceivingCountState2 state2 = (ReceivingCountState2) this.captured;
                FlowProvider common2 = (FlowProvider) p1;
                Composer composer4 = (Composer) p2;
                ((Integer) p3).intValue();
                String strStringResource4 = IconComposable.stringResource(R.string.qty, composer4);
                String strStringResource5 = IconComposable.stringResource(R.string.pack, composer4);
                String strStringResource6 = IconComposable.stringResource(R.string.pcb, composer4);
                Warehouse warehouse = state2.warehouse;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                String batchLabel;
                // An enabled batch flag shows the label directly; otherwise the warehouse config
                // is consulted.
                if (state2.batchNumberEnabled) {
                    composerImpl4.startReplaceGroup(527935214);
                    batchLabel = IconComposable.stringResource(R.string.batch_number, composerImpl4);
                    composerImpl4.endGroup(false);
                } else {
                    WarehouseConfig warehouseConfig3;
                    // The fallback needs a non-null warehouse, a non-null config and
                    // `showBatchNumber` equal to TRUE. It reuses key 527935214 because it emits
                    // the same content as the direct branch; if any link is null, the label is
                    // empty.
                    if ((warehouse == null || (warehouseConfig3 = warehouse.getWarehouseConfig()) == null) ? false : CollectionsHelper.areEqual(warehouseConfig3.getShowBatchNumber(), Boolean.TRUE)) {
                        composerImpl4.startReplaceGroup(527935214);
                        batchLabel = IconComposable.stringResource(R.string.batch_number, composerImpl4);
                        composerImpl4.endGroup(false);
                    } else {
                        composerImpl4.startReplaceGroup(-813835979);
                        composerImpl4.endGroup(false);
                        batchLabel = "";
                    }
                }
                String expLabel;
                // Same two-step decision as for batch, but for expiry: the state flag first, then
                // `showExpireDate` from the warehouse config.
                if (state2.expEnabled) {
                    composerImpl4.startReplaceGroup(527940362);
                    expLabel = IconComposable.stringResource(R.string.exp_date, composerImpl4);
                    composerImpl4.endGroup(false);
                } else {
                    WarehouseConfig warehouseConfig4;
                    // Like the batch fallback, a null warehouse or config ends up in the
                    // empty-label branch keyed -813680235.
                    if ((warehouse == null || (warehouseConfig4 = warehouse.getWarehouseConfig()) == null) ? false : CollectionsHelper.areEqual(warehouseConfig4.getShowExpireDate(), Boolean.TRUE)) {
                        composerImpl4.startReplaceGroup(527940362);
                        expLabel = IconComposable.stringResource(R.string.exp_date, composerImpl4);
                        composerImpl4.endGroup(false);
                    } else {
                        composerImpl4.startReplaceGroup(-813680235);
                        composerImpl4.endGroup(false);
                        expLabel = "";
                    }
                }
                // Both optional labels may be empty strings; `infoGroup` receives them in the same
                // order as in kind 3.
                AlertComposable.infoGroup(strStringResource4, strStringResource5, strStringResource6, batchLabel, expLabel, false, composer4, 0);
                return result;
            }
            case 5: {
                // Kind 5 draws a receiving-row card: a padded column holding a header row (type
                // badge and reference), an optional description, the sender, and a warehouse/date
                // row.
                ReceivingRow row = (ReceivingRow) this.captured;
                FlowProvider common3 = (FlowProvider) p1;
                Composer composer5 = (Composer) p2;
                ((Integer) p3).intValue();
                // The outer column fills the width on a W200 rectangle background and gets getMdp
                // of 15 padding inside it.
                Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                long w200 = ColorTokens.W200;
                Shape shape3 = AlignmentKeys.RectangleShape;
                Modifier modifierPadding = CollectionsHelper.padding(CollectionsHelper.background(modifierFillMaxWidth, w200, shape3), ExtensionsKt.getMdp(15, composer5, 6));
                // This measure policy is stored on the column node opened below, under `styleKey`.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, StringKeys.TEXT_STYLE_KEY, composer5, 0);
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                int hashCode = Long.hashCode(composerImpl5.compositeKeyHash);
                ImmutableMap currentScope = composerImpl5.currentRecomposeScope();
                Modifier modifierMaterialize = ModifierFactory2.materialize(composer5, modifierPadding);
                ComposeUiNode.Companion.getClass();
                // Opens the column node. Four nodes are nested in this case (column, header row,
                // badge box and info row), and each is closed by one `endGroup(true)` in reverse
                // order.
                composerImpl5.startNode();
                // On the first composition the node is created with the shared constructor; on
                // later passes the existing node is reused and only updated.
                if (composerImpl5.inserting) {
                    composerImpl5.createNode(nodeConstructor);
                } else {
                    composerImpl5.useNode();
                }
                // The four keys fetched here are reused for every nested node in this case, so
                // each node gets policy, scope, hash and modifier set the same way.
                NodeUpdater styleKey = StringKeys.STYLE_KEY;
                ComposerSlots.set(composer5, styleKey, columnPolicy);
                NodeUpdater scopeKey = StringKeys.SCOPE_KEY;
                ComposerSlots.set(composer5, scopeKey, currentScope);
                NodeUpdater hashKey = StringKeys.HASH_KEY;
                ComposerSlots.set(composer5, hashKey, Integer.valueOf(hashCode));
                // After `reconcile`, the modifier is set last on the column node.
                ComposerSlots.reconcile(composer5);
                NodeUpdater modifierKey = StringKeys.MODIFIER_KEY;
                ComposerSlots.set(composer5, modifierKey, modifierMaterialize);
                Modifier modifierFillMaxWidth2 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                VerticalAlignment centerVertically = StringKeys.COLOR_KEY;
                // The header row spreads its children apart with `SpaceBetween`, placing the type
                // badge at one end and the reference number at the other.
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SpaceBetween, centerVertically, composer5, 54);
                int hashCode2 = Long.hashCode(composerImpl5.compositeKeyHash);
                ImmutableMap currentScope2 = composerImpl5.currentRecomposeScope();
                Modifier modifierMaterialize2 = ModifierFactory2.materialize(composer5, modifierFillMaxWidth2);
                composerImpl5.startNode();
                if (composerImpl5.inserting) {
                    composerImpl5.createNode(nodeConstructor);
                } else {
                    composerImpl5.useNode();
                }
                ComposerSlots.set(composer5, styleKey, rowPolicy);
                ComposerSlots.set(composer5, scopeKey, currentScope2);
                // For nested nodes the hash is passed through `updateInt`, whereas the outer
                // column used `set` followed by `reconcile`.
                HashMath.updateInt(hashCode2, composer5, hashKey, composer5);
                ComposerSlots.set(composer5, modifierKey, modifierMaterialize2);
                // The badge is clipped to a rounded shape of radius getMdp of 4, tinted with the
                // secondary text colour at 0.2 alpha, and offset by 10 and 4.
                Modifier modifierClip = AlignmentKeys.clip(companion, DpConverter.roundedShape(ExtensionsKt.getMdp(4, composer5, 6)));
                long textSecondary = TextColors.TEXT_SECONDARY;
                Modifier modifierBackground = CollectionsHelper.background(modifierClip, ColorTokens.withAlpha(0.2f, textSecondary), shape3);
                float verticalPadding = ExtensionsKt.getMdp(4, composer5, 6);
                Modifier modifierOffset = CollectionsHelper.offset(modifierBackground, ExtensionsKt.getMdp(10, composer5, 6), verticalPadding);
                // The box node below holds only the type title text.
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(StringKeys.TEXT_STYLE, false);
                int hashCode3 = Long.hashCode(composerImpl5.compositeKeyHash);
                ImmutableMap currentScope3 = composerImpl5.currentRecomposeScope();
                Modifier modifierMaterialize3 = ModifierFactory2.materialize(composer5, modifierOffset);
                composerImpl5.startNode();
                if (composerImpl5.inserting) {
                    composerImpl5.createNode(nodeConstructor);
                } else {
                    composerImpl5.useNode();
                }
                ComposerSlots.set(composer5, styleKey, boxPolicy);
                ComposerSlots.set(composer5, scopeKey, currentScope3);
                HashMath.updateInt(hashCode3, composer5, hashKey, composer5);
                ComposerSlots.set(composer5, modifierKey, modifierMaterialize3);
                // A null receiving type title is shown as an empty string, so the badge box is
                // always emitted, unlike kind 11.
                String receivingTypeTitle = row.getReceivingTypeTitle();
                String typeTitle = receivingTypeTitle == null ? "" : receivingTypeTitle;
                LocalKey themeKey = ThemeSelector.cacheKey;
                ContentColors secondaryColors = ((AppTheme) composerImpl5.consume(themeKey)).secondaryColors;
                ButtonStyle medium = ButtonStyle.MEDIUM;
                AlertComposable.Text(typeTitle, null, textSecondary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, secondaryColors, composer5, 196992, 0, 65498);
                // Closes the badge box; the reference text that follows is therefore a sibling of
                // the box inside the header row.
                composerImpl5.endGroup(true);
                String referenceNumber = row.getReferenceNumber();
                // A null reference number yields just "#".
                AlertComposable.Text("#".concat(referenceNumber == null ? "" : referenceNumber), null, 0L, 0L, medium, null, 0L, null,
                        0L, 0, false, 0, 0, ((AppTheme) composerImpl5.consume(themeKey)).textColors, composer5, 196608, 0, 65502);
                // Closes the header row; the spacer and text fields after it belong directly to
                // the column.
                composerImpl5.endGroup(true);
                HashMath.spacer(10, composer5, 6, companion, composer5);
                // The description field and its trailing spacer appear only for a non-null
                // description. Each branch uses its own replace-group key, so adding or removing
                // the field does not disturb the slots that follow.
                if (row.getDescription() != null) {
                    composerImpl5.startReplaceGroup(-266276071);
                    TextComposable.textField(null, "Description", row.getDescription(), null, false, R.drawable.hashtag, false, composer5, 48, 185);
                    HashMath.spacer(10, composer5, 6, companion, composer5);
                    composerImpl5.endGroup(false);
                } else {
                    composerImpl5.startReplaceGroup(-266007952);
                    composerImpl5.endGroup(false);
                }
                // The sender line is always present; a null customer name shows as an empty value.
                String customerFullName = row.getCustomerFullName();
                TextComposable.textField(null, "Sender", customerFullName == null ? "" : customerFullName, null, false,
                        R.drawable.user_square, false, composer5, 48, 185);
                HashMath.spacer(10, composer5, 6, companion, composer5);
                Modifier modifierFillMaxWidth3 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                // This row places the warehouse field and the date row side by side, starting from
                // the left.
                RowMeasurePolicy infoRowPolicy = RowLayout.measurePolicy(Arrangements.Start, StringKeys.ALIGN_KEY, composer5, 0);
                int hashCode4 = Long.hashCode(composerImpl5.compositeKeyHash);
                ImmutableMap currentScope4 = composerImpl5.currentRecomposeScope();
                Modifier modifierMaterialize4 = ModifierFactory2.materialize(composer5, modifierFillMaxWidth3);
                composerImpl5.startNode();
                if (composerImpl5.inserting) {
                    composerImpl5.createNode(nodeConstructor);
                } else {
                    composerImpl5.useNode();
                }
                ComposerSlots.set(composer5, styleKey, infoRowPolicy);
                ComposerSlots.set(composer5, scopeKey, currentScope4);
                HashMath.updateInt(hashCode4, composer5, hashKey, composer5);
                ComposerSlots.set(composer5, modifierKey, modifierMaterialize4);
                String warehouseLabel = IconComposable.stringResource(R.string.warehouse_name, composer5);
                String warehouseName = row.getWarehouseName();
                String warehouseValue = warehouseName == null ? "" : warehouseName;
                // The weight is the constant 1.0, so the check passes and the clamp against
                // `Float.MAX_VALUE` leaves it at 1.0.
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                // The warehouse field and the date row below both get weight 1.0, so they share
                // the row width equally.
                TextComposable.textField(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), warehouseLabel, warehouseValue, null, false,
                        R.drawable.building, false, composer5, 0, 184);
                HashMath.spacer(5, composer5, 6, companion, composer5);
                String dateLabel = IconComposable.stringResource(R.string.receiving_date, composer5);
                String receivingDate = row.getReceivingDate();
                String dateValue = receivingDate == null ? "" : receivingDate;
                // A null receiving date is shown as an empty value next to the calendar icon.
                InfoField dateField = new InfoField(dateLabel, dateValue, R.drawable.vuesax_linear_calendar_2, null, false, 248);
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                // Second child of the info row, with the same 1.0 weight as the warehouse field.
                TextComposable.infoRow(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), dateField, false, composer5, 0, 4);
                // Closes the warehouse/date row.
                composerImpl5.endGroup(true);
                HashMath.spacer(15, composer5, 6, companion, composer5);
                // Closes the outer column opened at the start of this case, after its final getMdp
                // of 15 spacer.
                composerImpl5.endGroup(true);
                return result;
            }
            case 6: {
                Map.Entry entry = (Map.Entry) this.captured;
                FlowProvider common4 = (FlowProvider) p1;
                Composer composer6 = (Composer) p2;
                ((Integer) p3).intValue();
                // Kind 6 shows a map entry's key as primary text at sp(16); string concatenation
                // turns a null key into "null" instead of throwing.
                String string = "" + entry.getKey();
                ContentColors contentColors2 = ((AppTheme) ((ComposerImpl) composer6).consume(ThemeSelector.cacheKey)).primaryColors;
                AlertComposable.Text(string, null, TextColors.TEXT_PRIMARY, DimenTokens.sp(16), ButtonStyle.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, contentColors2, composer6, 200064, 0, 65490);
                return result;
            }
            // Kind 7 draws one bordered, rounded W200 row showing a pallet barcode prefixed with
            // "#".
            case 7: {
                PalletConfirmRow item = (PalletConfirmRow) this.captured;
                FloatTransform itemScope = (FloatTransform) p1;
                Composer composer7 = (Composer) p2;
                int i6 = (Integer) p3;
                ComposerImpl composerImpl9 = (ComposerImpl) composer7;
                // Mask 17 keeps bits 0 and 4; the value 16 (bit 4 set, force bit clear) passes
                // false, and when `shouldExecute` then returns false the row is skipped.
                if (composerImpl9.shouldExecute(i6 & 1, (i6 & 17) != 16)) {
                    // Width fill, a 1-unit border with a rounded shape of getMdp of 6, a box step
                    // and a W200 rectangle background are chained in that order, then offset by 8
                    // horizontally and 6 vertically.
                    Modifier modifierBackground = CollectionsHelper.background(RequestBuilder.box(6, composerImpl9, 6,
                            ComposeHelpers.borderModifier(SizeModifiers.fillMaxWidth(companion, 1.0f), ExtensionsKt.getMdp(1, composerImpl9, 6),
                            DpConverter.roundedShape(ExtensionsKt.getMdp(6, composerImpl9, 6)), 28)), ColorTokens.W200, AlignmentKeys.RectangleShape);
                    float mdp = ExtensionsKt.getMdp(6, composerImpl9, 6);
                    Modifier modifierOffset2 = CollectionsHelper.offset(modifierBackground, ExtensionsKt.getMdp(8, composerImpl9, 6), mdp);
                    VerticalAlignment centerVertically = StringKeys.COLOR_KEY;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SpaceBetween, centerVertically, composerImpl9, 54);
                    int hashCode6 = Long.hashCode(composerImpl9.compositeKeyHash);
                    ImmutableMap immutableMapCurrentRecomposeScope6 = composerImpl9.currentRecomposeScope();
                    Modifier modifierMaterialize6 = ModifierFactory2.materialize(composerImpl9, modifierOffset2);
                    ComposeUiNode.Companion.getClass();
                    composerImpl9.startNode();
                    if (composerImpl9.inserting) {
                        composerImpl9.createNode(nodeConstructor);
                    } else {
                        composerImpl9.useNode();
                    }
                    ComposerSlots.set(composerImpl9, StringKeys.STYLE_KEY, rowPolicy);
                    ComposerSlots.set(composerImpl9, StringKeys.SCOPE_KEY, immutableMapCurrentRecomposeScope6);
                    ComposerSlots.set(composerImpl9, StringKeys.HASH_KEY, Integer.valueOf(hashCode6));
                    ComposerSlots.reconcile(composerImpl9);
                    ComposerSlots.set(composerImpl9, StringKeys.MODIFIER_KEY, modifierMaterialize6);
                    // A null barcode gives just "#".
                    String palletBarcode = item.getPalletBarcode();
                    String strConcatLabel2 = "#".concat(palletBarcode == null ? "" : palletBarcode);
                    ContentColors primaryColors = ((AppTheme) composerImpl9.consume(ThemeSelector.cacheKey)).primaryColors;
                    AlertComposable.Text(strConcatLabel2, null, 0L, 0L, ButtonStyle.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, primaryColors, composerImpl9, 196608, 0, 65502);
                    // Closes the only node this case opened, so the group stack is balanced before
                    // returning.
                    composerImpl9.endGroup(true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return result;
            }
            case 8: {
                // Kind 8 is not UI: it receives a busy flag, a title and a subtitle and pushes
                // them into four signals on the activity.
                MainActivity mainActivity = (MainActivity) this.captured;
                Boolean bool = (Boolean) p1;
                // Unboxing happens before any signal is updated, so a null flag throws here and
                // none of the four signals change.
                boolean zBooleanValue = bool;
                String title = (String) p2;
                String subtitle = (String) p3;
                int i7 = MainActivity.classInitMarker;
                CompletableSignal completableSignal = mainActivity.isBusy;
                // `isBusy` gets the flag as given and `isDownloading` gets its negation. For
                // example, true sets busy to true and downloading to false.
                completableSignal.updateState(null, bool);
                CompletableSignal completableSignal2 = mainActivity.isDownloading;
                completableSignal2.updateState(null, Boolean.valueOf(!zBooleanValue));
                CompletableSignal completableSignal3 = mainActivity.currentTitle;
                // Title and subtitle are stored as received, nulls included.
                completableSignal3.updateState(null, title);
                CompletableSignal completableSignal4 = mainActivity.subtitleText;
                completableSignal4.updateState(null, subtitle);
                return result;
            }
            case 9: {
                // Kind 9 reacts to a completion: the cause and unit arguments are ignored, and the
                // handle's updater-managed field is cleared before the handle is cancelled with no
                // cause.
                ChannelHandle channelHandle = (ChannelHandle) this.captured;
                Throwable cause = (Throwable) p1;
                Unit unit = (Unit) p2;
                CoroutineContextValue coroutineContextValue2 = (CoroutineContextValue) p3;
                // Clearing comes first, so anything reading that field during or after `cancel`
                // sees null.
                ChannelHandle.UPDATER.set(channelHandle, null);
                channelHandle.cancel(null);
                return result;
            }
            case 10: {
                // Kind 10 simply runs the captured composable block with the current composer and
                // flags 0, unless the composer allows skipping.
                TwoArgFunction block = (TwoArgFunction) this.captured;
                ScopeReceiver visibilityScope = (ScopeReceiver) p1;
                Composer composer8 = (Composer) p2;
                int i8 = (Integer) p3;
                ComposerImpl composerImpl10 = (ComposerImpl) composer8;
                if (composerImpl10.shouldExecute(i8 & 1, (i8 & 17) != 16)) {
                    block.invoke(composerImpl10, 0);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return result;
            }
            case 11: {
                PutawayListGroupedRow row2 = (PutawayListGroupedRow) this.captured;
                FlowProvider common5 = (FlowProvider) p1;
                Composer composer9 = (Composer) p2;
                ((Integer) p3).intValue();
                // Kind 11 draws a putaway-group card, shaped like kind 5 but with an optional type
                // badge, the supplier as sender, and no description or warehouse/date row.
                Modifier modifierFillMaxWidth3 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                long w2002 = ColorTokens.W200;
                Shape shape4 = AlignmentKeys.RectangleShape;
                Modifier modifierPadding2 = CollectionsHelper.padding(CollectionsHelper.background(modifierFillMaxWidth3, w2002, shape4), ExtensionsKt.getMdp(15, composer9, 6));
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, StringKeys.TEXT_STYLE_KEY, composer9, 0);
                ComposerImpl composerImpl11 = (ComposerImpl) composer9;
                int hashCode7 = Long.hashCode(composerImpl11.compositeKeyHash);
                ImmutableMap immutableMapCurrentRecomposeScope7 = composerImpl11.currentRecomposeScope();
                Modifier modifierMaterialize7 = ModifierFactory2.materialize(composer9, modifierPadding2);
                ComposeUiNode.Companion.getClass();
                composerImpl11.startNode();
                if (composerImpl11.inserting) {
                    composerImpl11.createNode(nodeConstructor);
                } else {
                    composerImpl11.useNode();
                }
                NodeUpdater styleKey = StringKeys.STYLE_KEY;
                ComposerSlots.set(composer9, styleKey, columnPolicy);
                NodeUpdater scopeKey = StringKeys.SCOPE_KEY;
                ComposerSlots.set(composer9, scopeKey, immutableMapCurrentRecomposeScope7);
                NodeUpdater hashKey = StringKeys.HASH_KEY;
                ComposerSlots.set(composer9, hashKey, Integer.valueOf(hashCode7));
                ComposerSlots.reconcile(composer9);
                NodeUpdater modifierKey = StringKeys.MODIFIER_KEY;
                ComposerSlots.set(composer9, modifierKey, modifierMaterialize7);
                Modifier modifierFillMaxWidth4 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                VerticalAlignment centerVertically = StringKeys.COLOR_KEY;
                // The header row uses `SpaceBetween` and is closed after the reference text below.
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SpaceBetween, centerVertically, composer9, 54);
                int hashCode8 = Long.hashCode(composerImpl11.compositeKeyHash);
                ImmutableMap immutableMapCurrentRecomposeScope8 = composerImpl11.currentRecomposeScope();
                Modifier modifierMaterialize8 = ModifierFactory2.materialize(composer9, modifierFillMaxWidth4);
                composerImpl11.startNode();
                if (composerImpl11.inserting) {
                    composerImpl11.createNode(nodeConstructor);
                } else {
                    composerImpl11.useNode();
                }
                ComposerSlots.set(composer9, styleKey, rowPolicy);
                ComposerSlots.set(composer9, scopeKey, immutableMapCurrentRecomposeScope8);
                HashMath.updateInt(hashCode8, composer9, hashKey, composer9);
                ComposerSlots.set(composer9, modifierKey, modifierMaterialize8);
                String receivingTypeTitle = row2.getReceivingTypeTitle();
                // The badge box is emitted only for a title that is neither null nor blank. For
                // example, "  " takes the empty group keyed 382954037, while "Return" gets a
                // badge.
                if (receivingTypeTitle != null && !StringChecks.isBlank(receivingTypeTitle)) {
                    composerImpl11.startReplaceGroup(1120713754);
                    Modifier modifierClip2 = AlignmentKeys.clip(companion, DpConverter.roundedShape(ExtensionsKt.getMdp(4, composer9, 6)));
                    long textSecondary2 = TextColors.TEXT_SECONDARY;
                    Modifier modifierBackground2 = CollectionsHelper.background(modifierClip2, ColorTokens.withAlpha(0.2f, textSecondary2), shape4);
                    float verticalPadding = ExtensionsKt.getMdp(4, composer9, 6);
                    Modifier modifierOffset3 = CollectionsHelper.offset(modifierBackground2, ExtensionsKt.getMdp(10, composer9, 6), verticalPadding);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(StringKeys.TEXT_STYLE, false);
                    int hashCode9 = Long.hashCode(composerImpl11.compositeKeyHash);
                    ImmutableMap immutableMapCurrentRecomposeScope9 = composerImpl11.currentRecomposeScope();
                    Modifier modifierMaterialize9 = ModifierFactory2.materialize(composer9, modifierOffset3);
                    composerImpl11.startNode();
                    if (composerImpl11.inserting) {
                        composerImpl11.createNode(nodeConstructor);
                    } else {
                        composerImpl11.useNode();
                    }
                    ComposerSlots.set(composer9, styleKey, boxPolicy);
                    ComposerSlots.set(composer9, scopeKey, immutableMapCurrentRecomposeScope9);
                    HashMath.updateInt(hashCode9, composer9, hashKey, composer9);
                    ComposerSlots.set(composer9, modifierKey, modifierMaterialize9);
                    String receivingTypeTitle1 = row2.getReceivingTypeTitle();
                    ContentColors contentColors3 = ((AppTheme) composerImpl11.consume(ThemeSelector.cacheKey)).secondaryColors;
                    AlertComposable.Text(receivingTypeTitle1, null, textSecondary2, 0L, ButtonStyle.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, contentColors3, composer9,
                            196992, 0, 65498);
                    // The first `endGroup(true)` closes the badge box node, and the
                    // `endGroup(false)` after it closes the replace group around it; swapping the
                    // two would unbalance the composer.
                    composerImpl11.endGroup(true);
                    composerImpl11.endGroup(false);
                } else {
                    // The empty group keeps the slot structure parallel to the badge branch when
                    // no title is shown.
                    composerImpl11.startReplaceGroup(382954037);
                    composerImpl11.endGroup(false);
                }
                String referenceNumber = row2.getReferenceNumber();
                // A null reference number yields just "#".
                String referenceText = "#".concat(referenceNumber == null ? "" : referenceNumber);
                ContentColors textColors = ((AppTheme) composerImpl11.consume(ThemeSelector.cacheKey)).textColors;
                AlertComposable.Text(referenceText, null, 0L, 0L, ButtonStyle.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, textColors, composer9, 196608, 0, 65502);
                composerImpl11.endGroup(true);
                HashMath.spacer(10, composer9, 6, companion, composer9);
                // A null supplier name shows an empty Sender value.
                String supplierFullName = row2.getSupplierFullName();
                TextComposable.textField(null, "Sender", supplierFullName == null ? "" : supplierFullName, null, false,
                        R.drawable.user_square, false, composer9, 48, 185);
                HashMath.spacer(15, composer9, 6, companion, composer9);
                // Closes the outer column after the getMdp of 15 spacer; the header row was
                // already closed after the reference text.
                composerImpl11.endGroup(true);
                return result;
            }
            case 12: {
                // Kind 12 draws a bordered, rounded card with two equal-weight halves: "Sum Real"
                // on a secondary-colour background and "Sum Avail" on a light background, each
                // with an icon.
                StockSumState sumState = (StockSumState) this.captured;
                FlowProvider common7 = (FlowProvider) p1;
                Composer composer12 = (Composer) p2;
                ((Integer) p3).intValue();
                // A border width of getMdp of 1 and a corner size of getMdp of 6 feed both the
                // border and the clip, so the clip matches the border's rounding.
                float borderWidth = ExtensionsKt.getMdp(1, composer12, 6);
                Modifier modifierCard = AlignmentKeys.clip(HashMath.fillWidthBordered(ExtensionsKt.getMdp(6, composer12, 6), companion, borderWidth, 28, 1.0F),
                        DpConverter.roundedShape(ExtensionsKt.getMdp(6, composer12, 6)));
                HorizontalArrangement start = Arrangements.Start;
                RowMeasurePolicy cardPolicy = RowLayout.measurePolicy(start, StringKeys.ALIGN_KEY, composer12, 0);
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                int hashCode13 = Long.hashCode(composerImpl12.compositeKeyHash);
                ImmutableMap immutableMapCurrentRecomposeScope13 = composerImpl12.currentRecomposeScope();
                Modifier modifierMaterialize13 = ModifierFactory2.materialize(composer12, modifierCard);
                ComposeUiNode.Companion.getClass();
                composerImpl12.startNode();
                if (composerImpl12.inserting) {
                    composerImpl12.createNode(nodeConstructor);
                } else {
                    composerImpl12.useNode();
                }
                NodeUpdater styleKey = StringKeys.STYLE_KEY;
                ComposerSlots.set(composer12, styleKey, cardPolicy);
                NodeUpdater scopeKey = StringKeys.SCOPE_KEY;
                ComposerSlots.set(composer12, scopeKey, immutableMapCurrentRecomposeScope13);
                NodeUpdater hashKey = StringKeys.HASH_KEY;
                ComposerSlots.set(composer12, hashKey, Integer.valueOf(hashCode13));
                ComposerSlots.reconcile(composer12);
                NodeUpdater modifierKey = StringKeys.MODIFIER_KEY;
                ComposerSlots.set(composer12, modifierKey, modifierMaterialize13);
                // Constant weight 1.0 passes the check; both halves get this same weight, so each
                // takes half the card width at a height of getMdp of 45.
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                // Height is applied on top of the weight modifier, then background and offset of
                // 10 by 7 follow.
                Modifier modifierWeight5 = SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                        ExtensionsKt.getMdp(45, composer12, 6));
                long textSecondary3 = TextColors.TEXT_SECONDARY;
                Shape rectangleShape = AlignmentKeys.RectangleShape;
                Modifier modifierBackground3 = CollectionsHelper.background(modifierWeight5, textSecondary3, rectangleShape);
                float mdp4 = ExtensionsKt.getMdp(7, composer12, 6);
                Modifier modifierOffset4 = CollectionsHelper.offset(modifierBackground3, ExtensionsKt.getMdp(10, composer12, 6), mdp4);
                VerticalAlignment centerVertically = StringKeys.COLOR_KEY;
                // Inner rows centre icon and text vertically; this policy is stored on the first
                // half's node.
                RowMeasurePolicy realPolicy = RowLayout.measurePolicy(start, centerVertically, composer12, 48);
                int hashCode14 = Long.hashCode(composerImpl12.compositeKeyHash);
                ImmutableMap immutableMapCurrentRecomposeScope14 = composerImpl12.currentRecomposeScope();
                Modifier modifierMaterialize14 = ModifierFactory2.materialize(composer12, modifierOffset4);
                composerImpl12.startNode();
                if (composerImpl12.inserting) {
                    composerImpl12.createNode(nodeConstructor);
                } else {
                    composerImpl12.useNode();
                }
                ComposerSlots.set(composer12, styleKey, realPolicy);
                ComposerSlots.set(composer12, scopeKey, immutableMapCurrentRecomposeScope14);
                HashMath.updateInt(hashCode14, composer12, hashKey, composer12);
                ComposerSlots.set(composer12, modifierKey, modifierMaterialize14);
                Painter painterPainterResource3 = AppContext.painterResource(R.drawable.vuesax_outline_box_tick, composer12, 0);
                Modifier modifierSize3 = SizeModifiers.size(companion, ExtensionsKt.getMdp(28, composer12, 6));
                long w2004 = ColorTokens.W200;
                ButtonComposable.Icon(painterPainterResource3, "", modifierSize3, w2004, composer12, 3128);
                HashMath.spacer(7, composer12, 6, companion, composer12);
                // The value text is "Sum Real: " joined with `sumReal` as formatted by
                // `removeZeroDecimal`.
                String strConcatLabel4 = RequestBuilder.concatLabel2("Sum Real: ", ExtensionsKt.removeZeroDecimal(sumState.sumReal));
                LocalKey themeKey = ThemeSelector.cacheKey;
                ContentColors contentColors4 = ((AppTheme) composerImpl12.consume(themeKey)).textColors;
                long textSize = DimenTokens.sp(16);
                ButtonStyle bold = ButtonStyle.BOLD;
                AlertComposable.Text(strConcatLabel4, null, w2004, textSize, bold, null, 0L, null, 0L, 0, false, 0, 0, contentColors4, composer12, 200064, 0, 65490);
                // Closes the first half; the second half is built as a sibling inside the same
                // card row.
                composerImpl12.endGroup(true);
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                // Same height and weight as the first half, but with the light background; the
                // icon and text are tinted with the tertiary colour instead of W200.
                Modifier modifierBackground4 = CollectionsHelper.background(SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                        ExtensionsKt.getMdp(45, composer12, 6)), TextColors.BACKGROUND_LIGHT, rectangleShape);
                float mdp5 = ExtensionsKt.getMdp(7, composer12, 6);
                Modifier modifierOffset5 = CollectionsHelper.offset(modifierBackground4, ExtensionsKt.getMdp(10, composer12, 6), mdp5);
                RowMeasurePolicy availPolicy = RowLayout.measurePolicy(start, centerVertically, composer12, 48);
                int hashCode15 = Long.hashCode(composerImpl12.compositeKeyHash);
                ImmutableMap immutableMapCurrentRecomposeScope15 = composerImpl12.currentRecomposeScope();
                Modifier modifierMaterialize15 = ModifierFactory2.materialize(composer12, modifierOffset5);
                composerImpl12.startNode();
                if (composerImpl12.inserting) {
                    composerImpl12.createNode(nodeConstructor);
                } else {
                    composerImpl12.useNode();
                }
                ComposerSlots.set(composer12, styleKey, availPolicy);
                ComposerSlots.set(composer12, scopeKey, immutableMapCurrentRecomposeScope15);
                HashMath.updateInt(hashCode15, composer12, hashKey, composer12);
                ComposerSlots.set(composer12, modifierKey, modifierMaterialize15);
                Painter painterPainterResource4 = AppContext.painterResource(R.drawable.box, composer12, 0);
                Modifier modifierSize4 = SizeModifiers.size(companion, ExtensionsKt.getMdp(28, composer12, 6));
                long textTertiary = TextColors.TEXT_TERTIARY;
                ButtonComposable.Icon(painterPainterResource4, "", modifierSize4, textTertiary, composer12, 3128);
                HashMath.spacer(7, composer12, 6, companion, composer12);
                // Built like the real sum, from `sumAvailable`.
                String strConcatLabel5 = RequestBuilder.concatLabel2("Sum Avail: ", ExtensionsKt.removeZeroDecimal(sumState.sumAvailable));
                ContentColors contentColors5 = ((AppTheme) composerImpl12.consume(themeKey)).textColors;
                AlertComposable.Text(strConcatLabel5, null, textTertiary, DimenTokens.sp(16), bold, null, 0L, null, 0L, 0, false, 0, 0, contentColors5, composer12, 200064, 0, 65490);
                composerImpl12.endGroup(true);
                // The two final closes end the second half and then the card row, matching the two
                // `startNode` calls still open.
                composerImpl12.endGroup(true);
                return result;
            }
            case 13: {
                // Kind 13 ignores cause, unit and context and releases the captured resource once
                // per call; calling it again releases again.
                Releasable releasable = (Releasable) this.captured;
                Throwable cause = (Throwable) p1;
                Unit unit = (Unit) p2;
                CoroutineContextValue coroutineContextValue3 = (CoroutineContextValue) p3;
                releasable.release();
                return result;
            }
            case 14: {
                ContentSource contentSource = (ContentSource) this.captured;
                ContentScope contentScope = (ContentScope) p1;
                Composer composer14 = (Composer) p2;
                int i14 = (Integer) p3;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(i14 & 1, (i14 & 17) != 16)) {
                    // Kind 14 wraps a remembered lambda, keyed -983104067 and carrying the
                    // captured source, into `wrapContent`; the fixed key keeps that lambda
                    // instance stable across recompositions.
                    ModifierFactory2.wrapContent(ComposableLambdas.rememberComposableLambda(-983104067, new SharedContentLambda(21, contentSource), composerImpl14), composerImpl14, 6);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return result;
            }
            case 15: {
                ContentModel contentModel = (ContentModel) this.captured;
                ContentScope contentScope = (ContentScope) p1;
                Composer composer15 = (Composer) p2;
                int i15 = (Integer) p3;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(i15 & 1, (i15 & 17) != 16)) {
                    // Kind 15 works like kind 14 with the model-based lambda and its own key
                    // -1696704178.
                    ModifierFactory2.wrapContent(ComposableLambdas.rememberComposableLambda(-1696704178, new ModelContentLambda(contentModel, 1), composerImpl15), composerImpl15, 6);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return result;
            }
            case 16: {
                OrientationHolder holder = (OrientationHolder) this.captured;
                MeasureScope measureScope = (MeasureScope) p1;
                // Kind 16 is a layout step: p2 is measured under the constraint value passed in
                // p3, and the resulting placeable fixes the layout size.
                Placeable placeable = ((Measurable) p2).measure(((Constraints) p3).value);
                // An unspecified (NaN) offset falls back to half of the placeable along the orientation.
                int offset = DpUtils.equal(Float.NaN, Float.NaN)
                        ? holder.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2
                        : measureScope.roundToPx(Float.NaN);
                // The layout takes exactly the child's measured size, with no padding added.
                int width = placeable.width;
                int height = placeable.height;
                // The computed offset is published as the only alignment line. For example, a
                // vertical holder with an 80-pixel-wide child reports 40.
                Map alignmentLines = Collections.singletonMap(AlignmentLines.OFFSET_LINE, offset);
                // Placement is delegated to a lambda that holds the measured placeable.
                return measureScope.layout(width, height, alignmentLines, new PlaceLambda(placeable, 9));
            }
            default: {
                // Default branch: the same two-part sum card as kind 12, but reading `sumReal` and
                // `sumAvailable` from a transfer state; it runs for any kind not listed above.
                TransferState transferState = (TransferState) this.captured;
                FlowProvider common6 = (FlowProvider) p1;
                Composer composer10 = (Composer) p2;
                ((Integer) p3).intValue();
                // Node nesting matches kind 12: the card row, then two half rows, each closed in
                // reverse order.
                float borderWidth = ExtensionsKt.getMdp(1, composer10, 6);
                Modifier modifierCard = AlignmentKeys.clip(HashMath.fillWidthBordered(ExtensionsKt.getMdp(6, composer10, 6), companion, borderWidth, 28, 1.0F),
                        DpConverter.roundedShape(ExtensionsKt.getMdp(6, composer10, 6)));
                HorizontalArrangement start = Arrangements.Start;
                RowMeasurePolicy cardPolicy = RowLayout.measurePolicy(start, StringKeys.ALIGN_KEY, composer10, 0);
                ComposerImpl composerImpl16 = (ComposerImpl) composer10;
                int hashCode13 = Long.hashCode(composerImpl16.compositeKeyHash);
                ImmutableMap immutableMapCurrentRecomposeScope13 = composerImpl16.currentRecomposeScope();
                Modifier modifierMaterialize13 = ModifierFactory2.materialize(composer10, modifierCard);
                ComposeUiNode.Companion.getClass();
                composerImpl16.startNode();
                if (composerImpl16.inserting) {
                    composerImpl16.createNode(nodeConstructor);
                } else {
                    composerImpl16.useNode();
                }
                NodeUpdater styleKey = StringKeys.STYLE_KEY;
                ComposerSlots.set(composer10, styleKey, cardPolicy);
                NodeUpdater scopeKey = StringKeys.SCOPE_KEY;
                ComposerSlots.set(composer10, scopeKey, immutableMapCurrentRecomposeScope13);
                NodeUpdater hashKey = StringKeys.HASH_KEY;
                ComposerSlots.set(composer10, hashKey, Integer.valueOf(hashCode13));
                ComposerSlots.reconcile(composer10);
                NodeUpdater modifierKey = StringKeys.MODIFIER_KEY;
                ComposerSlots.set(composer10, modifierKey, modifierMaterialize13);
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                Modifier modifierWeight5 = SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                        ExtensionsKt.getMdp(45, composer10, 6));
                long textSecondary3 = TextColors.TEXT_SECONDARY;
                Shape rectangleShape = AlignmentKeys.RectangleShape;
                Modifier modifierBackground2 = CollectionsHelper.background(modifierWeight5, textSecondary3, rectangleShape);
                float mdp4 = ExtensionsKt.getMdp(7, composer10, 6);
                Modifier modifierOffset4 = CollectionsHelper.offset(modifierBackground2, ExtensionsKt.getMdp(10, composer10, 6), mdp4);
                VerticalAlignment centerVertically = StringKeys.COLOR_KEY;
                RowMeasurePolicy realPolicy = RowLayout.measurePolicy(start, centerVertically, composer10, 48);
                int hashCode14 = Long.hashCode(composerImpl16.compositeKeyHash);
                ImmutableMap immutableMapCurrentRecomposeScope14 = composerImpl16.currentRecomposeScope();
                Modifier modifierMaterialize14 = ModifierFactory2.materialize(composer10, modifierOffset4);
                composerImpl16.startNode();
                if (composerImpl16.inserting) {
                    composerImpl16.createNode(nodeConstructor);
                } else {
                    composerImpl16.useNode();
                }
                ComposerSlots.set(composer10, styleKey, realPolicy);
                ComposerSlots.set(composer10, scopeKey, immutableMapCurrentRecomposeScope14);
                HashMath.updateInt(hashCode14, composer10, hashKey, composer10);
                ComposerSlots.set(composer10, modifierKey, modifierMaterialize14);
                Painter painterPainterResource3 = AppContext.painterResource(R.drawable.vuesax_outline_box_tick, composer10, 0);
                Modifier modifierSize3 = SizeModifiers.size(companion, ExtensionsKt.getMdp(28, composer10, 6));
                long w2004 = ColorTokens.W200;
                ButtonComposable.Icon(painterPainterResource3, "", modifierSize3, w2004, composer10, 3128);
                HashMath.spacer(7, composer10, 6, companion, composer10);
                // Label text is "Sum Real: " plus the transfer's real sum after
                // `removeZeroDecimal`.
                String strConcatLabel4 = RequestBuilder.concatLabel2("Sum Real: ", ExtensionsKt.removeZeroDecimal(transferState.sumReal));
                LocalKey themeKey = ThemeSelector.cacheKey;
                ContentColors contentColors4 = ((AppTheme) composerImpl16.consume(themeKey)).textColors;
                long textSize = DimenTokens.sp(16);
                ButtonStyle bold = ButtonStyle.BOLD;
                AlertComposable.Text(strConcatLabel4, null, w2004, textSize, bold, null, 0L, null, 0L, 0, false, 0, 0, contentColors4, composer10, 200064, 0, 65490);
                composerImpl16.endGroup(true);
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                Modifier modifierBackground3 = CollectionsHelper.background(SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                        ExtensionsKt.getMdp(45, composer10, 6)), TextColors.BACKGROUND_LIGHT, rectangleShape);
                float mdp5 = ExtensionsKt.getMdp(7, composer10, 6);
                Modifier modifierOffset5 = CollectionsHelper.offset(modifierBackground3, ExtensionsKt.getMdp(10, composer10, 6), mdp5);
                RowMeasurePolicy availPolicy = RowLayout.measurePolicy(start, centerVertically, composer10, 48);
                int hashCode15 = Long.hashCode(composerImpl16.compositeKeyHash);
                ImmutableMap immutableMapCurrentRecomposeScope15 = composerImpl16.currentRecomposeScope();
                Modifier modifierMaterialize15 = ModifierFactory2.materialize(composer10, modifierOffset5);
                composerImpl16.startNode();
                if (composerImpl16.inserting) {
                    composerImpl16.createNode(nodeConstructor);
                } else {
                    composerImpl16.useNode();
                }
                ComposerSlots.set(composer10, styleKey, availPolicy);
                ComposerSlots.set(composer10, scopeKey, immutableMapCurrentRecomposeScope15);
                HashMath.updateInt(hashCode15, composer10, hashKey, composer10);
                ComposerSlots.set(composer10, modifierKey, modifierMaterialize15);
                Painter painterPainterResource4 = AppContext.painterResource(R.drawable.box, composer10, 0);
                Modifier modifierSize4 = SizeModifiers.size(companion, ExtensionsKt.getMdp(28, composer10, 6));
                long textTertiary = TextColors.TEXT_TERTIARY;
                ButtonComposable.Icon(painterPainterResource4, "", modifierSize4, textTertiary, composer10, 3128);
                HashMath.spacer(7, composer10, 6, companion, composer10);
                String strConcatLabel5 = RequestBuilder.concatLabel2("Sum Avail: ", ExtensionsKt.removeZeroDecimal(transferState.sumAvailable));
                ContentColors contentColors5 = ((AppTheme) composerImpl16.consume(themeKey)).textColors;
                AlertComposable.Text(strConcatLabel5, null, textTertiary, DimenTokens.sp(16), bold, null, 0L, null, 0L, 0, false, 0, 0, contentColors5, composer10, 200064, 0, 65490);
                composerImpl16.endGroup(true);
                // Closes the outer card row, leaving the composer balanced for the caller.
                composerImpl16.endGroup(true);
                return result;
            }
        }
    }
}
