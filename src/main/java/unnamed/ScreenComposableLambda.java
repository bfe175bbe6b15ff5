/*
 * Serves as one three-argument callback whose work is picked by caseId: thirteen numbered branches
 * (0 to 12) build small screen fragments through the ComposerImpl passed as the second argument,
 * and any other caseId resolves a typeface and sets it as a span on a Spannable. Each branch casts
 * captured0, captured1 and the three call arguments to the types it expects, so the caseId and the
 * captured values must be paired correctly when the object is built. The UI branches share one
 * pattern: fold the composer's key hash, read its local map, open a group, create a node only
 * while inserting, write measure policy, local map, hash and modifier into slots, emit children,
 * then close the group. Callbacks handed to children are kept in remembered slots and rebuilt only
 * when the values they capture change. Branches 9, 11 and 12 delegate to private methods, and
 * every path returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.method.PasswordTransformationMethod;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.receiving.model.FailureReasonRow;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingWorkerTask;
import com.zalvovel.data.shipping.models.PalletManifest;
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * invoke is the only member the interface needs. It takes no continuation and runs straight
 * through to a Unit result, so callers get no suspension from it.
 */
public final class ScreenComposableLambda implements SuspendFunction3 {
    /**
     * Branch selector read once at the top of invoke: 0 to 12 choose a screen fragment, and any
     * other value falls through to the default font-span branch. It is fixed at construction.
     */
    public final int caseId;
    /**
     * First captured value. Its type depends on caseId: ChangePasswordState for 0, a nullable
     * ColumnCountState for 1, an Action2 for 10 to 12 and a Spannable for the default branch. A
     * wrong pairing fails with ClassCastException at the cast inside invoke.
     */
    public final Object captured0;
    /**
     * Second captured value. It is usually the ResultTransform event sink that a branch forwards
     * into its remembered click and change lambdas. Case 1 stores an ArrayList here instead, cases
     * 11 and 12 a manifest row, and the default branch a FontRequest.
     */
    public final Object captured1;

    /**
     * General constructor. It stores the selector and both captured values without checking them,
     * so a mismatch only shows up when invoke casts them on the first call.
     */
    public ScreenComposableLambda(int caseId, Object captured0, Object captured1) {
        this.caseId = caseId;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    /**
     * Dispatches on caseId, and the three arguments mean different things per branch. In the UI
     * branches, second is the composer and third is an Integer of change flags; only cases 0, 7,
     * 10, 11 and 12 read those flags, and the rest only null-check them. In the default branch,
     * second and third are the start and end of the span range.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseId = this.caseId;
        // The composer's empty marker. Each remember step compares rememberedValue() with it by
        // identity; a match means nothing has been cached in that slot yet, so the lambda is built
        // and stored with updateRememberedValue.
        ComposeEmptyMarker EMPTY = ComposableConstants.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Node factory handed to createNode whenever a layout group is opened while the composer
        // is inserting. Every inline UI branch uses this same factory.
        TextStyleSpec textStyleSpec = ThemeValues.NODE_CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        // Plain int zero. Case 7's render test uses it as the false value, and the default branch
        // uses it as the fallback style value.
        int zero = 0;
        switch (caseId) {
            case 0:
                {
                    // Case 0 is the change-password screen. A top logo sits above a card with a
                    // title, a subtitle, three masked password fields and a submit button. The
                    // form state supplies each field's value and show flag, and onEvent receives
                    // every edit, toggle and submit.
                    ChangePasswordState state = (ChangePasswordState) captured0;
                    ResultTransform onEvent = (ResultTransform) captured1;
                    ScreenScope scope = (ScreenScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    Integer lockIcon = R.drawable.lock;
                    // getClass() here only makes a null scope fail with NullPointerException. The
                    // scope is not used anywhere else in this branch.
                    scope.getClass();
                    // The screen renders unless the masked flags equal exactly 16. Example: flags
                    // 16 gives 16 & 0x11 = 16, so shouldRender is false and the composer may skip.
                    // Flags 17 gives 17 and flags 0 gives 0, and both render.
                    boolean shouldRender = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute receives both the low flag bit and the render test. When it
                    // returns false, the else branch calls skipCurrentGroup, and none of the
                    // remembered slots below are read or written on that pass.
                    if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                        ContentLayoutLambda fullSize = PaddingModifiers.FULL_SIZE;
                        ColorScheme topStart = StringKeys.COLOR_SCHEME;
                        // Box policy for the outer container, built from the top-start
                        // COLOR_SCHEME key with a false flag. The same key later aligns the logo
                        // inside this box.
                        DefaultTextStyle boxPolicy = TextStyleProvider.styleFor(topStart, false);
                        // Long.hashCode folds the 64-bit key hash into an int by XOR of its two
                        // halves. Example: a keyHash of 0x100000002 gives 1 ^ 2 = 3. The hash is
                        // taken before beginGroup and stored under KEY_HASH below.
                        int hashCode = Long.hashCode(composerImpl.keyHash);
                        ImmutableMap localMap = composerImpl.localMap();
                        ModifierChain composed = ModifierFactory2.composed(composerImpl, fullSize);
                        ThemeHolder.INSTANCE.getClass();
                        // Opens the outer box, which uses the fullSize modifier. A node is created
                        // only in the inserting pass; otherwise skipToGroupEnd is called, and the
                        // slot writes that follow run either way.
                        composerImpl.beginGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        ComposeLocalKey measureKey = StringKeys.KEY_MEASURE;
                        // Slot writes follow a fixed order: measure policy, local map, hash,
                        // commit, then modifier. The nested groups below keep this order but use
                        // HashMath.updateKeyHash in place of the separate hash set and commit.
                        ComposerSlots.set(composerImpl, measureKey, boxPolicy);
                        ComposeLocalKey localMapKey = StringKeys.KEY_LOCAL_MAP;
                        ComposerSlots.set(composerImpl, localMapKey, localMap);
                        Integer hash = hashCode;
                        ComposeLocalKey hashKey = StringKeys.KEY_HASH;
                        ComposerSlots.set(composerImpl, hashKey, hash);
                        ComposerSlots.commit(composerImpl);
                        ComposeLocalKey modifierKey = StringKeys.KEY_MODIFIER;
                        ComposerSlots.set(composerImpl, modifierKey, composed);
                        // Logo image painted from the white logo drawable. Its modifier is padded
                        // by 16 and 42 mdp, given fraction 0.6 through PaddingModifiers.fraction,
                        // and then aligned inside the box by the top-start key.
                        ComposeContext painterResource = AppContext.painterResource(R.drawable.logo_zalvovel_w, composerImpl, 0);
                        float mdp = ExtensionsKt.getMdp(42, composerImpl, 6);
                        float mdp2 = ExtensionsKt.getMdp(16, composerImpl, 6);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ModifierChain logoModifier = PaddingModifiers.fraction(
                                Objects2.padding(modifierCompanion, mdp2, mdp, 0.0F, 0.0F, 12), 0.6F);
                        BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
                        ModifierChain alignedLogo = boxScope.align(logoModifier, topStart);
                        long surfaceColor = ColorTokens.SURFACE_COLOR;
                        FieldHolder fieldHolder = new FieldHolder(5, surfaceColor);
                        // The empty string is passed as the image description. The flag values are
                        // passed through to TextComposable.image as they are.
                        TextComposable.image(painterResource, "", alignedLogo, null, ContentColorsHolder.DEFAULT_SCALE, 0.0F,
                                fieldHolder, composerImpl, 1597496, 40);
                        // Card modifier, built from the inside out. It starts at fraction 1.0 with
                        // height fraction 0.75, aligned by COLOR_KEY, padded 5 mdp, wrapped by
                        // AlignmentKeys.withPadding with 16 and 16 mdp padding values, given a
                        // surface-colour background, and finally given 15 mdp of start padding.
                        ModifierChain cardModifier = Objects2.paddingStart(Objects2.background(AlignmentKeys.withPadding(
                                Objects2.padding(boxScope.align(PaddingModifiers.heightFraction(
                                        PaddingModifiers.fraction(modifierCompanion, 1.0F), 0.75F), StringKeys.COLOR_KEY),
                                        0.0F, ExtensionsKt.getMdp(5, composerImpl, 6), 0.0F, 0.0F, 13),
                                DpConverter.paddingValues(ExtensionsKt.getMdp(16, composerImpl, 6),
                                        ExtensionsKt.getMdp(16, composerImpl, 6), 0.0F, 0.0F, 12)),
                                surfaceColor, AlignmentKeys.CENTER), ExtensionsKt.getMdp(15, composerImpl, 6));
                        ArrangementSpacing arrangementSpacing = ProviderKeys.VERTICAL_TOP;
                        VerticalAlignment verticalAlignment = StringKeys.VERTICAL_CENTER;
                        // Column policy that is top-arranged and centre-aligned. The same
                        // arrangement and alignment pair is used again for the inner weighted
                        // column.
                        ToggleState cardPolicy = ToggleComposable.rememberPolicy(arrangementSpacing, verticalAlignment,
                                composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.keyHash);
                        ImmutableMap localMap2 = composerImpl.localMap();
                        ModifierChain composed2 = ModifierFactory2.composed(composerImpl, cardModifier);
                        composerImpl.beginGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        ComposerSlots.set(composerImpl, measureKey, cardPolicy);
                        ComposerSlots.set(composerImpl, localMapKey, localMap2);
                        // Inside nested groups the hash slot is written by HashMath.updateKeyHash,
                        // using the freshly folded hashCode2 and the shared hash key instead of a
                        // set followed by commit.
                        HashMath.updateKeyHash(hashCode2, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, composed2);
                        // The inner column's modifier is a WeightModifier with weight 1.0 and its
                        // flag set to true. It is composed into a ModifierChain exactly like the
                        // other modifiers.
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        ToggleState contentPolicy = ToggleComposable.rememberPolicy(arrangementSpacing, verticalAlignment,
                                composerImpl, 0);
                        int hashCode3 = Long.hashCode(composerImpl.keyHash);
                        ImmutableMap localMap3 = composerImpl.localMap();
                        ModifierChain composed3 = ModifierFactory2.composed(composerImpl, weightModifier);
                        composerImpl.beginGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        ComposerSlots.set(composerImpl, measureKey, contentPolicy);
                        ComposerSlots.set(composerImpl, localMapKey, localMap3);
                        HashMath.updateKeyHash(hashCode3, composerImpl, hashKey, composerImpl);
                        ComposerSlots.set(composerImpl, modifierKey, composed3);
                        ThemeLocal themeLocal = ThemeSelector.LOCAL_THEME;
                        // The title and subtitle styles are each read from the AppTheme provided
                        // under LOCAL_THEME at the point of use. Both headings share MEDIUM weight
                        // and 7 mdp padding; only the text and the style differ.
                        ContentColors titleStyle = ((AppTheme) composerImpl.consume(themeLocal)).titleStyle;
                        ButtonStyle medium = ButtonStyle.MEDIUM;
                        TextLabel.text("Change Password",
                                Objects2.padding(modifierCompanion, ExtensionsKt.getMdp(7, composerImpl, 6), 0.0F, 0.0F, 0.0F, 14),
                                0L, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 196614, 0, 65500);
                        ContentColors subtitleStyle = ((AppTheme) composerImpl.consume(themeLocal)).subtitleStyle;
                        TextLabel.text("For more security change your password",
                                Objects2.padding(modifierCompanion, ExtensionsKt.getMdp(7, composerImpl, 6), 0.0F, 0.0F, 0.0F, 14),
                                0L, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 196614, 0,
                                65500);
                        // Spacers of 40, 7, 15 and 30 mdp separate the headings, each field label,
                        // each field and the button. They are emitted in a fixed order between the
                        // field blocks.
                        HashMath.verticalSpacer(40, composerImpl, 6, modifierCompanion, composerImpl);
                        ChangedFlags.labelText(null, "Old Password", false, composerImpl, 48, 5);
                        HashMath.verticalSpacer(7, composerImpl, 6, modifierCompanion, composerImpl);
                        // Old-password field, the first of three built the same way. The icon and
                        // the masking both come from the field's show flag, a change lambda is
                        // cached keyed on onEvent, and a toggle lambda is cached keyed on onEvent
                        // and state.
                        InputField currentPassword = state.currentPassword;
                        ModifierChain currentWidth = PaddingModifiers.fraction(modifierCompanion, 1.0F);
                        TextFieldConfig currentConfig = new TextFieldConfig(7, 6, 115);
                        boolean showCurrent = state.showCurrentPassword;
                        int visibleIcon = R.drawable.vuesax_bulk_frame;
                        // Icon choice for the field. Example: when showCurrentPassword is false,
                        // the field gets vuesax_bulk_eye_slash and a PasswordTransformationMethod,
                        // which masks the characters. When it is true, the field gets
                        // vuesax_bulk_frame and null in place of the masking method.
                        int currentIcon = !showCurrent ? R.drawable.vuesax_bulk_eye_slash : R.drawable.vuesax_bulk_frame;
                        PasswordTransformationMethod noTransformation = null;
                        PasswordTransformationMethod currentTransformation = showCurrent ? null
                                : PasswordTransformationMethod.getInstance();
                        // The change callback captures only onEvent, so it is built on the first
                        // pass and rebuilt only when onEvent changes. Its ToggleLambda number is 1
                        // here, and 2 and 3 for the fields below.
                        boolean changed = composerImpl.changed(onEvent);
                        Object rememberedChange = composerImpl.rememberedValue();
                        if (changed || rememberedChange == EMPTY) {
                            rememberedChange = new ToggleLambda(onEvent, 1);
                            composerImpl.updateRememberedValue(rememberedChange);
                        }
                        ResultTransform onCurrentChange = (ResultTransform) rememberedChange;
                        Integer currentIconId = currentIcon;
                        // The toggle callback captures both onEvent and state, so a change in
                        // either rebuilds it. The single | evaluates both changed calls on every
                        // pass instead of stopping at the first true.
                        boolean changedBoth = composerImpl.changed(onEvent) | composerImpl.changed(state);
                        Object rememberedToggle = composerImpl.rememberedValue();
                        if (changedBoth || rememberedToggle == EMPTY) {
                            rememberedToggle = new PasswordChangeLambda(onEvent, state, 1);
                            composerImpl.updateRememberedValue(rememberedToggle);
                        }
                        // lockIcon and the eye icon go into separate icon arguments. The cached
                        // toggle is passed, cast to Action2, as the icon click action, and the
                        // transformation chosen above controls the masking.
                        TextComposable.textField(currentPassword, onCurrentChange, currentWidth, null, null, null, null, null,
                                null, lockIcon, null, currentIconId, false, null, (Action2) rememberedToggle, false, false,
                                false, false, false, false, false, false, null, currentConfig, currentTransformation, null,
                                false, false, false, composerImpl, 384, 196608, 24576, 1023358456);
                        HashMath.verticalSpacer(15, composerImpl, 6, modifierCompanion, composerImpl);
                        ChangedFlags.labelText(null, "New Password", false, composerImpl, 48, 5);
                        HashMath.verticalSpacer(7, composerImpl, 6, modifierCompanion, composerImpl);
                        // New-password field, wired the same way. It uses state.password,
                        // state.showPassword, ToggleLambda 2 and PasswordChangeLambda 2.
                        InputField password = state.password;
                        ModifierChain passwordWidth = PaddingModifiers.fraction(modifierCompanion, 1.0F);
                        TextFieldConfig passwordConfig = new TextFieldConfig(7, 6, 115);
                        boolean showPassword = state.showPassword;
                        int passwordIcon = !showPassword ? R.drawable.vuesax_bulk_eye_slash : R.drawable.vuesax_bulk_frame;
                        PasswordTransformationMethod passwordTransformation = showPassword ? null
                                : PasswordTransformationMethod.getInstance();
                        boolean changed2 = composerImpl.changed(onEvent);
                        Object rememberedChange2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedChange2 == EMPTY) {
                            rememberedChange2 = new ToggleLambda(onEvent, 2);
                            composerImpl.updateRememberedValue(rememberedChange2);
                        }
                        ResultTransform onPasswordChange = (ResultTransform) rememberedChange2;
                        Integer passwordIconId = passwordIcon;
                        boolean changedBoth2 = composerImpl.changed(onEvent) | composerImpl.changed(state);
                        Object rememberedToggle2 = composerImpl.rememberedValue();
                        if (changedBoth2 || rememberedToggle2 == EMPTY) {
                            rememberedToggle2 = new PasswordChangeLambda(onEvent, state, 2);
                            composerImpl.updateRememberedValue(rememberedToggle2);
                        }
                        TextComposable.textField(password, onPasswordChange, passwordWidth, null, null, null, null, null, null,
                                lockIcon, null, passwordIconId, false, null, (Action2) rememberedToggle2, false, false, false,
                                false, false, false, false, false, null, passwordConfig, passwordTransformation, null, false,
                                false, false, composerImpl, 384, 196608, 24576, 1023358456);
                        HashMath.verticalSpacer(15, composerImpl, 6, modifierCompanion, composerImpl);
                        ChangedFlags.labelText(null, "Confirm New Password", false, composerImpl, 48, 5);
                        HashMath.verticalSpacer(7, composerImpl, 6, modifierCompanion, composerImpl);
                        // Confirm field. It reuses visibleIcon, which still holds
                        // vuesax_bulk_frame and is replaced with the eye-slash icon only when
                        // showConfirmPassword is false. Its toggle is PasswordChangeLambda 0, not
                        // 3.
                        InputField confirmPassword = state.confirmPassword;
                        ModifierChain confirmWidth = PaddingModifiers.fraction(modifierCompanion, 1.0F);
                        TextFieldConfig confirmConfig = new TextFieldConfig(7, 6, 115);
                        boolean showConfirm = state.showConfirmPassword;
                        if (!showConfirm) {
                            visibleIcon = R.drawable.vuesax_bulk_eye_slash;
                        }
                        // The transformation is the masking method while hidden, and
                        // noTransformation (null) while shown. This matches the icon chosen just
                        // above.
                        PasswordTransformationMethod confirmTransformation = !showConfirm
                                ? PasswordTransformationMethod.getInstance() : noTransformation;
                        boolean changed3 = composerImpl.changed(onEvent);
                        Object rememberedChange3 = composerImpl.rememberedValue();
                        if (changed3 || rememberedChange3 == EMPTY) {
                            rememberedChange3 = new ToggleLambda(onEvent, 3);
                            composerImpl.updateRememberedValue(rememberedChange3);
                        }
                        // The change lambda is the one cached under ToggleLambda 3. Only an
                        // onEvent change replaces it.
                        ResultTransform onConfirmChange = (ResultTransform) rememberedChange3;
                        Integer confirmIconId = visibleIcon;
                        boolean changedBoth3 = composerImpl.changed(onEvent) | composerImpl.changed(state);
                        Object rememberedToggle3 = composerImpl.rememberedValue();
                        if (changedBoth3 || rememberedToggle3 == EMPTY) {
                            rememberedToggle3 = new PasswordChangeLambda(onEvent, state, 0);
                            composerImpl.updateRememberedValue(rememberedToggle3);
                        }
                        TextComposable.textField(confirmPassword, onConfirmChange, confirmWidth, null, null, null, null, null,
                                null, lockIcon, null, confirmIconId, false, null, (Action2) rememberedToggle3, false, false,
                                false, false, false, false, false, false, null, confirmConfig, confirmTransformation, null,
                                false, false, false, composerImpl, 384, 196608, 24576, 1023358456);
                        HashMath.verticalSpacer(30, composerImpl, 6, modifierCompanion, composerImpl);
                        ModifierChain buttonWidth = PaddingModifiers.fraction(modifierCompanion, 1.0F);
                        // The submit callback depends only on onEvent. ActionLambda 6 is the
                        // action the button fires.
                        boolean changed4 = composerImpl.changed(onEvent);
                        Object rememberedSubmit = composerImpl.rememberedValue();
                        if (changed4 || rememberedSubmit == EMPTY) {
                            rememberedSubmit = new ActionLambda(onEvent, 6);
                            composerImpl.updateRememberedValue(rememberedSubmit);
                        }
                        // state.isLoading is passed into the button next to the label, so the
                        // button reflects the loading flag on every pass.
                        AppContext.button(buttonWidth, (Action2) rememberedSubmit, "Change Password", state.isLoading, false,
                                null, null, composerImpl, 390, 112);
                        // Called after the button with three true flags, closing out the screen.
                        // Case 5 makes the same call with false, true, false.
                        RequestBuilder.endLayout(composerImpl, true, true, true);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 is a column holding an optional 7 mdp spacer and a flow row built
                    // from the captured alternatives list. columnCountState is only tested for
                    // null; its contents are never read.
                    ColumnCountState columnCountState = (ColumnCountState) captured0;
                    ArrayList alternatives = (ArrayList) captured1;
                    FlowProvider flowProvider = (FlowProvider) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // Together with the getClass() on the flags just above, this only throws
                    // NullPointerException for a null argument. Neither the flags nor the scope is
                    // used further in this branch.
                    flowProvider.getClass();
                    ToggleState columnPolicy = ToggleComposable.rememberPolicy(ProviderKeys.VERTICAL_TOP,
                            StringKeys.VERTICAL_CENTER, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    ImmutableMap localMap = composerImpl.localMap();
                    // The bare ModifierCompanion is composed here, so the column gets no size,
                    // padding or background of its own.
                    ModifierChain composed = ModifierFactory2.composed(composer, modifier);
                    ThemeHolder.INSTANCE.getClass();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.beginGroup();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(textStyleSpec);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    ComposerSlots.set(composer, StringKeys.KEY_MEASURE, columnPolicy);
                    ComposerSlots.set(composer, StringKeys.KEY_LOCAL_MAP, localMap);
                    Integer hash = hashCode;
                    ComposerSlots.set(composer, StringKeys.KEY_HASH, hash);
                    ComposerSlots.commit(composer);
                    ComposerSlots.set(composer, StringKeys.KEY_MODIFIER, composed);
                    // Each branch opens its own keyed group, and both close it with
                    // endGroup(false). The group count therefore stays the same whether or not the
                    // spacer is emitted.
                    if (columnCountState != null) {
                        composerImpl2.startGroup(1773780659);
                        HashMath.columnSpacer(7, composer, 6, modifier, composer);
                    } else {
                        composerImpl2.startGroup(-847347509);
                    }
                    composerImpl2.endGroup(false);
                    ModifierChain fullWidth = PaddingModifiers.fraction(modifier, 1.0F);
                    float mdp = ExtensionsKt.getMdp(5, composer, 6);
                    ErrorLog errorLog = new ErrorLog();
                    // The two arrangements use 5 mdp and 7 mdp spacing. Each wraps its own fresh
                    // ErrorLog.
                    SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(mdp, errorLog);
                    float mdp2 = ExtensionsKt.getMdp(7, composer, 6);
                    ErrorLog errorLog2 = new ErrorLog();
                    // The row content is a composable lambda keyed -1624368046. It receives the
                    // alternatives list through ScreenContentLambda4 with selector 0.
                    ModifierFactory2.flowRow(fullWidth, spacedAlignedArrangement, new SpacedAlignedArrangement(mdp2, errorLog2),
                            null, 2, 0,
                            ComposableLambdas.composableLambda(-1624368046, new ScreenContentLambda4(0, alternatives), composer),
                            composer, 1597446);
                    // Closes the column group opened by beginGroup above.
                    composerImpl2.endGroup(true);
                    return unit;
                }
            case 2:
                {
                    // Case 2 is the failure-reason field on the receiving detail screen. A 7 mdp
                    // spacer, the "Failure Reason" label and a 5 mdp icon row come before the
                    // field.
                    ReceivingDetailState receivingDetailState = (ReceivingDetailState) captured0;
                    ResultTransform onEvent = (ResultTransform) captured1;
                    FlowProvider flowProvider = (FlowProvider) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    flowProvider.getClass();
                    ToggleState columnPolicy = ToggleComposable.rememberPolicy(ProviderKeys.VERTICAL_TOP,
                            StringKeys.VERTICAL_CENTER, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    ImmutableMap localMap = composerImpl.localMap();
                    ModifierChain composed = ModifierFactory2.composed(composer, modifier);
                    ThemeHolder.INSTANCE.getClass();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.beginGroup();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(textStyleSpec);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    ComposerSlots.set(composer, StringKeys.KEY_MEASURE, columnPolicy);
                    ComposerSlots.set(composer, StringKeys.KEY_LOCAL_MAP, localMap);
                    Integer hash = hashCode;
                    ComposerSlots.set(composer, StringKeys.KEY_HASH, hash);
                    ComposerSlots.commit(composer);
                    ComposerSlots.set(composer, StringKeys.KEY_MODIFIER, composed);
                    HashMath.columnSpacer(7, composer, 6, modifier, composer);
                    ChangedFlags.labelText(null, "Failure Reason", false, composer, 48, 5);
                    IconComposable.iconRow(composer, PaddingModifiers.height(modifier, ExtensionsKt.getMdp(5, composer, 6)));
                    FailureReasonRow failureReasonRow = receivingDetailState.selectedFailureReason;
                    String failureReasonTitle;
                    // The text is empty when no reason is selected or its title is null. The
                    // assignment inside the condition fetches the title only once.
                    if (failureReasonRow == null || (failureReasonTitle = failureReasonRow.getFailureReasonTitle()) == null) {
                        failureReasonTitle = "";
                    }
                    // The InputField is rebuilt on every pass from the selected reason's title, so
                    // its text follows selectedFailureReason. The other two arguments are 6 and
                    // 0L.
                    InputField inputField = new InputField(6, 0L, failureReasonTitle);
                    // The value-change handler has no key: ReceivingStateReducer 20 is built on
                    // the first pass and never replaced, because it captures nothing that could
                    // change.
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (rememberedValue == EMPTY) {
                        rememberedValue = new ReceivingStateReducer(20);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    ResultTransform onValueChange = (ResultTransform) rememberedValue;
                    // The click handler captures onEvent, so it is rebuilt whenever onEvent
                    // changes. DetailEventLambda 6 is what a tap on the field sends.
                    boolean changed = composerImpl2.changed(onEvent);
                    Object rememberedClick = composerImpl2.rememberedValue();
                    if (changed || rememberedClick == EMPTY) {
                        rememberedClick = new DetailEventLambda(onEvent, 6);
                        composerImpl2.updateRememberedValue(rememberedClick);
                    }
                    // The field shows the shield_warning icon. Unlike case 4, it passes no label
                    // string, since the label was emitted separately above.
                    TextComposable.textField(inputField, onValueChange, null, null, null, (Action2) rememberedClick, null, null,
                            null, R.drawable.shield_warning, null, null, false, null, null, false, false, true, false, true,
                            false, false, false, null, null, null, null, false, false, false, composer, 48, 817889280, 0,
                            1073085916);
                    composerImpl2.endGroup(true);
                    return unit;
                }
            case 3:
                {
                    // Case 3 is a bordered, clickable row. It shows a 24 mdp spinner while
                    // deleteUiState.isAdding is true, and otherwise whatever
                    // ContextUtils.emptyState draws.
                    DeleteUiState deleteUiState = (DeleteUiState) captured0;
                    ResultTransform onEvent = (ResultTransform) captured1;
                    FlowProvider flowProvider = (FlowProvider) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    flowProvider.getClass();
                    // Background layers: AlignmentKeys.withPadding with a 6 mdp value, then the
                    // surface colour, then the primary text colour at 0.2 alpha in the same CENTER
                    // shape.
                    ModifierChain clipped = AlignmentKeys.withPadding(PaddingModifiers.fraction(modifier, 1.0F),
                            DpConverter.dp(ExtensionsKt.getMdp(6, composer, 6)));
                    long surfaceColor = ColorTokens.SURFACE_COLOR;
                    ShapeSpec shape = AlignmentKeys.CENTER;
                    ModifierChain background = Objects2.background(clipped, surfaceColor, shape);
                    long primaryText = TextColors.PRIMARY_TEXT;
                    ModifierChain background2 = Objects2.background(background, ColorTokens.withAlpha(0.2F, primaryText), shape);
                    boolean isAdding = deleteUiState.isAdding;
                    // Clicking is enabled exactly when the spinner is not shown. For example,
                    // isAdding true gives enabled false, so the row ignores taps while the spinner
                    // runs.
                    boolean enabled = !isAdding;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean changed = composerImpl.changed(onEvent);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // DetailEventLambda 18 captures onEvent and is rebuilt only when onEvent
                    // changes. It becomes the row's click action.
                    if (changed || rememberedValue == EMPTY) {
                        rememberedValue = new DetailEventLambda(onEvent, 18);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Row modifier, from the inside out: the clickable background, then
                    // AlignmentKeys.clip with a 1 mdp value, the primary text colour and a 6 mdp
                    // value, then 9 mdp of start padding.
                    ModifierChain rowModifier = Objects2.paddingStart(AlignmentKeys.clip(
                            BindingKeys.clickable(background2, enabled, (Action2) rememberedValue, 14),
                            ExtensionsKt.getMdp(1, composerImpl, 6), primaryText,
                            DpConverter.dp(ExtensionsKt.getMdp(6, composerImpl, 6))), ExtensionsKt.getMdp(9, composerImpl, 6));
                    ColorKey colorKey = StringKeys.ALIGNMENT_KEY;
                    // Row policy built from HORIZONTAL_CENTER and ALIGNMENT_KEY. The row group
                    // below follows the same slot order as every other layout group in this file.
                    StateHolder2 rowPolicy = RememberHelper.rememberLayout(ProviderKeys.HORIZONTAL_CENTER, colorKey,
                            composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    ImmutableMap localMap = composerImpl.localMap();
                    ModifierChain composed = ModifierFactory2.composed(composerImpl, rowModifier);
                    ThemeHolder.INSTANCE.getClass();
                    composerImpl.beginGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(textStyleSpec);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    ComposerSlots.set(composerImpl, StringKeys.KEY_MEASURE, rowPolicy);
                    ComposerSlots.set(composerImpl, StringKeys.KEY_LOCAL_MAP, localMap);
                    Integer hash = hashCode;
                    ComposerSlots.set(composerImpl, StringKeys.KEY_HASH, hash);
                    ComposerSlots.commit(composerImpl);
                    ComposerSlots.set(composerImpl, StringKeys.KEY_MODIFIER, composed);
                    // The spinner and emptyState branches use distinct group keys, and each closes
                    // its own group. Switching between them does not disturb the outer row's
                    // slots.
                    if (isAdding) {
                        composerImpl.startGroup(-1621151776);
                        LoadingSpinner.indicator(PaddingModifiers.height(modifier, ExtensionsKt.getMdp(24, composerImpl, 6)),
                                0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 62);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1284044509);
                        ContextUtils.emptyState(null, CoroutineLauncher.defaultShape(), false, ColorTokens.ON_SURFACE_COLOR,
                                primaryText, false, null, composerImpl, 224640, 65);
                        composerImpl.endGroup(false);
                    }
                    // Closes the row group.
                    composerImpl.endGroup(true);
                    return unit;
                }
            case 4:
                {
                    // Case 4 is the failure-reason field for the receiving count state. It differs
                    // from case 2 in four ways: a 7 mdp icon row with no separate label, the label
                    // text passed into the field itself, NavigationLoadingAction 4 as the keyless
                    // change handler, and ActionInvoker2 7 as the click handler.
                    ReceivingCountState2 receivingCountState2 = (ReceivingCountState2) captured0;
                    ResultTransform onEvent = (ResultTransform) captured1;
                    FlowProvider flowProvider = (FlowProvider) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    flowProvider.getClass();
                    ToggleState columnPolicy = ToggleComposable.rememberPolicy(ProviderKeys.VERTICAL_TOP,
                            StringKeys.VERTICAL_CENTER, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    ImmutableMap localMap = composerImpl.localMap();
                    ModifierChain composed = ModifierFactory2.composed(composer, modifier);
                    ThemeHolder.INSTANCE.getClass();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.beginGroup();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(textStyleSpec);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    ComposerSlots.set(composer, StringKeys.KEY_MEASURE, columnPolicy);
                    ComposerSlots.set(composer, StringKeys.KEY_LOCAL_MAP, localMap);
                    Integer hash = hashCode;
                    ComposerSlots.set(composer, StringKeys.KEY_HASH, hash);
                    ComposerSlots.commit(composer);
                    ComposerSlots.set(composer, StringKeys.KEY_MODIFIER, composed);
                    IconComposable.iconRow(composer, PaddingModifiers.height(modifier, ExtensionsKt.getMdp(7, composer, 6)));
                    FailureReasonRow failureReasonRow = receivingCountState2.selectedFailureReason;
                    String failureReasonTitle;
                    // The text becomes empty when no reason is selected or the selected reason has
                    // a null title.
                    if (failureReasonRow == null || (failureReasonTitle = failureReasonRow.getFailureReasonTitle()) == null) {
                        failureReasonTitle = "";
                    }
                    InputField inputField = new InputField(6, 0L, failureReasonTitle);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (rememberedValue == EMPTY) {
                        rememberedValue = new NavigationLoadingAction(4);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    ResultTransform onValueChange = (ResultTransform) rememberedValue;
                    boolean changed = composerImpl2.changed(onEvent);
                    Object rememberedClick = composerImpl2.rememberedValue();
                    if (changed || rememberedClick == EMPTY) {
                        // This is the only cached lambda in the branch that depends on onEvent, so
                        // it is the only one rebuilt when onEvent changes.
                        rememberedClick = new ActionInvoker2(onEvent, 7);
                        composerImpl2.updateRememberedValue(rememberedClick);
                    }
                    TextComposable.textField(inputField, onValueChange, null, null, null, (Action2) rememberedClick,
                            "Failure Reason", null, null, R.drawable.shield_warning, null, null, false, null, null, false,
                            false, true, false, true, false, false, false, null, null, null, null, false, false, false,
                            composer, 1572912, 817889280, 0, 1073085852);
                    composerImpl2.endGroup(true);
                    return unit;
                }
            case 5:
                {
                    // Case 5 shows the worker tasks of one partner row. Up to three tasks are
                    // listed inline; more than three are replaced by a single placeholderRow with
                    // its own CollapseState.
                    ReceivingDetailByPartnerRow receivingDetailByPartnerRow = (ReceivingDetailByPartnerRow) captured0;
                    ResultTransform onEvent = (ResultTransform) captured1;
                    FlowProvider flowProvider = (FlowProvider) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    flowProvider.getClass();
                    // Example: three tasks take this branch and emit three task rows, each
                    // followed by a 5 mdp spacer. Four tasks go to the else branch instead. The
                    // two branches open different group keys.
                    if (receivingDetailByPartnerRow.getReceivingWorkerTasks().size() <= 3) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startGroup(809248068);
                        ToggleState columnPolicy = ToggleComposable.rememberPolicy(ProviderKeys.VERTICAL_TOP,
                                StringKeys.VERTICAL_CENTER, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.keyHash);
                        ImmutableMap localMap = composerImpl.localMap();
                        ModifierChain composed = ModifierFactory2.composed(composerImpl, modifier);
                        ThemeHolder.INSTANCE.getClass();
                        composerImpl.beginGroup();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(textStyleSpec);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        ComposerSlots.set(composerImpl, StringKeys.KEY_MEASURE, columnPolicy);
                        ComposerSlots.set(composerImpl, StringKeys.KEY_LOCAL_MAP, localMap);
                        Integer hash = hashCode;
                        ComposerSlots.set(composerImpl, StringKeys.KEY_HASH, hash);
                        ComposerSlots.commit(composerImpl);
                        ComposerSlots.set(composerImpl, StringKeys.KEY_MODIFIER, composed);
                        HashMath.verticalSpacer(10, composerImpl, 6, modifier, composerImpl);
                        composerImpl.startGroup(-1509114951);
                        // The loop runs inside its own group, keyed -1509114951. Each iteration
                        // emits one task row and one spacer.
                        for (ReceivingWorkerTask receivingWorkerTask : receivingDetailByPartnerRow.getReceivingWorkerTasks()) {
                            // isWeight is compared with Boolean.TRUE, so a null isWeight counts as
                            // false. The result is recomputed for every task, although it does not
                            // depend on the task.
                            boolean equalsBoolean = Objects2.equalsBoolean(receivingDetailByPartnerRow.isWeight(), Boolean.TRUE);
                            // The per-task click is keyed on both onEvent and the task. Each row
                            // keeps its own ScreenStateReducerLambda 17, and a changed task
                            // replaces only its own lambda.
                            boolean changed = composerImpl.changed(onEvent) | composerImpl.changed(receivingWorkerTask);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (changed || rememberedValue == EMPTY) {
                                rememberedValue = new ScreenStateReducerLambda(17, onEvent, receivingWorkerTask);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            PodInvoiceContent.workerTaskRow(receivingWorkerTask, equalsBoolean, (Action2) rememberedValue,
                                    composerImpl, 0);
                            HashMath.verticalSpacer(5, composerImpl, 6, modifier, composerImpl);
                        }
                        RequestBuilder.endLayout(composerImpl, false, true, false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startGroup(-682617976);
                        // CollapseState is created fresh on every pass with argument 2. It is not
                        // remembered.
                        CollapseState collapseState = new CollapseState(2);
                        // sizeIn is given 0 and 120 mdp as its bounds, with 1 as its last
                        // argument.
                        ModifierChain sizeIn = PaddingModifiers.sizeIn(modifier, 0.0F, ExtensionsKt.getMdp(120, composerImpl, 6),
                                1);
                        // The row is compared with changedInstance rather than changed, and the
                        // single | runs both checks. SwitchLambda2 21 captures the row and
                        // onEvent.
                        boolean changed = composerImpl.changedInstance(receivingDetailByPartnerRow)
                                | composerImpl.changed(onEvent);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == EMPTY) {
                            rememberedValue = new SwitchLambda2(21, receivingDetailByPartnerRow, onEvent);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        PodInvoiceContent.placeholderRow(collapseState, sizeIn, null, null, null, null, null, false, null,
                                (ResultTransform) rememberedValue, composerImpl, 0, 1020);
                        // Closes the placeholder branch's group keyed -682617976.
                        composerImpl.endGroup(false);
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6 is the same bordered row as case 3, driven by actionState.collapsed
                    // instead of isAdding. It uses CollapseLambda 6 as the click action and group
                    // keys 961360317 and -262450676.
                    ActionState actionState = (ActionState) captured0;
                    ResultTransform onEvent = (ResultTransform) captured1;
                    FlowProvider flowProvider = (FlowProvider) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    flowProvider.getClass();
                    ModifierChain clipped = AlignmentKeys.withPadding(PaddingModifiers.fraction(modifier, 1.0F),
                            DpConverter.dp(ExtensionsKt.getMdp(6, composer, 6)));
                    long surfaceColor = ColorTokens.SURFACE_COLOR;
                    ShapeSpec shape = AlignmentKeys.CENTER;
                    ModifierChain background = Objects2.background(clipped, surfaceColor, shape);
                    long primaryText = TextColors.PRIMARY_TEXT;
                    ModifierChain background2 = Objects2.background(background, ColorTokens.withAlpha(0.2F, primaryText), shape);
                    boolean collapsed = actionState.collapsed;
                    // Clicking is disabled exactly while collapsed is true, which is also when the
                    // spinner shows.
                    boolean enabled = !collapsed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean changed = composerImpl.changed(onEvent);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == EMPTY) {
                        rememberedValue = new CollapseLambda(onEvent, 6);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ModifierChain rowModifier = Objects2.paddingStart(AlignmentKeys.clip(
                            BindingKeys.clickable(background2, enabled, (Action2) rememberedValue, 14),
                            ExtensionsKt.getMdp(1, composerImpl, 6), primaryText,
                            DpConverter.dp(ExtensionsKt.getMdp(6, composerImpl, 6))), ExtensionsKt.getMdp(9, composerImpl, 6));
                    ColorKey colorKey = StringKeys.ALIGNMENT_KEY;
                    StateHolder2 rowPolicy = RememberHelper.rememberLayout(ProviderKeys.HORIZONTAL_CENTER, colorKey,
                            composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    ImmutableMap localMap = composerImpl.localMap();
                    ModifierChain composed = ModifierFactory2.composed(composerImpl, rowModifier);
                    ThemeHolder.INSTANCE.getClass();
                    composerImpl.beginGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(textStyleSpec);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    ComposerSlots.set(composerImpl, StringKeys.KEY_MEASURE, rowPolicy);
                    ComposerSlots.set(composerImpl, StringKeys.KEY_LOCAL_MAP, localMap);
                    Integer hash = hashCode;
                    ComposerSlots.set(composerImpl, StringKeys.KEY_HASH, hash);
                    ComposerSlots.commit(composerImpl);
                    ComposerSlots.set(composerImpl, StringKeys.KEY_MODIFIER, composed);
                    if (collapsed) {
                        composerImpl.startGroup(961360317);
                        LoadingSpinner.indicator(PaddingModifiers.height(modifier, ExtensionsKt.getMdp(24, composerImpl, 6)),
                                0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 62);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-262450676);
                        ContextUtils.emptyState(null, CoroutineLauncher.defaultShape(), false, ColorTokens.ON_SURFACE_COLOR,
                                primaryText, false, null, composerImpl, 224640, 65);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                    return unit;
                }
            case 7:
                {
                    // Case 7 is one item showing the selected document image. The inner content
                    // lambda receives onEvent, the claim state and the item scope.
                    ClaimDetailState claimDetailState = (ClaimDetailState) captured0;
                    ResultTransform onEvent = (ResultTransform) captured1;
                    ItemScope itemScope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    itemScope.getClass();
                    // When the bits under mask 6 are unset, the scope's own change is folded in: 4
                    // if it changed, 2 if not. Example: flags 0 with an unchanged scope becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                    }
                    // The item renders unless flags & 0x13 equals 18. Example: flags 2 gives 2, so
                    // it renders. Flags 18 was left alone by the step above and gives 18, so the
                    // pass may be skipped.
                    int shouldRender = (flags & 0x13) != 18 ? 1 : zero;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRender != 0)) {
                        // Loads claimDetailState.selectedDoc with "image" as its description. The
                        // content lambda is keyed 255042974.
                        ImageLoader.loadImage(claimDetailState.selectedDoc, null, null, null, "image", null,
                                ComposableLambdas.composableLambda(255042974,
                                        new ScreenContentLambda2(onEvent, claimDetailState, itemScope), composerImpl),
                                composerImpl, 1597440, 46);
                    } else {
                        // On a skipped pass the image loader is not called at all.
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 is the aisle field of the picking screen. It shows the selected
                    // aisles joined with commas, and has a tap action and a clear action.
                    PickingState pickingState = (PickingState) captured0;
                    ResultTransform onEvent = (ResultTransform) captured1;
                    FlowProvider flowProvider = (FlowProvider) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    flowProvider.getClass();
                    ToggleState columnPolicy = ToggleComposable.rememberPolicy(ProviderKeys.VERTICAL_TOP,
                            StringKeys.VERTICAL_CENTER, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    ImmutableMap localMap = composerImpl.localMap();
                    ModifierChain composed = ModifierFactory2.composed(composer, modifier);
                    ThemeHolder.INSTANCE.getClass();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.beginGroup();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(textStyleSpec);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    ComposerSlots.set(composer, StringKeys.KEY_MEASURE, columnPolicy);
                    ComposerSlots.set(composer, StringKeys.KEY_LOCAL_MAP, localMap);
                    Integer hash = hashCode;
                    ComposerSlots.set(composer, StringKeys.KEY_HASH, hash);
                    ComposerSlots.commit(composer);
                    ComposerSlots.set(composer, StringKeys.KEY_MODIFIER, composed);
                    HashMath.columnSpacer(15, composer, 6, modifier, composer);
                    List list = pickingState.selectedAisles;
                    // The element formatter for joinToString is remembered with no key, so
                    // ScreenStateReducer 10 is built only once. The joined text itself is
                    // recomputed on every pass from selectedAisles.
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (rememberedValue == EMPTY) {
                        rememberedValue = new ScreenStateReducer(10);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    String aisles = ListUtils.joinToString(list, ",", null, null, (ResultTransform) rememberedValue, 30);
                    InputField inputField = new InputField(6, 0L, aisles);
                    // The change handler is also keyless. Edits go through ScreenStateReducer 11,
                    // not onEvent.
                    Object rememberedChange = composerImpl2.rememberedValue();
                    if (rememberedChange == EMPTY) {
                        rememberedChange = new ScreenStateReducer(11);
                        composerImpl2.updateRememberedValue(rememberedChange);
                    }
                    ResultTransform onValueChange = (ResultTransform) rememberedChange;
                    // The tap and clear handlers depend only on onEvent: ReceivingEventDispatch 27
                    // is the field tap, and 28 is the clear action passed further down the
                    // argument list.
                    boolean changed = composerImpl2.changed(onEvent);
                    Object rememberedClick = composerImpl2.rememberedValue();
                    if (changed || rememberedClick == EMPTY) {
                        rememberedClick = new ReceivingEventDispatch(onEvent, 27);
                        composerImpl2.updateRememberedValue(rememberedClick);
                    }
                    Action2 onClick = (Action2) rememberedClick;
                    boolean changed2 = composerImpl2.changed(onEvent);
                    Object rememberedClear = composerImpl2.rememberedValue();
                    if (changed2 || rememberedClear == EMPTY) {
                        rememberedClear = new ReceivingEventDispatch(onEvent, 28);
                        composerImpl2.updateRememberedValue(rememberedClear);
                    }
                    // "Aisle" is passed as the field's own label, and the field has no icons.
                    TextComposable.textField(inputField, onValueChange, null, null, null, onClick, "Aisle", null, null, null,
                            null, null, false, null, null, false, false, true, true, false, false, false, false,
                            (Action2) rememberedClear, null, null, null, false, false, false, composer, 1572912, 113246208, 0,
                            1064959900);
                    composerImpl2.endGroup(true);
                    return unit;
                }
            // Case 9 is the same aisle field for ActionUiState. It is built in composeAisleField.
            case 9:
                return composeAisleField(first, second, third);
            case 10:
                {
                    // Case 10 is the variant made by the two-argument constructor. It renders
                    // counter content through a lambda that captures both callbacks, and the
                    // counter scope is only null-checked.
                    ResultTransform onEvent = (ResultTransform) captured1;
                    Action2 action2 = (Action2) captured0;
                    CounterScope counterScope = (CounterScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    counterScope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    int skipBit = 1 & flags;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                        // The content lambda is keyed -276691151 and built with
                        // CounterContentLambda selector 0. Skipped passes do not reach this call.
                        ModifierFactory2.renderContent(ComposableLambdas.composableLambda(-276691151,
                                new CounterContentLambda(0, onEvent, action2), composerImpl), composerImpl, 6);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    return unit;
                }
            // Cases 11 and 12 are the pallet rows built by the two private methods below.
            case 11:
                return composePalletManifest(first, second, third);
            case 12:
                return composeShippingPalletManifest(first, second, third);
            default:
                {
                    // The default branch applies a resolved typeface to the character range from
                    // start to end of the captured Spannable. The weight, style and synthesis are
                    // read from the path segment, with fallbacks for each when it is null.
                    Spannable spannable = (Spannable) captured0;
                    FontRequest fontRequest = (FontRequest) captured1;
                    PathSegment pathSegment = (PathSegment) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    FontFamilyHolder fontFamilyHolder = pathSegment.family;
                    ButtonStyle buttonStyle = pathSegment.weight;
                    // A null weight falls back to ButtonStyle.DEFAULT, so the adjustment below
                    // always has a weight to add to.
                    if (buttonStyle == null) {
                        buttonStyle = ButtonStyle.DEFAULT;
                    }
                    TextStyle textStyle = pathSegment.style;
                    // A null style gives 0, and a null synthesis gives 65535. Both values go into
                    // the request key as they are.
                    int styleValue = textStyle != null ? textStyle.value : zero;
                    ParagraphStyleHolder paragraphStyleHolder = pathSegment.synthesis;
                    int synthesisValue = paragraphStyleHolder != null ? paragraphStyleHolder.value : 65535;
                    // The loader comes from the FontRequest's cache entry, and that same entry
                    // receives any new holder created below.
                    FontCacheEntry cacheEntry = (FontCacheEntry) fontRequest.cache;
                    FontLoader fontLoader = (FontLoader) cacheEntry.loader;
                    int weightAdjustment = fontLoader.settings.weightAdjustment;
                    // An adjustment of 0 or Integer.MAX_VALUE leaves the weight alone; otherwise
                    // the sum is clamped to 1..1000. Examples: weight 400 with adjustment 300
                    // gives 700; 900 with 300 gives 1200, which becomes 1000; 100 with -200 gives
                    // -100, which becomes 1.
                    if (weightAdjustment != 0 && weightAdjustment != Integer.MAX_VALUE) {
                        int clamped = SuspendHelper.clamp(buttonStyle.weight + weightAdjustment, 1, 1000);
                        buttonStyle = new ButtonStyle(clamped);
                    }
                    // The request key carries the family, the adjusted weight, the style and
                    // synthesis values, and null as its last field.
                    SyncResult result = fontLoader.resolve(
                            new FontRequestKey(fontFamilyHolder, buttonStyle, styleValue, synthesisValue, null));
                    Typeface typeface;
                    // A LoadedFont carries its Typeface directly. Any other result is wrapped in a
                    // new MultiResourceHolder linked to the previous holder and stored on the
                    // cache entry, and that holder's value is used.
                    if (!(result instanceof LoadedFont)) {
                        MultiResourceHolder previous = cacheEntry.typefaceHolder;
                        Object holderValue = (cacheEntry.typefaceHolder = new MultiResourceHolder(result, previous)).value;
                        // getClass() makes a null holder value fail with NullPointerException
                        // before the cast to Typeface.
                        holderValue.getClass();
                        typeface = (Typeface) holderValue;
                    } else {
                        Object loadedValue = ((LoadedFont) result).value;
                        loadedValue.getClass();
                        typeface = (Typeface) loadedValue;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the range does not take on the typeface.
                    spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
                    return unit;
                }
        }
    }

    /**
     * Case 9 body: the same column and aisle field as case 8, but it reads
     * ActionUiState.selectedAisles. It uses ActionUiLambda 24 and 25 as the keyless formatter and
     * change handler, and ActionUiEventLambda 19 and 20 as the onEvent-keyed tap and clear
     * actions.
     */
    private final Object composeAisleField(Object first, Object second, Object third) {
        ActionUiState actionUiState = (ActionUiState) this.captured0;
        ResultTransform onEvent = (ResultTransform) this.captured1;
        FlowProvider flowProvider = (FlowProvider) first;
        Composer composer = (Composer) second;
        ((Integer) third).getClass();
        flowProvider.getClass();
        ToggleState columnPolicy = ToggleComposable.rememberPolicy(ProviderKeys.VERTICAL_TOP, StringKeys.VERTICAL_CENTER,
                composer, 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int hashCode = Long.hashCode(composerImpl.keyHash);
        ImmutableMap localMap = composerImpl.localMap();
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ModifierChain composed = ModifierFactory2.composed(composer, modifierCompanion);
        ThemeHolder.INSTANCE.getClass();
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.beginGroup();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(ThemeValues.NODE_CONSTRUCTOR);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ComposerSlots.set(composer, StringKeys.KEY_MEASURE, columnPolicy);
        ComposerSlots.set(composer, StringKeys.KEY_LOCAL_MAP, localMap);
        Integer hash = hashCode;
        ComposerSlots.set(composer, StringKeys.KEY_HASH, hash);
        ComposerSlots.commit(composer);
        ComposerSlots.set(composer, StringKeys.KEY_MODIFIER, composed);
        HashMath.columnSpacer(15, composer, 6, modifierCompanion, composer);
        List list = actionUiState.selectedAisles;
        Object rememberedValue = composerImpl2.rememberedValue();
        // The empty marker is read again here, because invoke's local copy is not visible in this
        // method.
        ComposeEmptyMarker empty = ComposableConstants.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = new ActionUiLambda(24);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        // The text is recomputed on every pass, so the field always reflects the current selection
        // even though the formatter is cached.
        String aisles = ListUtils.joinToString(list, ",", null, null, (ResultTransform) rememberedValue, 30);
        InputField inputField = new InputField(6, 0L, aisles);
        Object rememberedChange = composerImpl2.rememberedValue();
        if (rememberedChange == empty) {
            rememberedChange = new ActionUiLambda(25);
            composerImpl2.updateRememberedValue(rememberedChange);
        }
        ResultTransform onValueChange = (ResultTransform) rememberedChange;
        boolean changed = composerImpl2.changed(onEvent);
        Object rememberedClick = composerImpl2.rememberedValue();
        if (changed || rememberedClick == empty) {
            rememberedClick = new ActionUiEventLambda(onEvent, 19);
            composerImpl2.updateRememberedValue(rememberedClick);
        }
        Action2 onClick = (Action2) rememberedClick;
        boolean changed2 = composerImpl2.changed(onEvent);
        Object rememberedClear = composerImpl2.rememberedValue();
        if (changed2 || rememberedClear == empty) {
            rememberedClear = new ActionUiEventLambda(onEvent, 20);
            composerImpl2.updateRememberedValue(rememberedClear);
        }
        TextComposable.textField(inputField, onValueChange, null, null, null, onClick, "Aisle", null, null, null, null, null,
                false, null, null, false, false, true, true, false, false, false, false, (Action2) rememberedClear, null,
                null, null, false, false, false, composer, 1572912, 113246208, 0, 1064959900);
        composerImpl2.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Case 11 is one pallet row: a clickable, padded row holding a column with the "#"-prefixed
     * barcode and, when a total exists, a tinted badge showing the total. action2 is the row's
     * click target, wrapped once per action2 value.
     */
    private final Object composePalletManifest(Object first, Object second, Object third) {
        Action2 action2 = (Action2) this.captured0;
        PalletManifest palletManifest = (PalletManifest) this.captured1;
        LayoutMeasureBlockHolder layoutMeasureBlockHolder = (LayoutMeasureBlockHolder) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        layoutMeasureBlockHolder.getClass();
        boolean shouldRender = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skipped passes go to skipCurrentGroup, so none of the three nested groups are opened.
        if (composerImpl.shouldExecute(skipBit, shouldRender)) {
            float mdp = ExtensionsKt.getMdp(1, composerImpl, 6);
            float mdp2 = ExtensionsKt.getMdp(6, composerImpl, 6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Row modifier, from the inside out: paddedFillWidth with 6 and 1 mdp, then
            // foregroundColor, then a clickable wrapping action2, then the row background in the
            // CENTER shape, then 8 and 6 mdp padding.
            ModifierChain padded = RequestBuilder.foregroundColor(6, composerImpl, 6,
                    HashMath.paddedFillWidth(mdp2, modifierCompanion, mdp, 28, 1.0F));
            // The click wrapper depends only on action2: DelegatingSuspendFunction 22 here, and 24
            // in the shipping variant.
            boolean changed = composerImpl.changed(action2);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposableConstants.EMPTY) {
                rememberedValue = new DelegatingSuspendFunction(action2, 22);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ModifierChain clickable = BindingKeys.clickable(padded, false, (Action2) rememberedValue, 15);
            long rowBackground = TextColors.ROW_BACKGROUND;
            ShapeSpec shape = AlignmentKeys.CENTER;
            ModifierChain background = Objects2.background(clickable, rowBackground, shape);
            float mdp3 = ExtensionsKt.getMdp(6, composerImpl, 6);
            ModifierChain paddingHV = Objects2.paddingHV(background, ExtensionsKt.getMdp(8, composerImpl, 6), mdp3);
            ColorKey colorKey = StringKeys.ALIGNMENT_KEY;
            StateHolder2 rowPolicy = RememberHelper.rememberLayout(ProviderKeys.HORIZONTAL_SPACE_BETWEEN, colorKey,
                    composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.keyHash);
            ImmutableMap localMap = composerImpl.localMap();
            ModifierChain composed = ModifierFactory2.composed(composerImpl, paddingHV);
            ThemeHolder.INSTANCE.getClass();
            composerImpl.beginGroup();
            boolean inserting = composerImpl.inserting;
            TextStyleSpec textStyleSpec = ThemeValues.NODE_CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(textStyleSpec);
            } else {
                composerImpl.skipToGroupEnd();
            }
            ComposeLocalKey measureKey = StringKeys.KEY_MEASURE;
            ComposerSlots.set(composerImpl, measureKey, rowPolicy);
            ComposeLocalKey localMapKey = StringKeys.KEY_LOCAL_MAP;
            ComposerSlots.set(composerImpl, localMapKey, localMap);
            Integer hash = hashCode;
            ComposeLocalKey hashKey = StringKeys.KEY_HASH;
            ComposerSlots.set(composerImpl, hashKey, hash);
            ComposerSlots.commit(composerImpl);
            ComposeLocalKey modifierKey = StringKeys.KEY_MODIFIER;
            ComposerSlots.set(composerImpl, modifierKey, composed);
            // The barcode column is nested inside the row group, so it uses updateKeyHash for its
            // hash slot.
            ToggleState columnPolicy = ToggleComposable.rememberPolicy(ProviderKeys.VERTICAL_TOP, StringKeys.VERTICAL_CENTER,
                    composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.keyHash);
            ImmutableMap localMap2 = composerImpl.localMap();
            ModifierChain composed2 = ModifierFactory2.composed(composerImpl, modifierCompanion);
            composerImpl.beginGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(textStyleSpec);
            } else {
                composerImpl.skipToGroupEnd();
            }
            ComposerSlots.set(composerImpl, measureKey, columnPolicy);
            ComposerSlots.set(composerImpl, localMapKey, localMap2);
            HashMath.updateKeyHash(hashCode2, composerImpl, hashKey, composerImpl);
            ComposerSlots.set(composerImpl, modifierKey, composed2);
            String palletBarcode = palletManifest.getPalletBarcode();
            // A null barcode shows as just "#". For example, a barcode "P12" is shown as "#P12".
            String barcode = "#".concat(palletBarcode == null ? "" : palletBarcode);
            // The barcode uses 13 sp for both font size and line height, at NORMAL weight.
            long fontSize = DimenTokens.sp(13);
            long lineHeight = DimenTokens.sp(13);
            ButtonStyle normal = ButtonStyle.NORMAL;
            TextLabel.text(barcode, null, 0L, fontSize, normal, null, 0L, null, lineHeight, 0, false, 0, 0, null, composerImpl,
                    199680, 6, 130006);
            // Closes the barcode column before the badge branch starts.
            composerImpl.endGroup(true);
            // The badge appears only when getTotal() is non-null. The else branch opens and closes
            // an empty group with its own key, so both paths leave the same number of groups.
            if (palletManifest.getTotal() != null) {
                composerImpl.startGroup(-603076763);
                // Badge background: AlignmentKeys.withPadding with a 4 mdp value, the primary text
                // colour at 0.2 alpha, then 10 and 4 mdp padding.
                ModifierChain clipped = AlignmentKeys.withPadding(modifierCompanion,
                        DpConverter.dp(ExtensionsKt.getMdp(4, composerImpl, 6)));
                long primaryText = TextColors.PRIMARY_TEXT;
                ModifierChain badgeBackground = Objects2.background(clipped, ColorTokens.withAlpha(0.2F, primaryText), shape);
                float mdp4 = ExtensionsKt.getMdp(4, composerImpl, 6);
                ModifierChain badgePadding = Objects2.paddingHV(badgeBackground, ExtensionsKt.getMdp(10, composerImpl, 6),
                        mdp4);
                DefaultTextStyle boxPolicy = TextStyleProvider.styleFor(StringKeys.COLOR_SCHEME, false);
                int hashCode3 = Long.hashCode(composerImpl.keyHash);
                ImmutableMap localMap3 = composerImpl.localMap();
                ModifierChain composed3 = ModifierFactory2.composed(composerImpl, badgePadding);
                composerImpl.beginGroup();
                if (composerImpl.inserting) {
                    composerImpl.createNode(textStyleSpec);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composerImpl, measureKey, boxPolicy);
                ComposerSlots.set(composerImpl, localMapKey, localMap3);
                HashMath.updateKeyHash(hashCode3, composerImpl, hashKey, composerImpl);
                ComposerSlots.set(composerImpl, modifierKey, composed3);
                // removeZeroDecimal formats the non-null total. The text uses the primary text
                // colour and the theme's contentColor.
                TextLabel.text(ExtensionsKt.removeZeroDecimal(palletManifest.getTotal()), null, primaryText, 0L, normal, null,
                        0L, null, 0L, 0, false, 0, 0,
                        ((AppTheme) composerImpl.consume(ThemeSelector.LOCAL_THEME)).contentColor, composerImpl, 196992, 0,
                        65498);
                // The first endGroup closes the badge box, and the second closes the conditional
                // group started with key -603076763.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-602469411);
                composerImpl.endGroup(false);
            }
            // Closes the outer row group.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 12 is the shipping pallet row. It has the same clickable row and badge as case 11, plus
     * a second line with the customer name and code in muted text. Here a null formatted total
     * falls back to an empty string.
     */
    private final Object composeShippingPalletManifest(Object first, Object second, Object third) {
        Action2 action2 = (Action2) this.captured0;
        ShippingPalletManifestRow shippingPalletManifestRow = (ShippingPalletManifestRow) this.captured1;
        LayoutMeasureBlockHolder layoutMeasureBlockHolder = (LayoutMeasureBlockHolder) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        layoutMeasureBlockHolder.getClass();
        boolean shouldRender = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The render test is the same as case 11's: the row renders unless flags & 0x11 equals 16.
        if (composerImpl.shouldExecute(skipBit, shouldRender)) {
            float mdp = ExtensionsKt.getMdp(1, composerImpl, 6);
            float mdp2 = ExtensionsKt.getMdp(6, composerImpl, 6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain padded = RequestBuilder.foregroundColor(6, composerImpl, 6,
                    HashMath.paddedFillWidth(mdp2, modifierCompanion, mdp, 28, 1.0F));
            boolean changed = composerImpl.changed(action2);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposableConstants.EMPTY) {
                rememberedValue = new DelegatingSuspendFunction(action2, 24);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ModifierChain clickable = BindingKeys.clickable(padded, false, (Action2) rememberedValue, 15);
            long rowBackground = TextColors.ROW_BACKGROUND;
            ShapeSpec shape = AlignmentKeys.CENTER;
            ModifierChain background = Objects2.background(clickable, rowBackground, shape);
            float mdp3 = ExtensionsKt.getMdp(6, composerImpl, 6);
            ModifierChain paddingHV = Objects2.paddingHV(background, ExtensionsKt.getMdp(8, composerImpl, 6), mdp3);
            ColorKey colorKey = StringKeys.ALIGNMENT_KEY;
            StateHolder2 rowPolicy = RememberHelper.rememberLayout(ProviderKeys.HORIZONTAL_SPACE_BETWEEN, colorKey,
                    composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.keyHash);
            ImmutableMap localMap = composerImpl.localMap();
            ModifierChain composed = ModifierFactory2.composed(composerImpl, paddingHV);
            ThemeHolder.INSTANCE.getClass();
            composerImpl.beginGroup();
            boolean inserting = composerImpl.inserting;
            TextStyleSpec textStyleSpec = ThemeValues.NODE_CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(textStyleSpec);
            } else {
                composerImpl.skipToGroupEnd();
            }
            ComposeLocalKey measureKey = StringKeys.KEY_MEASURE;
            ComposerSlots.set(composerImpl, measureKey, rowPolicy);
            ComposeLocalKey localMapKey = StringKeys.KEY_LOCAL_MAP;
            ComposerSlots.set(composerImpl, localMapKey, localMap);
            Integer hash = hashCode;
            ComposeLocalKey hashKey = StringKeys.KEY_HASH;
            ComposerSlots.set(composerImpl, hashKey, hash);
            ComposerSlots.commit(composerImpl);
            ComposeLocalKey modifierKey = StringKeys.KEY_MODIFIER;
            ComposerSlots.set(composerImpl, modifierKey, composed);
            ToggleState columnPolicy = ToggleComposable.rememberPolicy(ProviderKeys.VERTICAL_TOP, StringKeys.VERTICAL_CENTER,
                    composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.keyHash);
            ImmutableMap localMap2 = composerImpl.localMap();
            ModifierChain composed2 = ModifierFactory2.composed(composerImpl, modifierCompanion);
            composerImpl.beginGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(textStyleSpec);
            } else {
                composerImpl.skipToGroupEnd();
            }
            ComposerSlots.set(composerImpl, measureKey, columnPolicy);
            ComposerSlots.set(composerImpl, localMapKey, localMap2);
            HashMath.updateKeyHash(hashCode2, composerImpl, hashKey, composerImpl);
            ComposerSlots.set(composerImpl, modifierKey, composed2);
            // RequestBuilder.prefixed builds the barcode text from "#" and the barcode, which may
            // be null.
            String barcode = RequestBuilder.prefixed("#", shippingPalletManifestRow.getPalletBarcode());
            long fontSize = DimenTokens.sp(13);
            long lineHeight = DimenTokens.sp(13);
            ButtonStyle normal = ButtonStyle.NORMAL;
            TextLabel.text(barcode, null, 0L, fontSize, normal, null, 0L, null, lineHeight, 0, false, 0, 0, null, composerImpl,
                    199680, 6, 130006);
            // A 3 mdp spacer separates the barcode from the customer line.
            HashMath.verticalSpacer(3, composerImpl, 6, modifierCompanion, composerImpl);
            String customerName = shippingPalletManifestRow.getCustomerName();
            String emptyText = "";
            // A null name and a null code each become "" before RequestBuilder.wrapped combines
            // name, "(", code and ")".
            String name = customerName == null ? "" : customerName;
            String customerCode = shippingPalletManifestRow.getCustomerCode();
            String customer = RequestBuilder.wrapped(name, "(", customerCode == null ? "" : customerCode, ")");
            long customerFontSize = DimenTokens.sp(11);
            long customerLineHeight = DimenTokens.sp(11);
            // The customer line uses 11 sp for size and line height, in MUTED_COLOR at 0.8 alpha.
            TextLabel.text(customer, null, ColorTokens.withAlpha(0.8F, ColorTokens.MUTED_COLOR), customerFontSize, normal,
                    null, 0L, null, customerLineHeight, 0, false, 0, 0, null, composerImpl, 200064, 6, 130002);
            composerImpl.endGroup(true);
            // The badge is conditional, as in case 11, with group keys 128666600 and 129224941.
            if (shippingPalletManifestRow.getTotal() != null) {
                composerImpl.startGroup(128666600);
                ModifierChain clipped = AlignmentKeys.withPadding(modifierCompanion,
                        DpConverter.dp(ExtensionsKt.getMdp(4, composerImpl, 6)));
                long primaryText = TextColors.PRIMARY_TEXT;
                ModifierChain badgeBackground = Objects2.background(clipped, ColorTokens.withAlpha(0.2F, primaryText), shape);
                float mdp4 = ExtensionsKt.getMdp(4, composerImpl, 6);
                ModifierChain badgePadding = Objects2.paddingHV(badgeBackground, ExtensionsKt.getMdp(10, composerImpl, 6),
                        mdp4);
                DefaultTextStyle boxPolicy = TextStyleProvider.styleFor(StringKeys.COLOR_SCHEME, false);
                int hashCode3 = Long.hashCode(composerImpl.keyHash);
                ImmutableMap localMap3 = composerImpl.localMap();
                ModifierChain composed3 = ModifierFactory2.composed(composerImpl, badgePadding);
                composerImpl.beginGroup();
                if (composerImpl.inserting) {
                    composerImpl.createNode(textStyleSpec);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ComposerSlots.set(composerImpl, measureKey, boxPolicy);
                ComposerSlots.set(composerImpl, localMapKey, localMap3);
                HashMath.updateKeyHash(hashCode3, composerImpl, hashKey, composerImpl);
                ComposerSlots.set(composerImpl, modifierKey, composed3);
                String removeZeroDecimal = ExtensionsKt.removeZeroDecimal(shippingPalletManifestRow.getTotal());
                // Unlike case 11, a null result from removeZeroDecimal becomes emptyText here
                // before it is displayed.
                String total = removeZeroDecimal != null ? removeZeroDecimal : emptyText;
                TextLabel.text(total, null, primaryText, 0L, normal, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTheme) composerImpl.consume(ThemeSelector.LOCAL_THEME)).contentColor, composerImpl, 196992, 0,
                        65498);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(129224941);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            // On a skipped pass the remembered click wrapper is neither read nor replaced.
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the case 10 variant. The arguments cross over: the ResultTransform goes to captured1
     * and the Action2 to captured0, which matches the casts in case 10.
     */
    public ScreenComposableLambda(ResultTransform resultTransform, Action2 action2) {
        caseId = 10;
        captured1 = resultTransform;
        captured0 = action2;
    }
}
