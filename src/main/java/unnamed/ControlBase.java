/*
 * Abstract base over ControlRoot that adds a constant DEFAULT of 0, set in a static initializer.
 */
package unnamed;

public abstract class ControlBase extends ControlRoot {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }
}
