/*
 * Abstract subclass of FallbackResources that only adds one integer constant, zero.
 */
package unnamed;

public abstract class ConstantsHolder extends FallbackResources {
    public static final int ZERO = 0;
}
