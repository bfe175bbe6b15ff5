/*
 * Extends a buffer-holding base with a width and height, each rejected with InvalidArgumentError
 * unless it lies from 0 to 10.
 */
package unnamed;

public final class BoundedFlowConfig
extends BoundedBase {

  public final int width;
  public final int height;

  public BoundedFlowConfig(int buffer, int width, int height)
      throws InvalidArgumentError {
    super(buffer);

    if (width < 0 || width > 10 || height < 0 || height > 10) {
      throw InvalidArgumentError.getInstance();
    }

    this.width = width;
    this.height = height;
  }
}
