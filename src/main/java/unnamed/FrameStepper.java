/*
 * One suspending callback taking a node, a float and its continuation.
 */
package unnamed;

public interface FrameStepper {
    Object stepFrame(PalletSyncResult layoutNode, float f, SuspendLambda continuation);
}
