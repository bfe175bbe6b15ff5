package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.PalletStatusRow;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.return_receiving.models.Product;
import com.zalvovel.data.return_receiving.models.ReturnDetailRow;
import com.zalvovel.data.return_receiving.models.ReturnRow;
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow;
import com.zalvovel.data.rs.models.WaybillInfoRow;
import com.zalvovel.data.shipping.models.CustomerPalletIsNotInShippingRow;
import com.zalvovel.data.shipping.models.PalletInShippingRow;
import com.zalvovel.data.shipping.models.PalletTypeRow;
import com.zalvovel.data.shipping.models.ShippingCustomerRow;
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow;
import com.zalvovel.data.shipping.models.ShippingRow;
import com.zalvovel.data.transfer.models.ProductStatusRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Declared abstract and holds only static members, so callers use it as a namespace of functions
 * rather than as an object.
 */
public abstract class ShippingScreensKt {
    /**
     * Holds Long.MIN_VALUE, assigned once in the static initializer below; being static final it
     * cannot be reassigned after class initialization.
     */
    public static final long UNSET_LONG;

    static {
        UNSET_LONG = Long.MIN_VALUE;
    }

    /**
     * Draws one card for a WaybillInfoRow: a header row with an optional operation-number badge
     * and a "#"-prefixed reference, then an InfoCard with orderer, customer code, driver, driver
     * TIN, car and trailer fields and two actions, "Edit Driver" calling onEdit and "Send To RS"
     * calling onSend. A tap anywhere on the card also runs onSend through a cached ClickLambda. A
     * null operation number or reference is replaced by a 10-unit vertical spacer, and null text
     * fields are shown as empty strings.
     */
    public static final void WaybillInfoCard(WaybillInfoRow row, Action onEdit, Action onSend, Composer composerParam,
            int changed) {
        // Calling getClass() dereferences each callback, so a null onEdit or onSend throws
        // NullPointerException here, before any composer call is made.
        onEdit.getClass();
        onSend.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-1018090928);
        int dirty;
        // The row's flag occupies bits 1-2 (mask 6). When the caller passed zero there, the flag
        // is computed here: 4 if composer.g(row) returns true, 2 otherwise; a non-zero caller
        // value is kept as is and the check is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.g(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onEdit's flag sits in bits 4-6 and is filled with 32 or 16 from composer.i(onEdit), but
        // only when the caller left mask 0x30 empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEdit) ? 32 : 16;
        }
        // onSend's flag is filled the same way in bits 7-9 with 256 or 128 when mask 0x180 of
        // changed is zero; the result is the complete flag word used for the rest of the call.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.i(onSend) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the low bit of each slot (2, 16, 128). The second argument is false
        // only when bit 0 is clear and every slot holds exactly its low value, e.g. flags =
        // 2|16|128 = 146; with 4 for the row the masked value is 144 and the argument is true. A
        // false result from composer.S sends control to composer.V() in the else branch.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            // The value from composer.P() is compared against ComposerDefaults.EMPTY; only in that
            // case is a new MutableStateCell holding Boolean.FALSE built and handed to
            // composer.l0, otherwise the earlier object is taken.
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (cached == empty) {
                cached = createMutableState(Boolean.FALSE);
                composer.l0(cached);
            }
            MutableStateCell expanded = (MutableStateCell) cached;
            Integer editIcon = R.drawable.edit;
            // The two actions go into the list in array order, "Edit Driver" first and "Send To
            // RS" second, and that list is what InfoCard receives as its action row.
            ActionItem editAction = new ActionItem(editIcon, "Edit Driver", onEdit, null, null, 56);
            ActionItem[] actions = new ActionItem[2];
            Integer tickIcon = R.drawable.tick;
            actions[0] = editAction;
            actions[1] = new ActionItem(tickIcon, "Send To RS", onSend, null, null, 56);
            List actionList = CollectionsHelper.listOf(actions);
            // Elevation is 1 mdp and corner radius 6 mdp; shadowCard builds the shadowed shape and
            // withMdpPadding adds 6 mdp around it before the background is drawn.
            float elevation = ExtensionsKt.getMdp(1, composer, 6);
            float radius = ExtensionsKt.getMdp(6, composer, 6);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            Modifier cardModifier = ComposeHelpers.withMdpPadding(6, composer, 6,
                    LayoutHelpers.shadowCard(radius, modifier, elevation, 28, 1.0F));
            long background = ColorUtils.CARD_BACKGROUND;
            ShapeValue shape = ModifierUtils.DEFAULT_SHAPE;
            Modifier backgroundModifier = CollectionsHelper.background(cardModifier, background, shape);
            // onSend's slot (mask 0x380) equals 256 when composer.i(onSend) returned true or the
            // caller passed 256; in that case, or when nothing is cached yet, a new ClickLambda
            // wrapping onSend replaces the cached click handler.
            int sendChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object clickCached = composer.P();
            if (sendChanged != 0 || clickCached == empty) {
                clickCached = new ClickLambda(onSend, 29);
                composer.l0(clickCached);
            }
            // The click handler is attached after the background, so the tap area covers the whole
            // coloured card including its padding.
            Modifier clickableModifier = BindingKeys.clickable(backgroundModifier, false, (Action) clickCached, 15);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementHolder.COLUMN_ARRANGEMENT,
                    BuiltInConverters.COLUMN_ALIGNMENT, composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XOR-ing its upper and lower 32
            // bits; the result is applied through SET_COMPOSITE_KEY_HASH below.
            int hashCode = Long.hashCode(composer.T);
            LocalMap localMap = composer.m();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, clickableModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.f0();
            boolean inserting = composer.S;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            // With composer.S true a node is created from NodeFactories.CONSTRUCTOR through
            // composer.l, otherwise composer.o0() is called; the setters that follow run in both
            // paths and in the same order: measure policy, local map, key hash, then modifier.
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = BuiltInConverters.SET_MEASURE_POLICY;
            ComposeSetter.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocalMap = BuiltInConverters.SET_LOCAL_MAP;
            ComposeSetter.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = BuiltInConverters.SET_COMPOSITE_KEY_HASH;
            ComposeSetter.set(composer, setHash, hash);
            ComposeSetter.apply(composer);
            NodeSetter setModifier = BuiltInConverters.SET_MODIFIER;
            ComposeSetter.set(composer, setModifier, columnModifier);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float topPadding = ExtensionsKt.getMdp(12, composer, 6);
            // Start, top and end each get 12 mdp while the bottom gets 0; the header row is spread
            // with SPACED_ROW_ARRANGEMENT and centred vertically.
            Modifier paddedRow = CollectionsHelper.paddingDefault(fullWidth, ExtensionsKt.getMdp(12, composer, 6),
                    topPadding, ExtensionsKt.getMdp(12, composer, 6), 0.0F, 8);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementHolder.SPACED_ROW_ARRANGEMENT,
                    BuiltInConverters.CENTERED_ROW_ALIGNMENT, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            LocalMap rowLocalMap = composer.m();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, paddedRow);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, rowPolicy);
            ComposeSetter.set(composer, setLocalMap, rowLocalMap);
            LayoutHelpers.applyCompositeKeyHash(rowHash, composer, setHash, composer);
            ComposeSetter.set(composer, setModifier, rowModifier);
            // The badge is drawn only when the row has an operation number; otherwise the else
            // branch puts a 10-unit spacer in its place. Both branches open with composer.b0 under
            // their own key and close with composer.q(false).
            if (row.getOperationNo() != null) {
                composer.b0(-684310052);
                // The badge is clipped to 4 mdp rounded corners, filled with the accent colour at
                // 0.2 alpha, padded 10 mdp horizontally and 4 mdp vertically, and its text is
                // drawn in the full accent colour with the typography's badgeStyle.
                Modifier badgeClip = ModifierUtils.clip(modifier, CornerShapes.rounded(ExtensionsKt.getMdp(4, composer, 6)));
                long accent = AppColors.ACCENT;
                Modifier badgeBackground = CollectionsHelper.background(badgeClip, ColorUtils.copyWithAlpha(0.2F, accent),
                        shape);
                float verticalPadding = ExtensionsKt.getMdp(4, composer, 6);
                Modifier badgeModifier = CollectionsHelper.paddingSymmetric(badgeBackground,
                        ExtensionsKt.getMdp(10, composer, 6), verticalPadding);
                BoxPolicy boxPolicy = BoxPolicies.boxPolicy(BuiltInConverters.BOX_ALIGNMENT, false);
                int boxHash = Long.hashCode(composer.T);
                LocalMap boxLocalMap = composer.m();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.o0();
                }
                ComposeSetter.set(composer, setPolicy, boxPolicy);
                ComposeSetter.set(composer, setLocalMap, boxLocalMap);
                LayoutHelpers.applyCompositeKeyHash(boxHash, composer, setHash, composer);
                ComposeSetter.set(composer, setModifier, boxModifier);
                String operationNo = row.getOperationNo();
                TextStyleSpec badgeStyle = ((AppTypography) composer.k(TypographyLocals.LOCAL)).badgeStyle;
                CheckingGroupByDockContent.Text(operationNo, null, accent, 0L, FontWeight.o, null, 0L, null, 0L, 0,
                        false, 0, 0, badgeStyle, composer, 196992, 0, 65498);
                composer.q(true);
                composer.q(false);
            } else {
                composer.b0(261699759);
                LayoutHelpers.verticalSpacer(10, composer, 6, modifier, composer);
                composer.q(false);
            }
            // The reference number goes through ComposeHelpers.prefix with "#" and is drawn with
            // titleStyle; a null reference gets the same 10-unit spacer as a missing badge.
            if (row.getReferenceNumber() != null) {
                composer.b0(261828037);
                String reference = ComposeHelpers.prefix("#", row.getReferenceNumber());
                TextStyleSpec titleStyle = ((AppTypography) composer.k(TypographyLocals.LOCAL)).titleStyle;
                CheckingGroupByDockContent.Text(reference, null, 0L, 0L, FontWeight.o, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196608, 0, 65502);
                composer.q(false);
            } else {
                composer.b0(262041007);
                LayoutHelpers.verticalSpacer(10, composer, 6, modifier, composer);
                composer.q(false);
            }
            composer.q(true);
            // Orderer and customer-code labels come from string resources, while the driver, TIN,
            // car and trailer labels are fixed English literals.
            String ordererLabel = PutawayListContent.stringResource(R.string.orderer, composer);
            String customerName = row.getCustomerName();
            // Every getter result below is checked for null and replaced with "" before it reaches
            // an InfoField, so InfoCard never receives a null value from this row.
            String customerNameText = customerName == null ? "" : customerName;
            InfoField ordererField = new InfoField(ordererLabel, customerNameText, R.drawable.user_square, null, false,
                    504);
            String customerCodeLabel = PutawayListContent.stringResource(R.string.customer_code, composer);
            String customerCode = row.getCustomerCode();
            String customerCodeText = customerCode == null ? "" : customerCode;
            InfoField customerCodeField = new InfoField(customerCodeLabel, customerCodeText,
                    R.drawable.vuesax_linear_user_tag, null, false, 504);
            String driverFullName = row.getDriverFullName();
            String driverText = driverFullName == null ? "" : driverFullName;
            InfoField driverField = new InfoField("Driver", driverText, R.drawable.user_square, null, false, 504);
            String driverTin = row.getDriverTin();
            String driverTinText = driverTin == null ? "" : driverTin;
            InfoField driverTinField = new InfoField("Driver Tin", driverTinText, R.drawable.vuesax_linear_user_tag, null,
                    false, 504);
            String carNumber = row.getCarNumber();
            String carNumberText = carNumber == null ? "" : carNumber;
            InfoField carField = new InfoField("Car No.", carNumberText, R.drawable.barcode, null, false, 504);
            String trailerNumber = row.getTrailerNumber();
            String trailerNumberText = trailerNumber == null ? "" : trailerNumber;
            // The six fields go into InfoCard's fourth to ninth positions after three nulls,
            // followed by the action list built above.
            ArrangementHolder.InfoCard(null, null, null, ordererField, customerCodeField, driverField, driverTinField,
                    carField,
                    new InfoField("Trailer No.", trailerNumberText, R.drawable.vuesax_linear_box, null, false, 504), null,
                    null, false, actionList, 0L, false, false, true, null, composer, 48, 805306368, 0, 1564165);
            composer.q(true);
        } else {
            composer.V();
        }
        // The restart object keeps the caller's original changed value rather than flags, so a
        // call made through it repeats the slot checks above instead of reusing this pass's
        // results.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new WaybillCardRestart(row, onEdit, onSend, changed);
        }
    }

    /**
     * Route for the waybill list: gets a WaybillViewModel, reads its WaybillState, wraps its
     * setEvent method as onEvent, launches a SideEffectCollector that also holds navigator, and
     * renders WaybillDetailsScreen with state and onEvent.
     */
    public static final void BindViewModelEvents(Navigator navigator, WaybillViewModel viewModel,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(1736636305);
        // navigator's slot is computed from composer.g (4 or 2), while viewModel's slot is forced
        // to 16 by OR-ing 0x10, so the viewModel argument itself is never compared here.
        int dirty = (composer.g(navigator) ? 4 : 2) | changed | 0x10;
        boolean isTrue = true;
        BaseViewModel resolved;
        // 0x13 keeps bit 0 and the low bits of the two slots; the argument is false only for dirty
        // = 2|16 = 18, i.e. navigator's check returned false and bit 0 is clear.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            int flags;
            // When bit 0 of changed is set and composer.B() returns false, the passed viewModel is
            // taken unchanged; otherwise a lookup runs through the current ViewModelOwner, its
            // creation extras and the Koin scope. Both paths clear bits 4-6 (~0x70) from flags.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                flags = dirty & ~0x70;
                resolved = viewModel;
            } else {
                composer.c0(-1614864554);
                ViewModelOwner owner = ViewModelOwners.current(composer);
                // Without an owner, ErrorHelper.illegalState receives the message and the method
                // returns at once, so no state is read and no restart object is set.
                if (owner == null) {
                    ErrorHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasValue extras = ComposeValues.creationExtras(owner, composer);
                KoinScope koinScope = KoinScopes.current(composer);
                // Passes null as the last argument, i.e. no constructor parameters;
                // ReturnRowScreen instead passes a lambda carrying the ReturnRow.
                ViewModelInstance instance = ViewModelResolver.resolve(KClasses.of(WaybillViewModel.class),
                        owner.viewModelStore(), null, extras, koinScope, null);
                composer.q(false);
                resolved = (WaybillViewModel) instance;
                flags = dirty & ~0x70;
            }
            composer.r();
            // State is read once per pass and the same object is handed to WaybillDetailsScreen,
            // so all children see one consistent snapshot.
            WaybillState state = (WaybillState) resolved.currentState();
            boolean viewModelChanged = composer.i(resolved);
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The setEvent reference is rebuilt when composer.i(resolved) is true or nothing is
            // cached; otherwise the earlier reference object is reused and passed down as onEvent.
            if (viewModelChanged || cached == empty) {
                cached = new WaybillEventReference(1, resolved, WaybillViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 2);
                composer.l0(cached);
            }
            KFunctionRef onEvent = (KFunctionRef) cached;
            // The collector is also rebuilt when navigator's slot equals 4, i.e.
            // composer.g(navigator) returned true or the caller passed 4, so the collector always
            // holds the navigator of the pass that built it.
            boolean effectChanged = composer.i(resolved) | ((flags & 0xe) != 4 ? false : isTrue);
            Object effectCached = composer.P();
            if (effectChanged || effectCached == empty) {
                effectCached = new SideEffectCollector(resolved, navigator, null, 25);
                composer.l0(effectCached);
            }
            // The key is the constant "side_effect_key", the same string used by ShippingScreen
            // and ReturnRowScreen; only the block object varies between passes.
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) effectCached, "side_effect_key");
            // Passing 0 as changed makes WaybillDetailsScreen compute every flag for state and
            // onEvent itself.
            WaybillDetailsScreen(state, (SuspendFunction1) onEvent, composer, 0);
        } else {
            composer.V();
            resolved = viewModel;
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new RouteRestartLambda(changed, 19, navigator, resolved);
        }
    }

    /**
     * Binary search over data for the record equal to parts[startIndex..] joined with byte 46
     * between consecutive parts; records are runs of bytes ending in the value 10 and must be in
     * ascending unsigned order for the halving to be valid. low and high bound a byte region; each
     * round snaps mid to the start of the record containing it and compares that record with the
     * joined parts. Returns the matched record as a UTF-8 String, or null when the region becomes
     * empty.
     */
    public static String indexOfBytes(ByteString data, ByteString[] parts, int startIndex) {
        int high = data.c();
        int low = 0;
        while (low < high) {
            int mid;
            // Walks mid back until data.h(mid) equals 10 or mid reaches -1, so lineStart = mid + 1
            // is the first byte of the record that contains the midpoint.
            for (mid = (low + high) / 2; mid > -1 && data.h(mid) != 10; mid--) {}
            int lineStart = mid + 1;
            // offset starts at 1, so the first byte of a record is never taken as its end. The
            // scan has no bound check, so every record, the last one included, must be followed by
            // a 10.
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (data.h(lineEnd) == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            // partIndex and partByte walk the parts, lineByte walks the record, and expectDot
            // signals that the next byte to compare is the 46 placed between two parts.
            int partIndex = startIndex;
            int expectDot = 0;
            int partByte = 0;
            int lineByte = 0;
            int compare;
            while (true) {
                int current;
                // After a part runs out, the next comparison uses 46 instead of a part byte;
                // partByte was set to -1 so the increment below brings it to 0 for the next part.
                if (expectDot != 0) {
                    current = 46;
                    expectDot = 0;
                } else {
                    byte value = parts[partIndex].h(partByte);
                    byte[] empty = ByteUtils.EMPTY;
                    // Both sides are masked with 0xff, so bytes compare as unsigned 0-255; without
                    // the mask a byte of 200 would read as negative and sort before 65.
                    current = value & 0xff;
                }
                byte value = data.h(lineStart + lineByte);
                byte[] empty = ByteUtils.EMPTY;
                // compare holds the sign of the first differing byte: positive means the joined
                // parts sort after this record, negative means before.
                compare = current - (value & 0xff);
                if (compare != 0) {
                    break;
                }
                lineByte++;
                partByte++;
                // Running out of record bytes ends the loop with compare at 0; the length check
                // after the loop then decides between a match and a prefix.
                if (lineByte == lineLength) {
                    break;
                }
                // Moves on only when the current part is used up; e.g. parts "ab" and "c" against
                // record bytes a, b, 46, c compare a and b, then 46, then c, and end with lineByte
                // equal to the record length of 4.
                if (parts[partIndex].c() != partByte) {
                    continue;
                }
                // Leaving the loop after the last part's final byte also keeps compare at 0, now
                // with record bytes possibly left over.
                if (partIndex == parts.length - 1) {
                    break;
                }
                partIndex++;
                partByte = -1;
                expectDot = 1;
            }
            // A positive result moves low past this record's terminating 10; a negative one falls
            // through to high = mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // remainingLine counts unread record bytes, remainingParts the unread part bytes
                // plus all later parts. The separators between later parts are not added to this
                // count; only the sign and equality of the comparison below decide the branch.
                int remainingLine = lineLength - lineByte;
                int remainingParts = parts[partIndex].c() - partByte;
                partIndex++;
                int length = parts.length;
                for (; partIndex < length; partIndex++) {
                    remainingParts += parts[partIndex].c();
                }
                // Equal counts mean an exact match and the record is decoded through data.n and .m
                // with CharsetHolder.UTF_8. More part bytes left means the record is a prefix of
                // the target and sorts before it, so the search continues after it; fewer means
                // the record is longer and sorts after, so high drops to mid.
                if (remainingParts >= remainingLine) {
                    if (remainingParts <= remainingLine) {
                        return data.n(lineStart, lineLength + lineStart).m(CharsetHolder.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // mid points at the 10 before the record, or -1 for the first record, so the next
            // round searches strictly before it; high = -1 ends the loop with null.
            high = mid;
        }
        return null;
    }

    /**
     * Argument order is message first, value second; nothing happens for a non-null value and
     * NullCheck.throwNull(message) runs otherwise.
     */
    public static void checkNotNull(String message, Object value) {
        if (value != null) {
            return;
        }
        NullCheck.throwNull(message);
    }

    /**
     * Builds a StaticLayout over text from index 0 up to end with the given paint and width, after
     * checking the arguments through LayoutPreconditions.fail. Line spacing is fixed at no extra
     * space with multiplier 1, indents are cleared, and features introduced in later Android
     * versions are applied only on devices that have them.
     */
    public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, int end,
            TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePadding,
            int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            LayoutPreconditions.fail("invalid start value");
        }
        // end must lie in [0, text.length()]; for "abc" the values 0 through 3 pass and 4 reaches
        // LayoutPreconditions.fail.
        int length = text.length();
        if (end < 0 || end > length) {
            LayoutPreconditions.fail("invalid end value");
        }
        // maxLines, width and ellipsizedWidth must each be zero or more; 0 is accepted for all
        // three.
        if (maxLines < 0) {
            LayoutPreconditions.fail("invalid maxLines value");
        }
        if (width < 0) {
            LayoutPreconditions.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            LayoutPreconditions.fail("invalid ellipsizedWidth value");
        }
        // The start index is fixed at 0, so a caller can only choose where the layout ends, never
        // where it begins.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setTextDirection(textDirection);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // setLineSpacing(0.0F, 1.0F) adds no extra spacing and keeps the font's own line height.
        builder.setLineSpacing(0.0F, 1.0F);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        // Passing null for both arrays gives every line zero left and right indent.
        builder.setIndents(null, null);
        // Each StaticLayoutCompat helper is reached only at or above its API level (26, 28, 33,
        // 35), so older devices never call builder methods introduced after them.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            StaticLayoutCompat26.setJustification(builder, justificationMode);
        }
        if (sdk >= 28) {
            StaticLayoutCompat28.enableFallbackLineSpacing(builder);
        }
        if (sdk >= 33) {
            StaticLayoutCompat33.setLineBreakStyle(builder, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdk >= 35) {
            StaticLayoutCompat35.enableBoundsForWidth(builder);
        }
        return builder.build();
    }

    /**
     * Reads a Bundle field whose header was already read by the caller. For size 0 it returns null
     * without reading. Otherwise the start position is recorded after readSize, which may itself
     * consume an extra int, and after parcel.readBundle() the position is set to start + size;
     * e.g. start 100 and size 24 leave the parcel at 124 however many bytes readBundle consumed.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * Same size-and-reposition scheme as readBundle, with the object built by
     * creator.createFromParcel; a size of 0 yields null and the creator is not called.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Same scheme with parcel.readString(); null comes back both for size 0 and whatever
     * readString returns for that field.
     */
    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    /**
     * Same scheme with parcel.createTypedArray(creator); the element count comes from the parcel
     * data, and size only sets where the next field starts.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return array;
    }

    /**
     * Same scheme as readTypedArray but produces an ArrayList through createTypedArrayList.
     */
    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return list;
    }

    /**
     * Expects the position to equal end, the value returned by readFieldHeader; stopping either
     * before or past it throws ParcelReadException with the parcel.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            // 26 is the length of "Overread allowed size end=", so the builder needs no growth;
            // for end = 1234 the capacity is 30, exactly the message length.
            int capacity = String.valueOf(end).length() + 26;
            String message = new StringBuilder(capacity).append("Overread allowed size end=").append(end).toString();
            throw new ParcelReadException(message, parcel);
        }
    }

    /**
     * Scales the colour's alpha by factor. A NaN factor or one of 1 or more returns color
     * unchanged; e.g. alpha 0.8 with factor 0.5 becomes 0.4 through ColorUtils.copyWithAlpha. A
     * negative factor is not filtered here and passes its product to copyWithAlpha.
     */
    public static final long withAlphaFactor(float factor, long color) {
        if (!Float.isNaN(factor) && !(factor >= 1.0F)) {
            return ColorUtils.copyWithAlpha(ColorUtils.alphaOf(color) * factor, color);
        }
        return color;
    }

    /**
     * Wraps value in a MutableStateImpl with EqualityPolicy.STRUCTURAL; several composables here
     * use it for their expanded, focused and scanner-visibility flags.
     */
    public static MutableStateImpl createMutableState(Object value) {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        return new MutableStateImpl(value, policy);
    }

    /**
     * Returns a new LinkedHashSet holding set's elements in iteration order followed by element;
     * if element is already present the size stays the same and its original position is kept. The
     * input set is not modified, and getClass() makes a null set throw.
     */
    public static LinkedHashSet setPlus(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(ListUtils.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    /**
     * The field must be exactly 4 bytes; any non-zero int reads as true, so 2 and -1 both give
     * true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Same size-and-reposition scheme as readBundle, reading an IBinder with readStrongBinder;
     * size 0 returns null.
     */
    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + size);
        return binder;
    }

    /**
     * Fixed-size field: ensureSize rejects any size other than 4 before the int is read, and the
     * position is not adjusted afterwards.
     */
    public static int readInt(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Fixed-size field of exactly 8 bytes, checked by ensureSize before readLong.
     */
    public static long readLong(Parcel parcel, int header) {
        ensureSize(parcel, header, 8);
        return parcel.readLong();
    }

    // The size sits in the upper half of the header unless it is 0xffff, in which case it follows as an int.
    public static int readSize(Parcel parcel, int header) {
        // Example: header 0x00080005 has upper half 0x0008, so the size is 8; header 0xFFFF0005
        // masks to 0xFFFF0000 (-65536) and the size is read from the next int. The char cast keeps
        // the 16 bits unsigned, so 0x80000005 gives 32768 rather than a negative value.
        if ((header & ~0xffff) != -65536) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Builds a DismissStateHolder through SaveableState.rememberSaveable with no input keys and a
     * DataStoreWriter saver made from a FunctionBlock and a SwipeLambda holding
     * confirmValueChange. The initializer is a DismissCallback holding confirmValueChange, rebuilt
     * when composer.e is true for the ordinal of DismissValue.Settled or nothing is cached yet.
     */
    public static final DismissStateHolder rememberSwipeState(SuspendFunction1 confirmValueChange,
            Composer composerParam) {
        Object[] inputs = new Object[0];
        FunctionBlock saveBlock = new FunctionBlock(29, (byte) 0);
        SwipeLambda restoreBlock = new SwipeLambda(confirmValueChange, 9);
        DataStoreWriter saver = new DataStoreWriter(20, saveBlock, restoreBlock);
        int ordinal = DismissValue.Settled.ordinal();
        boolean ordinalChanged = ((ComposerImpl) composerParam).e(ordinal);
        ComposerImpl composer = (ComposerImpl) composerParam;
        Object cached = composer.P();
        if (ordinalChanged || cached == ComposerDefaults.EMPTY) {
            cached = new DismissCallback(confirmValueChange);
            composer.l0(cached);
        }
        return (DismissStateHolder) SaveableState.rememberSaveable(inputs, saver, (Action) cached, composer, 0);
    }

    /**
     * A cell is created only when composer.P() returns EMPTY; on every call, first or later, the
     * cell then receives value through setValue, so it always holds the argument of the latest
     * call.
     */
    public static final MutableStateCell rememberUpdatedState(Object value, Composer composerParam) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        Object cached = composer.P();
        if (cached == ComposerDefaults.EMPTY) {
            cached = createMutableState(value);
            composer.l0(cached);
        }
        MutableStateCell state = (MutableStateCell) cached;
        state.setValue(value);
        return state;
    }

    /**
     * Zero elements return EmptySet.INSTANCE, one returns Collections.singleton, which rejects add
     * and remove, and more return a LinkedHashSet in argument order. Duplicates collapse to their
     * first position, so setOf(a, b, a) iterates a, b.
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            int index = 0;
            if (length != 1) {
                LinkedHashSet set = new LinkedHashSet<>(ListUtils.mapCapacity(elements.length));
                int count = elements.length;
                for (; index < count; index++) {
                    set.add(elements[index]);
                }
                return set;
            }
            Set set = Collections.singleton(elements[0]);
            set.getClass();
            return set;
        }
        return EmptySet.INSTANCE;
    }

    /**
     * Skips a field of any type by advancing exactly its size; when readSize had to read the size
     * from an extra int, the skip starts after that int.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Runs block directly in the calling thread with receiver and coroutine as its continuation,
     * then settles the coroutine from the result. A thrown exception becomes
     * CompletedExceptionally; SuspendFailure instead goes to handleDispatchFailure and its cause
     * is rethrown. COROUTINE_SUSPENDED is returned when the block suspends or makeCompletingOnce
     * yields COMPLETING_WAITING; otherwise the final state is unboxed and returned, or its
     * exception thrown. The outer catch passes every Throwable through sneakyThrow, so checked
     * exceptions escape undeclared.
     */
    public static final Object startUndispatched(CoroutineScopeContext coroutine, boolean alwaysRethrow,
            Object receiver, SuspendFunction2 block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (SuspendFailure) null;
                }
                // Blocks that are not SuspendLambdaMarker instances go through
                // ResultTransformer.invokeWrapped; marker lambdas are called directly after
                // BindingKeys.checkArity confirms they take two arguments.
                if (!(block instanceof SuspendLambdaMarker)) {
                    result = ResultTransformer.invokeWrapped(block, receiver, coroutine);
                } else {
                    BindingKeys.checkArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (SuspendFailure failure) {
                Throwable cause;
                coroutine.handleDispatchFailure(new CompletedExceptionally(cause = failure.cause, false));
                throw cause;
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            // Only a completed result is offered to makeCompletingOnce; a suspended block keeps
            // running on its own and the marker is returned.
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce(result);
                if (state != TypeUtils.COMPLETING_WAITING) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof CompletedExceptionally) {
                        // When alwaysRethrow is false and the final cause is a
                        // CancellationWithCause raised by this same coroutine, the block's own
                        // outcome wins: its exception is rethrown if it failed, otherwise its
                        // result is returned. In every other exceptional case the state's
                        // exception is thrown.
                        if (!alwaysRethrow) {
                            Throwable cause = ((CompletedExceptionally) state).a;
                            if (cause instanceof CancellationWithCause
                                    && ((CancellationWithCause) cause).coroutine == coroutine) {
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).a;
                                }
                                return result;
                            }
                        }
                        throw ((CompletedExceptionally) state).a;
                    }
                    result = TypeUtils.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies left, top, right and bottom from IntRectValue into a new android.graphics.Rect in the
     * same order; no normalization, so a right smaller than left stays as given.
     */
    public static final Rect toRect(IntRectValue rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static int readFieldHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if ((char) header != '\u4f45') {
            String message = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header)));
            throw new ParcelReadException(message, parcel);
        }
        // end < start catches a size read as a negative int and a sum that wraps past
        // Integer.MAX_VALUE; end > dataSize() catches a size pointing beyond the parcel's data.
        int end = size + dataPosition;
        if (end < dataPosition || end > parcel.dataSize()) {
            // 32 is the length of "Size read is invalid start=" (27) plus " end=" (5), so the
            // builder is sized exactly for the message.
            int capacity = String.valueOf(dataPosition).length() + 32 + String.valueOf(end).length();
            String message = new StringBuilder(capacity).append("Size read is invalid start=").append(dataPosition)
                    .append(" end=").append(end).toString();
            throw new ParcelReadException(message, parcel);
        }
        return end;
    }

    /**
     * Shows the "Add Pallet" FormSheet only while state.addPalletVisible is true, with
     * DismissCallback variants 3 and 4 around onEvent for dismiss and confirm and
     * state.addPalletLoading for the loading flag; the sheet body is ShippingContent variant 3.
     */
    public static final void AddPalletButton(ShippingState state, SuspendFunction1 onEvent, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-1687579684);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        int one = 1;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (state.addPalletVisible) {
                composer.b0(-2093895267);
                // eventFlags is onEvent's slot; it equals 32 when composer.i(onEvent) returned
                // true or the caller passed 32, and then both callbacks are rebuilt with the
                // current onEvent.
                int eventFlags = dirty & 0x70;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object cached = composer.P();
                EmptyValue empty = ComposerDefaults.EMPTY;
                if (dismissChanged != 0 || cached == empty) {
                    cached = new DismissCallback(onEvent, 3);
                    composer.l0(cached);
                }
                Action onDismiss = (Action) cached;
                int confirmChanged = eventFlags != 32 ? 0 : one;
                Object confirmCached = composer.P();
                if (confirmChanged != 0 || confirmCached == empty) {
                    confirmCached = new DismissCallback(onEvent, 4);
                    composer.l0(confirmCached);
                }
                Buttons.FormSheet(onDismiss, "Add Pallet", null, (Action) confirmCached, state.addPalletLoading, false,
                        false, false, null, null, null,
                        ComposableLambdaFactory.lambda(1977965238, new ShippingContent(state, onEvent, 3, (byte) 0),
                                composer),
                        composer, 48, 2020);
                composer.q(false);
            } else {
                composer.b0(-2089673594);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingRestart(state, onEvent, changed, 6);
        }
    }

    public static final Object yieldCoroutine(FetchContinuation2 continuation) {
        CoroutineContext2 context = continuation.getContext();
        CheckingGroupByDockContent.ensureActive(context);
        Continuation intercepted = ResultTransformer.intercepted(continuation);
        DispatchedContinuation dispatched;
        if (intercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object result;
        if (dispatched == null) {
            result = unit;
        } else {
            CoroutineDispatcher dispatcher = dispatched.i;
            if (BindingKeys.needsDispatch(dispatcher, context)) {
                dispatched.k = unit;
                dispatched.h = 1;
                dispatcher.C(context, dispatched);
            } else {
                CoroutineContext2 yieldContext = context.plus(new DispatcherKey(DispatcherKey.KEY));
                dispatched.k = unit;
                dispatched.h = 1;
                dispatcher.C(yieldContext, dispatched);
            }
            result = suspended;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * Shows the "Add Receiving Detail" sheet while state.detailSheetVisible is true, plus three
     * overlays: a message dialog, a product-status picker and a product-code picker. Two focus
     * handles are kept, one moved by an effect keyed on Unit.INSTANCE and one by an effect keyed
     * on the selected product. All callbacks are small lambdas around onEvent, rebuilt when
     * onEvent's slot equals 32.
     */
    public static final void ReceivingDetailCard(ReturnReceivingState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-498657223);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (state.detailSheetVisible) {
                composer.b0(794907065);
                Object cached = composer.P();
                EmptyValue empty = ComposerDefaults.EMPTY;
                // barcodeFocus is given to the Unit-keyed FocusEffect; quantityFocus goes to the
                // product-keyed effect, so a new selectedProduct restarts that effect with the new
                // product as key.
                FocusHandle barcodeFocus = (FocusHandle) (cached == empty ? ComposeHelpers.rememberFocusHandle(composer)
                        : cached);
                Object quantityCached = composer.P();
                FocusHandle quantityFocus = (FocusHandle) (quantityCached == empty
                        ? ComposeHelpers.rememberFocusHandle(composer) : quantityCached);
                Object focusEffect = composer.P();
                if (focusEffect == empty) {
                    focusEffect = new FocusEffect(barcodeFocus, null, 19);
                    composer.l0(focusEffect);
                }
                ArrangementHolder.launchedEffect(composer, (SuspendFunction2) focusEffect, Unit.INSTANCE);
                Product product = state.selectedProduct;
                boolean stateChanged = composer.i(state);
                Object productEffect = composer.P();
                // The product effect captures state, so it is rebuilt whenever composer.i(state)
                // is true, not only when the product changes.
                if (stateChanged || productEffect == empty) {
                    productEffect = new SuspendActionLambda(state, quantityFocus, null, 20);
                    composer.l0(productEffect);
                }
                ArrangementHolder.launchedEffect(composer, (SuspendFunction2) productEffect, product);
                int eventFlags = dirty & 0x70;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new ActionLambda(onEvent, 4);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                int confirmChanged = eventFlags == 32 ? 1 : 0;
                Object confirmCached = composer.P();
                if (confirmChanged != 0 || confirmCached == empty) {
                    confirmCached = new ActionLambda(onEvent, 5);
                    composer.l0(confirmCached);
                }
                Action onConfirm = (Action) confirmCached;
                boolean loading = state.detailLoading;
                boolean confirmEnabled;
                // Confirm is enabled only when a status is selected and both the barcode and
                // quantity texts are non-empty; e.g. status set, barcode "123", quantity "" gives
                // false.
                if (state.selectedStatus != null && state.barcodeField.annotated.text.length() > 0
                        && state.quantityField.annotated.text.length() > 0) {
                    confirmEnabled = true;
                } else {
                    confirmEnabled = false;
                }
                Buttons.FormSheet(onDismiss, "Add Receiving Detail", null, onConfirm, loading, confirmEnabled, false,
                        false, null, null, null,
                        ComposableLambdaFactory.lambda(1245544991,
                                new ReceivingDetailLambda(state, onEvent, barcodeFocus, quantityFocus, 16), composer),
                        composer, 48, 1988);
                // The message dialog appears inside the detail sheet branch, so it is shown only
                // while the detail sheet itself is visible.
                if (state.messageVisible) {
                    composer.b0(800564379);
                    int messageDismissChanged = eventFlags == 32 ? 1 : 0;
                    Object messageDismiss = composer.P();
                    if (messageDismissChanged != 0 || messageDismiss == empty) {
                        messageDismiss = new ActionLambda(onEvent, 6);
                        composer.l0(messageDismiss);
                    }
                    Action onMessageDismiss = (Action) messageDismiss;
                    String message = state.message;
                    int messageEventChanged = eventFlags == 32 ? 1 : 0;
                    Object messageEvent = composer.P();
                    if (messageEventChanged != 0 || messageEvent == empty) {
                        messageEvent = new LabelLambda(onEvent, 25);
                        composer.l0(messageEvent);
                    }
                    ListItemComposables.MessageDialog(onMessageDismiss, message, null, (SuspendFunction1) messageEvent,
                            composer, 0);
                    composer.q(false);
                } else {
                    composer.b0(800885353);
                    composer.q(false);
                }
                boolean statusListVisible = state.statusListVisible;
                List statuses = state.statuses;
                ProductStatusRow selectedStatus = state.selectedStatus;
                int statusDismissChanged = eventFlags == 32 ? 1 : 0;
                Object statusDismiss = composer.P();
                if (statusDismissChanged != 0 || statusDismiss == empty) {
                    statusDismiss = new ActionLambda(onEvent, 7);
                    composer.l0(statusDismiss);
                }
                Action onStatusDismiss = (Action) statusDismiss;
                int statusSelectChanged = eventFlags == 32 ? 1 : 0;
                Object statusSelect = composer.P();
                if (statusSelectChanged != 0 || statusSelect == empty) {
                    statusSelect = new LabelLambda(onEvent, 26);
                    composer.l0(statusSelect);
                }
                // The status list receives false where the product list receives hasProduct
                // (selectedProduct != null); both pass 196656 and differ in their last argument,
                // 64 versus 0.
                ResultTransformer.SelectionListSheet(statusListVisible, "Product Status List", onStatusDismiss, statuses,
                        selectedStatus, true, false, (SuspendFunction1) statusSelect, composer, 196656, 64);
                boolean productListVisible = state.productListVisible;
                List products = state.products;
                Product selectedProduct = state.selectedProduct;
                boolean hasProduct = selectedProduct != null;
                int productDismissChanged = eventFlags == 32 ? 1 : 0;
                Object productDismiss = composer.P();
                if (productDismissChanged != 0 || productDismiss == empty) {
                    productDismiss = new ActionLambda(onEvent, 8);
                    composer.l0(productDismiss);
                }
                Action onProductDismiss = (Action) productDismiss;
                int productSelectChanged = eventFlags == 32 ? 1 : 0;
                Object productSelect = composer.P();
                if (productSelectChanged != 0 || productSelect == empty) {
                    productSelect = new LabelLambda(onEvent, 27);
                    composer.l0(productSelect);
                }
                ResultTransformer.SelectionListSheet(productListVisible, "Select Product Code", onProductDismiss,
                        products, selectedProduct, true, hasProduct, (SuspendFunction1) productSelect, composer, 196656,
                        0);
                composer.q(false);
            } else {
                composer.b0(801780137);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new PutawayDetailsLambda(state, onEvent, changed, 1);
        }
    }

    /**
     * Throws ParcelReadException unless the field's size equals expected. The capacity adds the
     * lengths of the hex text, both decimal numbers, 19 for "Expected size " plus " got ", 4 for "
     * (0x" and 1 for ")". Example: expected 4, got 8 gives "Expected size 4 got 8 (0x8)", 27
     * characters, matching capacity 1 + (1 + 19 + 1 + 4) + 1 = 27.
     */
    public static void ensureSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size == expected) {
            return;
        }
        String hex = Integer.toHexString(size);
        int expectedLength = String.valueOf(expected).length();
        int sizeLength = String.valueOf(size).length();
        int capacity = String.valueOf(hex).length() + (expectedLength + 19 + sizeLength + 4) + 1;
        String message = new StringBuilder(capacity).append("Expected size ").append(expected).append(" got ")
                .append(size).append(" (0x").append(hex).append(")").toString();
        throw new ParcelReadException(message, parcel);
    }

    /**
     * Shows the "Create Shipping" sheet while state.createShippingVisible is true, with
     * ActionDispatcher variants 25 and 26 around onEvent for dismiss and confirm. Inside it, a
     * removal confirmation appears when state.manifestToRemove is set. manifestToRemove is read
     * from state before any composer call, so every branch of this pass uses the same value.
     */
    public static final void PalletManifestRow(ShippingState state, SuspendFunction1 onEvent, Composer composerParam,
            int changed) {
        ShippingPalletManifestRow manifestToRemove = state.manifestToRemove;
        onEvent.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-379250265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (state.createShippingVisible) {
                composer.b0(1814637283);
                int eventFlags = dirty & 0x70;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object cached = composer.P();
                EmptyValue empty = ComposerDefaults.EMPTY;
                if (dismissChanged != 0 || cached == empty) {
                    cached = new ActionDispatcher(onEvent, 25);
                    composer.l0(cached);
                }
                Action onDismiss = (Action) cached;
                int confirmChanged = eventFlags == 32 ? 1 : 0;
                Object confirmCached = composer.P();
                if (confirmChanged != 0 || confirmCached == empty) {
                    confirmCached = new ActionDispatcher(onEvent, 26);
                    composer.l0(confirmCached);
                }
                Buttons.FormSheet(onDismiss, "Create Shipping", null, (Action) confirmCached,
                        state.createShippingLoading, false, false, false, null, null, null,
                        ComposableLambdaFactory.lambda(-1219130611, new ShippingContent(state, onEvent, 1, (byte) 0),
                                composer),
                        composer, 48, 2020);
                if (manifestToRemove != null) {
                    composer.b0(1819986984);
                    int removeDismissChanged = eventFlags == 32 ? 1 : 0;
                    Object removeDismiss = composer.P();
                    if (removeDismissChanged != 0 || removeDismiss == empty) {
                        removeDismiss = new ActionDispatcher(onEvent, 27);
                        composer.l0(removeDismiss);
                    }
                    Action onRemoveDismiss = (Action) removeDismiss;
                    // A null pallet barcode becomes "" before it is placed in the confirmation
                    // message.
                    String palletBarcode = manifestToRemove.getPalletBarcode();
                    String message = LayoutHelpers.concat3("Are you sure to remove [",
                            palletBarcode == null ? "" : palletBarcode, " from list?");
                    boolean eventChanged = eventFlags == 32;
                    // The confirm lambda captures state as well as onEvent, so it is rebuilt when
                    // either composer.i(state) is true or onEvent's slot equals 32.
                    boolean removeChanged = composer.i(state) | eventChanged;
                    Object removeConfirm = composer.P();
                    if (removeChanged || removeConfirm == empty) {
                        removeConfirm = new ConfirmLambda(4, onEvent, state);
                        composer.l0(removeConfirm);
                    }
                    ConfirmDialog.ConfirmationDialog(onRemoveDismiss, null, message, 0L, false, (Action) removeConfirm,
                            composer, 0, 26);
                    composer.q(false);
                } else {
                    composer.b0(1820374267);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.b0(1820380219);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingRestart(state, onEvent, changed, 3);
        }
    }

    /**
     * Draws an InfoCard for a WaybillInfoByPODInvoiceRow with shipping number, RS status, driver,
     * driver TIN, car and trailer fields, and three actions in order: "Edit Driver", "Do Not Send"
     * and "Send To RS". Every null getter result is shown as "".
     */
    public static final void PodInvoiceCard(WaybillInfoByPODInvoiceRow row, Action onEdit, Action onDoNotSend,
            Action onSend, Composer composerParam, int changed) {
        onEdit.getClass();
        onDoNotSend.getClass();
        onSend.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(674337111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEdit) ? 32 : 16;
        }
        // onDoNotSend takes bits 7-9 (256/128) and onSend bits 10-12 (2048/1024), each computed
        // only when the caller left its mask zero.
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDoNotSend) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSend) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of all four slots; the argument is false only for
        // 2|16|128|1024 = 1170 with bit 0 clear.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            List actions = CollectionsHelper.listOf(new ActionItem[]{
                    new ActionItem(R.drawable.edit, "Edit Driver", onEdit, null, null, 56),
                    new ActionItem(R.drawable.clear_svgrepo_com, "Do Not Send", onDoNotSend, null, null, 56),
                    new ActionItem(R.drawable.tick, "Send To RS", onSend, null, null, 56)});
            String shippingNumber;
            InfoField shippingField = new InfoField("Shipping No.",
                    (shippingNumber = row.getShippingNumber()) == null ? "" : shippingNumber, R.drawable.hashtag, null,
                    false, 504);
            String rsStatusTitle;
            InfoField statusField;
            statusField = new InfoField("RS Status",
                    (rsStatusTitle = row.getRsStatusTitle()) == null ? "" : rsStatusTitle, R.drawable.status, null,
                    false, 504);
            String driverFullName;
            InfoField driverField;
            driverField = new InfoField("Driver",
                    (driverFullName = row.getDriverFullName()) == null ? "" : driverFullName, R.drawable.user_square,
                    null, false, 504);
            String driverTin;
            InfoField driverTinField;
            driverTinField = new InfoField("Driver Tin", (driverTin = row.getDriverTin()) == null ? "" : driverTin,
                    R.drawable.vuesax_linear_user_tag, null, false, 504);
            String carNumber;
            String trailerNumber;
            ArrangementHolder.InfoCard(null, null, null, shippingField, statusField, driverField, driverTinField,
                    new InfoField("Car No.", (carNumber = row.getCarNumber()) == null ? "" : carNumber,
                            R.drawable.barcode, null, false, 504),
                    new InfoField("Trailer No.",
                            (trailerNumber = row.getTrailerNumber()) == null ? "" : trailerNumber,
                            R.drawable.vuesax_linear_box, null, false, 504),
                    null, null, false, actions, 0L, false, false, true, null, composer, 48, 805306368, 0, 1555973);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new InvoiceCardRestart(row, onEdit, onDoNotSend, onSend, changed, 6);
        }
    }

    /**
     * Shows the "Edit Quantity" sheet while state.editingDetail is set. A FocusEffect keyed on
     * Unit.INSTANCE receives the quantity focus handle, and confirm is a WindowCallback variant 13
     * holding onEvent and state.
     */
    public static final void ReceivingQuantityEdit(ReturnReceivingState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(1903729256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        boolean enabled = true;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (state.editingDetail != null) {
                composer.b0(-1044697421);
                Object cached = composer.P();
                EmptyValue empty = ComposerDefaults.EMPTY;
                FocusHandle quantityFocus = (FocusHandle) (cached == empty
                        ? ComposeHelpers.rememberFocusHandle(composer) : cached);
                Object focusEffect = composer.P();
                if (focusEffect == empty) {
                    focusEffect = new FocusEffect(quantityFocus, null, 20);
                    composer.l0(focusEffect);
                }
                ArrangementHolder.launchedEffect(composer, (SuspendFunction2) focusEffect, Unit.INSTANCE);
                boolean isTrue;
                // enabled starts as true and is cleared only when the quantity text is empty, so
                // "" disables the sheet's confirm argument while "0" leaves it enabled.
                if (state.quantityField.annotated.text.length() > 0) {
                    isTrue = true;
                } else {
                    isTrue = true;
                    enabled = false;
                }
                boolean loading = state.editLoading;
                int eventFlags = dirty & 0x70;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new ActionLambda(onEvent, 3);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                // The confirm callback captures state, so it is rebuilt when composer.i(state) is
                // true as well as when onEvent's slot equals 32.
                boolean eventChanged = eventFlags != 32 ? false : isTrue;
                boolean confirmChanged = composer.i(state) | eventChanged;
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new WindowCallback(13, onEvent, state);
                    composer.l0(confirmCached);
                }
                Buttons.FormSheet(onDismiss, "Edit Quantity", null, (Action) confirmCached, loading, enabled, false,
                        false, null, null, null,
                        ComposableLambdaFactory.lambda(-569447870,
                                new ViewCallback(state, onEvent, quantityFocus, 5), composer),
                        composer, 48, 1988);
                composer.q(false);
            } else {
                composer.b0(-1043737382);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new PutawayDetailsLambda(state, onEvent, changed, 0);
        }
    }

    /**
     * Draws a clickable header card whose tap toggles an expanded flag that starts as TRUE; the
     * header text is the trimmed, normalized title followed by the first pallet's customer code in
     * parentheses. Below it AnimatedVisibility shows a PickingListLambda built from pallets,
     * selected and the three callbacks while the flag is true.
     */
    public static final void PalletListHeader(String title, List pallets, PalletInShippingRow selected,
            SuspendFunction1 onSelect, SuspendFunction1 onRemove, SuspendFunction1 onUpdate, Composer composerParam,
            int changed) {
        // pallets, onRemove and onUpdate are dereferenced up front, so a null among them throws
        // before drawing; title and onSelect are not checked.
        pallets.getClass();
        onRemove.getClass();
        onUpdate.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-576563454);
        // All six flags are computed unconditionally, each in its own 3-bit slot: 4/2, 32/16,
        // 256/128, 2048/1024, 16384/8192 and 131072/65536; caller bits are only OR-ed in.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.i(pallets) ? 32 : 16)
                | (composer.g(selected) ? 256 : 128) | (composer.i(onSelect) ? 2048 : 1024)
                | (composer.i(onRemove) ? 16384 : 8192) | (composer.i(onUpdate) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the six slot low bits; the argument is false only for
        // 2+16+128+1024+8192+65536 = 74898 with bit 0 clear.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (cached == empty) {
                cached = createMutableState(Boolean.TRUE);
                composer.l0(cached);
            }
            MutableStateCell expanded = (MutableStateCell) cached;
            float elevation = ExtensionsKt.getMdp(1, composer, 6);
            float radius = ExtensionsKt.getMdp(8, composer, 6);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            Modifier cardModifier = ComposeHelpers.withMdpPadding(8, composer, 6,
                    LayoutHelpers.shadowCard(radius, modifier, elevation, 28, 1.0F));
            // ToggleLambda variant 1 holds the expanded cell and is built once, since it depends
            // only on that cell, which is itself created once.
            Object toggleCached = composer.P();
            if (toggleCached == empty) {
                toggleCached = new ToggleLambda(expanded, 1);
                composer.l0(toggleCached);
            }
            Modifier headerModifier = CollectionsHelper.padding(
                    ModifierUtils.clipCard(CollectionsHelper.background(
                            BindingKeys.clickable(cardModifier, false, (Action) toggleCached, 15), AppColors.HEADER,
                            ModifierUtils.DEFAULT_SHAPE)),
                    ExtensionsKt.getMdp(10, composer, 6));
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementHolder.COLUMN_ARRANGEMENT,
                    BuiltInConverters.COLUMN_ALIGNMENT, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalMap localMap = composer.m();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, headerModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.f0();
            boolean inserting = composer.S;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = BuiltInConverters.SET_MEASURE_POLICY;
            ComposeSetter.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocalMap = BuiltInConverters.SET_LOCAL_MAP;
            ComposeSetter.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = BuiltInConverters.SET_COMPOSITE_KEY_HASH;
            ComposeSetter.set(composer, setHash, hash);
            ComposeSetter.apply(composer);
            NodeSetter setModifier = BuiltInConverters.SET_MODIFIER;
            ComposeSetter.set(composer, setModifier, columnModifier);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementHolder.ROW_ARRANGEMENT,
                    BuiltInConverters.ROW_ALIGNMENT, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            LocalMap rowLocalMap = composer.m();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fullWidth);
            composer.f0();
            ReadableState expandedState = expanded;
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, rowPolicy);
            ComposeSetter.set(composer, setLocalMap, rowLocalMap);
            LayoutHelpers.applyCompositeKeyHash(rowHash, composer, setHash, composer);
            ComposeSetter.set(composer, setModifier, rowModifier);
            // The header reads the customer code from the first element of pallets; the code after
            // "(" comes from that element alone, even if later pallets belong to other customers.
            String header = ComposeHelpers.concatAll(StringsBuilder.normalize(StringTrimmer.trim(title).toString()),
                    "(", ((PalletInShippingRow) CollectionsExt.first(pallets)).getCustomerCode(), ")");
            long fontSize = ComposeValues.sp(15);
            CheckingGroupByDockContent.Text(header, new WeightModifier(1.0F, true), 0L, fontSize, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131060);
            composer.q(true);
            ContentSwitcher.AnimatedVisibility((Boolean) expandedState.getValue(), null, null, null, null,
                    ComposableLambdaFactory.lambda(2050104052,
                            new PickingListLambda(pallets, selected, onSelect, onRemove, onUpdate, 2), composer),
                    composer, 1572870);
            composer.q(true);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new PalletHeaderRestart(title, pallets, selected, onSelect, onRemove, onUpdate, changed);
        }
    }

    /**
     * Wraps one manifest row in a SwipeableCard. A swipe state is created with ResultProvider
     * variant 13 as its confirm function. One effect, keyed on the current dismiss value, runs
     * DismissActionLambda with onToggleSelected; another, keyed on selected, runs
     * DismissValueLambda with selected. The content is ListLambda variant 12 with onRemove and the
     * row.
     */
    public static final void PalletManifestSection(ShippingPalletManifestRow row, Action onRemove, boolean selected,
            Action onToggleSelected, Composer composerParam, int changed) {
        row.getClass();
        onRemove.getClass();
        onToggleSelected.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(413834325);
        int dirty = changed | (composer.g(row) ? 4 : 2) | (composer.i(onRemove) ? 32 : 16)
                | (composer.h(selected) ? 256 : 128) | (composer.i(onToggleSelected) ? 2048 : 1024);
        boolean isFalse = false;
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (cached == empty) {
                cached = new ResultProvider(13);
                composer.l0(cached);
            }
            DismissStateHolder dismissState = rememberSwipeState((SuspendFunction1) cached, composer);
            DismissValue currentValue = dismissState.currentValue();
            // onToggleSelected's slot (mask 0x1c00) equals 2048 when composer.i returned true,
            // which rebuilds the dismiss effect along with any change of the swipe state itself.
            boolean dismissChanged = (dirty & 0x1c00) == 2048 | composer.i(dismissState);
            Object dismissEffect = composer.P();
            if (dismissChanged || dismissEffect == empty) {
                dismissEffect = new DismissActionLambda(dismissState, onToggleSelected, null, 3);
                composer.l0(dismissEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) dismissEffect, currentValue);
            Boolean selectedKey = selected;
            // selected's slot (mask 0x380) equals 256 when composer.h(selected) returned true; the
            // reset effect then gets a new lambda holding the new value.
            boolean selectedChanged = (dirty & 0x380) == 256 ? true : isFalse;
            boolean resetChanged = composer.i(dismissState) | selectedChanged;
            Object resetEffect = composer.P();
            if (resetChanged || resetEffect == empty) {
                resetEffect = new DismissValueLambda(selected, dismissState, null, 3);
                composer.l0(resetEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) resetEffect, selectedKey);
            SwipeableCard(dismissState,
                    ComposableLambdaFactory.lambda(-2083646349, new DismissBackground(dismissState, 3), composer), null,
                    false, false, false, null,
                    ComposableLambdaFactory.lambda(2127961209, new ListLambda(12, onRemove, row), composer), composer,
                    12607544, 108);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ManifestItemRestart(row, onRemove, selected, onToggleSelected, changed);
        }
    }

    /**
     * While state.selectedPalletDetails is set, shows a BottomSheet with PalletDetailsContent
     * variant 15 on the card background colour, and launches a SuspendActionLambda with onEvent
     * and state keyed on Unit.INSTANCE. The sheet state and the cached coroutine scope are created
     * on every pass, whether or not the sheet is shown.
     */
    public static final void ShippingPalletActions(ShippingState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-1785852516);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        int one = 1;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            SheetState sheetState = ModalSheets.rememberSheetState(null, composer, 6, 2);
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (cached == empty) {
                cached = ArrangementHolder.createScope(composer);
                composer.l0(cached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cached;
            if (state.selectedPalletDetails != null) {
                composer.b0(-572109452);
                int eventFlags = dirty & 0x70;
                // The effect captures both onEvent and state, so it is rebuilt when either
                // onEvent's slot equals 32 or composer.i(state) is true.
                boolean effectChanged = eventFlags == 32 | composer.i(state);
                Object effect = composer.P();
                if (effectChanged || effect == empty) {
                    effect = new SuspendActionLambda(onEvent, state, null, 25);
                    composer.l0(effect);
                }
                ArrangementHolder.launchedEffect(composer, (SuspendFunction2) effect, Unit.INSTANCE);
                long background = ColorUtils.CARD_BACKGROUND;
                int dismissChanged = eventFlags != 32 ? 0 : one;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new ActionDispatcher(onEvent, 28);
                    composer.l0(dismissCached);
                }
                ModalSheets.BottomSheet((Action) dismissCached, null, sheetState, 0.0F, false, null, background, 0L, 0L,
                        null, null, null,
                        ComposableLambdaFactory.lambda(-2048525931, new PalletDetailsContent(15, state), composer),
                        composer, 1572864, 3072, 8122);
                composer.q(false);
            } else {
                composer.b0(-570677562);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingRestart(state, onEvent, changed, 4);
        }
    }

    /**
     * Like PalletManifestSection, but for a pallet in a shipping: ResultProvider variant 12 is the
     * confirm function, onDismiss reacts to dismiss-value changes, selected restarts the reset
     * effect, and editable is forwarded to SwipeableCard and to the PalletItemContent body
     * together with onClick and the row.
     */
    public static final void PalletInShippingItem(PalletInShippingRow row, boolean selected, boolean editable,
            Action onClick, Action onDismiss, Composer composerParam, int changed) {
        row.getClass();
        onClick.getClass();
        onDismiss.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-920501592);
        int dirty = changed | (composer.g(row) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
                | (composer.h(editable) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024)
                | (composer.i(onDismiss) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bits of five slots; the argument is false only for
        // 2+16+128+1024+8192 = 9362 with bit 0 clear.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (cached == empty) {
                cached = new ResultProvider(12);
                composer.l0(cached);
            }
            DismissStateHolder dismissState = rememberSwipeState((SuspendFunction1) cached, composer);
            DismissValue currentValue = dismissState.currentValue();
            // onDismiss's slot (mask 0xe000) equals 16384 when composer.i(onDismiss) returned
            // true.
            boolean dismissChanged = composer.i(dismissState) | (dirty & 0xe000) == 16384;
            Object dismissEffect = composer.P();
            if (dismissChanged || dismissEffect == empty) {
                dismissEffect = new DismissActionLambda(dismissState, onDismiss, null, 4);
                composer.l0(dismissEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) dismissEffect, currentValue);
            Boolean selectedKey = selected;
            boolean selectedChanged = (dirty & 0x70) == 32;
            boolean resetChanged = composer.i(dismissState) | selectedChanged;
            Object resetEffect = composer.P();
            if (resetChanged || resetEffect == empty) {
                resetEffect = new DismissValueLambda(selected, dismissState, null, 4);
                composer.l0(resetEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) resetEffect, selectedKey);
            // dirty << 3 & 0x1c00 moves editable's slot from bits 7-9 to bits 10-12,
            // SwipeableCard's enableStartToEnd slot; e.g. 256 becomes 2048, a non-zero value
            // there, so SwipeableCard keeps it instead of calling composer.h again.
            SwipeableCard(dismissState,
                    ComposableLambdaFactory.lambda(-1648792118, new DismissBackground(dismissState, 2), composer), null,
                    editable, false, false, null,
                    ComposableLambdaFactory.lambda(1767317508, new PalletItemContent(editable, onClick, row), composer),
                    composer, 0xc06038 | dirty << 3 & 0x1c00, 100);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new PalletItemRestart(row, selected, editable, onClick, onDismiss, changed, 2);
        }
    }

    /**
     * Pallet editor shown while state.palletSheet is set: a BottomSheet with PalletSheetContent,
     * the AddPalletButton and UpdatePalletQuantityDialog children, pickers for pallet type, pallet
     * status and orderer, and a delete confirmation when state.palletToDelete is set. The type
     * picker is filtered by the warehouse's rollcage-scanning flag, which is also passed to the
     * sheet content.
     */
    public static final void PalletEditSheet(ShippingState state, SuspendFunction1 onEvent, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-803612129);
        int stateFlags;
        if ((changed & 6) == 0) {
            stateFlags = (composer.i(state) ? 4 : 2) | changed;
        } else {
            stateFlags = changed;
        }
        int dirty = (changed & 0x30) == 0 ? stateFlags | (composer.i(onEvent) ? 32 : 16) : stateFlags;
        boolean isTrue = true;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            SheetState sheetState = ModalSheets.rememberSheetState(null, composer, 6, 2);
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (cached == empty) {
                cached = ArrangementHolder.createScope(composer);
                composer.l0(cached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cached;
            Warehouse warehouse = state.warehouse;
            WarehouseConfig warehouseConfig;
            boolean enforceRollcageScanning;
            // A null warehouse or null config yields false without calling areEqual; otherwise the
            // flag is compared with Boolean.TRUE through CollectionsHelper.areEqual.
            if (warehouse != null && (warehouseConfig = warehouse.getWarehouseConfig()) != null) {
                enforceRollcageScanning = CollectionsHelper.areEqual(
                        warehouseConfig.getEnforceRollcageBarcodeScanning(), Boolean.TRUE);
            } else {
                enforceRollcageScanning = false;
            }
            if (state.palletSheet != null) {
                composer.b0(-260651928);
                long background = ColorUtils.CARD_BACKGROUND;
                int eventFlags = dirty & 0x70;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new ActionDispatcher(onEvent, 19);
                    composer.l0(dismissCached);
                }
                ModalSheets.BottomSheet((Action) dismissCached, null, sheetState, 0.0F, false, null, background, 0L,
                        0L, null, null, null,
                        ComposableLambdaFactory.lambda(-568839162,
                                new PalletSheetContent(state, enforceRollcageScanning, onEvent, coroutineScope,
                                        sheetState),
                                composer),
                        composer, 1572864, 3072, 8122);
                // dirty & 0x7e keeps bits 1-6, the state and onEvent slots, so both children see
                // the same flags for the same two arguments in the same positions.
                int childFlags = dirty & 0x7e;
                AddPalletButton(state, onEvent, composer, childFlags);
                UpdatePalletQuantityDialog(state, onEvent, composer, childFlags);
                boolean typeListVisible = state.palletTypeListVisible;
                int typeDismissChanged = eventFlags == 32 ? 1 : 0;
                Object typeDismiss = composer.P();
                if (typeDismissChanged != 0 || typeDismiss == empty) {
                    typeDismiss = new ActionDispatcher(onEvent, 20);
                    composer.l0(typeDismiss);
                }
                Action onTypeDismiss = (Action) typeDismiss;
                Iterable palletTypes = state.palletTypes;
                ArrayList filteredTypes = new ArrayList<>();
                for (Object element : palletTypes) {
                    Object item;
                    Object candidate = item = element;
                    PalletTypeRow type = (PalletTypeRow) item;
                    // With enforcement on, types whose getPalletTypeID() is 5 are left out; e.g.
                    // IDs 1, 5, 7 become 1, 7. With enforcement off every type is kept, in the
                    // original order.
                    if (enforceRollcageScanning && type.getPalletTypeID() == 5L) {
                        continue;
                    }
                    filteredTypes.add(candidate);
                }
                // While a pallet update is in progress (palletToUpdate set) the picker highlights
                // palletTypeOfUpdate; otherwise it highlights selectedPalletType.
                PalletTypeRow selectedType = state.palletToUpdate != null ? state.palletTypeOfUpdate
                        : state.selectedPalletType;
                // PalletTypeSelectLambda captures state, so it is rebuilt on a state change as
                // well as on a new onEvent.
                boolean typeSelectChanged = composer.i(state) | eventFlags == 32;
                Object typeSelect = composer.P();
                if (typeSelectChanged || typeSelect == empty) {
                    typeSelect = new PalletTypeSelectLambda(0, onEvent, state);
                    composer.l0(typeSelect);
                }
                ResultTransformer.SelectionListSheet(typeListVisible, "Pallet Type List", onTypeDismiss, filteredTypes,
                        selectedType, false, false, (SuspendFunction1) typeSelect, composer, 48, 96);
                boolean statusListVisible = state.palletStatusListVisible;
                int statusDismissChanged = eventFlags == 32 ? 1 : 0;
                Object statusDismiss = composer.P();
                if (statusDismissChanged != 0 || statusDismiss == empty) {
                    statusDismiss = new ActionDispatcher(onEvent, 21);
                    composer.l0(statusDismiss);
                }
                Action onStatusDismiss = (Action) statusDismiss;
                List statuses = state.palletStatuses;
                PalletStatusRow selectedStatus = state.selectedPalletStatus;
                int statusSelectChanged = eventFlags == 32 ? 1 : 0;
                Object statusSelect = composer.P();
                if (statusSelectChanged != 0 || statusSelect == empty) {
                    statusSelect = new SelectionLambda(onEvent, 24);
                    composer.l0(statusSelect);
                }
                ResultTransformer.SelectionListSheet(statusListVisible, "Pallet Status List", onStatusDismiss, statuses,
                        selectedStatus, false, false, (SuspendFunction1) statusSelect, composer, 48, 96);
                boolean ordererListVisible = state.ordererListVisible;
                List orderers = state.orderers;
                ShippingCustomerRow selectedOrderer = state.selectedOrderer;
                int ordererDismissChanged = eventFlags == 32 ? 1 : 0;
                Object ordererDismiss = composer.P();
                if (ordererDismissChanged != 0 || ordererDismiss == empty) {
                    ordererDismiss = new ActionDispatcher(onEvent, 22);
                    composer.l0(ordererDismiss);
                }
                Action onOrdererDismiss = (Action) ordererDismiss;
                int ordererSelectChanged = eventFlags == 32 ? 1 : 0;
                Object ordererSelect = composer.P();
                if (ordererSelectChanged != 0 || ordererSelect == empty) {
                    ordererSelect = new SelectionLambda(onEvent, 25);
                    composer.l0(ordererSelect);
                }
                ResultTransformer.SelectionListSheet(ordererListVisible, "Orderer List", onOrdererDismiss, orderers,
                        selectedOrderer, true, false, (SuspendFunction1) ordererSelect, composer, 196656, 64);
                if (state.palletToDelete != null) {
                    composer.b0(-254831647);
                    boolean deleteLoading = state.deleteLoading;
                    int deleteDismissChanged = eventFlags == 32 ? 1 : 0;
                    Object deleteDismiss = composer.P();
                    if (deleteDismissChanged != 0 || deleteDismiss == empty) {
                        deleteDismiss = new ActionDispatcher(onEvent, 24);
                        composer.l0(deleteDismiss);
                    }
                    Action onDeleteDismiss = (Action) deleteDismiss;
                    // The delete confirm captures state, so composer.i(state) is OR-ed in
                    // alongside onEvent's slot check.
                    boolean deleteChanged = (eventFlags != 32 ? false : isTrue) | composer.i(state);
                    Object deleteConfirm = composer.P();
                    if (deleteChanged || deleteConfirm == empty) {
                        deleteConfirm = new ConfirmLambda(3, onEvent, state);
                        composer.l0(deleteConfirm);
                    }
                    ConfirmDialog.ConfirmationDialog(onDeleteDismiss, "Delete Pallet",
                            "Are you sure you want to delete this pallet?", 0L, deleteLoading, (Action) deleteConfirm,
                            composer, 432, 8);
                    composer.q(false);
                } else {
                    composer.b0(-254358525);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.b0(-254352573);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingRestart(state, onEvent, changed, 2);
        }
    }

    /**
     * Draws one full-width, vertically centred row holding title as 13 sp text with FontWeight.i
     * and weight 1; getClass() makes a null title throw before any composer call.
     */
    public static final void SearchField(String title, Composer composerParam, int changed) {
        title.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(250296819);
        int dirty = changed | (composer.g(title) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            Modifier fullWidth = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            VerticalAlignment alignment = BuiltInConverters.CENTERED_ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementHolder.ROW_ARRANGEMENT, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalMap localMap = composer.m();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fullWidth);
            UiNodeFactory.COMPANION.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(NodeFactories.CONSTRUCTOR);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, BuiltInConverters.SET_MEASURE_POLICY, rowPolicy);
            ComposeSetter.set(composer, BuiltInConverters.SET_LOCAL_MAP, localMap);
            Integer hash = hashCode;
            ComposeSetter.set(composer, BuiltInConverters.SET_COMPOSITE_KEY_HASH, hash);
            ComposeSetter.apply(composer);
            ComposeSetter.set(composer, BuiltInConverters.SET_MODIFIER, rowModifier);
            long fontSize = ComposeValues.sp(13);
            FontWeight weight = FontWeight.i;
            // dirty & 0xe forwards title's slot unchanged into Text's first slot, since title is
            // also Text's first argument.
            CheckingGroupByDockContent.Text(title, new WeightModifier(1.0F, true), 0L, fontSize, weight, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0, 131028);
            composer.q(true);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new TextRowRestart(changed, 23, title);
        }
    }

    /**
     * Shows a FormSheet titled with state.invoiceMessage while it is non-null, with "" as the
     * second text, no confirm action (null) and InvoiceMessageContent variant 0 as the body;
     * dismissing goes through ActionDispatcher variant 13.
     */
    public static final void InvoiceMessageDialog(ShippingState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        onEvent.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-1841638139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        int one = 1;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (state.invoiceMessage != null) {
                composer.b0(-329375641);
                int dismissChanged = (dirty & 0x70) != 32 ? 0 : one;
                Object cached = composer.P();
                if (dismissChanged != 0 || cached == ComposerDefaults.EMPTY) {
                    cached = new ActionDispatcher(onEvent, 13);
                    composer.l0(cached);
                }
                Buttons.FormSheet((Action) cached, state.invoiceMessage, "", null, false, false, false, false, "", null,
                        null,
                        ComposableLambdaFactory.lambda(-1126150817, new InvoiceMessageContent(state, 0), composer),
                        composer, 100663680, 1784);
                composer.q(false);
            } else {
                composer.b0(-328493443);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingRestart(state, onEvent, changed, 0);
        }
    }

    /**
     * Return-receiving detail screen: a ListScreen over state.details with search, sort and
     * refresh callbacks, an init effect with SaveLambda variant 28 keyed on Unit.INSTANCE, then in
     * order: removal confirmation, sort dialog, ReceivingDetailCard, finalize confirmation, and
     * ReceivingQuantityEdit. Every callback is a small lambda around onEvent, rebuilt when
     * onEvent's slot equals 32.
     */
    public static final void ReceivingDetailSection(ReturnReceivingState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(140224442);
        int dirty = (composer.i(state) ? 4 : 2) | changed | (composer.i(onEvent) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            // When bit 0 of changed is set and composer.B() returns false, composer.V() is called
            // at this point, before the remembered values below are read.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.r();
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            FocusHandle searchFocus = (FocusHandle) (cached == empty ? ComposeHelpers.rememberFocusHandle(composer)
                    : cached);
            ListScrollState listState = ListScrollStates.rememberListScrollState(0, composer, 0, 3);
            Object derivedCached = composer.P();
            if (derivedCached == empty) {
                // The derived state wraps ScrollStateLambda variant 10 over listState and is built
                // once, because listState comes from rememberListScrollState on every pass.
                derivedCached = DerivedStates.derivedStateOf(new ScrollStateLambda(listState, 10));
                composer.l0(derivedCached);
            }
            ReadableState scrolled = (ReadableState) derivedCached;
            int eventFlags = dirty & 0x70;
            int initChanged = eventFlags == 32 ? 1 : 0;
            Object initEffect = composer.P();
            if (initChanged != 0 || initEffect == empty) {
                initEffect = new SaveLambda(searchFocus, onEvent, null, 28);
                composer.l0(initEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) initEffect, Unit.INSTANCE);
            ValueHolderBase search = state.search;
            ReturnDetailRow detailToRemove = state.detailToRemove;
            String searchQuery = state.searchQuery;
            int queryChanged = eventFlags == 32 ? 1 : 0;
            Object queryCached = composer.P();
            if (queryChanged != 0 || queryCached == empty) {
                queryCached = new ActionLambda(onEvent, 23);
                composer.l0(queryCached);
            }
            Action onQuery = (Action) queryCached;
            String sortLabel = state.sortLabel;
            int sortChanged = eventFlags == 32 ? 1 : 0;
            Object sortCached = composer.P();
            if (sortChanged != 0 || sortCached == empty) {
                sortCached = new ActionLambda(onEvent, 24);
                composer.l0(sortCached);
            }
            Action onSort = (Action) sortCached;
            int refreshChanged = eventFlags == 32 ? 1 : 0;
            Object refreshCached = composer.P();
            if (refreshChanged != 0 || refreshCached == empty) {
                refreshCached = new ActionLambda(onEvent, 25);
                composer.l0(refreshCached);
            }
            // The item count passed is state.details.size(); the tenth argument is true here,
            // where ShippingDetailsScreen and WaybillDetailsScreen pass false.
            CollectionsHelper.ListScreen(null, search, searchQuery, onQuery, sortLabel, onSort, false,
                    (Action) refreshCached, state.details.size(), true, 0.0F, false,
                    ComposableLambdaFactory.lambda(-1716963310,
                            new ReturnListContent(scrolled, state, onEvent, searchFocus, listState, 29), composer),
                    composer, 805306368, 384, 3137);
            int one;
            if (detailToRemove != null) {
                composer.b0(-1572334616);
                int removeDismissChanged = eventFlags == 32 ? 1 : 0;
                Object removeDismiss = composer.P();
                if (removeDismissChanged != 0 || removeDismiss == empty) {
                    removeDismiss = new ActionLambda(onEvent, 0);
                    composer.l0(removeDismiss);
                }
                Action onRemoveDismiss = (Action) removeDismiss;
                // The product name goes through StringTrimmer.trim and StringsBuilder.normalize
                // before it is placed between "[" and "]?".
                String message = LayoutHelpers.concat3("Are you sure to remove [",
                        StringsBuilder.normalize(StringTrimmer.trim(detailToRemove.getProductName()).toString()), "]?");
                boolean removeLoading = state.removeLoading;
                int removeConfirmChanged = eventFlags == 32 ? 1 : 0;
                Object removeConfirm = composer.P();
                if (removeConfirmChanged != 0 || removeConfirm == empty) {
                    removeConfirm = new ActionLambda(onEvent, 1);
                    composer.l0(removeConfirm);
                }
                Action onRemoveConfirm = (Action) removeConfirm;
                one = 1;
                ConfirmDialog.ConfirmationDialog(onRemoveDismiss, null, message, 0L, removeLoading, onRemoveConfirm,
                        composer, 0, 10);
                composer.q(false);
            } else {
                one = 1;
                composer.b0(-1571965592);
                composer.q(false);
            }
            if (state.sortDialogVisible) {
                composer.b0(-1571926904);
                int sortDismissChanged = eventFlags == 32 ? 1 : 0;
                Object sortDismiss = composer.P();
                if (sortDismissChanged != 0 || sortDismiss == empty) {
                    sortDismiss = new ActionLambda(onEvent, 2);
                    composer.l0(sortDismiss);
                }
                Action onSortDismiss = (Action) sortDismiss;
                List sortOptions = state.sortOptions;
                SortOption selectedSort = state.selectedSort;
                int sortSelectChanged = eventFlags == 32 ? 1 : 0;
                Object sortSelect = composer.P();
                if (sortSelectChanged != 0 || sortSelect == empty) {
                    sortSelect = new LabelLambda(onEvent, 24);
                    composer.l0(sortSelect);
                }
                ListSection.SortDialog(onSortDismiss, sortOptions, selectedSort, (SuspendFunction1) sortSelect,
                        composer, 0);
                composer.q(false);
            } else {
                composer.b0(-1571588632);
                composer.q(false);
            }
            int childFlags = dirty & 0x7e;
            ReceivingDetailCard(state, onEvent, composer, childFlags);
            if (state.finalizeVisible) {
                composer.b0(-1571508900);
                int finalizeDismissChanged = eventFlags == 32 ? 1 : 0;
                Object finalizeDismiss = composer.P();
                if (finalizeDismissChanged != 0 || finalizeDismiss == empty) {
                    finalizeDismiss = new ActionLambda(onEvent, 11);
                    composer.l0(finalizeDismiss);
                }
                Action onFinalizeDismiss = (Action) finalizeDismiss;
                ReturnRow returnRow = state.returnRow;
                String receivingNumber;
                // A null returnRow or null receiving number both become "", so the finalize dialog
                // still opens with an empty bracket pair.
                if (returnRow == null || (receivingNumber = returnRow.getReceivingNumber()) == null) {
                    receivingNumber = "";
                }
                String message = LayoutHelpers.concat3("Are you sure to finalize [", receivingNumber, "]?");
                boolean finalizeLoading = state.finalizeLoading;
                int finalizeConfirmChanged = eventFlags != 32 ? 0 : one;
                Object finalizeConfirm = composer.P();
                if (finalizeConfirmChanged != 0 || finalizeConfirm == empty) {
                    finalizeConfirm = new ActionLambda(onEvent, 16);
                    composer.l0(finalizeConfirm);
                }
                ConfirmDialog.ConfirmationDialog(onFinalizeDismiss, null, message, 0L, finalizeLoading,
                        (Action) finalizeConfirm, composer, 0, 10);
                composer.q(false);
            } else {
                composer.b0(-1571159096);
                composer.q(false);
            }
            ReceivingQuantityEdit(state, onEvent, composer, childFlags);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new RouteRestartLambda(changed, 5, state, onEvent);
        }
    }

    /**
     * Draws one return detail as an InfoCard. The product name is always shown; code, barcode and
     * type appear only while the expanded cell, which starts TRUE, holds true. The action list
     * depends on the status code, and "Remove" with onRemove is always added last.
     */
    public static final void ReturnDetailItem(ReturnDetailRow row, boolean highlightBarcode, Action onEdit,
            Action onRemove, Composer composerParam, int changed) {
        onEdit.getClass();
        onRemove.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-1364164173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // highlightBarcode takes bits 4-6 through composer.h, the flag check used for
            // booleans, with 32 or 16.
            dirty |= composer.h(highlightBarcode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onEdit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onRemove) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cached = composer.P();
            if (cached == ComposerDefaults.EMPTY) {
                cached = createMutableState(Boolean.TRUE);
                composer.l0(cached);
            }
            ReadableState expanded = (MutableStateCell) cached;
            ArrayList actions = new ArrayList<>();
            // Status "initial", compared by StringUtils.equalsOptionalCase with true, gets an
            // editable "Modify" action calling onEdit; any other status, including null, gets a
            // "Quantity" entry with a null action that only shows the quantity text.
            if (StringUtils.equalsOptionalCase(row.getStatusCode(), "initial", true)) {
                actions.add(new ActionItem(Integer.valueOf(R.drawable.edit), "Modify", onEdit,
                        ExtensionsKt.removeZeroDecimal(row.getQuantity()), null, 48));
            } else {
                actions.add(new ActionItem(Integer.valueOf(R.drawable.box), "Quantity", null,
                        ExtensionsKt.removeZeroDecimal(row.getQuantity()), null, 52));
            }
            actions.add(new ActionItem(Integer.valueOf(R.drawable.trash), "Remove", onRemove, null, null, 56));
            InfoField nameField = new InfoField(PutawayListContent.stringResource(R.string.product_name, composer),
                    row.getProductName(), R.drawable.vuesax_outline_3d_cube_scan, null, false, 440);
            InfoField codeField;
            // Each optional field's condition is wrapped in a composer.b0 group with its own key
            // so both branches have the same structure; a false cell passes null for that field to
            // InfoCard.
            if ((Boolean) expanded.getValue()) {
                composer.b0(-996674637);
                codeField = new InfoField(PutawayListContent.stringResource(R.string.product_code, composer),
                        row.getProductCode(), R.drawable.keyboard2, null, false, 504);
                composer.q(false);
            } else {
                composer.b0(-832044342);
                composer.q(false);
                codeField = null;
            }
            InfoField barcodeField;
            if ((Boolean) expanded.getValue()) {
                composer.b0(-996670128);
                String productBarcodeNumber;
                // highlightBarcode is passed only into the barcode field, whose trailing argument
                // is 488 instead of 504 used for the other fields.
                barcodeField = new InfoField(PutawayListContent.stringResource(R.string.barcode, composer),
                        (productBarcodeNumber = row.getProductBarcodeNumber()) == null ? "" : productBarcodeNumber,
                        R.drawable.barcode, null, highlightBarcode, 488);
                composer.q(false);
            } else {
                composer.b0(-831876694);
                composer.q(false);
                barcodeField = null;
            }
            InfoField typeField;
            if ((Boolean) expanded.getValue()) {
                composer.b0(-996664731);
                String quiddityTypeTitle;
                typeField = new InfoField(PutawayListContent.stringResource(R.string.product_type, composer),
                        (quiddityTypeTitle = row.getQuiddityTypeTitle()) == null ? "" : quiddityTypeTitle,
                        R.drawable.vuesax_linear_box, null, false, 504);
                composer.q(false);
            } else {
                composer.b0(-831719958);
                composer.q(false);
                typeField = null;
            }
            ArrangementHolder.InfoCard(null, null, nameField, codeField, barcodeField, typeField, null, null, null,
                    null, null, false, actions, 0L, false, false, false, null, composer, 48, 0, 0, 2080705);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ReturnDetailRestart(row, highlightBarcode, onEdit, onRemove, changed, 0);
        }
    }

    /**
     * Route for one return: resolves a ReturnDetailViewModel with a parameters lambda carrying
     * returnRow, wraps its setEvent as onEvent, launches a ReturnSideEffectCollector with
     * navigator, and renders ReceivingDetailSection. getClass() makes a null returnRow throw
     * before anything else runs.
     */
    public static final void ReturnRowScreen(Navigator navigator, ReturnRow returnRow, ReturnDetailViewModel viewModel,
            Composer composerParam, int changed) {
        returnRow.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(651272864);
        // viewModel's slot is forced to 128 through 0x80, so only navigator (4/2) and returnRow
        // (32/16) are actually checked.
        int dirty = changed | (composer.g(navigator) ? 4 : 2) | (composer.g(returnRow) ? 32 : 16) | 0x80;
        boolean isTrue = true;
        BaseViewModel resolved;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            EmptyValue empty = ComposerDefaults.EMPTY;
            int flags;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                // Both branches clear bits 7-9 (~0x380), the viewModel slot, from flags before it
                // is used.
                flags = dirty & ~0x380;
                resolved = viewModel;
            } else {
                // returnRow's slot equals 32 when composer.g(returnRow) returned true; the
                // parameters lambda is then rebuilt so the resolver receives the current row.
                int rowChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = composer.P();
                if (rowChanged != 0 || cached == empty) {
                    cached = new ReturnRowLambda(17, returnRow);
                    composer.l0(cached);
                }
                Action parameters = (Action) cached;
                composer.c0(-1614864554);
                ViewModelOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    ErrorHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasValue extras = ComposeValues.creationExtras(owner, composer);
                KoinScope koinScope = KoinScopes.current(composer);
                ViewModelInstance instance = ViewModelResolver.resolve(KClasses.of(ReturnDetailViewModel.class),
                        owner.viewModelStore(), null, extras, koinScope, parameters);
                composer.q(false);
                resolved = (ReturnDetailViewModel) instance;
                flags = dirty & ~0x380;
            }
            composer.r();
            ReturnReceivingState state = (ReturnReceivingState) resolved.currentState();
            boolean viewModelChanged = composer.i(resolved);
            Object cached = composer.P();
            if (viewModelChanged || cached == empty) {
                cached = new EventReference(1, resolved, ReturnDetailViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 21);
                composer.l0(cached);
            }
            KFunctionRef onEvent = (KFunctionRef) cached;
            // The collector is rebuilt when the view model changes or navigator's slot equals 4.
            boolean effectChanged = composer.i(resolved) | ((flags & 0xe) != 4 ? false : isTrue);
            Object effectCached = composer.P();
            if (effectChanged || effectCached == empty) {
                effectCached = new ReturnSideEffectCollector(resolved, navigator, null, 27);
                composer.l0(effectCached);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) effectCached, "side_effect_key");
            ReceivingDetailSection(state, (SuspendFunction1) onEvent, composer, 0);
        } else {
            composer.V();
            resolved = viewModel;
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ViewCallback(navigator, returnRow, resolved, changed, 6);
        }
    }

    /**
     * Search input row with optional icon, clear button, scanner and filter controls. defaults
     * holds one bit per parameter that the caller left at its default; such parameters get fixed
     * values unless the skip path of composer.B() applies. The text field state is created once
     * from text and resynced by an effect keyed on text. Two preferences are collected from Prefs:
     * lockKeyboard makes the row focus focusHandle on tap, and the scanner preference is passed to
     * the content. A ScannerListener sends scan results through onTextChange, onSubmit and
     * onClear.
     */
    public static final void SearchBar(Modifier modifier, SuspendFunction1 onSubmit, Integer icon, String hint,
            String text, SuspendFunction1 onTextChange, Action onClear, boolean isSearching, boolean showIcon,
            boolean showClear, Action onFocus, boolean showScanner, boolean showFilter, Action onFilterClick,
            SuspendFunction2 trailing, FocusHandle focusHandle, boolean enabled, Composer composerParam, int changed,
            int changed1, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-1371629428);
        // modifier's slot is forced to 6 with no check, so the modifier argument is never
        // compared.
        int dirtyBase = changed | 6;
        int onSubmitDefault = defaults & 2;
        int dirty1;
        SuspendFunction1 onSubmitValue;
        if (onSubmitDefault != 0) {
            // When onSubmit is defaulted its slot becomes 0x30; the real callback is chosen later
            // in the non-skip branch.
            dirty1 = changed | 0x36;
            onSubmitValue = onSubmit;
        } else {
            onSubmitValue = onSubmit;
            dirty1 = dirtyBase | (composer.i(onSubmit) ? 32 : 16);
        }
        int iconDefault = defaults & 4;
        int dirty2;
        if (iconDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = dirty1 | (composer.g(icon) ? 256 : 128);
        }
        int changedFlag = 2048;
        // Because of the && short-circuit, a defaulted hint (defaults bit 8) gets 1024 without
        // composer.g(hint) being called, and a caller value in mask 0xc00 skips the check
        // entirely.
        int dirty3 = (changed & 0xc00) == 0 ? dirty2 | ((defaults & 8) == 0 && composer.g(hint) ? 2048 : 1024)
                : dirty2;
        // text's flag is computed unconditionally, even when the caller already set bits in its
        // slot.
        boolean textChanged = composer.g(text);
        int unchangedFlag = 8192;
        int dirty4 = dirty3 | (textChanged ? 16384 : 8192);
        int onTextChangeDefault = defaults & 0x20;
        int dirty5;
        SuspendFunction1 onTextChangeValue;
        if (onTextChangeDefault != 0) {
            dirty5 = dirty4 | 0x30000;
            onTextChangeValue = onTextChange;
        } else {
            onTextChangeValue = onTextChange;
            dirty5 = dirty4 | (composer.i(onTextChange) ? 131072 : 65536);
        }
        int onClearDefault = defaults & 0x40;
        if (onClearDefault != 0) {
            dirty5 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty5 |= composer.i(onClear) ? 1048576 : 524288;
        }
        int isSearchingDefault = defaults & 0x80;
        int dirty;
        if (isSearchingDefault != 0) {
            dirty = dirty5 | 0xc00000;
        } else {
            dirty = dirty5 | (composer.h(isSearching) ? 8388608 : 4194304);
        }
        int showIconDefault = defaults & 0x100;
        if (showIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(showIcon) ? 67108864 : 33554432;
        }
        int showClearDefault = defaults & 0x200;
        if (showClearDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(showClear) ? 536870912 : 268435456;
        }
        int onFocusDefault = defaults & 0x400;
        int dirtyB1;
        if (onFocusDefault != 0) {
            // changed1 starts a second flag word for the parameters after showClear: onFocus,
            // showScanner, showFilter, onFilterClick and trailing, with slots at 4/2, 32/16,
            // 256/128, 2048/1024 and 16384/8192.
            dirtyB1 = changed1 | 6;
        } else {
            dirtyB1 = changed1 | (composer.i(onFocus) ? 4 : 2);
        }
        int showScannerDefault = defaults & 0x800;
        if (showScannerDefault != 0) {
            dirtyB1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirtyB1 |= composer.h(showScanner) ? 32 : 16;
        }
        int showFilterDefault = defaults & 0x1000;
        if (showFilterDefault != 0) {
            dirtyB1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyB1 |= composer.h(showFilter) ? 256 : 128;
        }
        int onFilterDefault = defaults & 0x2000;
        int dirtyB2;
        if (onFilterDefault != 0) {
            dirtyB2 = dirtyB1 | 0xc00;
        } else {
            dirtyB2 = dirtyB1 | (!composer.i(onFilterClick) ? 1024 : changedFlag);
        }
        int trailingDefault = defaults & 0x4000;
        int dirtyB;
        if (trailingDefault != 0) {
            dirtyB = dirtyB2 | 0x6000;
        } else {
            dirtyB = (changed1 & 0x6000) == 0 ? dirtyB2 | (composer.i(trailing) ? 16384 : unchangedFlag) : dirtyB2;
        }
        Action onClearValue;
        Modifier modifierValue;
        Integer iconValue;
        String hintValue;
        Action onFilterValue;
        SuspendFunction2 trailingValue;
        Action onFocusValue;
        // The first test is false only when all ten slots in dirty hold their low value and bit 0
        // is clear (0x12492492 = 306783378). The second OR-s 0x180000 into dirtyB so bit 19 is
        // set, while bit 16 must come from changed1; its target is 0x92492 = 599186.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || ((dirtyB | 0x180000) & 0x92493) != 599186)) {
            composer.X();
            Modifier baseModifier = ModifierRoot.INSTANCE;
            EmptyValue empty = ComposerDefaults.EMPTY;
            Modifier resolvedModifier;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                // On the skip path a defaulted hint has its slot bits cleared (~0x1c00), the same
                // as on the default path below.
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedModifier = modifier;
                iconValue = icon;
                hintValue = hint;
                onClearValue = onClear;
                onFocusValue = onFocus;
                onFilterValue = onFilterClick;
                trailingValue = trailing;
            } else {
                // Defaults on this path: onSubmit and onTextChange become NoOpLambda variants 23
                // and 24, onClear, onFocus and onFilterClick become NoOpAction variants 16, 17 and
                // 18, icon and trailing become null, isSearching and showClear become false,
                // showIcon, showScanner and showFilter become true, and the hint comes from
                // R.string.search_keyword.
                if (onSubmitDefault != 0) {
                    Object cached = composer.P();
                    if (cached == empty) {
                        cached = new NoOpLambda(23);
                        composer.l0(cached);
                    }
                    onSubmitValue = (SuspendFunction1) cached;
                }
                iconValue = iconDefault != 0 ? null : icon;
                if ((defaults & 8) != 0) {
                    // The resource string is looked up during this pass, so a language change
                    // shows in the next pass.
                    hintValue = PutawayListContent.stringResource(R.string.search_keyword, composer);
                    dirty &= ~0x1c00;
                } else {
                    hintValue = hint;
                }
                if (onTextChangeDefault != 0) {
                    Object cached = composer.P();
                    if (cached == empty) {
                        cached = new NoOpLambda(24);
                        composer.l0(cached);
                    }
                    onTextChangeValue = (SuspendFunction1) cached;
                }
                if (onClearDefault != 0) {
                    Object cached = composer.P();
                    if (cached == empty) {
                        cached = new NoOpAction(16);
                        composer.l0(cached);
                    }
                    onClearValue = (Action) cached;
                } else {
                    onClearValue = onClear;
                }
                if (isSearchingDefault != 0) {
                    isSearching = false;
                }
                showIcon = showIconDefault != 0 ? true : showIcon;
                showClear = showClearDefault != 0 ? false : showClear;
                if (onFocusDefault != 0) {
                    Object cached = composer.P();
                    if (cached == empty) {
                        cached = new NoOpAction(17);
                        composer.l0(cached);
                    }
                    onFocusValue = (Action) cached;
                } else {
                    onFocusValue = onFocus;
                }
                showScanner = showScannerDefault != 0 ? true : showScanner;
                showFilter = showFilterDefault != 0 ? true : showFilter;
                if (onFilterDefault != 0) {
                    Object cached = composer.P();
                    if (cached == empty) {
                        cached = new NoOpAction(18);
                        composer.l0(cached);
                    }
                    onFilterValue = (Action) cached;
                } else {
                    onFilterValue = onFilterClick;
                }
                trailingValue = trailingDefault != 0 ? null : trailing;
                resolvedModifier = baseModifier;
                enabled = true;
            }
            composer.r();
            KeyboardController keyboard = (KeyboardController) composer.k(CompositionLocals.LOCAL_KEYBOARD);
            Object focusedCached = composer.P();
            if (focusedCached == empty) {
                focusedCached = createMutableState(Boolean.FALSE);
                composer.l0(focusedCached);
            }
            MutableStateCell focused = (MutableStateCell) focusedCached;
            WeakHashMap insetsCache = WindowInsetsHolder.CACHE;
            ((Boolean) WindowInsetsHolders.current(composer).ime.visible.getValue()).getClass();
            composer.c0(414512006);
            KoinScope koinScope = KoinScopes.current(composer);
            composer.c0(1274527078);
            composer.q(false);
            composer.c0(511388516);
            // The Prefs instance is looked up again whenever composer.g reports a change for
            // either null or the Koin scope, or when nothing is cached; otherwise the cached
            // instance is used.
            boolean koinChanged = composer.g(null) | composer.g(koinScope);
            Object prefsCached = composer.P();
            Object prefsValue = koinChanged || prefsCached == empty
                    ? LayoutHelpers.resolveInstance(Prefs.class, koinScope, null, composer) : prefsCached;
            composer.q(false);
            composer.q(false);
            Prefs prefs = (Prefs) prefsValue;
            // lockKeyboard starts as TRUE and the scanner preference as FALSE until their flows
            // emit, so on first draw the tap-to-focus modifier is applied and the scanner flag is
            // off.
            MutableStateCell lockKeyboard = FlowStates.collectAsState(prefs.getLockKeyboard(), Boolean.TRUE, composer,
                    48, 2);
            PreferenceFlow enableScanner = prefs.getEnableScanner();
            Boolean falseValue = Boolean.FALSE;
            MutableStateCell scannerEnabled = FlowStates.collectAsState(enableScanner, falseValue, composer, 48, 2);
            Object scannerCached = composer.P();
            if (scannerCached == empty) {
                scannerCached = createMutableState(falseValue);
                composer.l0(scannerCached);
            }
            MutableStateCell scannerVisible = (MutableStateCell) scannerCached;
            Object textCached = composer.P();
            if (textCached == empty) {
                // The field state is built once from the text of the first pass; later changes of
                // text reach it only through the effect below.
                textCached = createMutableState(new TextFieldState(6, 0L, text));
                composer.l0(textCached);
            }
            MutableStateCell textState = (MutableStateCell) textCached;
            // text's slot (mask 0xe000) equals 16384 when composer.g(text) returned true, which
            // rebuilds the sync lambda so it carries the new text; the effect key is the text
            // itself.
            int textKeyChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object textEffect = composer.P();
            if (textKeyChanged != 0 || textEffect == empty) {
                textEffect = new SuspendActionLambda(text, textState, null, 21);
                composer.l0(textEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) textEffect, text);
            // With lockKeyboard true the whole row becomes clickable and FocusClickLambda variant
            // 7 holding focusHandle handles the tap.
            if ((Boolean) lockKeyboard.getValue()) {
                composer.b0(108359374);
                Object focusClick = composer.P();
                if (focusClick == empty) {
                    focusClick = new FocusClickLambda(focusHandle, 7);
                    composer.l0(focusClick);
                }
                baseModifier = BindingKeys.clickable(baseModifier, false, (Action) focusClick, 15);
                composer.q(false);
            } else {
                composer.b0(108497510);
                composer.q(false);
            }
            Modifier fieldModifier = resolvedModifier.i(baseModifier);
            // The clear button shows only when showClear is true and the current field text is
            // non-empty; e.g. showClear true with text "" hides it.
            boolean clearVisible = showClear && ((TextFieldState) textState.getValue()).annotated.text.length() > 0;
            long background = ColorUtils.CARD_BACKGROUND;
            float borderWidth;
            // Focus sets both the border width (1.5 mdp focused, 1 mdp otherwise) and its colour
            // (ACCENT focused, OUTLINE otherwise).
            if ((Boolean) focused.getValue()) {
                composer.b0(419149263);
                borderWidth = ExtensionsKt.getMdp(1.5, composer, 6);
                composer.q(false);
            } else {
                composer.b0(419149615);
                borderWidth = ExtensionsKt.getMdp(1, composer, 6);
                composer.q(false);
            }
            MutableStateCell textStateRef;
            ListItemComposables.SearchFieldFrame(hintValue, clearVisible, fieldModifier,
                    ((Boolean) focused.getValue()).booleanValue() ? AppColors.ACCENT : AppColors.OUTLINE, borderWidth,
                    0.0F, 0L, background, null, null,
                    ComposableLambdaFactory.lambda(1063591524,
                            new SearchBarContent(modifierValue = resolvedModifier, iconValue, hintValue,
                                    onTextChangeValue, onSubmitValue, onClearValue, enabled, focusHandle,
                                    textStateRef = textState, lockKeyboard, focused, onFilterValue, showFilter,
                                    isSearching, showScanner, trailingValue, showIcon, onFocusValue, scannerEnabled,
                                    scannerVisible),
                            composer),
                    composer, dirty >> 9 & 0xe | 0xc00000);
            boolean scannerShown = (Boolean) scannerVisible.getValue();
            Object scannerDismiss = composer.P();
            if (scannerDismiss == empty) {
                scannerDismiss = new StateToggleLambda(scannerVisible, 24);
                composer.l0(scannerDismiss);
            }
            Action onScannerDismiss = (Action) scannerDismiss;
            // The scan-result lambda holds onSubmit, onTextChange and onClear, so it is rebuilt
            // when any of their slots shows a change: 32 in mask 0x70, 131072 in mask 0x70000 or
            // 1048576 in mask 0x380000.
            int callbacksChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object scanResult = composer.P();
            if (callbacksChanged != 0 || scanResult == empty) {
                scanResult = new ScanResultLambda(onTextChangeValue, onSubmitValue, onClearValue, textStateRef);
                composer.l0(scanResult);
            }
            ScannerEffects.ScannerListener(scannerShown, onScannerDismiss, (SuspendFunction1) scanResult, composer, 48);
        } else {
            // On the skip path the arguments are kept as received, so the restart object gets the
            // caller's values rather than the defaults.
            composer.V();
            modifierValue = modifier;
            iconValue = icon;
            hintValue = hint;
            onClearValue = onClear;
            onFilterValue = onFilterClick;
            trailingValue = trailing;
            onFocusValue = onFocus;
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new SearchBarRestart(modifierValue, onSubmitValue, iconValue, hintValue, text, onTextChangeValue,
                    onClearValue, isSearching, showIcon, showClear, onFocusValue, showScanner, showFilter,
                    onFilterValue, trailingValue, focusHandle, enabled, changed, changed1, defaults);
        }
    }

    /**
     * Draws a row-shaped button: an icon 16 mdp wide tinted ON_ACTION, a 7-unit spacer and the
     * label at 15 sp with FontWeight.n. The modifier chain is, in order, shadow, clip to shape,
     * background colour, 1 mdp OUTLINE border, click handler, then 10 by 7 mdp padding, so the
     * padding lies inside the clickable bordered area.
     */
    public static final void ActionButton(Modifier modifier, String label, int icon, long color, CornerShape shape,
            Action onClick, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-498528581);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // icon is an int resource ID and color a long, so they use composer.e and composer.f
            // instead of the object check composer.g.
            dirty |= composer.e(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the six slot low bits; the argument is false only for 74898 with
        // bit 0 clear.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.r();
            Modifier styled = ModifierUtils.border(
                    CollectionsHelper.background(ModifierUtils.clip(
                            ShadowModifiers.shadow(modifier, ExtensionsKt.getMdp(1, composer, 6), shape, 28), shape),
                            color, ModifierUtils.DEFAULT_SHAPE),
                    ExtensionsKt.getMdp(1, composer, 6), AppColors.OUTLINE, shape);
            // onClick's slot (mask 0x70000) equals 131072 when composer.i(onClick) returned true;
            // a new ClickLambda variant 25 then wraps the current onClick.
            int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object cached = composer.P();
            if (clickChanged != 0 || cached == ComposerDefaults.EMPTY) {
                cached = new ClickLambda(onClick, 25);
                composer.l0(cached);
            }
            Modifier clickableModifier = BindingKeys.clickable(styled, false, (Action) cached, 15);
            float verticalPadding = ExtensionsKt.getMdp(7, composer, 6);
            Modifier paddedModifier = CollectionsHelper.paddingSymmetric(clickableModifier,
                    ExtensionsKt.getMdp(10, composer, 6), verticalPadding);
            VerticalAlignment alignment = BuiltInConverters.CENTERED_ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementHolder.ROW_ARRANGEMENT, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalMap localMap = composer.m();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(NodeFactories.CONSTRUCTOR);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, BuiltInConverters.SET_MEASURE_POLICY, rowPolicy);
            ComposeSetter.set(composer, BuiltInConverters.SET_LOCAL_MAP, localMap);
            Integer hash = hashCode;
            ComposeSetter.set(composer, BuiltInConverters.SET_COMPOSITE_KEY_HASH, hash);
            ComposeSetter.apply(composer);
            ComposeSetter.set(composer, BuiltInConverters.SET_MODIFIER, rowModifier);
            // dirty >> 6 & 0xe moves icon's slot from bits 7-9 to bits 1-3, painterResource's
            // first slot.
            PainterValue painter = ViewModelResolver.painterResource(icon, composer, dirty >> 6 & 0xe);
            float iconSize = ExtensionsKt.getMdp(16, composer, 6);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier iconModifier = SizeModifiers.size(root, iconSize);
            long contentColor = ColorUtils.ON_ACTION;
            IconComposables.Icon(painter, "", iconModifier, contentColor, composer, 3128);
            LayoutHelpers.verticalSpacer(7, composer, 6, root, composer);
            // dirty >> 3 & 0xe moves label's slot from bits 4-6 to bits 1-3, Text's first slot.
            CheckingGroupByDockContent.Text(label, null, contentColor, ComposeValues.sp(15), FontWeight.n, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30d80, 0, 131026);
            composer.q(true);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ActionButtonRestart(modifier, label, icon, color, shape, onClick, changed);
        }
    }

    /**
     * Shipping list screen: a ListScreen over state.shippings, an init effect, an effect keyed on
     * four state fields, then dialogs chosen by state in this order: sort, confirm shipping,
     * invoice (with a pending-pallet summary and InvoiceMessageDialog), unconfirm and confirm
     * pallet. Last come the four child composables PalletManifestRow, PalletEditSheet,
     * ShippingPalletActions and EditShippingDriverDialog, each given dirty & 0x7e.
     */
    public static final void ShippingDetailsScreen(ShippingState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(1423518109);
        int dirty = changed | (composer.i(state) ? 4 : 2) | (composer.i(onEvent) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.r();
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            FocusHandle searchFocus = (FocusHandle) (cached == empty ? ComposeHelpers.rememberFocusHandle(composer)
                    : cached);
            ListScrollState listState = ListScrollStates.rememberListScrollState(0, composer, 0, 3);
            Object derivedCached = composer.P();
            if (derivedCached == empty) {
                derivedCached = DerivedStates.derivedStateOf(new ScrollStateLambda(listState, 15));
                composer.l0(derivedCached);
            }
            ReadableState scrolled = (ReadableState) derivedCached;
            int eventFlags = dirty & 0x70;
            int initChanged = eventFlags == 32 ? 1 : 0;
            Object initEffect = composer.P();
            if (initChanged != 0 || initEffect == empty) {
                initEffect = new ScreenInitEffect(onEvent, null, 8);
                composer.l0(initEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) initEffect, Unit.INSTANCE);
            // The keys are, in order, shippingToInvoice, shippingToConfirm, shippingToUnconfirm
            // and palletSheet; a change in any of them restarts the SuspendActionLambda holding
            // state and searchFocus.
            Object[] keys = new Object[4];
            ShippingRow invoiceShipping = state.shippingToInvoice;
            keys[0] = invoiceShipping;
            List pendingPallets = state.pendingPallets;
            ShippingRow unconfirmShipping = state.shippingToUnconfirm;
            ShippingRow confirmShipping = state.shippingToConfirm;
            keys[1] = confirmShipping;
            keys[2] = unconfirmShipping;
            keys[3] = state.palletSheet;
            boolean stateChanged = composer.i(state);
            Object keysEffect = composer.P();
            if (stateChanged || keysEffect == empty) {
                keysEffect = new SuspendActionLambda(state, searchFocus, null, 26);
                composer.l0(keysEffect);
            }
            ArrangementHolder.launchedEffectKeys(keys, (SuspendFunction2) keysEffect, composer);
            ValueHolderBase search = state.search;
            String searchQuery = state.searchQuery;
            int queryChanged = eventFlags == 32 ? 1 : 0;
            Object queryCached = composer.P();
            if (queryChanged != 0 || queryCached == empty) {
                queryCached = new ActionDispatcher(onEvent, 8);
                composer.l0(queryCached);
            }
            Action onQuery = (Action) queryCached;
            String sortLabel = state.sortLabel;
            int sortChanged = eventFlags == 32 ? 1 : 0;
            Object sortCached = composer.P();
            if (sortChanged != 0 || sortCached == empty) {
                sortCached = new ActionDispatcher(onEvent, 9);
                composer.l0(sortCached);
            }
            Action onSort = (Action) sortCached;
            int refreshChanged = eventFlags == 32 ? 1 : 0;
            Object refreshCached = composer.P();
            if (refreshChanged != 0 || refreshCached == empty) {
                refreshCached = new ActionDispatcher(onEvent, 10);
                composer.l0(refreshCached);
            }
            CollectionsHelper.ListScreen(null, search, searchQuery, onQuery, sortLabel, onSort, false,
                    (Action) refreshCached, state.shippings.size(), false, 0.0F, false,
                    ComposableLambdaFactory.lambda(-1505596939,
                            new ListContent(scrolled, state, onEvent, searchFocus, listState, 4), composer),
                    composer, 0, 384, 3649);
            if (state.sortDialogVisible) {
                composer.b0(-474044467);
                int sortDismissChanged = eventFlags == 32 ? 1 : 0;
                Object sortDismiss = composer.P();
                if (sortDismissChanged != 0 || sortDismiss == empty) {
                    sortDismiss = new ActionDispatcher(onEvent, 11);
                    composer.l0(sortDismiss);
                }
                Action onSortDismiss = (Action) sortDismiss;
                List sortOptions = state.sortOptions;
                SortOption selectedSort = state.selectedSort;
                int sortSelectChanged = eventFlags == 32 ? 1 : 0;
                Object sortSelect = composer.P();
                if (sortSelectChanged != 0 || sortSelect == empty) {
                    sortSelect = new SelectionLambda(onEvent, 22);
                    composer.l0(sortSelect);
                }
                ListSection.SortDialog(onSortDismiss, sortOptions, selectedSort, (SuspendFunction1) sortSelect,
                        composer, 0);
                composer.q(false);
            } else {
                composer.b0(-473713883);
                composer.q(false);
            }
            if (confirmShipping != null) {
                composer.b0(-473654146);
                String message = LayoutHelpers.concat3("Are you sure to confirm shipping ",
                        confirmShipping.getShippingNumber(), "?");
                long dialogColor = AppColors.DIALOG;
                boolean confirmLoading = state.confirmLoading;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new ActionDispatcher(onEvent, 12);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                // The confirm lambda captures state, so composer.i(state) is OR-ed with onEvent's
                // slot check.
                boolean confirmChanged = eventFlags == 32 | composer.i(state);
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new ConfirmLambda(1, onEvent, state);
                    composer.l0(confirmCached);
                }
                ConfirmDialog.ConfirmationDialog(onDismiss, "Confirm", message, dialogColor, confirmLoading,
                        (Action) confirmCached, composer, 3120, 0);
                composer.q(false);
            } else {
                composer.b0(-473241691);
                composer.q(false);
            }
            if (invoiceShipping != null) {
                composer.b0(-473143173);
                composer.b0(-2093466769);
                AnnotatedBuilder builder = new AnnotatedBuilder();
                // With pending pallets the message lists them by customer instead of asking the
                // plain question; the question text is used only when pendingPallets is empty.
                if (!pendingPallets.isEmpty()) {
                    composer.b0(-1651085346);
                    builder.append("Some pallets are still pending for the following stores.\n");
                    // A LinkedHashMap keeps customers in first-seen order; e.g. pallets for A, B,
                    // A give A with two pallets, then B with one. A null customer name is a valid
                    // key and ends up in the tag as "store_null".
                    LinkedHashMap byCustomer = new LinkedHashMap<>();
                    Iterator iterator = pendingPallets.iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object pallet = next = iterator.next();
                        String customerName = ((CustomerPalletIsNotInShippingRow) next).getCustomerName();
                        Object group = byCustomer.get(customerName);
                        if (group == null) {
                            group = new ArrayList<>();
                            byCustomer.put(customerName, group);
                        }
                        ((List) group).add(pallet);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) byCustomer.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        builder.append("\u2022 ");
                        // Each customer line is "• " followed by a link range tagged "store_" +
                        // name, drawn underlined at 14 sp, whose click runs StoreLambda with
                        // onEvent and that customer name.
                        String tag = "store_" + key;
                        long fontSize = ComposeValues.sp(14);
                        TextDecorations underline = TextDecorations.UNDERLINE;
                        PathSegment linkSpan = new PathSegment(0L, fontSize, null, null, null, null, null, 0L, null,
                                null, null, 0L, underline, null, 61437);
                        LinkStyles linkStyles = new LinkStyles(linkSpan, null, null, null);
                        // The click lambda is keyed per customer: it is rebuilt when onEvent's
                        // slot equals 32 or composer.g(key) is true for this iteration's name.
                        boolean keyChanged = eventFlags == 32 | composer.g(key);
                        Object linkCached = composer.P();
                        if (keyChanged || linkCached == empty) {
                            linkCached = new StoreLambda(onEvent, key);
                            composer.l0(linkCached);
                        }
                        StoreLambda onLinkClick = (StoreLambda) linkCached;
                        ClickableLinkAnnotation link = new ClickableLinkAnnotation(tag, linkStyles, onLinkClick);
                        // The link range starts at the builder's current text length and is added
                        // both to annotations and to openRanges; linkIndex is its position in
                        // annotations and is what the outer finally closes.
                        int length = builder.text.length();
                        RowItem range = new RowItem(link, length, 0, 12);
                        ArrayList annotations = builder.annotations;
                        annotations.add(range);
                        builder.openRanges.add(range);
                        int linkIndex = annotations.size() - 1;
                        try {
                            builder.append(key + " [");
                            long accent = AppColors.ACCENT;
                            FontWeight weight = FontWeight.p;
                            // Only the count inside the brackets uses the accent colour and
                            // FontWeight.p; the try/finally pops that style even if an append
                            // throws, and likewise the link range, so no range is left open for
                            // the next customer.
                            int styleIndex = builder.pushStyle(new PathSegment(accent, 0L, weight, null, null, null,
                                    null, 0L, null, null, null, 0L, null, null, 65530));
                            try {
                                // The count is the number of pallets grouped under that customer,
                                // e.g. "A [2]".
                                builder.append(String.valueOf(value.size()));
                            } finally {
                                builder.pop(styleIndex);
                            }
                            builder.append("]\n");
                        } finally {
                            builder.pop(linkIndex);
                        }
                    }
                    composer.q(false);
                } else {
                    composer.b0(-1649840386);
                    composer.q(false);
                    builder.append("Are you sure to create invoice for shipping " + invoiceShipping.getShippingNumber()
                            + "?");
                }
                // builder.build() is called once, after either branch has written the full
                // message.
                CowMeowList message = builder.build();
                composer.q(false);
                long dialogColor = AppColors.DIALOG;
                boolean invoiceLoading = state.invoiceLoading;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new ActionDispatcher(onEvent, 23);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                boolean confirmChanged = eventFlags == 32 | composer.i(state);
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new ConfirmLambda(5, onEvent, state);
                    composer.l0(confirmCached);
                }
                TextComposables.AnnotatedConfirmDialog(onDismiss, message, dialogColor, invoiceLoading, "Invoice", null,
                        (Action) confirmCached, composer, 24960, 96);
                // InvoiceMessageDialog is drawn only inside the invoice branch, so an invoice
                // message is shown only while shippingToInvoice is set.
                InvoiceMessageDialog(state, onEvent, composer, dirty & 0x7e);
                composer.q(false);
            } else {
                composer.b0(-471226939);
                composer.q(false);
            }
            if (unconfirmShipping != null) {
                composer.b0(-471162242);
                String message = LayoutHelpers.concat3("Are you sure to unconfirm this shipping ",
                        unconfirmShipping.getShippingNumber(), "?");
                long dialogColor = AppColors.DIALOG;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new DismissCallback(onEvent, 2);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                boolean confirmChanged = eventFlags == 32 | composer.i(state);
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new ConfirmLambda(7, onEvent, state);
                    composer.l0(confirmCached);
                }
                ConfirmDialog.ConfirmationDialog(onDismiss, "Confirm", message, dialogColor, false,
                        (Action) confirmCached, composer, 3120, 0);
                composer.q(false);
            } else {
                composer.b0(-470719035);
                composer.q(false);
            }
            if (state.palletToConfirm != null) {
                composer.b0(-470659732);
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new DismissCallback(onEvent, 6);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                boolean confirmPalletLoading = state.confirmPalletLoading;
                boolean eventChanged = eventFlags == 32;
                boolean confirmChanged = composer.i(state) | eventChanged;
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new ConfirmLambda(8, onEvent, state);
                    composer.l0(confirmCached);
                }
                ConfirmDialog.ConfirmationDialog(onDismiss, null, "Are you sure to confirm this pallet?", 0L,
                        confirmPalletLoading, (Action) confirmCached, composer, 384, 10);
                composer.q(false);
            } else {
                composer.b0(-470297435);
                composer.q(false);
            }
            // dirty & 0x7e keeps the state and onEvent slots (bits 1-6) so each child sees flags
            // consistent with this pass.
            int childFlags = dirty & 0x7e;
            PalletManifestRow(state, onEvent, composer, childFlags);
            PalletEditSheet(state, onEvent, composer, childFlags);
            ShippingPalletActions(state, onEvent, composer, childFlags);
            EditShippingDriverDialog(state, onEvent, composer, childFlags);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingContent(changed, onEvent, state);
        }
    }

    /**
     * Draws one shipping card with a status badge, "#"-prefixed shipping number, date and time,
     * driver name and ID, an expandable ShippingDetailsContent section with a toggle icon, and a
     * row of action buttons. The whole card calls onClick when tapped. "Edit Driver" is always
     * shown; the other buttons depend on getShippingStatus().
     */
    public static final void ShippingStatusCard(ShippingRow row, Action onClick, Action onEditDriver,
            Action onConfirmPallet, Action onConfirm, Action onInvoice, Action onUnconfirm, Composer composerParam,
            int changed) {
        onClick.getClass();
        onEditDriver.getClass();
        onConfirmPallet.getClass();
        onConfirm.getClass();
        onInvoice.getClass();
        onUnconfirm.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(382803157);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onEditDriver) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onConfirmPallet) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onInvoice) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // onUnconfirm's slot is bits 19-21 with 1048576 or 524288; with seven parameters the
            // flags reach bit 21.
            dirty |= composer.i(onUnconfirm) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the seven slot low bits; the argument is false only for
        // 2+16+128+1024+8192+65536+524288 = 599186 with bit 0 clear.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (cached == empty) {
                // The expanded flag starts FALSE, so the detail section is collapsed on first
                // draw; ToggleLambda variant 0 is built once around that cell.
                cached = createMutableState(Boolean.FALSE);
                composer.l0(cached);
            }
            MutableStateCell expanded = (MutableStateCell) cached;
            float elevation = ExtensionsKt.getMdp(1, composer, 6);
            float radius = ExtensionsKt.getMdp(10, composer, 6);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            Modifier cardModifier = ComposeHelpers.withMdpPadding(10, composer, 6,
                    LayoutHelpers.shadowCard(radius, modifier, elevation, 28, 1.0F));
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickCached = composer.P();
            if (clickChanged != 0 || clickCached == empty) {
                clickCached = new ClickLambda(onClick, 26);
                composer.l0(clickCached);
            }
            Modifier clickableModifier = BindingKeys.clickable(cardModifier, false, (Action) clickCached, 15);
            long background = ColorUtils.CARD_BACKGROUND;
            ShapeValue shape = ModifierUtils.DEFAULT_SHAPE;
            Modifier outerModifier = ModifierUtils.clipCard(CollectionsHelper.background(clickableModifier, background,
                    shape));
            VerticalArrangement columnArrangement = ArrangementHolder.COLUMN_ARRANGEMENT;
            HorizontalAlignment columnAlignment = BuiltInConverters.COLUMN_ALIGNMENT;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalMap localMap = composer.m();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, outerModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.f0();
            boolean inserting = composer.S;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = BuiltInConverters.SET_MEASURE_POLICY;
            ComposeSetter.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocalMap = BuiltInConverters.SET_LOCAL_MAP;
            ComposeSetter.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = BuiltInConverters.SET_COMPOSITE_KEY_HASH;
            ComposeSetter.set(composer, setHash, hash);
            ComposeSetter.apply(composer);
            NodeSetter setModifier = BuiltInConverters.SET_MODIFIER;
            ComposeSetter.set(composer, setModifier, columnModifier);
            Modifier innerModifier = CollectionsHelper.padding(
                    CollectionsHelper.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), background, shape),
                    ExtensionsKt.getMdp(15, composer, 6));
            ColumnPolicy innerPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            LocalMap innerLocalMap = composer.m();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, innerPolicy);
            ComposeSetter.set(composer, setLocalMap, innerLocalMap);
            LayoutHelpers.applyCompositeKeyHash(innerHash, composer, setHash, composer);
            ComposeSetter.set(composer, setModifier, innerMaterialized);
            Modifier headerWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centered = BuiltInConverters.CENTERED_ROW_ALIGNMENT;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(ArrangementHolder.SPACED_ROW_ARRANGEMENT, centered, composer,
                    54);
            int headerHash = Long.hashCode(composer.T);
            LocalMap headerLocalMap = composer.m();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, headerWidth);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, headerPolicy);
            ComposeSetter.set(composer, setLocalMap, headerLocalMap);
            LayoutHelpers.applyCompositeKeyHash(headerHash, composer, setHash, composer);
            ComposeSetter.set(composer, setModifier, headerModifier);
            Modifier badgeClip = ModifierUtils.clip(modifier, CornerShapes.rounded(ExtensionsKt.getMdp(4, composer, 6)));
            long accent = AppColors.ACCENT;
            Modifier badgeBackground = CollectionsHelper.background(badgeClip, ColorUtils.copyWithAlpha(0.2F, accent),
                    shape);
            float verticalPadding = ExtensionsKt.getMdp(4, composer, 6);
            Modifier badgeModifier = CollectionsHelper.paddingSymmetric(badgeBackground,
                    ExtensionsKt.getMdp(10, composer, 6), verticalPadding);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(BuiltInConverters.BOX_ALIGNMENT, false);
            int boxHash = Long.hashCode(composer.T);
            LocalMap boxLocalMap = composer.m();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, boxPolicy);
            ComposeSetter.set(composer, setLocalMap, boxLocalMap);
            LayoutHelpers.applyCompositeKeyHash(boxHash, composer, setHash, composer);
            ComposeSetter.set(composer, setModifier, boxModifier);
            Integer shippingStatus = row.getShippingStatus();
            // Status 0 shows "wait for confirm", 1 "wait for invoice", 2 "wait for confirm
            // pallet"; null or any other number shows "".
            String statusText = shippingStatus == null || shippingStatus.intValue() != 0
                    ? shippingStatus == null || shippingStatus.intValue() != 1
                    ? shippingStatus == null || shippingStatus.intValue() != 2 ? "" : "wait for confirm pallet"
                    : "wait for invoice" : "wait for confirm";
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL;
            TextStyleSpec badgeStyle = ((AppTypography) composer.k(typographyKey)).badgeStyle;
            FontWeight weight = FontWeight.o;
            CheckingGroupByDockContent.Text(statusText, null, accent, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0,
                    badgeStyle, composer, 196992, 0, 65498);
            composer.q(true);
            String shippingNumber = row.getShippingNumber();
            CheckingGroupByDockContent.Text("#".concat(shippingNumber == null ? "" : shippingNumber), null, 0L, 0L,
                    weight, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.k(typographyKey)).titleStyle,
                    composer, 196608, 0, 65502);
            composer.q(true);
            LayoutHelpers.verticalSpacer(10, composer, 6, modifier, composer);
            String date = row.getDate();
            String dateText = date == null ? "" : date;
            // The space between date and time appears only when both are non-null; e.g. date D and
            // time T give "D T", date alone gives "D", and neither gives "".
            String separator = row.getDate() != null && row.getTime() != null ? " " : "";
            String time = row.getTime();
            String dateTime = LayoutHelpers.concat3(dateText, separator, time == null ? "" : time);
            ConfirmDialog.InfoRow(null,
                    new InfoField("Date", dateTime, R.drawable.vuesax_linear_calendar_2, null, false, 248), false,
                    composer, 0, 5);
            LayoutHelpers.verticalSpacer(10, composer, 6, modifier, composer);
            Modifier driverWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalArrangement rowArrangement = ArrangementHolder.ROW_ARRANGEMENT;
            VerticalAlignment rowAlignment = BuiltInConverters.ROW_ALIGNMENT;
            RowPolicy driverPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 0);
            int driverHash = Long.hashCode(composer.T);
            LocalMap driverLocalMap = composer.m();
            Modifier driverModifier = ModifierMaterializer.materialize(composer, driverWidth);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, driverPolicy);
            ComposeSetter.set(composer, setLocalMap, driverLocalMap);
            LayoutHelpers.applyCompositeKeyHash(driverHash, composer, setHash, composer);
            ComposeSetter.set(composer, setModifier, driverModifier);
            String driverFullName = row.getDriverFullName();
            String driverText = driverFullName == null ? "" : driverFullName;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            ConfirmDialog.LabeledValue(rowScope.weight(modifier, 1.0F), "Driver", driverText, null, false,
                    R.drawable.user_square, false, composer, 48, 184);
            LayoutHelpers.verticalSpacer(5, composer, 6, modifier, composer);
            String driverTin = row.getDriverTin();
            String driverTinText = driverTin == null ? "" : driverTin;
            ConfirmDialog.LabeledValue(rowScope.weight(modifier, 1.0F), "Driver ID", driverTinText, null, false,
                    R.drawable.vuesax_linear_user_tag, false, composer, 48, 184);
            composer.q(true);
            LayoutHelpers.verticalSpacer(10, composer, 6, modifier, composer);
            ContentSwitcher.AnimatedVisibility((Boolean) expanded.getValue(), null, null, null, null,
                    ComposableLambdaFactory.lambda(24757657, new ShippingDetailsContent(row, 1), composer), composer,
                    1572870);
            PutawayListContent.Spacer(composer, SizeModifiers.size(modifier, ExtensionsKt.getMdp(5, composer, 6)));
            Object toggleCached = composer.P();
            if (toggleCached == empty) {
                toggleCached = new ToggleLambda(expanded, 0);
                composer.l0(toggleCached);
            }
            ContentSwitcher.IconToggle((Action) toggleCached, new HorizontalAlignModifier(columnAlignment), false,
                    null, null, ModifierUtils.EXPAND_ICON, composer, 1572870, 60);
            composer.q(true);
            Modifier actionsWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowPolicy actionsPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 0);
            int actionsHash = Long.hashCode(composer.T);
            LocalMap actionsLocalMap = composer.m();
            Modifier actionsModifier = ModifierMaterializer.materialize(composer, actionsWidth);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, actionsPolicy);
            ComposeSetter.set(composer, setLocalMap, actionsLocalMap);
            LayoutHelpers.applyCompositeKeyHash(actionsHash, composer, setHash, composer);
            ComposeSetter.set(composer, setModifier, actionsModifier);
            // dirty << 9 & 0x70000 moves onEditDriver's slot (bits 7-9) into ActionButton's
            // onClick slot (bits 16-18); e.g. 256 becomes 131072. 0xc30 fills the label and colour
            // slots with non-zero values so ActionButton skips its own checks for them.
            ActionButton(rowScope.weight(modifier, 1.0F), "Edit Driver", R.drawable.edit, AppColors.EDIT_ACTION,
                    CornerShapes.roundedCorners(0.0F, 0.0F, 0.0F, ExtensionsKt.getMdp(10, composer, 6), 7),
                    onEditDriver, composer, dirty << 9 & 0x70000 | 0xc30);
            // Status 0 adds "Confirm", status 1 adds "Invoice" and "UnConfirm", status 2 adds
            // "Confirm Pallet"; null or any other value leaves "Edit Driver" as the only button.
            Integer status = row.getShippingStatus();
            if (status == null || status.intValue() != 0) {
                if (status == null || status.intValue() != 1) {
                    if (status == null || status.intValue() != 2) {
                        composer.b0(661193811);
                        composer.q(false);
                    } else {
                        composer.b0(660817626);
                        // dirty << 6 & 0x70000 moves onConfirmPallet's slot (bits 10-12) into
                        // onClick's slot.
                        ActionButton(rowScope.weight(modifier, 1.0F), "Confirm Pallet", R.drawable.pallet,
                                AppColors.CONFIRM_ACTION,
                                CornerShapes.roundedCorners(0.0F, 0.0F, ExtensionsKt.getMdp(10, composer, 6), 0.0F,
                                        11),
                                onConfirmPallet, composer, dirty << 6 & 0x70000 | 0xc30);
                        composer.q(false);
                    }
                } else {
                    composer.b0(660110516);
                    // onInvoice already sits in bits 16-18, so its slot passes without a shift;
                    // 0x6c30 also marks the shape slot, and this middle button uses the plain
                    // DEFAULT_SHAPE.
                    ActionButton(rowScope.weight(modifier, 1.0F), "Invoice", R.drawable.receipt_2,
                            AppColors.CONFIRM_ACTION, shape, onInvoice, composer, dirty & 0x70000 | 0x6c30);
                    // dirty >> 3 & 0x70000 moves onUnconfirm's slot (bits 19-21) down into
                    // onClick's slot.
                    ActionButton(rowScope.weight(modifier, 1.0F), "UnConfirm", R.drawable.tick,
                            AppColors.UNCONFIRM_ACTION,
                            CornerShapes.roundedCorners(0.0F, 0.0F, ExtensionsKt.getMdp(10, composer, 6), 0.0F, 11),
                            onUnconfirm, composer, dirty >> 3 & 0x70000 | 0xc30);
                    composer.q(false);
                }
            } else {
                composer.b0(659714274);
                // dirty << 3 & 0x70000 moves onConfirm's slot (bits 13-15) into onClick's slot.
                ActionButton(rowScope.weight(modifier, 1.0F), "Confirm", R.drawable.tick, AppColors.CONFIRM_ACTION,
                        CornerShapes.roundedCorners(0.0F, 0.0F, ExtensionsKt.getMdp(10, composer, 6), 0.0F, 11),
                        onConfirm, composer, dirty << 3 & 0x70000 | 0xc30);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingCardRestart(row, onClick, onEditDriver, onConfirmPallet, onConfirm, onInvoice,
                    onUnconfirm, changed);
        }
    }

    /**
     * Route for the shipping list: same flow as BindViewModelEvents but with ShippingViewModel,
     * SideEffectCollector variant 12 and ShippingDetailsScreen.
     */
    public static final void ShippingScreen(Navigator navigator, ShippingViewModel viewModel, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-228349612);
        // viewModel's slot is forced to 16, so only navigator is compared; the skip test with 0x13
        // and 18 then depends on navigator and bit 0 alone.
        int dirty = (composer.g(navigator) ? 4 : 2) | changed | 0x10;
        boolean isTrue = true;
        BaseViewModel resolved;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            int flags;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                flags = dirty & ~0x70;
                resolved = viewModel;
            } else {
                composer.c0(-1614864554);
                ViewModelOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    ErrorHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasValue extras = ComposeValues.creationExtras(owner, composer);
                KoinScope koinScope = KoinScopes.current(composer);
                ViewModelInstance instance = ViewModelResolver.resolve(KClasses.of(ShippingViewModel.class),
                        owner.viewModelStore(), null, extras, koinScope, null);
                composer.q(false);
                resolved = (ShippingViewModel) instance;
                flags = dirty & ~0x70;
            }
            composer.r();
            ShippingState state = (ShippingState) resolved.currentState();
            boolean viewModelChanged = composer.i(resolved);
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (viewModelChanged || cached == empty) {
                cached = new EventReference(1, resolved, ShippingViewModel.class, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 29);
                composer.l0(cached);
            }
            KFunctionRef onEvent = (KFunctionRef) cached;
            // The collector is rebuilt when the view model changes or navigator's slot equals 4.
            boolean effectChanged = composer.i(resolved) | ((flags & 0xe) != 4 ? false : isTrue);
            Object effectCached = composer.P();
            if (effectChanged || effectCached == empty) {
                effectCached = new SideEffectCollector(resolved, navigator, null, 12);
                composer.l0(effectCached);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) effectCached, "side_effect_key");
            ShippingDetailsScreen(state, (SuspendFunction1) onEvent, composer, 0);
        } else {
            composer.V();
            resolved = viewModel;
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new RouteRestartLambda(changed, 15, navigator, resolved);
        }
    }

    /**
     * Swipe container: a Box with a swipeable modifier over the drag state, a background row that
     * fills the box and is drawn first, and a content row on top moved by anchoredOffset through
     * SwipeOffsetLambda. An effect keyed on the current dismiss value runs a SuspendActionLambda
     * with dismissState. The fling behaviour exists only when dismissState.positionalThreshold is
     * set.
     */
    public static final void SwipeableCard(DismissStateHolder dismissState, ComposableLambda background,
            Modifier modifier, boolean enableStartToEnd, boolean enableEndToStart, boolean gesturesEnabled,
            SuspendFunction1 onDismissed, ComposableLambda content, Composer composerParam, int changed,
            int defaults) {
        DragState dragState = dismissState.dragState;
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-741495334);
        int dirty1;
        if ((changed & 6) == 0) {
            dirty1 = (composer.i(dismissState) ? 4 : 2) | changed;
        } else {
            dirty1 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty1 |= composer.i(background) ? 32 : 16;
        }
        // modifier's slot is forced to 0x180; enableStartToEnd's slot is forced to 0xc00 when
        // defaulted (defaults bit 8), otherwise computed with composer.h unless the caller
        // supplied it.
        int dirty2 = dirty1 | 0x180;
        int startToEndDefault = defaults & 8;
        if (startToEndDefault != 0) {
            dirty2 = dirty1 | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer.h(enableStartToEnd) ? 2048 : 1024;
        }
        // gesturesEnabled and onDismissed have their slots forced through 0x1b0000, so only
        // dismissState, background, the two direction flags and content are actually compared.
        int dirty = ((changed & 0x6000) == 0 ? dirty2 | (composer.h(enableEndToStart) ? 16384 : 8192) : dirty2)
                | 0x1b0000;
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(content) ? 8388608 : 4194304;
        }
        SuspendFunction1 onDismissedValue;
        Modifier modifierValue;
        // 0x492493 keeps bit 0 and the low bits of eight slots; the argument is false only for
        // 4793490 with bit 0 clear.
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (startToEndDefault != 0) {
                enableStartToEnd = true;
            }
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (cached == empty) {
                cached = new DismissConfirmLambda(15);
                composer.l0(cached);
            }
            SuspendFunction1 defaultOnDismissed = (SuspendFunction1) cached;
            // settled is true when the drag state's current value is DismissValue.Settled, and is
            // passed to CollectionsHelper.swipeable with the drag state.
            boolean settled = (DismissValue) dragState.currentValueState.getValue() == DismissValue.Settled;
            FlingBehavior flingBehavior;
            if (dismissState.positionalThreshold != null) {
                composer.b0(387581105);
                AnimationSpec snapSpec = AnimationDefaults.SPEC;
                SuspendFunction1 threshold = dismissState.positionalThreshold;
                if (threshold == null) {
                    CollectionsHelper.throwUninitialized("positionalThreshold");
                    throw null;
                }
                AnimationSpec decaySpec = AnimationDefaults.SPEC;
                AnimationSpec animationSpec = AnimationDefaults.SPEC;
                Density density = (Density) composer.k(CompositionLocals.LOCAL_DENSITY);
                // The fling behaviour is rebuilt when composer.g reports a change for density,
                // drag state, threshold or animation spec; its velocity threshold comes from
                // DensityLambda variant 0 over the current density.
                boolean flingChanged = composer.g(density) | composer.g(dragState) | composer.g(threshold)
                        | composer.g(animationSpec);
                Object flingCached = composer.P();
                if (flingChanged || flingCached == empty) {
                    DecayValue decay = CollectionsHelper.DEFAULT_DECAY;
                    DensityLambda velocityThreshold = new DensityLambda(density, 0);
                    SnapLambda snap = new SnapLambda(dragState, threshold, velocityThreshold);
                    FlingBehavior created = new FlingBehavior(snap, decay, animationSpec);
                    composer.l0(created);
                    flingCached = created;
                }
                flingBehavior = (FlingBehavior) flingCached;
                composer.q(false);
            } else {
                composer.b0(-869685853);
                composer.q(false);
                flingBehavior = null;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier swipeModifier = CollectionsHelper.swipeable(root, dragState, settled, flingBehavior);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(BuiltInConverters.BOX_ALIGNMENT, true);
            int boxHash = ConfirmDialog.compositeKeyHash(composer);
            LocalMap localMap = composer.m();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, swipeModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.f0();
            boolean inserting = composer.S;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = BuiltInConverters.SET_MEASURE_POLICY;
            ComposeSetter.set(composer, setPolicy, boxPolicy);
            NodeSetter setLocalMap = BuiltInConverters.SET_LOCAL_MAP;
            ComposeSetter.set(composer, setLocalMap, localMap);
            NodeSetter setHash = BuiltInConverters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when composer.S is true or the value from composer.P()
            // differs from the new hash, so an unchanged hash does not trigger the setter.
            if (composer.S || !CollectionsHelper.areEqual(composer.P(), boxHash)) {
                ComposeHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
            }
            NodeSetter setModifier = BuiltInConverters.SET_MODIFIER;
            ComposeSetter.set(composer, setModifier, boxModifier);
            Modifier backgroundModifier = BoxScopeImpl.INSTANCE.matchParentSize(root);
            HorizontalArrangement rowArrangement = ArrangementHolder.ROW_ARRANGEMENT;
            VerticalAlignment rowAlignment = BuiltInConverters.ROW_ALIGNMENT;
            // Traces background's slot into its own call: 32 becomes 2048 after << 6, stays 2048
            // after & 0x1c00, and is 32 again after >> 6 & 0x70; OR-ing 6 gives 38.
            int backgroundFlags = dirty << 6 & 0x1c00;
            RowPolicy backgroundPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 0);
            int backgroundHash = ConfirmDialog.compositeKeyHash(composer);
            LocalMap backgroundLocalMap = composer.m();
            Modifier backgroundMaterialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, backgroundPolicy);
            ComposeSetter.set(composer, setLocalMap, backgroundLocalMap);
            if (composer.S || !CollectionsHelper.areEqual(composer.P(), backgroundHash)) {
                ComposeHelpers.setCompositeKeyHash(backgroundHash, composer, backgroundHash, setHash);
            }
            ComposeSetter.set(composer, setModifier, backgroundMaterialized);
            Integer backgroundChanged = backgroundFlags >> 6 & 0x70 | 6;
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            background.invoke(rowScope, composer, backgroundChanged);
            composer.q(true);
            // The offset lambda captures both direction flags and dismissState, so it is rebuilt
            // when enableStartToEnd's slot equals 2048, enableEndToStart's equals 16384, or
            // composer.i(dismissState) is true.
            boolean offsetChanged = (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.i(dismissState);
            Object offsetCached = composer.P();
            boolean startToEnd;
            if (!offsetChanged && offsetCached != empty) {
                startToEnd = enableStartToEnd;
            } else {
                offsetCached = new SwipeOffsetLambda(dismissState, startToEnd = enableStartToEnd, enableEndToStart);
                composer.l0(offsetCached);
            }
            Modifier contentOffset = Buttons.anchoredOffset(dragState, (SuspendFunction2) offsetCached);
            // content's slot (bit 23, 8388608) becomes 2048 after >> 12, and then 32 | 6 = 38
            // after >> 6 & 0x70 | 6, the same layout the background received.
            int contentFlags = dirty >> 12 & 0x1c00;
            RowPolicy contentPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 0);
            int contentHash = ConfirmDialog.compositeKeyHash(composer);
            LocalMap contentLocalMap = composer.m();
            Modifier contentModifier = ModifierMaterializer.materialize(composer, contentOffset);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.o0();
            }
            ComposeSetter.set(composer, setPolicy, contentPolicy);
            ComposeSetter.set(composer, setLocalMap, contentLocalMap);
            if (composer.S || !CollectionsHelper.areEqual(composer.P(), contentHash)) {
                ComposeHelpers.setCompositeKeyHash(contentHash, composer, contentHash, setHash);
            }
            ComposeSetter.set(composer, setModifier, contentModifier);
            // The content is drawn after the background row has been closed, so it is stacked on
            // top of the background inside the box.
            content.invoke(rowScope, composer, Integer.valueOf(contentFlags >> 6 & 0x70 | 6));
            composer.q(true);
            composer.q(true);
            DismissValue currentValue = (DismissValue) dragState.currentValueState.getValue();
            boolean dismissedChanged = composer.i(dismissState) | (dirty & 0x380000) == 1048576;
            Object dismissedEffect = composer.P();
            if (!dismissedChanged && dismissedEffect != empty) {
                onDismissedValue = defaultOnDismissed;
            } else {
                dismissedEffect = new SuspendActionLambda(dismissState, onDismissedValue = defaultOnDismissed, null, 27);
                composer.l0(dismissedEffect);
            }
            ArrangementHolder.launchedEffectOnValue(currentValue, onDismissedValue, (SuspendFunction2) dismissedEffect,
                    composer);
            // The restart object gets the values actually used in this pass: the plain root
            // modifier, gesturesEnabled true, the resolved enableStartToEnd and the built-in
            // onDismissed lambda.
            modifierValue = root;
            gesturesEnabled = true;
            enableStartToEnd = startToEnd;
        } else {
            composer.V();
            modifierValue = modifier;
            onDismissedValue = onDismissed;
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new SwipeCardRestart(dismissState, background, modifierValue, enableStartToEnd, enableEndToStart,
                    gesturesEnabled, onDismissedValue, content, changed, defaults);
        }
    }

    /**
     * Shows a FormSheet titled "Edit Driver of [<shipping number>]" with "Edit" as its second text
     * while state.shippingToEditDriver is set; the body is ShippingContent variant 0, dismissing
     * uses ActionDispatcher variant 18, and confirm uses ConfirmLambda variant 2 holding onEvent
     * and state.
     */
    public static final void EditShippingDriverDialog(ShippingState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        ShippingRow shipping = state.shippingToEditDriver;
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(290611674);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (shipping != null) {
                composer.b0(-1041410189);
                int eventFlags = dirty & 0x70;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object cached = composer.P();
                EmptyValue empty = ComposerDefaults.EMPTY;
                if (dismissChanged != 0 || cached == empty) {
                    cached = new ActionDispatcher(onEvent, 18);
                    composer.l0(cached);
                }
                Action onDismiss = (Action) cached;
                String title = LayoutHelpers.concat3("Edit Driver of [", shipping.getShippingNumber(), "]");
                // The confirm callback captures state, so composer.i(state) is OR-ed with
                // onEvent's slot check.
                boolean confirmChanged = eventFlags == 32 | composer.i(state);
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new ConfirmLambda(2, onEvent, state);
                    composer.l0(confirmCached);
                }
                Buttons.FormSheet(onDismiss, title, "Edit", (Action) confirmCached, state.editDriverLoading, false,
                        false, false, null, null, null,
                        ComposableLambdaFactory.lambda(-338810700, new ShippingContent(state, onEvent, 0, (byte) 0),
                                composer),
                        composer, 384, 2016);
                composer.q(false);
            } else {
                composer.b0(-1037484504);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingRestart(state, onEvent, changed, 1);
        }
    }

    /**
     * Driver editor for the waybill screen. Which record it needs depends on state.mode: ordinal 0
     * needs driverInvoice and ordinal 1 needs driverWaybill. A missing record closes an empty
     * group and breaks out of body, and any other ordinal goes to Branches.unreachable and
     * returns. The sheet title uses the invoice's shipping number, falling back to the waybill's
     * operation number and then to null.
     */
    public static final void EditWaybillDriverDialog(WaybillState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        WaybillInfoRow waybill = state.driverWaybill;
        WaybillInfoByPODInvoiceRow invoice = state.driverInvoice;
        onEvent.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(1197278347);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        boolean isTrue = true;
        // The labelled block lets the missing-record cases jump straight past the sheet while
        // still reaching the restart code after it.
        body: {
            if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
                int ordinal = state.mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Branches.unreachable();
                        return;
                    }
                    if (waybill == null) {
                        composer.b0(-1579085705);
                        composer.q(false);
                        break body;
                    }
                } else if (invoice == null) {
                    composer.b0(-1579085705);
                    composer.q(false);
                    break body;
                }
                composer.b0(-1583681207);
                boolean stateChanged = composer.i(state);
                int eventFlags = dirty & 0x70;
                // The dismiss lambda (WaybillActionLambda variant 1) holds state as well as
                // onEvent, so either change rebuilds it.
                boolean dismissChanged = stateChanged | eventFlags == 32;
                Object cached = composer.P();
                EmptyValue empty = ComposerDefaults.EMPTY;
                if (dismissChanged || cached == empty) {
                    cached = new WaybillActionLambda(state, onEvent, 1);
                    composer.l0(cached);
                }
                Action onDismiss = (Action) cached;
                String shippingNumber;
                // Example: an invoice with a null shipping number and a waybill with operation
                // number X gives title text from X; with no waybill either, null is passed to
                // concat3.
                if (invoice == null || (shippingNumber = invoice.getShippingNumber()) == null) {
                    if (waybill != null) {
                        shippingNumber = waybill.getOperationNo();
                    } else {
                        shippingNumber = null;
                    }
                }
                String title = LayoutHelpers.concat3("Edit Driver of [", shippingNumber, "]");
                boolean confirmChanged = composer.i(state) | (eventFlags != 32 ? false : isTrue);
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new WaybillActionLambda(state, onEvent, 2);
                    composer.l0(confirmCached);
                }
                Buttons.FormSheet(onDismiss, title, "Edit", (Action) confirmCached, state.editDriverLoading, false,
                        false, false, null, null, null,
                        ComposableLambdaFactory.lambda(-1265639695, new WaybillDriverContent(state, onEvent), composer),
                        composer, 384, 2016);
                composer.q(false);
            } else {
                composer.V();
            }
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new WaybillDriverRestart(changed, 12, state, onEvent);
        }
    }

    /**
     * Shows the "Update Pallet Quantity" FormSheet while state.palletToUpdate is set, with
     * ActionDispatcher variant 29 for dismiss, ConfirmLambda variant 6 holding onEvent and state
     * for confirm, state.updateQuantityLoading for the loading flag and ShippingContent variant 2
     * as the body.
     */
    public static final void UpdatePalletQuantityDialog(ShippingState state, SuspendFunction1 onEvent,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(-195231336);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onEvent) ? 32 : 16;
        }
        boolean isTrue = true;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            if (state.palletToUpdate != null) {
                composer.b0(-750766036);
                int eventFlags = dirty & 0x70;
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object cached = composer.P();
                EmptyValue empty = ComposerDefaults.EMPTY;
                if (dismissChanged != 0 || cached == empty) {
                    cached = new ActionDispatcher(onEvent, 29);
                    composer.l0(cached);
                }
                Action onDismiss = (Action) cached;
                boolean eventChanged = eventFlags != 32 ? false : isTrue;
                boolean confirmChanged = composer.i(state) | eventChanged;
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new ConfirmLambda(6, onEvent, state);
                    composer.l0(confirmCached);
                }
                Buttons.FormSheet(onDismiss, "Update Pallet Quantity", null, (Action) confirmCached,
                        state.updateQuantityLoading, false, false, false, null, null, null,
                        ComposableLambdaFactory.lambda(510039166, new ShippingContent(state, onEvent, 2, (byte) 0),
                                composer),
                        composer, 48, 2020);
                composer.q(false);
            } else {
                composer.b0(-747692758);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ShippingRestart(state, onEvent, changed, 5);
        }
    }

    /**
     * Packs two floats into one long: the raw bits of first in the upper 32 bits and those of
     * second in the lower 32. Example: 1.0F (0x3F800000) and 2.0F (0x40000000) give
     * 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // Masking with 0xffffffffL stops a negative second value from sign-extending into the
        // upper half; -1.0F would otherwise widen to 0xFFFFFFFFBF800000 and overwrite first's bits
        // when OR-ed. high needs no mask because << 32 pushes its extended sign bits out.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Waybill list screen in two modes: ordinal 0 lists invoices with invoice sort options and
     * ordinal 1 lists waybills with waybill sort options; any other ordinal reaches
     * Branches.unreachable and returns. Alongside the list it shows the sort dialog, two integrate
     * confirmations, a do-not-send confirmation for invoiceToSkip, and EditWaybillDriverDialog.
     */
    public static final void WaybillDetailsScreen(WaybillState state, SuspendFunction1 onEvent, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.d0(297577724);
        int dirty = (composer.i(state) ? 4 : 2) | changed | (composer.i(onEvent) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.r();
            Object cached = composer.P();
            EmptyValue empty = ComposerDefaults.EMPTY;
            FocusHandle searchFocus = (FocusHandle) (cached == empty ? ComposeHelpers.rememberFocusHandle(composer)
                    : cached);
            ListScrollState listState = ListScrollStates.rememberListScrollState(0, composer, 0, 3);
            Object derivedCached = composer.P();
            if (derivedCached == empty) {
                derivedCached = DerivedStates.derivedStateOf(new ScrollStateLambda(listState, 17));
                composer.l0(derivedCached);
            }
            ReadableState scrolled = (ReadableState) derivedCached;
            int eventFlags = dirty & 0x70;
            int initChanged = eventFlags == 32 ? 1 : 0;
            Object initEffect = composer.P();
            if (initChanged != 0 || initEffect == empty) {
                initEffect = new ScreenInitEffect(onEvent, null, 10);
                composer.l0(initEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) initEffect, Unit.INSTANCE);
            WaybillInfoRow waybillToIntegrate = state.waybillToIntegrate;
            WaybillInfoByPODInvoiceRow invoiceToSkip = state.invoiceToSkip;
            WaybillMode mode = state.mode;
            // The effect holds state and searchFocus and is keyed on waybillToIntegrate, so a new
            // waybill to integrate restarts it while other state changes only replace the lambda
            // object.
            boolean stateChanged = composer.i(state);
            Object integrateEffect = composer.P();
            if (stateChanged || integrateEffect == empty) {
                integrateEffect = new SuspendActionLambda(state, searchFocus, null, 28);
                composer.l0(integrateEffect);
            }
            ArrangementHolder.launchedEffect(composer, (SuspendFunction2) integrateEffect, waybillToIntegrate);
            ValueHolderBase search = state.search;
            String searchQuery = state.searchQuery;
            int queryChanged = eventFlags == 32 ? 1 : 0;
            Object queryCached = composer.P();
            if (queryChanged != 0 || queryCached == empty) {
                queryCached = new WaybillEventLambda(onEvent, 13);
                composer.l0(queryCached);
            }
            Action onQuery = (Action) queryCached;
            String sortLabel = state.sortLabel;
            int sortChanged = eventFlags == 32 ? 1 : 0;
            Object sortCached = composer.P();
            if (sortChanged != 0 || sortCached == empty) {
                sortCached = new WaybillEventLambda(onEvent, 14);
                composer.l0(sortCached);
            }
            Action onSort = (Action) sortCached;
            int refreshChanged = eventFlags == 32 ? 1 : 0;
            Object refreshCached = composer.P();
            if (refreshChanged != 0 || refreshCached == empty) {
                refreshCached = new WaybillEventLambda(onEvent, 15);
                composer.l0(refreshCached);
            }
            Action onRefresh = (Action) refreshCached;
            // The count given to ListScreen follows the mode: invoices.size() for ordinal 0,
            // waybills.size() for ordinal 1.
            int ordinal = mode.ordinal();
            int size;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Branches.unreachable();
                    return;
                }
                size = state.waybills.size();
            } else {
                size = state.invoices.size();
            }
            CollectionsHelper.ListScreen(null, search, searchQuery, onQuery, sortLabel, onSort, false, onRefresh, size,
                    false, 0.0F, false,
                    ComposableLambdaFactory.lambda(-1405631148,
                            new ListContent(scrolled, state, onEvent, searchFocus, listState, 5), composer),
                    composer, 0, 384, 3649);
            boolean isTrue;
            if (state.sortDialogVisible) {
                composer.b0(331754304);
                int sortDismissChanged = eventFlags == 32 ? 1 : 0;
                Object sortDismiss = composer.P();
                if (sortDismissChanged != 0 || sortDismiss == empty) {
                    sortDismiss = new WaybillEventLambda(onEvent, 3);
                    composer.l0(sortDismiss);
                }
                Action onSortDismiss = (Action) sortDismiss;
                // Sort options and the selected sort are each picked from the same mode ordinal,
                // so the dialog always shows the list belonging to the current mode.
                int optionsOrdinal = mode.ordinal();
                List sortOptions;
                if (optionsOrdinal != 0) {
                    if (optionsOrdinal != 1) {
                        Branches.unreachable();
                        return;
                    }
                    sortOptions = state.waybillSortOptions;
                } else {
                    sortOptions = state.invoiceSortOptions;
                }
                int selectedOrdinal = mode.ordinal();
                SortOption selectedSort;
                if (selectedOrdinal != 0) {
                    if (selectedOrdinal != 1) {
                        Branches.unreachable();
                        return;
                    }
                    selectedSort = state.waybillSort;
                } else {
                    selectedSort = state.invoiceSort;
                }
                int sortSelectChanged = eventFlags == 32 ? 1 : 0;
                Object sortSelect = composer.P();
                if (sortSelectChanged != 0 || sortSelect == empty) {
                    sortSelect = new SwipeLambda(onEvent, 22);
                    composer.l0(sortSelect);
                }
                SuspendFunction1 onSortSelect = (SuspendFunction1) sortSelect;
                isTrue = true;
                ListSection.SortDialog(onSortDismiss, sortOptions, selectedSort, onSortSelect, composer, 0);
                composer.q(false);
            } else {
                isTrue = true;
                composer.b0(332405862);
                composer.q(false);
            }
            // Both integrate dialogs share the message text and the integrateLoading flag; the
            // waybill one confirms with WaybillActionLambda variant 0, the invoice one with
            // variant 3.
            if (state.waybillToIntegrate != null) {
                composer.b0(332456578);
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new WaybillEventLambda(onEvent, 4);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                boolean integrateLoading = state.integrateLoading;
                boolean confirmChanged = eventFlags == 32 | composer.i(state);
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new WaybillActionLambda(onEvent, state, 0);
                    composer.l0(confirmCached);
                }
                ConfirmDialog.ConfirmationDialog(onDismiss, null, "Are you sure to Integrate this waybill?", 0L,
                        integrateLoading, (Action) confirmCached, composer, 384, 10);
                composer.q(false);
            } else {
                composer.b0(332798694);
                composer.q(false);
            }
            if (state.invoiceToIntegrate != null) {
                composer.b0(332845070);
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new WaybillEventLambda(onEvent, 7);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                boolean integrateLoading = state.integrateLoading;
                boolean eventChanged = eventFlags == 32;
                boolean confirmChanged = composer.i(state) | eventChanged;
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new WaybillActionLambda(onEvent, state, 3);
                    composer.l0(confirmCached);
                }
                ConfirmDialog.ConfirmationDialog(onDismiss, null, "Are you sure to Integrate this waybill?", 0L,
                        integrateLoading, (Action) confirmCached, composer, 384, 10);
                composer.q(false);
            } else {
                composer.b0(333175654);
                composer.q(false);
            }
            if (invoiceToSkip != null) {
                composer.b0(333227393);
                int dismissChanged = eventFlags == 32 ? 1 : 0;
                Object dismissCached = composer.P();
                if (dismissChanged != 0 || dismissCached == empty) {
                    dismissCached = new WaybillEventLambda(onEvent, 12);
                    composer.l0(dismissCached);
                }
                Action onDismiss = (Action) dismissCached;
                // The skip message names the invoice's shipping number in brackets; confirm goes
                // through WaybillActionLambda variant 4 with state.skipLoading as the loading
                // flag.
                String message = LayoutHelpers.concat3("Are you sure you don't want to send [",
                        invoiceToSkip.getShippingNumber(), "]?");
                boolean skipLoading = state.skipLoading;
                boolean confirmChanged = (eventFlags != 32 ? false : isTrue) | composer.i(state);
                Object confirmCached = composer.P();
                if (confirmChanged || confirmCached == empty) {
                    confirmCached = new WaybillActionLambda(onEvent, state, 4);
                    composer.l0(confirmCached);
                }
                ConfirmDialog.ConfirmationDialog(onDismiss, null, message, 0L, skipLoading, (Action) confirmCached,
                        composer, 0, 10);
                composer.q(false);
            } else {
                composer.b0(333601222);
                composer.q(false);
            }
            // dirty & 0x7e passes the state and onEvent slots (bits 1-6) on to the driver dialog,
            // which then skips its own checks for both.
            EditWaybillDriverDialog(state, onEvent, composer, dirty & 0x7e);
        } else {
            composer.V();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new WaybillDriverContent(state, onEvent, changed);
        }
    }

    // Lets a checked Throwable escape without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and thrown
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
