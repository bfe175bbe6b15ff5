package unnamed;

/**
 * Identity operator on float values.
 */
public final class IdentityFloatFunction implements FloatTransform {

  @Override
  public float apply(float value) {
    // Returns the input unchanged, including NaN and negative zero.
    return value;
  }
}
