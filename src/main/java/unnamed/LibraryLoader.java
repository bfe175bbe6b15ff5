/*
 * Runs NativeLoader.init once, when this Loadable class is first initialized.
 */
package unnamed;

public final class LibraryLoader implements Loadable {
    static {
        NativeLoader.init();
    }
}
