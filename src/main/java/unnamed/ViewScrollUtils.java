/*
 * Reads the platform scroll friction once at class load, and offers a composer helper that keeps
 * one kx0 built on a dm4 over the current density.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollUtils {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final kx0 rememberFlingState(qc0 composer) {
        o71 key = fd0.h;
        xl1 composerImpl = (xl1) composer;
        q01 density = (q01) composerImpl.k(key);
        boolean changed = composerImpl.d(density.c());
        Object o = composerImpl.P();
        // A new dm4 and kx0 are built and stored through l0 only when d(density.c()) returns true
        // or P() returns pc0.a. Otherwise the object already stored is cast and returned.
        if (changed || o == pc0.a) {
            dm4 flingCalculator = new dm4(density);
            o = new kx0(flingCalculator);
            composerImpl.l0(o);
        }
        return (kx0) o;
    }
}
