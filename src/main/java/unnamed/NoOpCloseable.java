/*
 * Releasable whose close has no effect, however often it is called.
 */
package unnamed;

public final class NoOpCloseable implements Releasable {

  @Override
  public void close() {
    // no-op
  }
}
