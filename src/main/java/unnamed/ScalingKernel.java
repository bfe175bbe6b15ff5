/*
 * Two named scaling kernel choices, Lsq2 and Impulse, with no behavior.
 */
package unnamed;

public enum ScalingKernel {
   Lsq2,
   Impulse
}
