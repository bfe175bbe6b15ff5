/*
 * Frame stepper that runs each fling step as a FlingStepBlock inside withContext, on a dispatcher
 * fixed to DelayUtils.defaultSpec at construction.
 */
package unnamed;

public final class FloatDecayAnimator implements FrameStepper {
    public FlingDecaySpec flingDecay;
    public final DelaySpec dispatcher;

    public FloatDecayAnimator(FlingDecaySpec flingDecay) {
        DelaySpec dispatcher = DelayUtils.defaultSpec;
        this.flingDecay = flingDecay;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object stepFrame(PalletSyncResult palletSyncResult, float f, FlingContinuation continuation) {
        // The block captures the value f, this animator and the sync result; the method returns
        // whatever withContext returns.
        FlingStepBlock block = new FlingStepBlock(f, this, palletSyncResult, null);
        return CoroutineLauncher.withContext(dispatcher, block, continuation);
    }
}
