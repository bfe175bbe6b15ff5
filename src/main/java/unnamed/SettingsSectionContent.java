/*
 * Builds one of two settings panels into a composer-driven UI tree, chosen by the section number
 * fixed at construction. invoke receives the composer and a bit set of change flags, and either
 * emits nodes or skips the whole group. Section 0 emits a column holding the old, new and confirm
 * password fields, each with a visibility toggle. Any other section emits a card with the picked
 * profile picture or a placeholder, then one or two buttons. All user input reaches the shared
 * onChange through callbacks cached in the composer, and every started node or group is closed in
 * reverse order before returning.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;

import com.zalvovel.R;
import com.zalvovel.data.common.utils.ExtensionsKt;

import java.io.File;

/**
 * Content lambda for one settings section. The two-argument invoke expects a UiComposerImpl and an
 * Integer, and casts both without checks, so other argument types throw ClassCastException.
 */
public final class SettingsSectionContent implements TwoArgFunction {

    /**
     * Branch selector for invoke: 0 means the password fields, and every other value, negative
     * ones included, means the profile picture picker.
     */
    public final int section;
    /**
     * Supplies the field values, the three show-password flags and the picked profile file. This
     * code only reads it and hands it to the toggle callbacks.
     */
    public final SettingsState state;
    /**
     * Single sink for all user actions; every field callback and button callback built below wraps
     * this same instance.
     */
    public final ResultTransform onChange;


    /**
     * Parameter order (section, onChange, state) differs from field order, so callers must pass
     * onChange second.
     */
    public SettingsSectionContent(int section, ResultTransform onChange, SettingsState state) {
        this.section = section;
        this.state = state;
        this.onChange = onChange;
    }

    // Section 0 shows the password change fields, any other section the profile picture picker.
    @Override
    public final Object invoke(Object o, Object o2) {
        int section = this.section;
        UnitValue unit = UnitValue.INSTANCE;
        NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Sentinel held by a remembered slot that has never been written; comparing
        // rememberedValue against it detects a first pass.
        EmptyMarker empty = SlotValues.EMPTY;
        ResultTransform onChange = this.onChange;
        SettingsState state = this.state;
        switch (section) {
            case 0 -> {
                UiComposer composerArg = (UiComposer) o;
                int changed = (Integer) o2;
                Integer lockIcon = R.drawable.lock;
                // Low two bits of changed decide whether composing is required. For example
                // changed = 2 gives 2 & 3 = 2, so false and skipping is allowed; changed = 0 or 1
                // gives true.
                boolean shouldCompose = (changed & 3) != 2;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                // When shouldExecute returns false, nothing is emitted and skipToGroupEnd at the
                // else branch keeps the composer's position consistent.
                if (composer.shouldExecute(changed & 1, shouldCompose)) {
                    // Outer column stacks its children from the top and aligns them to the start
                    // edge.
                    ColumnMeasure columnMeasure = ColumnLayouts.measurePolicy(Arrangements.TOP, LayoutKeys.ALIGN_START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    NodeDefaults.INSTANCE.getClass();
                    // While inserting, a fresh node is created; otherwise the node already in the
                    // tree at this position is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Configures the current node in a fixed order: measure policy, locals, key
                    // hash (followed by applyKeyHash), then the materialized modifier.
                    Updaters.set(composer, LayoutKeys.SET_MEASURE_POLICY, columnMeasure);
                    Updaters.set(composer, LayoutKeys.SET_LOCALS, locals);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(composer, LayoutKeys.SET_KEY_HASH, boxedKeyHash);
                    Updaters.applyKeyHash(composer);
                    Updaters.set(composer, LayoutKeys.SET_MODIFIER, materialized);
                    // Each field block is a label, a 5-unit spacer, then the field; 10-unit
                    // spacers separate the blocks.
                    FieldLabels.label(null, "Old Password", false, composer, 48, 5);
                    LayoutHelpers.spacer(5, composer, 6, emptyModifier, composer);
                    InputField oldPassword = state.oldPassword;
                    UiModifier oldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    TextFieldConfig oldConfig = new TextFieldConfig(7, 7, 115);
                    boolean showOldPassword = state.showOldPassword;
                    // Starts as the shown-state icon and is replaced at the confirm field only
                    // when that password is hidden, giving the same rule as the other two fields.
                    int confirmIcon = R.drawable.vuesax_bulk_frame;
                    // Hidden password gets the eye-slash icon and a masking transformation; a
                    // shown one gets the frame icon and no transformation (null).
                    int oldIcon = !showOldPassword ? R.drawable.vuesax_bulk_eye_slash : R.drawable.vuesax_bulk_frame;
                    // Null transformation, reused by the confirm field when its password is shown.
                    PasswordTransformationMethod noTransformation = null;
                    PasswordTransformationMethod oldTransformation = showOldPassword ? null : PasswordTransformationMethod.getInstance();
                    // Rebuilds the change callback only when onChange differs from the last pass
                    // or the slot is still empty; otherwise the cached instance is reused, so the
                    // field sees the same callback object across recompositions.
                    boolean oldChangeInvalid = composer.changed(onChange);
                    Object oldChangeValue = composer.rememberedValue();
                    if (oldChangeInvalid || oldChangeValue == empty) {
                        // Integer argument differs per field (3 old, 4 new, 6 confirm), keeping
                        // the three wrappers of the one onChange apart.
                        oldChangeValue = new ValueCallback(onChange, 3);
                        composer.updateRememberedValue(oldChangeValue);
                    }
                    ResultTransform onOldPasswordChange = (ResultTransform) oldChangeValue;
                    Integer boxedOldIcon = oldIcon;
                    // Non-short-circuit | evaluates both checks on every pass, so the toggle is
                    // rebuilt when either onChange or the state instance changed.
                    boolean oldToggleInvalid = composer.changed(onChange) | composer.changedInstance(state);
                    Object oldToggle = composer.rememberedValue();
                    if (oldToggleInvalid || oldToggle == empty) {
                        // Toggle index 0, 1 and 2 correspond to the old, new and confirm fields in
                        // this method.
                        oldToggle = new SettingAction(0, onChange, state);
                        composer.updateRememberedValue(oldToggle);
                    }
                    // Passes the field value, its change callback, full-width modifier, lock
                    // drawable, visibility icon, toggle callback, config and transformation;
                    // unused slots are null or false and the trailing ints are composer flags.
                    ComposableText.outlinedTextField(oldPassword, onOldPasswordChange, oldModifier, null, null, null, null, null, null, lockIcon, null, boxedOldIcon, false, null,
                            (Action2) oldToggle, false, false, false, false, false, false, false, false, null, oldConfig, oldTransformation,
                            null, false, false, false, composer, 384, 196608, 24576, 1023358456);
                    LayoutHelpers.spacer(10, composer, 6, emptyModifier, composer);
                    FieldLabels.label(null, "New Password", false, composer, 48, 5);
                    LayoutHelpers.spacer(5, composer, 6, emptyModifier, composer);
                    InputField password = state.password;
                    UiModifier passwordModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    TextFieldConfig passwordConfig = new TextFieldConfig(7, 7, 115);
                    boolean showPassword = state.showPassword;
                    int passwordIcon = !showPassword ? R.drawable.vuesax_bulk_eye_slash : R.drawable.vuesax_bulk_frame;
                    PasswordTransformationMethod passwordTransformation = showPassword ? null : PasswordTransformationMethod.getInstance();
                    boolean passwordChangeInvalid = composer.changed(onChange);
                    Object passwordChangeValue = composer.rememberedValue();
                    if (passwordChangeInvalid || passwordChangeValue == empty) {
                        passwordChangeValue = new ValueCallback(onChange, 4);
                        composer.updateRememberedValue(passwordChangeValue);
                    }
                    ResultTransform onPasswordChange = (ResultTransform) passwordChangeValue;
                    Integer boxedPasswordIcon = passwordIcon;
                    boolean passwordToggleInvalid = composer.changed(onChange) | composer.changedInstance(state);
                    Object passwordToggle = composer.rememberedValue();
                    if (passwordToggleInvalid || passwordToggle == empty) {
                        passwordToggle = new SettingAction(1, onChange, state);
                        composer.updateRememberedValue(passwordToggle);
                    }
                    ComposableText.outlinedTextField(password, onPasswordChange, passwordModifier, null, null, null, null, null, null, lockIcon, null, boxedPasswordIcon, false, null,
                            (Action2) passwordToggle, false, false, false, false, false, false, false, false, null, passwordConfig, passwordTransformation,
                            null, false, false, false, composer, 384, 196608, 24576, 1023358456);
                    LayoutHelpers.spacer(10, composer, 6, emptyModifier, composer);
                    FieldLabels.label(null, "Confirm New Password", false, composer, 48, 5);
                    LayoutHelpers.spacer(5, composer, 6, emptyModifier, composer);
                    InputField confirmPassword = state.confirmPassword;
                    UiModifier confirmModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    TextFieldConfig confirmConfig = new TextFieldConfig(7, 7, 115);
                    boolean showConfirmPassword = state.showConfirmPassword;
                    // Confirm field computes the icon by overwriting confirmIcon rather than with
                    // a conditional, but the mapping matches the other fields.
                    if (!showConfirmPassword) {
                        confirmIcon = R.drawable.vuesax_bulk_eye_slash;
                    }
                    // Masks input while showConfirmPassword is false, otherwise uses
                    // noTransformation, which is null.
                    PasswordTransformationMethod confirmTransformation = !showConfirmPassword ? PasswordTransformationMethod.getInstance() : noTransformation;
                    boolean confirmChangeInvalid = composer.changed(onChange);
                    Object confirmChangeValue = composer.rememberedValue();
                    if (confirmChangeInvalid || confirmChangeValue == empty) {
                        confirmChangeValue = new ValueCallback(onChange, 6);
                        composer.updateRememberedValue(confirmChangeValue);
                    }
                    ResultTransform onConfirmPasswordChange = (ResultTransform) confirmChangeValue;
                    Integer boxedConfirmIcon = confirmIcon;
                    boolean confirmToggleInvalid = composer.changed(onChange) | composer.changedInstance(state);
                    Object confirmToggle = composer.rememberedValue();
                    if (confirmToggleInvalid || confirmToggle == empty) {
                        confirmToggle = new SettingAction(2, onChange, state);
                        composer.updateRememberedValue(confirmToggle);
                    }
                    ComposableText.outlinedTextField(confirmPassword, onConfirmPasswordChange, confirmModifier, null, null, null, null, null, null, lockIcon, null, boxedConfirmIcon, false, null,
                            (Action2) confirmToggle, false, false, false, false, false, false, false, false, null, confirmConfig, confirmTransformation,
                            null, false, false, false, composer, 384, 196608, 24576, 1023358456);
                    // Closes the column node opened by startNode at the start of this branch.
                    composer.end(true);
                } else {
                    // Skipped pass: the existing subtree stays as it is and no callbacks are
                    // rebuilt.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                // Read once up front; both the preview choice and the button layout below depend
                // on whether it is null.
                File profile = state.profile;
                UiComposer composerArg = (UiComposer) o;
                int changed = (Integer) o2;
                boolean shouldCompose = (changed & 3) != 2;
                // Same skip rule as section 0: only bit 0 and the two-bit test feed shouldExecute.
                int skipFlag = changed & 1;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                if (composer.shouldExecute(skipFlag, shouldCompose)) {
                    ColumnMeasure columnMeasure = ColumnLayouts.measurePolicy(Arrangements.TOP, LayoutKeys.ALIGN_START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    NodeDefaults.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Setter keys are kept in locals because the card, placeholder and row nodes
                    // below reuse them.
                    NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                    Updaters.set(composer, setMeasurePolicy, columnMeasure);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    Updaters.set(composer, setLocals, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    Updaters.set(composer, setKeyHash, boxedKeyHash);
                    Updaters.applyKeyHash(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    Updaters.set(composer, setModifier, materialized);
                    // Modifier chain applied inside-out: full width, card background, a 1-mdp
                    // outline border on a 6-mdp rounded shape, then 15 mdp of inner padding.
                    UiModifier cardModifier = PaddingModifiers.padding(MaterialWidgets.border(CardModifiers.cardBackground(6, composer, 6, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F)), ExtensionsKt.getMdp(1, composer, 6), Palette.OUTLINE,
                            RoundedShapes.rounded(ExtensionsKt.getMdp(6, composer, 6))), ExtensionsKt.getMdp(15, composer, 6));
                    HorizontalAlignment centerHorizontally = LayoutKeys.ALIGN_CENTER_HORIZONTALLY;
                    // Card column spaces its children between top and bottom and centers them
                    // horizontally.
                    ColumnMeasure cardMeasure = ColumnLayouts.measurePolicy(Arrangements.SPACE_BETWEEN, centerHorizontally, composer, 54);
                    int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues cardLocals = composer.currentLocals();
                    UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, cardMeasure);
                    Updaters.set(composer, setLocals, cardLocals);
                    // Helper takes the place of the separate key-hash set and applyKeyHash calls
                    // used for the outer column.
                    LayoutHelpers.updateKeyHash(cardKeyHash, composer, setKeyHash, composer);
                    Updaters.set(composer, setModifier, cardMaterialized);
                    // Picked picture preview, or a placeholder with a hint
                    if (profile != null) {
                        // Separate replace-group keys per branch let the composer swap the preview
                        // and the placeholder wholesale when profile switches between null and
                        // non-null.
                        composer.startReplaceGroup(902603066);
                        // Loads state.profile into a full-width image clipped to 8-mdp corners
                        // with aspect ratio 2, so a 300-unit width gives a 150-unit height;
                        // ic_picture is passed as both fallback painters.
                        ImageLoaders.asyncImage(state.profile, "", AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(MaterialWidgets.clip(emptyModifier, RoundedShapes.rounded(ExtensionsKt.getMdp(8, composer, 6))), 1.0F), 2.0F),
                                PainterResources.painter(R.drawable.ic_picture, composer, 0), PainterResources.painter(R.drawable.ic_picture, composer, 0), composer, 36912,
                                0, 65504);
                        // false here because this group opened no node; only the replace group is
                        // closed.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(903168754);
                        // Placeholder takes the same full-width 2:1 footprint as the preview, so
                        // the card keeps its size when a picture is picked.
                        UiModifier placeholderModifier = AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 2.0F);
                        // Centers the icon and hint vertically and horizontally inside the
                        // placeholder area.
                        ColumnMeasure placeholderMeasure = ColumnLayouts.measurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
                        int placeholderKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues placeholderLocals = composer.currentLocals();
                        UiModifier placeholderMaterialized = ModifierMaterializer.materialize(composer, placeholderModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setMeasurePolicy, placeholderMeasure);
                        Updaters.set(composer, setLocals, placeholderLocals);
                        LayoutHelpers.updateKeyHash(placeholderKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, placeholderMaterialized);
                        ImagePainter pictureIcon = PainterResources.painter(R.drawable.ic_picture, composer, 0);
                        UiModifier iconModifier = SizeModifiers.size(emptyModifier, ExtensionsKt.getMdp(35, composer, 6));
                        long iconColor = AppColors.PRIMARY;
                        // Icon and hint text share AppColors.PRIMARY; the icon is 35 mdp square.
                        Icons.icon(pictureIcon, "", iconModifier, iconColor, composer, 3128);
                        LayoutHelpers.spacer(5, composer, 6, emptyModifier, composer);
                        Texts.text("Please select your profile picture", null, iconColor, TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 3462, 0, 131058);
                        // Closes the placeholder node first, then its replace group; reversing
                        // these would unbalance the composer's groups.
                        composer.end(true);
                        composer.end(false);
                    }
                    LayoutHelpers.spacer(5, composer, 6, emptyModifier, composer);
                    // Two buttons while no picture is picked, a single one afterwards
                    if (profile == null) {
                        // Row of two equal buttons, shown only while no picture has been picked.
                        composer.startReplaceGroup(167717573);
                        UiModifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        RowMeasure rowMeasure = RowLayouts.measurePolicy(Arrangements.START, LayoutKeys.ALIGN_TOP, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setMeasurePolicy, rowMeasure);
                        Updaters.set(composer, setLocals, rowLocals);
                        LayoutHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, rowMaterialized);
                        ButtonDefaultValues buttonDefaults = ButtonDefaultsProvider.DEFAULTS;
                        long buttonColor = AppColors.PRIMARY;
                        ButtonColorSet leftColors = ButtonDefaultsProvider.colors(buttonColor, 0L, 0L, composer, 14);
                        RoundedShape leftShape = RoundedShapes.rounded(ExtensionsKt.getMdp(6, composer, 6));
                        // Weight must be positive; with the constant 1.0 the check passes and the
                        // Float.MAX_VALUE cap leaves it 1.0, so both buttons split the row evenly.
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier leftWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        boolean leftInvalid = composer.changed(onChange);
                        Object leftAction = composer.rememberedValue();
                        if (leftInvalid || leftAction == empty) {
                            // Button callbacks wrap onChange with 21 (left), 22 (right) and 23
                            // (single), each cached like the field callbacks.
                            leftAction = new PictureCallback(onChange, 21);
                            composer.updateRememberedValue(leftAction);
                        }
                        // Left button takes its weight modifier and label content from
                        // ProfileButtonLabels.LEFT_BUTTON.
                        MaterialWidgets.button((Action2) leftAction, leftWeight, false, leftShape, leftColors, null, null, null, ProfileButtonLabels.LEFT_BUTTON, composer, 805306368, 484);
                        // 5-unit gap between the two row buttons.
                        LayoutHelpers.spacer(5, composer, 6, emptyModifier, composer);
                        ButtonColorSet rightColors = ButtonDefaultsProvider.colors(buttonColor, 0L, 0L, composer, 14);
                        RoundedShape rightShape = RoundedShapes.rounded(ExtensionsKt.getMdp(6, composer, 6));
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier rightWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        boolean rightInvalid = composer.changed(onChange);
                        Object rightAction = composer.rememberedValue();
                        if (rightInvalid || rightAction == empty) {
                            rightAction = new PictureCallback(onChange, 22);
                            composer.updateRememberedValue(rightAction);
                        }
                        MaterialWidgets.button((Action2) rightAction, rightWeight, false, rightShape, rightColors, null, null, null, ProfileButtonLabels.RIGHT_BUTTON, composer, 805306368, 484);
                        // Closes the row node, then its replace group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Once a picture exists, a single button in the secondary color replaces
                        // the row.
                        composer.startReplaceGroup(905775730);
                        ButtonDefaultValues buttonDefaults = ButtonDefaultsProvider.DEFAULTS;
                        ButtonColorSet singleColors = ButtonDefaultsProvider.colors(AppColors.SECONDARY, 0L, 0L, composer, 14);
                        RoundedShape singleShape = RoundedShapes.rounded(ExtensionsKt.getMdp(6, composer, 6));
                        boolean singleInvalid = composer.changed(onChange);
                        Object singleAction = composer.rememberedValue();
                        if (singleInvalid || singleAction == empty) {
                            singleAction = new PictureCallback(onChange, 23);
                            composer.updateRememberedValue(singleAction);
                        }
                        // Single button has no modifier (null) and fills no row, unlike the
                        // weighted pair.
                        MaterialWidgets.button((Action2) singleAction, null, false, singleShape, singleColors, null, null, null, ProfileButtonLabels.SINGLE_BUTTON, composer, 805306368, 486);
                        // This group opened no node, so only the replace group is closed.
                        composer.end(false);
                    }
                    // Closes the card node, then the outer column node, in reverse of their
                    // opening.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both branches return the same unit value whether they composed or skipped.
                return unit;
            }
        }
    }
}
