/*
 * Draws one piece of warehouse UI per call, picked by switchId: a list row for checking, QC,
 * receiving, picking, putaway, cycle count, loading, transfer or return screens, a username,
 * password and domain form, or a toolbar action. invoke takes four arguments, usually a row index,
 * a row model, the composer and a change mask. Each branch casts captured to the state type it
 * expects and reads display flags from that state, mostly from its warehouse config. Most row
 * branches fold the row's change bits into the mask and skip the body when the composer reports
 * nothing to redo. Otherwise they remember per-row callback objects that forward to onAction, then
 * draw a card. Cases 12 and 15 through 28 go to private methods, and the other cases are written
 * inline.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;

import com.zalvovel.R;
import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.auth.models.WarehouseConfig;
import com.zalvovel.data.checking.models.CheckingListRow;
import com.zalvovel.data.checking.models.CheckingQCListRow;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;
import com.zalvovel.data.cycle_count.models.CycleDetailRow;
import com.zalvovel.data.cycle_count.models.CycleRow;
import com.zalvovel.data.loading.models.CheckingDockRow;
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailRow;
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow;
import com.zalvovel.data.picking.models.PickByItemRow;
import com.zalvovel.data.picking.models.PickingItemByProductRow;
import com.zalvovel.data.picking.models.PickingListByB2BRow;
import com.zalvovel.data.picking.models.PickingListRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.receiving.model.CountByBatchRow;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;
import com.zalvovel.data.receiving.model.ReceivingWorkerTask;
import com.zalvovel.data.return_receiving.models.ReturnDetailRow;
import com.zalvovel.data.return_receiving.models.ReturnRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;
import com.zalvovel.data.transfer.models.OnHandProductRow;
import com.zalvovel.data.transfer.models.ReplenishmentRow;

import java.util.Iterator;
import java.util.List;

/**
 * A single invoke routes to one branch by switchId, and one instance serves one list or fragment.
 * The runtime type of captured must match what the chosen branch casts it to, otherwise the first
 * call throws ClassCastException.
 */
public final class ScreenLambda implements Callback4 {
    /**
     * Read once at the start of invoke. Values 0 through 28 each have a case; any other value,
     * negatives included, falls through to the default toolbar branch.
     */
    public final int switchId;
    /**
     * The state object each branch casts to its own type (UiState, CheckingHU, LoginFormState and
     * others). It also serves as a remember key in the branches that call changed or
     * changedInstance on it.
     */
    public final Object captured;
    /**
     * The sink wrapped by every remembered action object. Every remember block also uses it as a
     * key, so a new onAction instance makes those blocks build fresh action objects on the next
     * composition.
     */
    public final Callback1 onAction;

    /**
     * Takes onAction first and captured second, the reverse of the ScreenState constructor at the
     * end of the class; both constructors assign the same three fields and nothing else.
     */
    public ScreenLambda(Callback1 onAction, Object captured, int switchId) {
        this.switchId = switchId;
        this.onAction = onAction;
        this.captured = captured;
    }

    /**
     * Emits a column node, then fills it with either the credentials form or the domain form,
     * depending on whether the second argument string is empty. Every startNode and
     * startReplaceableGroup here is closed by an endGroup before the return, and the number of
     * closes differs between the two branches. Adding or removing a node or group inside either
     * branch therefore needs a matching endGroup in that same branch.
     */
    private final Object renderLoginForm(
            Object navContextArg,
            Object usernameArg,
            Object scopeArg,
            Object changedArg) {
        LoginFormState form = (LoginFormState) this.captured;
        NavContext navContext = (NavContext) navContextArg;
        String username = (String) usernameArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        Integer changed = (Integer) changedArg;
        // Calling getClass on the two arguments makes a null navContext or username fail here with
        // NullPointerException, before any node is started, rather than part-way through the
        // layout.
        navContext.getClass();
        username.getClass();
        // Top arrangement with Start alignment gives a plain vertical stack; this policy is
        // written onto the column node right after the node is started.
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, BuiltInConverters.Start, scope, 0);
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) scope;
        // The key hash, current locals and applied modifier are read before startNode and written
        // onto the node right after it. Each child row and box below repeats the same sequence:
        // read, start, create or reuse, set, and finally endGroup.
        int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
        CompositionLocals locals = composerImpl.currentLocals();
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UiModifier applyModifiers = ComposeRuntimeHelper.applyModifiers(scope, modifier);
        UiNodeCompanion.INSTANCE.getClass();
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        composer.startNode();
        boolean isInserting = composer.inserting;
        NodeConstructor constructor = ComposeKeyAction2.ApplierFactory;
        // While the composer is inserting, as on first composition, a new node is built from the
        // shared constructor; on later compositions the existing node at this position is reused
        // and only the setters run against it.
        if (isInserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The four setter keys are fetched once and reused for every node in this method, so each
        // nested row sets its policy, locals, key hash and modifier through the same handles.
        NodeSetter setMeasurePolicy = BuiltInConverters.KeyStyle;
        ComposeSetter.set(scope, setMeasurePolicy, columnPolicy);
        NodeSetter setLocals = BuiltInConverters.KeyMeasure;
        ComposeSetter.set(scope, setLocals, locals);
        Integer keyHashValue = keyHash;
        NodeSetter setKeyHash = BuiltInConverters.KeyHash;
        ComposeSetter.set(scope, setKeyHash, keyHashValue);
        ComposeSetter.updateNode(scope);
        NodeSetter setModifier = BuiltInConverters.KeyModifier;
        ComposeSetter.set(scope, setModifier, applyModifiers);
        int usernameLength = username.length();
        Callback1 onAction = this.onAction;
        Marker empty = ComposableConstants.Empty;
        // A username of length 0 selects the domain entry form in the else branch; any non-empty
        // string selects the credentials form with username, password, remember-me, login and
        // server rows.
        if (usernameLength > 0) {
            // Each branch opens its own replaceable group with a distinct key. This keeps the
            // slots of one form apart from the other when the string flips between empty and
            // non-empty across recompositions.
            composer.startReplaceableGroup(-1192739755);
            FieldLabels.label(null, ComposeRuntimeHelper.resolveString(SharedContent.stringResource(R.string.username, scope), scope), false, scope, 0, 5);
            ColumnLayoutHelper.spacer(7, scope, 6, modifier, scope);
            TextInputState usernameState = form.usernameState;
            KeyboardConfig usernameKeyboard = new KeyboardConfig(0, 6, 119);
            UiModifier fillWeight = SizeModifiers.fillWeight(modifier, 1.0F);
            // The username change handler is keyed only on onAction, so the same EventMapper is
            // reused across recompositions until onAction changes. The literal 24, like 25 and 26
            // further down, is passed through to EventMapper as it stands.
            boolean changedUsername = composer.changed(onAction);
            Object onUsernameChange = composer.rememberedValue();
            // The Empty marker means nothing has been stored in this slot yet, as on first
            // composition, so a handler is created even when onAction reports unchanged.
            if (changedUsername || onUsernameChange == empty) {
                onUsernameChange = new EventMapper(onAction, 24);
                composer.updateRememberedValue(onUsernameChange);
            }
            // The username field takes its text from form.usernameState and sends edits to the
            // remembered mapper. It shows R.drawable.user_svgrepo_com and uses the fill modifier
            // and usernameKeyboard; the trailing integers are masks passed through as they stand.
            ComposeTextField.field(usernameState, (Callback1) onUsernameChange, fillWeight, null, null, null, null, null, null,
                    R.drawable.user_svgrepo_com, null, null, false,
                    null, null, false, false, false, false, false, false, false, false, null, usernameKeyboard, null, null, false,
                    false, false, scope, 384, 0, 805330944, 520093176);
            ColumnLayoutHelper.spacer(10, scope, 6, modifier, scope);
            // Label, spacer and field repeat here for the password, matching the username block
            // above so the two inputs line up.
            FieldLabels.label(null, ComposeRuntimeHelper.resolveString(SharedContent.stringResource(R.string.password, scope), scope), false, scope, 0, 5);
            ColumnLayoutHelper.spacer(7, scope, 6, modifier, scope);
            TextInputState passwordState = form.passwordState;
            UiModifier fillWeight2 = SizeModifiers.fillWeight(modifier, 1.0F);
            KeyboardConfig passwordKeyboard = new KeyboardConfig(7, 7, 115);
            boolean isPasswordVisible = form.passwordVisible;
            // The icon and the masking change together. A hidden password gets the eye-slash icon
            // plus PasswordTransformationMethod masking; a visible one gets the frame icon and a
            // null transformation, so the characters show.
            int iconRes = !isPasswordVisible ? R.drawable.vuesax_bulk_eye_slash : R.drawable.vuesax_bulk_frame;
            PasswordTransformationMethod transformation = isPasswordVisible ? null : PasswordTransformationMethod.getInstance();
            boolean changedPassword = composer.changed(onAction);
            Object onPasswordChangeValue = composer.rememberedValue();
            // The password handler is keyed on onAction alone, like the username handler, because
            // it captures nothing from the form.
            if (changedPassword || onPasswordChangeValue == empty) {
                onPasswordChangeValue = new EventMapper(onAction, 25);
                composer.updateRememberedValue(onPasswordChangeValue);
            }
            Callback1 onPasswordChange = (Callback1) onPasswordChangeValue;
            Integer lockIconRes = R.drawable.lock;
            Integer trailingIconRes = iconRes;
            // Bitwise | rather than || makes both changed calls run on every pass, so each one
            // reads its own slot in the same order every time. With short-circuiting, the second
            // call would be skipped whenever the first returned true, and every slot after it
            // would be misread.
            boolean changedTogglePass = composer.changed(onAction) | composer.changed(form);
            Object onTogglePassword = composer.rememberedValue();
            if (changedTogglePass || onTogglePassword == empty) {
                // LoginAction variant 0 wraps onAction and the form and is passed to the password
                // field next to the trailing icon resource. It is keyed on both, so a new
                // LoginFormState instance gets a fresh toggle.
                onTogglePassword = new LoginAction(0, onAction, form);
                composer.updateRememberedValue(onTogglePassword);
            }
            // The password field receives the lock drawable, the eye icon chosen above, the toggle
            // callback, passwordKeyboard and the transformation. With a null transformation the
            // text is shown unmasked.
            ComposeTextField.field(passwordState, onPasswordChange, fillWeight2, null, null, null, null, null, null, lockIconRes, null, trailingIconRes, false, null, (Callback0) onTogglePassword,
                    false, false, false, false, false, false, false, false, null, passwordKeyboard, transformation, null, false, false,
                    false, scope, 384, 196608, 805330944, 486487544);
            ColumnLayoutHelper.spacer(7, scope, 6, modifier, scope);
            UiModifier fillWeight3 = SizeModifiers.fillWeight(modifier, 1.0F);
            VerticalAlignment centerVertically = BuiltInConverters.CenterVertically;
            // This row spreads its children with SpaceBetween and centers them vertically; it
            // holds a spacer followed by the clickable remember-me row.
            BoxLayoutResult rowLayout = ComposableRestartScope.measure(Arrangements.SpaceBetween, centerVertically, scope, 54);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals rowLocals = composer.currentLocals();
            UiModifier applyModifiers3 = ComposeRuntimeHelper.applyModifiers(scope, fillWeight3);
            composer.startNode();
            // The same create-or-reuse choice as for the column: nodes are built only while the
            // composer is inserting.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(scope, setMeasurePolicy, rowLayout);
            ComposeSetter.set(scope, setLocals, rowLocals);
            // setHashKey writes the row's key hash through the same KeyHash setter that the column
            // used directly.
            ColumnLayoutHelper.setHashKey(rowKeyHash, scope, setKeyHash, scope);
            ComposeSetter.set(scope, setModifier, applyModifiers3);
            ColumnLayoutHelper.spacer(10, scope, 6, modifier, scope);
            // Keyed on both onAction and form with a non-short-circuit |, for the same
            // slot-ordering reason as the password toggle.
            boolean changedRemember = composer.changed(onAction) | composer.changed(form);
            Object onRememberClick = composer.rememberedValue();
            if (changedRemember || onRememberClick == empty) {
                // LoginAction variant 1 handles a click on the whole remember-me row. The checkbox
                // has its own CheckedChangeAction below, so tapping either the text or the box
                // reaches onAction.
                onRememberClick = new LoginAction(1, onAction, form);
                composer.updateRememberedValue(onRememberClick);
            }
            // The clickable modifier is applied to the inner remember-me row node, so the
            // checkbox, spacer and label all share one click target.
            UiModifier clickableModifier = UiCore.clickable(modifier, false, (Callback0) onRememberClick, 15);
            HorizontalArrangement start = Arrangements.Start;
            BoxLayoutResult rememberLayout = ComposableRestartScope.measure(start, centerVertically, scope, 48);
            int rememberKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals rememberLocals = composer.currentLocals();
            UiModifier applyModifiers5 = ComposeRuntimeHelper.applyModifiers(scope, clickableModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(scope, setMeasurePolicy, rememberLayout);
            ComposeSetter.set(scope, setLocals, rememberLocals);
            ColumnLayoutHelper.setHashKey(rememberKeyHash, scope, setKeyHash, scope);
            ComposeSetter.set(scope, setModifier, applyModifiers5);
            // rememberMe is read from the form on each composition, so the checkbox state follows
            // the form rather than being kept locally.
            boolean rememberMe = form.rememberMe;
            boolean changedCheckbox = composer.changed(onAction) | composer.changed(form);
            Object onCheckedChange = composer.rememberedValue();
            if (changedCheckbox || onCheckedChange == empty) {
                // CheckedChangeAction variant 6 is a one-argument callback over onAction and form;
                // it receives the checkbox's new checked value.
                onCheckedChange = new CheckedChangeAction(6, onAction, form);
                composer.updateRememberedValue(onCheckedChange);
            }
            FirstPlayableSelector.checkbox(null, rememberMe, 0.0F, (Callback1) onCheckedChange, scope, 0, 5);
            ColumnLayoutHelper.spacer(5, scope, 6, modifier, scope);
            String rememberMeString = ComposeRuntimeHelper.resolveString(SharedContent.stringResource(R.string.remember_me, scope), scope);
            TextWeight normalWeight = TextWeight.Normal;
            // The remember-me label is drawn in the secondary text color at half alpha and normal
            // weight.
            CheckingListLabelContent.text(rememberMeString, null, ColorTokens.withAlpha(0.5F, TextColors.Secondary), 0L, normalWeight, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 196992, 0, 131034);
            // The first endGroup(true) closes the remember-me row node and the second closes the
            // SpaceBetween row. They are closed in reverse order of opening to keep the composer's
            // group stack balanced.
            composer.endGroup(true);
            composer.endGroup(true);
            ColumnLayoutHelper.spacer(15, scope, 6, modifier, scope);
            // The login button's enabled state comes straight from form.loginEnabled; this method
            // performs no validation of its own.
            boolean loginEnabled = form.loginEnabled;
            String loginText = ComposeRuntimeHelper.resolveString(SharedContent.stringResource(R.string.login, scope), scope);
            UiModifier fillWeight4 = SizeModifiers.fillWeight(modifier, 1.0F);
            boolean changedLoginBtn = composer.changed(onAction);
            Object onLoginClick = composer.rememberedValue();
            if (changedLoginBtn || onLoginClick == empty) {
                // ClickAction variant 0 is the login click. It is keyed only on onAction because
                // it captures nothing else.
                onLoginClick = new ClickAction(onAction, 0);
                composer.updateRememberedValue(onLoginClick);
            }
            ActionButton.button(fillWeight4, (Callback0) onLoginClick, loginText, loginEnabled, false, null, null, scope, 6, 112);
            ColumnLayoutHelper.spacer(15, scope, 6, modifier, scope);
            // A nested replaceable group wraps the server row and its Change box; the first
            // endGroup(false) near the end of this branch closes it, after both nodes inside it
            // have been closed.
            composer.startReplaceableGroup(1070038776);
            HorizontalAlignment centerHorizontally = BuiltInConverters.CenterHorizontally;
            // A NodeFactory built from CenterHorizontally is passed to applyModifiers as the
            // modifier of the server row node.
            NodeFactory nodeFactory = new NodeFactory(centerHorizontally);
            BoxLayoutResult serverLayout = ComposableRestartScope.measure(start, centerVertically, scope, 48);
            int serverKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals serverLocals = composer.currentLocals();
            UiModifier applyModifiers6 = ComposeRuntimeHelper.applyModifiers(scope, nodeFactory);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(scope, setMeasurePolicy, serverLayout);
            ComposeSetter.set(scope, setLocals, serverLocals);
            ColumnLayoutHelper.setHashKey(serverKeyHash, scope, setKeyHash, scope);
            ComposeSetter.set(scope, setModifier, applyModifiers6);
            // The server address is shown as stored in the form, at 14 dp and medium weight,
            // beside the Change box.
            String serverUrl = form.serverUrl;
            TextWeight medium = TextWeight.Medium;
            CheckingListLabelContent.text(serverUrl, modifier, 0L, TextUnits.dp(14), medium, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 199728, 0, 131028);
            ColumnLayoutHelper.spacer(5, scope, 6, modifier, scope);
            boolean changedChange = composer.changed(onAction);
            Object onChangeClick = composer.rememberedValue();
            if (changedChange || onChangeClick == empty) {
                // ClickAction variant 1 is the Change click; it reaches onAction through the
                // clickable modifier on the box that wraps the label.
                onChangeClick = new ClickAction(onAction, 1);
                composer.updateRememberedValue(onChangeClick);
            }
            UiModifier changeModifier = UiCore.clickable(modifier, false, (Callback0) onChangeClick, 15);
            // The Change label sits in its own box node whose measure policy comes from
            // VerticalSpacer.resolve; it goes through the same four setters as the rows.
            AppearanceHolder verticalSpacer = VerticalSpacer.resolve(BuiltInConverters.TextStyleKey, false);
            int changeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals changeLocals = composer.currentLocals();
            UiModifier applyModifiers7 = ComposeRuntimeHelper.applyModifiers(scope, changeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(scope, setMeasurePolicy, verticalSpacer);
            ComposeSetter.set(scope, setLocals, changeLocals);
            ColumnLayoutHelper.setHashKey(changeKeyHash, scope, setKeyHash, scope);
            ComposeSetter.set(scope, setModifier, applyModifiers7);
            // The word Change goes through resolveString as a literal rather than a string
            // resource, and is drawn in the primary color at 16 dp, semi-bold.
            CheckingListLabelContent.text(ComposeRuntimeHelper.resolveString("Change", scope), null, TextColors.Primary, TextUnits.dp(16), TextWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, scope,
                    200064, 0, 131026);
            // Both endGroup(true) calls close nodes: the Change box first, then the server row.
            composer.endGroup(true);
            composer.endGroup(true);
            // The two endGroup(false) calls close the replaceable groups: first the server-row
            // group, then the credentials branch group. The endGroup(true) after the if then
            // closes the column for either branch.
            composer.endGroup(false);
            composer.endGroup(false);
        } else {
            // The domain branch: a Domain label, a domain field, a spacer and a Save button inside
            // its own replaceable group.
            composer.startReplaceableGroup(-1187292900);
            FieldLabels.label(null, "Domain", false, scope, 48, 5);
            TextInputState domainState = form.domainState;
            boolean changedDomain = composer.changed(onAction);
            Object onDomainChange = composer.rememberedValue();
            // EventMapper variant 26 routes edits of the domain field to onAction; the mapper is
            // rebuilt only when onAction changes or the slot is empty.
            if (changedDomain || onDomainChange == empty) {
                onDomainChange = new EventMapper(onAction, 26);
                composer.updateRememberedValue(onDomainChange);
            }
            // The domain field has no modifier and carries a composable lambda built from
            // UrlOptionsContent over the form and onAction, so that content is recomposed along
            // with the field.
            ComposeTextField.field(domainState, (Callback1) onDomainChange, null, null, null, null, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(-355135959, new UrlOptionsContent(form, onAction, 1, (byte) 0), scope), null, false, null, null, false, false, false,
                    false, false, false, false, false, null, new KeyboardConfig(5, 0, 123), null, null, false, false, false, scope, 0,
                    6, 24576, 1056963580);
            ColumnLayoutHelper.spacer(20, scope, 6, modifier, scope);
            // Save and Login both read form.loginEnabled, so the two buttons are enabled and
            // disabled by the same flag.
            boolean saveLoginEnabled = form.loginEnabled;
            String saveText = ComposeRuntimeHelper.resolveString(SharedContent.stringResource(R.string.save, scope), scope);
            UiModifier fillWeight5 = SizeModifiers.fillWeight(modifier, 1.0F);
            boolean changedSave = composer.changed(onAction);
            Object onSaveClick = composer.rememberedValue();
            if (changedSave || onSaveClick == empty) {
                // ClickAction variant 2 is the Save click, as distinct from variants 0 and 1 in
                // the credentials branch.
                onSaveClick = new ClickAction(onAction, 2);
                composer.updateRememberedValue(onSaveClick);
            }
            ActionButton.button(fillWeight5, (Callback0) onSaveClick, saveText, saveLoginEnabled, false, null, null, scope, 6, 112);
            composer.endGroup(false);
        }
        // Closes the column node opened at the top. It must stay after the if so that both
        // branches end with the column closed.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }

    /**
     * Row content for on-hand product lists. It reads the batch, expiry and copy-barcode flags
     * from the PalletDetailsState warehouse and remembers five StatusAction callbacks (variants 0
     * to 4) before drawing OnHandProductCard. When the composer says the row needs no work, it
     * skips the whole group instead.
     */
    private final Object renderOnHandProductRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        PalletDetailsState state = (PalletDetailsState) this.captured;
        ((Integer) indexArg).getClass();
        OnHandProductRow item = (OnHandProductRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        // getClass rejects a null row with NullPointerException before any mask logic runs.
        item.getClass();
        // Bits 0x30 of the changed mask describe whether the row argument changed.
        if (($dirty & 0x30) == 0) {
            // The composer compares the item with the value it saw last time for this slot. 32
            // marks the row changed and 16 unchanged, which later code tests with (dirty & 0x70)
            // == 32.
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        // Masking with 0x91 keeps bits 0x80, 0x10 and 0x01, and the result equals 144 only when
        // 0x80 and the row-unchanged bit 0x10 are set and 0x01 is clear. For example, dirty 0x90
        // gives false here, while 0xA0, with the row changed, gives 0x80 and so true.
        boolean shouldRender = ($dirty & 0x91) != 144;
        // Bit 0x01 also goes to shouldExecute on its own; when it is set, the masked value above
        // can never equal 144, so shouldRender is true.
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            Warehouse warehouse = state.warehouse;
            WarehouseConfig config;
            // Each flag is true only when the warehouse and its config are both non-null and the
            // config value compares equal to Boolean.TRUE; in every other case it is false. The
            // config getter is called again for each flag rather than cached.
            boolean showBatch = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getShowBatchNumber(), Boolean.TRUE);
            boolean showExpire = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getShowExpireDate(), Boolean.TRUE);
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean changedCallback = composer.changed(onAction);
            int rowBits = $dirty & 0x70;
            // The row counts as changed only when its two bits read exactly 32. An unchanged row
            // (16) keeps the cached callback unless onAction itself changed.
            boolean changed1 = changedCallback | rowBits == 32;
            Object obj = composer.rememberedValue();
            Marker empty = ComposableConstants.Empty;
            if (changed1 || obj == empty) {
                // StatusAction binds onAction to this item with a variant number. The five
                // remembered actions take five consecutive slots, so their order must stay the
                // same between compositions.
                obj = new StatusAction(onAction, item, 0);
                composer.updateRememberedValue(obj);
            }
            Callback0 obj1 = (Callback0) obj;
            boolean changed2 = composer.changed(onAction) | rowBits == 32;
            Object obj2 = composer.rememberedValue();
            if (changed2 || obj2 == empty) {
                obj2 = new StatusAction(onAction, item, 1);
                composer.updateRememberedValue(obj2);
            }
            Callback0 obj3 = (Callback0) obj2;
            boolean changed3 = composer.changed(onAction) | rowBits == 32;
            Object obj4 = composer.rememberedValue();
            if (changed3 || obj4 == empty) {
                obj4 = new StatusAction(onAction, item, 2);
                composer.updateRememberedValue(obj4);
            }
            Callback0 obj5 = (Callback0) obj4;
            boolean changed4 = composer.changed(onAction) | rowBits == 32;
            Object obj6 = composer.rememberedValue();
            if (changed4 || obj6 == empty) {
                obj6 = new StatusAction(onAction, item, 3);
                composer.updateRememberedValue(obj6);
            }
            Callback0 obj7 = (Callback0) obj6;
            // The operands are swapped here compared with the blocks above, but | evaluates both
            // sides either way, so the changed call still reads its slot.
            boolean changed5 = rowBits == 32 | composer.changed(onAction);
            Object obj8 = composer.rememberedValue();
            if (changed5 || obj8 == empty) {
                obj8 = new StatusAction(onAction, item, 4);
                composer.updateRememberedValue(obj8);
            }
            // $dirty >> 3 & 0xe moves the row bits down to the card's first-parameter position: 32
            // becomes 4 and 16 becomes 2. The item's change state therefore reaches the card's
            // first argument.
            ComposeScreens.OnHandProductCard(item, showBatch, showExpire, copyBarcode, obj1, obj3, obj5, obj7, (Callback0) obj8, composer, $dirty >> 3 & 0xe);
        } else {
            // Skipping keeps this row's earlier output and remembered callbacks as they were,
            // without running any of the flag or callback code.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Row for POD invoice details. One CapturedAction (variant 16) captures the form, the item and
     * onAction, and showDetails plus the copy-barcode flag shape the card.
     */
    private final Object renderPodInvoiceDetailRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        PodInvoiceDetailState form = (PodInvoiceDetailState) this.captured;
        ((Integer) indexArg).getClass();
        PODInvoiceDetailRow item = (PODInvoiceDetailRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        // falseValue is only the else operand of the row-bits ternary below, which makes that
        // ternary the same as ($dirty & 0x70) == 32.
        boolean falseValue = false;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            boolean showDetails = form.showDetails;
            Warehouse warehouse = form.warehouse;
            WarehouseConfig config;
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            // The form is an extra remember key compared by instance. A new PodInvoiceDetailState
            // therefore rebuilds the callback even when the row bits and onAction are unchanged.
            boolean changedForm = composer.changedInstance(form) | (($dirty & 0x70) == 32 ? true : falseValue);
            Callback1 onAction = this.onAction;
            boolean changedAll = changedForm | composer.changed(onAction);
            Object obj = composer.rememberedValue();
            if (changedAll || obj == ComposableConstants.Empty) {
                obj = new CapturedAction(form, item, onAction, 16);
                composer.updateRememberedValue(obj);
            }
            // The card gets the shifted row bits as its first-parameter mask, the same as in the
            // other row renderers.
            ComposeRuntimeHelper.podInvoiceDetailCard(item, showDetails, copyBarcode, (Callback0) obj, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * QC checking row. It reads the put-pallet mode, the hasDetails flag and the copy-barcode
     * flag, then draws qcRow with two CheckingRowAction callbacks (variants 1 and 2).
     */
    private final Object renderCheckingQcRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        CheckingQCState form = (CheckingQCState) this.captured;
        // The warehouse is read from the captured state before the skip test, so the state is cast
        // even for rows that end up skipped.
        Warehouse warehouse = form.warehouse;
        ((Integer) indexArg).getClass();
        CheckingQCListRow item = (CheckingQCListRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean trueValue = true;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            Integer flowTypeID;
            // isPutPallet holds only when the warehouse's flowTypeID is exactly 2. A null
            // warehouse or a null flowTypeID gives false.
            boolean isPutPallet = warehouse != null
                    && (flowTypeID = warehouse.getFlowTypeID()) != null
                    && flowTypeID.intValue() == 2;
            // scanCheckEnabled is taken directly from form.hasDetails and is passed as the third
            // card argument.
            boolean scanCheckEnabled = form.hasDetails;
            WarehouseConfig config;
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean changedCallback = composer.changed(onAction);
            int rowBits = $dirty & 0x70;
            boolean changedPallet = changedCallback | rowBits == 32;
            Object obj = composer.rememberedValue();
            Marker empty = ComposableConstants.Empty;
            if (changedPallet || obj == empty) {
                obj = new CheckingRowAction(onAction, item, 1);
                composer.updateRememberedValue(obj);
            }
            Callback0 onPalletClick = (Callback0) obj;
            // The ternary here is the same test as rowBits == 32, written so that trueValue is the
            // result when the bits match.
            boolean changedMode = composer.changed(onAction) | (rowBits != 32 ? false : trueValue);
            Object obj2 = composer.rememberedValue();
            if (changedMode || obj2 == empty) {
                obj2 = new CheckingRowAction(onAction, item, 2);
                composer.updateRememberedValue(obj2);
            }
            // The pallet callback comes before the second callback, following the card's parameter
            // order.
            CheckingListLabelContent.qcRow(item, isPutPallet, scanCheckEnabled, copyBarcode, onPalletClick, (Callback0) obj2, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * QC pallet row over CheckingPagingData. It derives a confirm delay and its enable flag from
     * the warehouse config and remembers one PalletAction (variant 1).
     */
    private final Object renderQcPalletRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        Warehouse warehouse = ((CheckingPagingData) this.captured).warehouse;
        ((Integer) indexArg).getClass();
        CheckingQCPalletListGroupedRow item = (CheckingQCPalletListGroupedRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean falseValue = false;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            WarehouseConfig config;
            Long qcDelayPalletConfirm;
            // The delay falls back to 0 when the warehouse, its config or the configured value is
            // null. For example, a configured 5 yields 5 and an absent value yields 0.
            long confirmDelaySeconds = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && (qcDelayPalletConfirm = config.getQcDelayPalletConfirm()) != null ? qcDelayPalletConfirm : 0L;
            // The enable flag and the delay value are read separately, so a non-zero delay can
            // reach the row while the flag is false; qcPalletRow receives both.
            boolean qcDelayEnabled = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getEnableDelayToConfirmPallet(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean changed2 = composer.changed(onAction) | (($dirty & 0x70) == 32 ? true : falseValue);
            Object obj = composer.rememberedValue();
            if (changed2 || obj == ComposableConstants.Empty) {
                // PalletAction variant 1 is specific to this screen; case 2 of invoke builds
                // variant 0 for its pallet list.
                obj = new PalletAction(onAction, item, 1);
                composer.updateRememberedValue(obj);
            }
            ComposeScreens.qcPalletRow(item, confirmDelaySeconds, qcDelayEnabled, (Callback0) obj, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Picking row grouped by product. Unlike its neighbours, it never checks the change mask to
     * skip: it always draws the card and keys its item callbacks on changedInstance(item) instead
     * of on row bits.
     */
    private final Object renderPickingItemByProductRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        PickSearchState form = (PickSearchState) this.captured;
        ((Integer) indexArg).getClass();
        PickingItemByProductRow item = (PickingItemByProductRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int changed = (Integer) changedArg;
        item.getClass();
        PickByItemRow selectedPickByProduct = form.selectedItem;
        // Weight mode comes from the state's selected PickByItemRow and is false when nothing is
        // selected or when isWeight is not Boolean.TRUE.
        boolean isWeightPickFromList = selectedPickByProduct != null ? CollectionsHelper.areEqual(selectedPickByProduct.isWeight(), Boolean.TRUE) : false;
        // The state fields isAppend and isWaste feed the card's third and fourth arguments under
        // the local names isPicking and qcCheck.
        boolean isPicking = form.isAppend;
        boolean qcCheck = form.isWaste;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        Callback1 onAction = this.onAction;
        // The item is compared by instance rather than through the mask, so a new item object with
        // equal contents still rebuilds this callback.
        boolean changed1 = composer.changed(onAction) | composer.changedInstance(item);
        Object obj = composer.rememberedValue();
        Marker empty = ComposableConstants.Empty;
        if (changed1 || obj == empty) {
            obj = new PickingItemAction(onAction, item, 0);
            composer.updateRememberedValue(obj);
        }
        Callback0 onItemClick = (Callback0) obj;
        boolean changed2 = composer.changed(onAction);
        Object obj2 = composer.rememberedValue();
        if (changed2 || obj2 == empty) {
            // PickingStateAction variants 4 and 5 depend only on onAction, not on the item, and
            // are one-argument callbacks.
            obj2 = new PickingStateAction(onAction, 4);
            composer.updateRememberedValue(obj2);
        }
        Callback1 function1 = (Callback1) obj2;
        boolean changed3 = composer.changed(onAction) | composer.changedInstance(item);
        Object obj3 = composer.rememberedValue();
        if (changed3 || obj3 == empty) {
            obj3 = new PickingItemAction(onAction, item, 1);
            composer.updateRememberedValue(obj3);
        }
        Callback0 function2 = (Callback0) obj3;
        boolean changed4 = composer.changed(onAction) | composer.changedInstance(item);
        Object obj4 = composer.rememberedValue();
        if (changed4 || obj4 == empty) {
            obj4 = new PickingItemAction(onAction, item, 2);
            composer.updateRememberedValue(obj4);
        }
        Callback0 function3 = (Callback0) obj4;
        boolean changed5 = composer.changed(onAction);
        Object obj5 = composer.rememberedValue();
        if (changed5 || obj5 == empty) {
            obj5 = new PickingStateAction(onAction, 5);
            composer.updateRememberedValue(obj5);
        }
        // The shift reads the caller's raw mask because this method never computes row bits. If
        // the caller left 0x70 clear, the card gets 0 for its first parameter.
        ComposeTextField.pickingItemCard(item, isWeightPickFromList, isPicking, qcCheck, onItemClick, function1, function2, function3, (Callback1) obj5, composer, changed >> 3 & 0xe);
        return UnitValue.INSTANCE;
    }

    /**
     * Picking-list row for B2B orders. It reads mode flags from PalletState and four warehouse
     * config flags, then remembers six PickingListAction callbacks (variants 0 to 5) for the card.
     */
    private final Object renderPickingListB2BRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        PalletState form = (PalletState) this.captured;
        ((Integer) indexArg).getClass();
        PickingListByB2BRow item = (PickingListByB2BRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            boolean isAppend = form.isAppend;
            Warehouse warehouse = form.warehouse;
            boolean qcCheck = form.isWaste;
            // isWeightFromList is read from form.selectedIndex, a boolean field, and passed as the
            // card's fourth argument.
            boolean isWeightFromList = form.selectedIndex;
            boolean hasConfirm = form.hasConfirm;
            WarehouseConfig config;
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            boolean copyLocation = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyLocation(), Boolean.TRUE);
            boolean showExpireDate = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getShowExpireDate(), Boolean.TRUE);
            boolean showBatchNumber = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getShowBatchNumber(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean changedCallback = composer.changed(onAction);
            int rowBits = $dirty & 0x70;
            boolean e = changedCallback | rowBits == 32;
            Object obj = composer.rememberedValue();
            Marker empty = ComposableConstants.Empty;
            if (e || obj == empty) {
                // Each PickingListAction captures the same onAction and item; only the variant
                // number tells the six card callbacks apart when they reach onAction.
                obj = new PickingListAction(onAction, item, 0);
                composer.updateRememberedValue(obj);
            }
            Callback0 onPalletClick = (Callback0) obj;
            boolean e2 = composer.changed(onAction) | rowBits == 32;
            Object obj2 = composer.rememberedValue();
            if (e2 || obj2 == empty) {
                obj2 = new PickingListAction(onAction, item, 1);
                composer.updateRememberedValue(obj2);
            }
            Callback0 onWeightClick = (Callback0) obj2;
            boolean e3 = composer.changed(onAction) | rowBits == 32;
            Object obj3 = composer.rememberedValue();
            if (e3 || obj3 == empty) {
                obj3 = new PickingListAction(onAction, item, 2);
                composer.updateRememberedValue(obj3);
            }
            Callback0 onAddModeClick = (Callback0) obj3;
            // The operands are swapped compared with the other blocks, but both are still
            // evaluated, so slot order is kept.
            boolean e4 = rowBits == 32 | composer.changed(onAction);
            Object obj4 = composer.rememberedValue();
            if (e4 || obj4 == empty) {
                obj4 = new PickingListAction(onAction, item, 3);
                composer.updateRememberedValue(obj4);
            }
            Callback0 onWasteClick = (Callback0) obj4;
            boolean e5 = composer.changed(onAction) | rowBits == 32;
            Object obj5 = composer.rememberedValue();
            if (e5 || obj5 == empty) {
                obj5 = new PickingListAction(onAction, item, 4);
                composer.updateRememberedValue(obj5);
            }
            Callback0 onLocationClick = (Callback0) obj5;
            boolean e6 = composer.changed(onAction) | rowBits == 32;
            Object obj6 = composer.rememberedValue();
            if (e6 || obj6 == empty) {
                obj6 = new PickingListAction(onAction, item, 5);
                composer.updateRememberedValue(obj6);
            }
            // Argument order matters: qcCheck comes before isAppend here, and the six callbacks
            // are passed in variant order 0 to 5.
            PickingListCards.pickingListB2BCard(item, qcCheck, isAppend, isWeightFromList, hasConfirm,
                    copyBarcode, copyLocation, showExpireDate, showBatchNumber, onPalletClick,
                    onWeightClick, onAddModeClick, onWasteClick, onLocationClick,
                    (Callback0) obj6, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Picking-list row over a ComposeContext. It follows the same pattern as the B2B row, with six
     * PickingRowAction callbacks (variants 0 to 5) and pickingListCard as the renderer.
     */
    private final Object renderPickingListRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        ComposeContext form = (ComposeContext) this.captured;
        ((Integer) indexArg).getClass();
        PickingListRow item = (PickingListRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            // Traced by field, pickingListCard receives hasCopyLocation, hasCopyBarcode, hasGS1
            // and hasDockValidation first. After them come the copy-barcode, copy-location,
            // show-expire and show-batch config flags, in that order.
            boolean isChecking = form.hasCopyBarcode;
            Warehouse warehouse = form.warehouse;
            boolean isPutaway = form.hasCopyLocation;
            boolean hasGS1 = form.hasGS1;
            boolean showExpiration = form.hasDockValidation;
            WarehouseConfig config;
            // The config flags are computed the same way as in the other rows: true only with a
            // non-null warehouse and config and a value equal to Boolean.TRUE.
            boolean isTransfer = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            boolean isAdjustment = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyLocation(), Boolean.TRUE);
            boolean hasAppend = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getShowExpireDate(), Boolean.TRUE);
            boolean isCycleCount = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getShowBatchNumber(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean changedCallback = composer.changed(onAction);
            int rowBits = $dirty & 0x70;
            boolean e = changedCallback | rowBits == 32;
            Object obj = composer.rememberedValue();
            Marker empty = ComposableConstants.Empty;
            if (e || obj == empty) {
                obj = new PickingRowAction(onAction, item, 0);
                composer.updateRememberedValue(obj);
            }
            Callback0 function1 = (Callback0) obj;
            boolean e2 = composer.changed(onAction) | rowBits == 32;
            Object obj2 = composer.rememberedValue();
            if (e2 || obj2 == empty) {
                obj2 = new PickingRowAction(onAction, item, 1);
                composer.updateRememberedValue(obj2);
            }
            Callback0 function2 = (Callback0) obj2;
            boolean e3 = composer.changed(onAction) | rowBits == 32;
            Object obj3 = composer.rememberedValue();
            if (e3 || obj3 == empty) {
                obj3 = new PickingRowAction(onAction, item, 2);
                composer.updateRememberedValue(obj3);
            }
            Callback0 function3 = (Callback0) obj3;
            boolean e4 = rowBits == 32 | composer.changed(onAction);
            Object obj4 = composer.rememberedValue();
            if (e4 || obj4 == empty) {
                obj4 = new PickingRowAction(onAction, item, 3);
                composer.updateRememberedValue(obj4);
            }
            Callback0 function4 = (Callback0) obj4;
            boolean e5 = composer.changed(onAction) | rowBits == 32;
            Object obj5 = composer.rememberedValue();
            if (e5 || obj5 == empty) {
                obj5 = new PickingRowAction(onAction, item, 4);
                composer.updateRememberedValue(obj5);
            }
            Callback0 function5 = (Callback0) obj5;
            boolean e6 = composer.changed(onAction) | rowBits == 32;
            Object obj6 = composer.rememberedValue();
            if (e6 || obj6 == empty) {
                obj6 = new PickingRowAction(onAction, item, 5);
                composer.updateRememberedValue(obj6);
            }
            // The first two flags go in swapped order (isPutaway, then isChecking), the reverse of
            // how they were read above.
            ComposeRuntimeHelper.pickingListCard(item, isPutaway, isChecking, hasGS1, showExpiration,
                    isTransfer, isAdjustment, hasAppend, isCycleCount, function1, function2,
                    function3, function4, function5, (Callback0) obj6, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Pick-by-item row. The warehouse is fetched from PickByItemState before the skip test; the
     * card takes the copy-location and copy-barcode flags and one ShippingLambda (variant 2).
     */
    private final Object renderPickByItemRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        Warehouse warehouse = ((PickByItemState) captured).warehouse;
        ((Integer) indexArg).getClass();
        PickByItemRow item = (PickByItemRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean trueValue = true;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            WarehouseConfig config;
            boolean copyLocation = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyLocation(), Boolean.TRUE);
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            // The ternary is the same as ($dirty & 0x70) == 32; the lambda is rebuilt when the row
            // changed or onAction changed.
            boolean changed2 = composer.changed(onAction) | (($dirty & 0x70) != 32 ? false : trueValue);
            Object obj = composer.rememberedValue();
            if (changed2 || obj == ComposableConstants.Empty) {
                obj = new ShippingLambda(2, onAction, item);
                composer.updateRememberedValue(obj);
            }
            // The card takes an extra trailing 0 after the shifted mask.
            CheckingListLabelContent.pickByItemCard(item, copyLocation, copyBarcode, (Callback0) obj, composer, $dirty >> 3 & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Purchase-order detail row. It combines form.hasBarcode, the copy-barcode config flag and the
     * warehouse's show-pack setting with one ShippingLambda (variant 6).
     */
    private final Object renderPurchaseOrderDetailRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        PurchaseOrderState form = (PurchaseOrderState) this.captured;
        ((Integer) indexArg).getClass();
        PurchaseOrderDetailListBDRow item = (PurchaseOrderDetailListBDRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean trueValue = true;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            boolean scannable = form.hasBarcode;
            Warehouse warehouse = form.warehouse;
            WarehouseConfig config;
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            // Box quantity display reads getShowPack from the warehouse itself rather than from
            // its config, and is false when there is no warehouse.
            boolean showBoxQty = warehouse != null ? CollectionsHelper.areEqual(warehouse.getShowPack(), Boolean.TRUE) : false;
            Callback1 onAction = this.onAction;
            boolean changed2 = composer.changed(onAction) | (($dirty & 0x70) != 32 ? false : trueValue);
            Object obj = composer.rememberedValue();
            if (changed2 || obj == ComposableConstants.Empty) {
                obj = new ShippingLambda(6, onAction, item);
                composer.updateRememberedValue(obj);
            }
            ShippingScreensKt.PurchaseOrderDetailItem(item, scannable, copyBarcode, showBoxQty, (Callback0) obj, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Manual putaway list row. It computes only the copy-barcode flag and uses RowSelectAction
     * variant 1; case 14 of invoke draws a similar row with variant 0 and a different card.
     */
    private final Object renderManualPutawayRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        PutawayState form = (PutawayState) this.captured;
        ((Integer) indexArg).getClass();
        ManualPutawayRow item = (ManualPutawayRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean falseValue = false;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            Warehouse warehouse = form.warehouse;
            WarehouseConfig config;
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean changed2 = composer.changed(onAction) | (($dirty & 0x70) == 32 ? true : falseValue);
            Object obj = composer.rememberedValue();
            if (changed2 || obj == ComposableConstants.Empty) {
                obj = new RowSelectAction(onAction, item, 1);
                composer.updateRememberedValue(obj);
            }
            SharedContent.manualPutawayRow(item, copyBarcode, (Callback0) obj, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Replenishment row. It reads the expiry, batch, copy-barcode and copy-location flags from the
     * warehouse config and remembers one ShippingLambda (variant 12).
     */
    private final Object renderReplenishmentRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        ReplenishmentContext form = (ReplenishmentContext) this.captured;
        ((Integer) indexArg).getClass();
        ReplenishmentRow item = (ReplenishmentRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean trueValue = true;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            Warehouse warehouse = form.warehouse;
            WarehouseConfig config;
            boolean showExpireDate = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getShowExpireDate(), Boolean.TRUE);
            boolean showBatchNumber = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getShowBatchNumber(), Boolean.TRUE);
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            boolean copyLocation = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyLocation(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean e = composer.changed(onAction) | (($dirty & 0x70) != 32 ? false : trueValue);
            Object obj = composer.rememberedValue();
            if (e || obj == ComposableConstants.Empty) {
                obj = new ShippingLambda(12, onAction, item);
                composer.updateRememberedValue(obj);
            }
            // The four flags are passed in the order they were computed: expire, batch, barcode,
            // location.
            ComposeUtils.ReplenishmentRowCard(item, showExpireDate, showBatchNumber, copyBarcode, copyLocation, (Callback0) obj, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Return detail row. It draws ReturnDetailItem with the copy-barcode flag and two
     * ReturnDetailAction callbacks (variants 0 and 1).
     */
    private final Object renderReturnDetailRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        ReturnListState form = (ReturnListState) this.captured;
        ((Integer) indexArg).getClass();
        ReturnDetailRow item = (ReturnDetailRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean falseValue = false;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            Warehouse warehouse = form.warehouse;
            WarehouseConfig config;
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean changedCallback = composer.changed(onAction);
            int rowBits = $dirty & 0x70;
            boolean e = changedCallback | rowBits == 32;
            Object obj = composer.rememberedValue();
            Marker empty = ComposableConstants.Empty;
            if (e || obj == empty) {
                // The callback passed first to the card is variant 0 and the second is variant 1;
                // the card's parameter order decides which control each one is attached to.
                obj = new ReturnDetailAction(onAction, item, 0);
                composer.updateRememberedValue(obj);
            }
            Callback0 onQuantityClick = (Callback0) obj;
            boolean e2 = composer.changed(onAction) | (rowBits == 32 ? true : falseValue);
            Object obj2 = composer.rememberedValue();
            if (e2 || obj2 == empty) {
                obj2 = new ReturnDetailAction(onAction, item, 1);
                composer.updateRememberedValue(obj2);
            }
            ReturnDetailContent.ReturnDetailItem(item, copyBarcode, onQuantityClick, (Callback0) obj2, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Roll-cage list row. Besides the row bits it also tracks the index, because the count shown
     * on the card is computed from the index.
     */
    private final Object renderListItem(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        RollCageList form = (RollCageList) this.captured;
        int index = (Integer) indexArg;
        RollCageItem item = (RollCageItem) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int changed = (Integer) changedArg;
        item.getClass();
        int $dirty;
        // If the caller left bits 0x06 clear, the composer compares the index with its last value;
        // 4 means changed and 2 unchanged. Bits the caller did set are kept as they are.
        if ((changed & 6) == 0) {
            $dirty = (((ComposeScopeImpl) scope).changedInt(index) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // This test reads the caller's original mask, not $dirty, but the index step only adds
        // bits 0x02 or 0x04, so bits 0x30 are the same in both.
        if ((changed & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean falseValue = false;
        // 0x93 adds the index bits to the skip test, and the result equals 146 only with the index
        // unchanged (2), the row unchanged (16), bit 0x80 set and bit 0x01 clear. For example,
        // dirty 0x92 gives false, while 0x94, with the index changed, gives true.
        boolean shouldRender = ($dirty & 0x93) != 146;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            // The count runs down from the list size: with 5 items, index 0 shows 5 and index 4
            // shows 1. Inserting at the front therefore changes every row's number, which is why
            // index changes force a redraw.
            int remainingCount = form.list.size() - index;
            // Selection is decided by equality with form.selected, so a selected value equal to
            // this item marks it even if it is a different instance.
            boolean isSelected = CollectionsHelper.areEqual(form.selected, item);
            Warehouse warehouse = form.warehouse;
            WarehouseConfig config;
            boolean copyBarcode = warehouse != null
                    && (config = warehouse.getWarehouseConfig()) != null
                    && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
            Callback1 onAction = this.onAction;
            boolean changedRow = composer.changed(onAction) | (($dirty & 0x70) == 32 ? true : falseValue);
            Object obj = composer.rememberedValue();
            if (changedRow || obj == ComposableConstants.Empty) {
                // ShippingLambda variant 15 is keyed on onAction and the row bits only; it does
                // not depend on the index or the selection.
                obj = new ShippingLambda(15, onAction, item);
                composer.updateRememberedValue(obj);
            }
            ShippingSerialContent.shippingSerialRow(item, remainingCount, isSelected, copyBarcode, (Callback0) obj, composer, $dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Return list row. It reads the direct-return setting from the warehouse and remembers three
     * ReturnRowAction callbacks (variants 0 to 2).
     */
    private final Object renderReturnRow(
            Object indexArg,
            Object rowArg,
            Object scopeArg,
            Object changedArg) {
        ReturnState form = (ReturnState) this.captured;
        ((Integer) indexArg).getClass();
        ReturnRow item = (ReturnRow) rowArg;
        ComposeScope scope = (ComposeScope) scopeArg;
        int $dirty = (Integer) changedArg;
        item.getClass();
        if (($dirty & 0x30) == 0) {
            $dirty |= ((ComposeScopeImpl) scope).changed(item) ? 32 : 16;
        }
        boolean falseValue = false;
        boolean shouldRender = ($dirty & 0x91) != 144;
        int forceFlag = $dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            Warehouse warehouse = form.warehouse;
            // directlyReturnFromStore is read from the warehouse itself, not from its config, and
            // is false when there is no warehouse.
            boolean directReturn = warehouse != null ? CollectionsHelper.areEqual(warehouse.getDirectlyReturnFromStore(), Boolean.TRUE) : false;
            Callback1 onAction = this.onAction;
            boolean changedCallback = composer.changed(onAction);
            int rowBits = $dirty & 0x70;
            boolean changedSelect = changedCallback | rowBits == 32;
            Object obj = composer.rememberedValue();
            Marker empty = ComposableConstants.Empty;
            if (changedSelect || obj == empty) {
                obj = new ReturnRowAction(onAction, item, 0);
                composer.updateRememberedValue(obj);
            }
            Callback0 onCardClick = (Callback0) obj;
            boolean changedDelete = composer.changed(onAction) | rowBits == 32;
            Object obj2 = composer.rememberedValue();
            if (changedDelete || obj2 == empty) {
                obj2 = new ReturnRowAction(onAction, item, 1);
                composer.updateRememberedValue(obj2);
            }
            Callback0 onDelete = (Callback0) obj2;
            boolean changedThird = composer.changed(onAction) | (rowBits == 32 ? true : falseValue);
            Object obj3 = composer.rememberedValue();
            if (changedThird || obj3 == empty) {
                obj3 = new ReturnRowAction(onAction, item, 2);
                composer.updateRememberedValue(obj3);
            }
            // The card gets a literal false in its third position and a trailing 4 after the mask;
            // the delete callback is variant 1 and sits between the flag and variant 2.
            ShippingScreensKt.ReturnRowCard(item, onCardClick, false, directReturn, onDelete, (Callback0) obj3, composer, $dirty >> 3 & 0xe, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on switchId. Each case reads the four arguments in its own way, usually index,
     * row, composer and mask, and every path returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object indexArg, Object rowArg, Object scopeArg, Object changedArg) {
        int id = this.switchId;
        // These are bit values for the change mask: 4 marks a changed index and 16 an unchanged
        // row. All inline cases use rowUnchanged, but only case 13 uses indexChanged; cases 4 and
        // 5 write 4 as a literal.
        int indexChanged = 4;
        int rowUnchanged = 16;
        UnitValue result = UnitValue.INSTANCE;
        Marker empty = ComposableConstants.Empty;
        Object capturedValue = this.captured;
        Callback1 onAction = this.onAction;
        // trueValue is the then operand of the row-bits ternaries, so each of those ternaries
        // equals a plain rowBits == 32 test.
        boolean trueValue = true;
        // Starts false on every call. Case 4 reads it as a plain false inside its ternary, and
        // only case 6 assigns it from the warehouse config.
        boolean barcodeCopyEnabled = false;
        switch (id) {
            case 0:
                {
                    // Grouped checking-list row. It reads two navigation flags from UiState, the
                    // group-selection mode and the copy-barcode flag, then remembers three
                    // CheckingListAction callbacks (variants 0 to 2).
                    UiState state = (UiState) capturedValue;
                    ((Integer) indexArg).getClass();
                    CheckingListRow row = (CheckingListRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    // The index is only cast and null-checked; this case never reads its value, so
                    // only the row bits take part in the skip test.
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        boolean isCheckListDetailOpened = state.isCheckListDetailOpened;
                        Warehouse warehouse = state.warehouse;
                        Integer flowTypeID;
                        // Group selection is allowed only when the warehouse's flowTypeID is
                        // exactly 2, the same test that the QC rows use for isPutPallet.
                        boolean allowGroupSelection = warehouse != null
                                && (flowTypeID = warehouse.getFlowTypeID()) != null
                                && flowTypeID.intValue() == 2;
                        boolean alreadyNavigated = state.isTransportCheckingOpened;
                        WarehouseConfig config;
                        boolean copyBarcode = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        boolean changedCallback = composer.changed(onAction);
                        int rowBits = $dirty & 0x70;
                        boolean e = changedCallback | rowBits == 32;
                        Object obj = composer.rememberedValue();
                        if (e || obj == empty) {
                            obj = new CheckingListAction(onAction, row, 0);
                            composer.updateRememberedValue(obj);
                        }
                        Callback0 onGroupClick = (Callback0) obj;
                        boolean e2 = composer.changed(onAction) | rowBits == 32;
                        Object obj2 = composer.rememberedValue();
                        if (e2 || obj2 == empty) {
                            obj2 = new CheckingListAction(onAction, row, 1);
                            composer.updateRememberedValue(obj2);
                        }
                        Callback0 onViewClick = (Callback0) obj2;
                        // The operand order differs from the first two blocks, but | still
                        // evaluates changed(onAction), so the three remember slots keep their
                        // order.
                        boolean e3 = (rowBits != 32 ? false : trueValue) | composer.changed(onAction);
                        Object obj3 = composer.rememberedValue();
                        if (e3 || obj3 == empty) {
                            obj3 = new CheckingListAction(onAction, row, 2);
                            composer.updateRememberedValue(obj3);
                        }
                        // The shifted row bits are combined with a fixed constant before being
                        // passed as the card's mask.
                        CheckingListCards.checkingListGroupedRow(row, isCheckListDetailOpened, allowGroupSelection, alreadyNavigated, copyBarcode, onGroupClick, onViewClick, (Callback0) obj3, composer, $dirty >> 3 & 0xe | 0x30000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    // QC list row over CheckingHU. It reads the put-pallet mode and the
                    // copy-barcode flag and builds one CheckingRowAction (variant 0), whereas
                    // renderCheckingQcRow uses variants 1 and 2.
                    Warehouse warehouse = ((CheckingHU) capturedValue).warehouse;
                    ((Integer) indexArg).getClass();
                    CheckingQCListRow row = (CheckingQCListRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        Integer flowTypeID;
                        boolean isPutPallet = warehouse != null
                                && (flowTypeID = warehouse.getFlowTypeID()) != null
                                && flowTypeID.intValue() == 2;
                        WarehouseConfig config;
                        boolean copyBarcode = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        boolean changedRow = composer.changed(onAction) | (($dirty & 0x70) != 32 ? false : trueValue);
                        Object obj = composer.rememberedValue();
                        if (changedRow || obj == empty) {
                            obj = new CheckingRowAction(onAction, row, 0);
                            composer.updateRememberedValue(obj);
                        }
                        CheckingQcRows.qcRowCard(row, isPutPallet, copyBarcode, (Callback0) obj, composer, $dirty >> 3 & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    // Same flags as renderQcPalletRow, but the state is QcPalletListState, the
                    // action is PalletAction variant 0 and CollectionsHelper.palletRow draws the
                    // row.
                    Warehouse warehouse = ((QcPalletListState) capturedValue).warehouse;
                    ((Integer) indexArg).getClass();
                    CheckingQCPalletListGroupedRow row = (CheckingQCPalletListGroupedRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        WarehouseConfig config;
                        Long qcDelayPalletConfirm;
                        // As in renderQcPalletRow, the delay is 0 unless the warehouse, its config
                        // and the configured value are all present.
                        long confirmDelaySeconds = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && (qcDelayPalletConfirm = config.getQcDelayPalletConfirm()) != null ? qcDelayPalletConfirm : 0L;
                        boolean qcDelayEnabled = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getEnableDelayToConfirmPallet(), Boolean.TRUE);
                        boolean changedRow = composer.changed(onAction) | (($dirty & 0x70) != 32 ? false : trueValue);
                        Object obj = composer.rememberedValue();
                        if (changedRow || obj == empty) {
                            obj = new PalletAction(onAction, row, 0);
                            composer.updateRememberedValue(obj);
                        }
                        CollectionsHelper.palletRow(row, confirmDelaySeconds, qcDelayEnabled, (Callback0) obj, composer, $dirty >> 3 & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    // Receiving detail row. Its open action is keyed on the state instance as well
                    // as on onAction and the row bits; a second RowAction (variant 14) is keyed
                    // only on the row bits and onAction.
                    ReceivingDetailState state = (ReceivingDetailState) capturedValue;
                    ((Integer) indexArg).getClass();
                    ReceivingDetailRow row = (ReceivingDetailRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        // changedInstance(state) and changed(onAction) are both evaluated before
                        // the row bits are folded in, so a new ReceivingDetailState rebuilds the
                        // open action even when the row is unchanged.
                        boolean changedState = composer.changedInstance(state) | composer.changed(onAction);
                        int rowBits = $dirty & 0x70;
                        boolean changedOpen = changedState | rowBits == 32;
                        Object obj = composer.rememberedValue();
                        if (changedOpen || obj == empty) {
                            obj = new CapturedAction(state, onAction, row, 5);
                            composer.updateRememberedValue(obj);
                        }
                        Callback0 onOpen = (Callback0) obj;
                        // serializable is read from the row on every pass through the body and is
                        // passed to the card as its own argument.
                        boolean serializable = row.getSerializable();
                        Warehouse warehouse = state.warehouse;
                        WarehouseConfig config;
                        boolean copyBarcode = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        boolean changedCopy = (rowBits != 32 ? false : trueValue) | composer.changed(onAction);
                        Object obj2 = composer.rememberedValue();
                        if (changedCopy || obj2 == empty) {
                            obj2 = new RowAction(14, onAction, row);
                            composer.updateRememberedValue(obj2);
                        }
                        // The card gets a literal false in its second position and a trailing 2
                        // after the mask.
                        ComposeTextField.receivingDetailCard(row, false, onOpen, serializable, copyBarcode, (Callback0) obj2, composer, $dirty >> 3 & 0xe, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    // Count entry under a partner receiving line. It tracks both the index and the
                    // model, numbers the entry by counting down from the list size, and marks it
                    // selected when it equals state.selectedCount.
                    PartnerCountState state = (PartnerCountState) capturedValue;
                    int index = (Integer) indexArg;
                    ReceivingDetailCountModel model = (ReceivingDetailCountModel) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int changed = (Integer) changedArg;
                    model.getClass();
                    int $dirty;
                    // If the caller left bits 0x06 clear, the index is compared here, giving 4 for
                    // changed and 2 for unchanged, because the position shown depends on it.
                    if ((changed & 6) == 0) {
                        $dirty = changed | (((ComposeScopeImpl) scope).changedInt(index) ? 4 : 2);
                    } else {
                        $dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(model) ? 32 : rowUnchanged;
                    }
                    // The skip test includes the index bits: the masked value equals 146 only with
                    // the index unchanged (2), the model unchanged (16), bit 0x80 set and bit 0x01
                    // clear.
                    boolean shouldRender = ($dirty & 0x93) != 146;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        // With 3 counts, index 0 gets position 3 and index 2 gets position 1, so
                        // the newest entry at the top carries the highest number.
                        int position = state.counts.size() - index;
                        ReceivingDetailByPartnerRow detail = state.detail;
                        // Weight mode follows the partner detail line; it is false when
                        // state.detail is null or its isWeight is not Boolean.TRUE.
                        boolean isWeight = detail != null ? CollectionsHelper.areEqual(detail.isWeight(), Boolean.TRUE) : false;
                        // areEqual compares the state's selected count with this model, so the
                        // comparison starts from state.selectedCount, which may itself be null.
                        boolean isSelected = CollectionsHelper.areEqual(state.selectedCount, model);
                        boolean changedCallback = composer.changed(onAction);
                        int modelBits = $dirty & 0x70;
                        boolean changedEdit = changedCallback | modelBits == 32;
                        Object obj = composer.rememberedValue();
                        if (changedEdit || obj == empty) {
                            obj = new CountAction(onAction, model, 0);
                            composer.updateRememberedValue(obj);
                        }
                        Callback0 onEdit = (Callback0) obj;
                        // barcodeCopyEnabled is still false at this point because no earlier code
                        // in this call assigns it, so the ternary here reduces to modelBits == 32.
                        boolean changedDelete = composer.changed(onAction) | (modelBits == 32 ? true : barcodeCopyEnabled);
                        Object obj2 = composer.rememberedValue();
                        if (changedDelete || obj2 == empty) {
                            obj2 = new CountAction(onAction, model, 1);
                            composer.updateRememberedValue(obj2);
                        }
                        // modelBits is passed unshifted because the model is the card's second
                        // parameter, after position, so its 0x70 bits already sit in the right
                        // place.
                        ComposeScreens.receivingCountCard(position, model, isWeight, isSelected, onEdit, (Callback0) obj2, composer, modelBits);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    // Same layout as case 4 but over DetailCountState, whose detail is a
                    // ReceivingDetailRow; the callbacks are CountAction variants 2 and 3.
                    DetailCountState state = (DetailCountState) capturedValue;
                    int index = (Integer) indexArg;
                    ReceivingDetailCountModel model = (ReceivingDetailCountModel) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int changed = (Integer) changedArg;
                    model.getClass();
                    int $dirty;
                    if ((changed & 6) == 0) {
                        $dirty = (((ComposeScopeImpl) scope).changedInt(index) ? 4 : 2) | changed;
                    } else {
                        $dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(model) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x93) != 146;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        int position = state.counts.size() - index;
                        ReceivingDetailRow detail = state.detail;
                        boolean isWeight = detail != null ? CollectionsHelper.areEqual(detail.isWeight(), Boolean.TRUE) : false;
                        // The model is known to be non-null after the getClass check, so equals is
                        // called on it directly, with state.selectedCount as the argument.
                        boolean isSelected = model.equals(state.selectedCount);
                        boolean changedCallback = composer.changed(onAction);
                        int modelBits = $dirty & 0x70;
                        boolean changedEdit = changedCallback | modelBits == 32;
                        Object obj = composer.rememberedValue();
                        if (changedEdit || obj == empty) {
                            obj = new CountAction(onAction, model, 2);
                            composer.updateRememberedValue(obj);
                        }
                        Callback0 onEdit = (Callback0) obj;
                        boolean changedDelete = composer.changed(onAction) | (modelBits != 32 ? false : trueValue);
                        Object obj2 = composer.rememberedValue();
                        if (changedDelete || obj2 == empty) {
                            obj2 = new CountAction(onAction, model, 3);
                            composer.updateRememberedValue(obj2);
                        }
                        // The same card as case 4, so both count screens share one row design and
                        // differ only in state type and action variants.
                        ComposeScreens.receivingCountCard(position, model, isWeight, isSelected, onEdit, (Callback0) obj2, composer, modelBits);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 6:
                {
                    // Partner receiving row. It has no skip test: it computes the counted total,
                    // remembers two callbacks and always draws receivingByPartnerCard.
                    PartnerListState state = (PartnerListState) capturedValue;
                    ((Integer) indexArg).getClass();
                    ReceivingDetailByPartnerRow row = (ReceivingDetailByPartnerRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    List<ReceivingWorkerTask> receivingWorkerTasks = row.getReceivingWorkerTasks();
                    // Total counted quantity, or null when no task has been counted yet.
                    Double countedTotal;
                    totalCheck: {
                        // The total is computed only when the task list is non-null and non-empty
                        // and at least one task has a count. The scan stops at the first task with
                        // a non-null quantity and then sums the whole list.
                        if (receivingWorkerTasks != null && !receivingWorkerTasks.isEmpty()) {
                            Iterator<ReceivingWorkerTask> taskIterator = receivingWorkerTasks.iterator();
                            while (taskIterator.hasNext()) {
                                if (taskIterator.next().getCountQuantity() == null) {
                                    continue;
                                }
                                // The sum comes from a fresh getReceivingWorkerTasks call and adds
                                // 0 for each null quantity. For example, [null, 2.0, null, 3.5]
                                // yields 5.5, while a list of only nulls, an empty list or a null
                                // list leaves countedTotal null.
                                Iterator<ReceivingWorkerTask> sumIterator = row.getReceivingWorkerTasks().iterator();
                                double sum = 0.0;
                                while (sumIterator.hasNext()) {
                                    Double countQuantity = sumIterator.next().getCountQuantity();
                                    sum += countQuantity != null ? countQuantity.doubleValue() : 0.0;
                                }
                                countedTotal = sum;
                                // Breaking out of the labelled block skips the null assignment
                                // below, so a computed sum is kept.
                                break totalCheck;
                            }
                        }
                        countedTotal = null;
                    }
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    // The row is compared by instance because this case has no mask bits of its
                    // own to test; RowAction variant 16 is rebuilt whenever a new row object
                    // arrives.
                    boolean changedRow = composer.changed(onAction) | composer.changedInstance(row);
                    Object obj = composer.rememberedValue();
                    if (changedRow || obj == empty) {
                        obj = new RowAction(16, onAction, row);
                        composer.updateRememberedValue(obj);
                    }
                    Callback0 onOpen = (Callback0) obj;
                    Warehouse warehouse = state.warehouse;
                    // This is the only place that assigns barcodeCopyEnabled; it stays false when
                    // there is no warehouse or no config.
                    if (warehouse != null) {
                        WarehouseConfig config = warehouse.getWarehouseConfig();
                        if (config != null) {
                            barcodeCopyEnabled = CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        }
                    }
                    // The one-argument PartnerRowAction captures onAction, the row and the state,
                    // so it is keyed on all three, each compared by instance for the row and
                    // state.
                    boolean changedAll = composer.changed(onAction) | composer.changedInstance(row) | composer.changedInstance(state);
                    Object obj2 = composer.rememberedValue();
                    if (changedAll || obj2 == empty) {
                        obj2 = new PartnerRowAction(onAction, row, state, 5);
                        composer.updateRememberedValue(obj2);
                    }
                    // The raw incoming mask is shifted because no row bits were computed here. The
                    // card also gets literal false values for its second and fifth arguments and a
                    // trailing 18.
                    PickingListCards.receivingByPartnerCard(row, false, countedTotal, onOpen, false, barcodeCopyEnabled, (Callback1) obj2, composer, changed >> 3 & 0xe, 18);
                    return result;
                }
            case 7:
                {
                    // Count-by-batch row: the copy-barcode flag and one RowAction (variant 20),
                    // rebuilt when the row bits or onAction change.
                    CountByBatchState state = (CountByBatchState) capturedValue;
                    ((Integer) indexArg).getClass();
                    CountByBatchRow row = (CountByBatchRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        Warehouse warehouse = state.warehouse;
                        WarehouseConfig config;
                        boolean copyBarcode = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        boolean changedRow = (($dirty & 0x70) != 32 ? false : trueValue) | composer.changed(onAction);
                        Object obj = composer.rememberedValue();
                        if (changedRow || obj == empty) {
                            obj = new RowAction(20, onAction, row);
                            composer.updateRememberedValue(obj);
                        }
                        ComposeRuntimeHelper.countByBatchCard(row, copyBarcode, (Callback0) obj, composer, $dirty >> 3 & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    // Cycle-count detail row: the copy-barcode flag and RowAction variant 26,
                    // drawn by cycleDetailCard.
                    CycleDetailState state = (CycleDetailState) capturedValue;
                    ((Integer) indexArg).getClass();
                    CycleDetailRow row = (CycleDetailRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        Warehouse warehouse = state.warehouse;
                        WarehouseConfig config;
                        boolean copyBarcode = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        boolean changedRow = (($dirty & 0x70) != 32 ? false : trueValue) | composer.changed(onAction);
                        Object obj = composer.rememberedValue();
                        if (changedRow || obj == empty) {
                            obj = new RowAction(26, onAction, row);
                            composer.updateRememberedValue(obj);
                        }
                        ComposableLambdaFactory.cycleDetailCard(row, copyBarcode, (Callback0) obj, composer, $dirty >> 3 & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 9:
                {
                    // Cycle-count list row. It reads the copy-location flag rather than
                    // copy-barcode and uses RowAction variant 28; the card gets a literal false
                    // and a trailing 2.
                    CycleListState state = (CycleListState) capturedValue;
                    ((Integer) indexArg).getClass();
                    CycleRow row = (CycleRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        Warehouse warehouse = state.warehouse;
                        WarehouseConfig config;
                        boolean copyLocation = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyLocation(), Boolean.TRUE);
                        boolean changedRow = (($dirty & 0x70) != 32 ? false : trueValue) | composer.changed(onAction);
                        Object obj = composer.rememberedValue();
                        if (changedRow || obj == empty) {
                            obj = new RowAction(28, onAction, row);
                            composer.updateRememberedValue(obj);
                        }
                        CheckingListLabelContent.cycleRowCard(row, false, copyLocation, (Callback0) obj, composer, $dirty >> 3 & 0xe, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 10:
                {
                    // Loading-dock row: state.isChecked plus the copy-barcode flag, with three
                    // DockRowAction callbacks (variants 0 to 2) remembered in order.
                    LoadingDockState state = (LoadingDockState) capturedValue;
                    ((Integer) indexArg).getClass();
                    CheckingDockRow row = (CheckingDockRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        boolean isChecked = state.isChecked;
                        Warehouse warehouse = state.warehouse;
                        WarehouseConfig config;
                        boolean copyBarcode = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        boolean changedCallback = composer.changed(onAction);
                        int rowBits = $dirty & 0x70;
                        boolean e = changedCallback | rowBits == 32;
                        Object obj = composer.rememberedValue();
                        if (e || obj == empty) {
                            obj = new DockRowAction(onAction, row, 0);
                            composer.updateRememberedValue(obj);
                        }
                        Callback0 firstAction = (Callback0) obj;
                        boolean e2 = composer.changed(onAction) | rowBits == 32;
                        Object obj2 = composer.rememberedValue();
                        if (e2 || obj2 == empty) {
                            obj2 = new DockRowAction(onAction, row, 1);
                            composer.updateRememberedValue(obj2);
                        }
                        Callback0 secondAction = (Callback0) obj2;
                        // The ternary equals rowBits == 32; its operand order differs from the two
                        // blocks above, but both sides are still evaluated.
                        boolean e3 = (rowBits != 32 ? false : trueValue) | composer.changed(onAction);
                        Object obj3 = composer.rememberedValue();
                        if (e3 || obj3 == empty) {
                            obj3 = new DockRowAction(onAction, row, 2);
                            composer.updateRememberedValue(obj3);
                        }
                        ComposableLambdaFactory.loadingDockCard(row, isChecked, copyBarcode, firstAction, secondAction, (Callback0) obj3, composer, $dirty >> 3 & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 11:
                {
                    // Dock detail row. It adds the copy-location flag to case 10's inputs and uses
                    // DockRowAction variants 3 to 5, drawn by checkingDockCard.
                    LoadingDockDetailState state = (LoadingDockDetailState) capturedValue;
                    ((Integer) indexArg).getClass();
                    CheckingDockRow row = (CheckingDockRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        boolean isChecked = state.isChecked;
                        Warehouse warehouse = state.warehouse;
                        WarehouseConfig config;
                        boolean copyBarcode = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        boolean copyLocation = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyLocation(), Boolean.TRUE);
                        boolean changedCallback = composer.changed(onAction);
                        int rowBits = $dirty & 0x70;
                        boolean e = changedCallback | rowBits == 32;
                        Object obj = composer.rememberedValue();
                        if (e || obj == empty) {
                            obj = new DockRowAction(onAction, row, 3);
                            composer.updateRememberedValue(obj);
                        }
                        Callback0 firstAction = (Callback0) obj;
                        boolean e2 = composer.changed(onAction) | rowBits == 32;
                        Object obj2 = composer.rememberedValue();
                        if (e2 || obj2 == empty) {
                            obj2 = new DockRowAction(onAction, row, 4);
                            composer.updateRememberedValue(obj2);
                        }
                        Callback0 secondAction = (Callback0) obj2;
                        boolean e3 = (rowBits != 32 ? false : trueValue) | composer.changed(onAction);
                        Object obj3 = composer.rememberedValue();
                        if (e3 || obj3 == empty) {
                            obj3 = new DockRowAction(onAction, row, 5);
                            composer.updateRememberedValue(obj3);
                        }
                        ComposeTextField.checkingDockCard(row, isChecked, copyBarcode, copyLocation, firstAction, secondAction, (Callback0) obj3, composer, $dirty >> 3 & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 12:
                // For case 12 the four arguments are not an index and a row but a NavContext, a
                // String, the composer and an Integer, as renderLoginForm casts them.
                return renderLoginForm(indexArg, rowArg, scopeArg, changedArg);
            case 13:
                {
                    // Manual putaway detail row. It tracks both index and row and picks one of two
                    // cards depending on how the putaway header was created.
                    PutawayDetailState state = (PutawayDetailState) capturedValue;
                    int index = (Integer) indexArg;
                    ManualPutawayDetailRow row = (ManualPutawayDetailRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int changed = (Integer) changedArg;
                    row.getClass();
                    int $dirty;
                    if ((changed & 6) == 0) {
                        // The ternary is inverted compared with cases 4 and 5, but it gives the
                        // same result: indexChanged (4) when changedInt reports a change, 2
                        // otherwise.
                        $dirty = (!((ComposeScopeImpl) scope).changedInt(index) ? 2 : indexChanged) | changed;
                    } else {
                        $dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x93) != 146;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        ManualPutawayRow header = state.header;
                        Warehouse warehouse = state.warehouse;
                        List details = state.details;
                        // A null header gives a null createdBy, which Marker.sourceOf then
                        // classifies; the Form check below decides between the read-only form card
                        // and the selectable card.
                        String createdBy = header != null ? header.getCreatedBy() : null;
                        CreationSource.Companion.getClass();
                        if (Marker.sourceOf(createdBy) == CreationSource.Form) {
                            // Each branch has its own replaceable group key, so switching between
                            // the form card and the selectable card for the same row does not
                            // reuse the other branch's remembered slots.
                            composer.startReplaceableGroup(736050188);
                            // Numbered by counting down, as in the count screens: with 4 details,
                            // index 0 shows 4 and index 3 shows 1.
                            int position = details.size() - index;
                            // isWeight is false when there is no header; otherwise it is the
                            // header's own isWeight value.
                            boolean isWeight = header != null && header.isWeight();
                            WarehouseConfig config;
                            boolean copyLocation = warehouse != null
                                    && (config = warehouse.getWarehouseConfig()) != null
                                    && CollectionsHelper.areEqual(config.getCopyLocation(), Boolean.TRUE);
                            // Remembered with no key: the IndexedCallback (variant 11) is created
                            // once, when the slot is empty, and reused as long as this group stays
                            // in the composition. It does not capture onAction.
                            Object obj = composer.rememberedValue();
                            if (obj == empty) {
                                obj = new IndexedCallback(11);
                                composer.updateRememberedValue(obj);
                            }
                            // The card receives the unshifted row bits, because the row is its
                            // second parameter after position, combined with a fixed constant.
                            ComposeTextField.manualPutawayDetailFormCard(position, row, isWeight, copyLocation, null, (Callback0) obj, composer, $dirty & 0x70 | 0x180000);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(736486792);
                            int position = details.size() - index;
                            // Selection compares the row with state.selectedDetail; only this
                            // branch shows selection, and the form card above receives null in
                            // that position instead.
                            boolean isSelected = row.equals(state.selectedDetail);
                            boolean isWeight = header != null && header.isWeight();
                            WarehouseConfig config;
                            boolean copyLocation = warehouse != null
                                    && (config = warehouse.getWarehouseConfig()) != null
                                    && CollectionsHelper.areEqual(config.getCopyLocation(), Boolean.TRUE);
                            boolean changedCallback = composer.changed(onAction);
                            int rowBits = $dirty & 0x70;
                            boolean changedSelect = changedCallback | (rowBits != 32 ? false : trueValue);
                            Object obj = composer.rememberedValue();
                            if (changedSelect || obj == empty) {
                                obj = new DetailRowAction(13, onAction, row);
                                composer.updateRememberedValue(obj);
                            }
                            // rowBits goes through unshifted here too, since the row is again the
                            // card's second parameter.
                            ComposeTextField.manualPutawayDetailCard(position, row, isSelected, copyLocation, isWeight, (Callback0) obj, composer, rowBits);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 14:
                {
                    // Putaway list row: the copy-barcode flag and RowSelectAction variant 0, drawn
                    // by manualPutawayCard with a literal false and a trailing 2.
                    PutawayListState state = (PutawayListState) capturedValue;
                    ((Integer) indexArg).getClass();
                    ManualPutawayRow row = (ManualPutawayRow) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int $dirty = (Integer) changedArg;
                    row.getClass();
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposeScopeImpl) scope).changed(row) ? 32 : rowUnchanged;
                    }
                    boolean shouldRender = ($dirty & 0x91) != 144;
                    int forceFlag = $dirty & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        Warehouse warehouse = state.warehouse;
                        WarehouseConfig config;
                        boolean copyBarcode = warehouse != null
                                && (config = warehouse.getWarehouseConfig()) != null
                                && CollectionsHelper.areEqual(config.getCopyBarcode(), Boolean.TRUE);
                        boolean changedRow = (($dirty & 0x70) != 32 ? false : trueValue) | composer.changed(onAction);
                        Object obj = composer.rememberedValue();
                        if (changedRow || obj == empty) {
                            obj = new RowSelectAction(onAction, row, 0);
                            composer.updateRememberedValue(obj);
                        }
                        CheckingListLabelContent.manualPutawayCard(row, false, copyBarcode, (Callback0) obj, composer, $dirty >> 3 & 0xe, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 15:
                // Cases 15 to 28 pass the same four arguments on to private renderers, one per row
                // type, and return their UnitValue result.
                return renderOnHandProductRow(indexArg, rowArg, scopeArg, changedArg);
            case 16:
                return renderPodInvoiceDetailRow(indexArg, rowArg, scopeArg, changedArg);
            case 17:
                return renderCheckingQcRow(indexArg, rowArg, scopeArg, changedArg);
            case 18:
                return renderQcPalletRow(indexArg, rowArg, scopeArg, changedArg);
            case 19:
                return renderPickingItemByProductRow(indexArg, rowArg, scopeArg, changedArg);
            case 20:
                return renderPickingListB2BRow(indexArg, rowArg, scopeArg, changedArg);
            case 21:
                return renderPickingListRow(indexArg, rowArg, scopeArg, changedArg);
            case 22:
                return renderPickByItemRow(indexArg, rowArg, scopeArg, changedArg);
            case 23:
                return renderPurchaseOrderDetailRow(indexArg, rowArg, scopeArg, changedArg);
            case 24:
                return renderManualPutawayRow(indexArg, rowArg, scopeArg, changedArg);
            case 25:
                return renderReplenishmentRow(indexArg, rowArg, scopeArg, changedArg);
            case 26:
                return renderReturnDetailRow(indexArg, rowArg, scopeArg, changedArg);
            case 27:
                return renderListItem(indexArg, rowArg, scopeArg, changedArg);
            case 28:
                return renderReturnRow(indexArg, rowArg, scopeArg, changedArg);
            // Every switchId without its own case lands here, out-of-range values included. This
            // branch reads indexArg as a NavContext and rowArg as a Boolean progress flag, and
            // casts captured to ToolbarState.
            default:
                {
                    ToolbarState toolbar = (ToolbarState) capturedValue;
                    NavContext navContext = (NavContext) indexArg;
                    // Unboxing means a null rowArg throws NullPointerException here, before any
                    // group is opened.
                    boolean showProgress = (Boolean) rowArg;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Integer changed = (Integer) changedArg;
                    navContext.getClass();
                    // While progress is shown, a loading indicator replaces the search button; the
                    // two use separate group keys so their slots are not mixed up when the flag
                    // toggles.
                    if (showProgress) {
                        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                        composer.startReplaceableGroup(-1544024814);
                        SharedContent.loadingIndicator(null, true, null, composer, 48, 5);
                        composer.endGroup(false);
                    } else {
                        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                        composer.startReplaceableGroup(-1543929365);
                        boolean changedSearch = composer.changed(onAction);
                        Object obj = composer.rememberedValue();
                        if (changedSearch || obj == empty) {
                            // SearchAction variant 1 captures onAction and the toolbar state but
                            // is keyed only on onAction, so a new ToolbarState instance keeps the
                            // earlier action until onAction changes.
                            obj = new SearchAction(onAction, toolbar, 1);
                            composer.updateRememberedValue(obj);
                        }
                        IconButtons.iconButton(null, R.drawable.vuesax_linear_search_normal, false, 0L, 0L, false, null, 0.0F, null,
                                (Callback0) obj, composer, 0, 509);
                        composer.endGroup(false);
                    }
                    return result;
                }
        }
    }

    /**
     * Stores a ScreenState as captured. The argument order is state, onAction, switchId, unlike
     * the first constructor; the branch chosen by switchId must be one that casts captured to a
     * type this ScreenState instance actually has.
     */
    public ScreenLambda(ScreenState state, Callback1 onAction, int switchId) {
        this.switchId = switchId;
        this.captured = state;
        this.onAction = onAction;
    }
}
