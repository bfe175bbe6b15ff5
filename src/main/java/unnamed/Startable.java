/*
 * Two-method lifecycle contract whose implementations begin their work in start and end it in
 * stop.
 */
package unnamed;

public interface Startable {
    void start();

    void stop();
}
