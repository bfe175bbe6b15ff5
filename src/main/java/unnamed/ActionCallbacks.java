/*
 * Declares the start2, stop2 and release callbacks that an implementer must supply.
 */
package unnamed;

public interface ActionCallbacks {
    void start2();

    void stop2();

    void release();
}
