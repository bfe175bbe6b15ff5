/*
 * Owns one StateStore, created anew with each Wrapper instance.
 */
package unnamed;

public final class Wrapper {

    public final StateStore store = new StateStore();
}
