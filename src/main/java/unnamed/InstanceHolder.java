/*
 * Subclass of HolderBase with one shared INSTANCE.
 */
package unnamed;

public final class InstanceHolder extends HolderBase {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
