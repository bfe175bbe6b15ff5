/*
 * Drives a float animation from composition. The two entry points pick a spec and a label, then
 * animateCore keeps its working objects in the composer's remembered slots: a nullable result
 * state, an OrphanCleaner seeded with the first target, a listener state, the spec state and a
 * channel. On each composition a side-effect lambda gets the current target and the channel. A
 * launched effect keyed on the channel runs SyncCoroutineLambda over the channel, the cleaner and
 * both states. The caller gets the state's value once it is set, and the cleaner's result until
 * then.
 */
package unnamed;

public abstract class AnimateFloatKt {

    /**
     * Compared by identity in animateFloatWithSpec, so only this exact instance switches to the
     * remembered spring with the 0.01 threshold.
     */
    public static final AnimationSpec defaultSpec = Objects2.spring(
            0.0f, 0.0f, null, 7);

    public static final AnimationSpec bouncySpec = Objects2.spring(
            0.0f, 0.0f, new AnimationVector1D(0.4f), 3);

    /**
     * Boxes the target in AnimationVector1D and uses bouncySpec. Defaults 8 makes animateCore drop
     * the null threshold, and the fixed changed value 24576 is passed as it is.
     */
    public static final ValueProvider2 animateFloat(float targetValue, String label, Composer composer) {
        return animateCore(new AnimationVector1D(targetValue),
                AnimationKeys.FLOAT_TO_VECTOR, bouncySpec, null, label, composer, 24576, 8);
    }

    public static final ValueProvider2 animateFloatWithSpec(float targetValue, AnimationSpec animationSpec, Composer composer, int changed, int defaults) {
        // Bit 2 of defaults swaps in defaultSpec and bit 8 picks the label. Defaults 10 gives
        // defaultSpec with "FloatAnimation", and defaults 0 keeps the caller's spec with "scale".
        if ((defaults & 2) != 0) {
            animationSpec = defaultSpec;
        }
        String label = ((defaults & 8) == 0) ? "scale" : "FloatAnimation";

        AnimationSpec resolvedSpec;
        if (animationSpec == defaultSpec) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The two branches open groups with different keys, so the remembered spring slot
            // exists only while defaultSpec is in use. Switching specs moves to the other group
            // instead of reading a slot of the wrong type.
            composerImpl.startGroup(1144115775);
            boolean thresholdChanged = composerImpl.changed(0.01f);
            Object remembered = composerImpl.rememberedValue();
            // The spring is rebuilt only on first composition or when the 0.01 threshold reports a
            // change. Otherwise the same remembered instance is reused, which keeps its identity
            // stable for animateCore.
            if (thresholdChanged || remembered == ComposableConstants.EMPTY) {
                remembered = Objects2.spring(
                        0.0f, 0.0f, Float.valueOf(0.01f), 3);
                composerImpl.updateRememberedValue(remembered);
            }
            resolvedSpec = (AnimationSpec) remembered;
            composerImpl.endGroup(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(1144225701);
            composerImpl.endGroup(false);
            resolvedSpec = animationSpec;
        }
        // Bits 10 to 12 of changed move to bits 13 to 15 and the rest are masked off. For example,
        // changed 1024 becomes 8192, while changed 8 becomes 64 and is cleared to 0.
        return animateCore(Float.valueOf(targetValue), AnimationKeys.FLOAT_CONVERTER, resolvedSpec, null, label, composer, (changed << 3) & 57344, 0);
    }

    public static final ValueProvider2 animateCore(Object targetValue, VectorConverter typeConverter, AnimationScope animationSpec, Float visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        // Bit 8 of defaults discards the caller's threshold, so animateFloat always runs with
        // none.
        Float threshold = ((defaults & 8) == 0) ? visibilityThreshold : null;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each rememberedValue call reads the next slot, so these calls must keep the same order
        // in every composition. Inserting or reordering one would hand a slot of another type to
        // the casts below.
        Object remembered = composerImpl.rememberedValue();
        ComposeEmptyMarker composeEmptyMarker = ComposableConstants.EMPTY;
        if (remembered == composeEmptyMarker) {
            remembered = ShippingScreensKt.createMutableState(null);
            composerImpl.updateRememberedValue(remembered);
        }
        ValueProvider2 mutableState = (MutableStateHolder) remembered;

        Object rememberedCleaner = composerImpl.rememberedValue();
        if (rememberedCleaner == composeEmptyMarker) {
            // The cleaner captures only the first target, converter and threshold; later targets
            // reach the effect through the channel.
            rememberedCleaner = new OrphanCleaner(targetValue, typeConverter, threshold);
            composerImpl.updateRememberedValue(rememberedCleaner);
        }
        OrphanCleaner orphanCleaner = (OrphanCleaner) rememberedCleaner;

        MutableStateHolder listenerState = ShippingScreensKt.rememberStateOf(null, composerImpl);

        // Apply the visibility threshold to a spring spec that does not already use it
        if (threshold != null && animationSpec instanceof AnimationSpec) {
            AnimationSpec spec = (AnimationSpec) animationSpec;
            // A new spec is built only when its threshold differs, so an unchanged spec keeps its
            // instance.
            if (!Objects2.areEqual(spec.visibilityThreshold, threshold)) {
                animationSpec = new AnimationSpec(spec.dampingRatio, spec.stiffness, threshold);
            }
        }
        MutableStateHolder specState = ShippingScreensKt.rememberStateOf(animationSpec, composerImpl);
        Object rememberedChannel = composerImpl.rememberedValue();
        if (rememberedChannel == composeEmptyMarker) {
            rememberedChannel = CoroutineLauncher.createChannel(-1, 6, null);
            composerImpl.updateRememberedValue(rememberedChannel);
        }
        Channel channel = (Channel) rememberedChannel;

        // The sender lambda is recreated only when the channel or target instance changes, and it
        // is handed to sideEffect on every composition.
        boolean targetChanged = composerImpl.changedInstance(channel) | composerImpl.changedInstance(targetValue);
        Object rememberedSender = composerImpl.rememberedValue();
        if (targetChanged || rememberedSender == composeEmptyMarker) {
            rememberedSender = new ReceivingLambda(2, channel, targetValue);
            composerImpl.updateRememberedValue(rememberedSender);
        }
        ProviderKeys.sideEffect((Action2) rememberedSender, composerImpl);
        boolean inputsChanged = composerImpl.changedInstance(channel) | composerImpl.changedInstance(orphanCleaner) | composerImpl.changed(specState) | composerImpl.changed(listenerState);
        Object rememberedSync = composerImpl.rememberedValue();
        // The sync lambda is rebuilt when any of its four inputs reports a change, and it is
        // remembered otherwise.
        if (inputsChanged || rememberedSync == composeEmptyMarker) {
            SyncCoroutineLambda syncLambda = new SyncCoroutineLambda(channel, orphanCleaner, specState, listenerState, null);
            composerImpl.updateRememberedValue(syncLambda);
            rememberedSync = syncLambda;
        }
        ProviderKeys.launchedEffect(composerImpl, (TwoArgFunction) rememberedSync, channel);
        ValueProvider2 value = (ValueProvider2) mutableState.getValue();
        // mutableState holds null until the effect stores a value, and until then the cleaner's
        // result is returned.
        return value == null ? orphanCleaner.result : value;
    }
}
