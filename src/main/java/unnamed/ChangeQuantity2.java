/*
 * Immutable action that carries one input field; equality, hashing and the text form all come from
 * that field alone, so two instances holding equal fields compare as equal and hash alike.
 */
package unnamed;

public final class ChangeQuantity2 extends ActionSource {
  public final InputField quantity;

  public ChangeQuantity2(InputField quantity) {
    this.quantity = quantity;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof ChangeQuantity2)) return false;
    ChangeQuantity2 other = (ChangeQuantity2) object;
    return this.quantity.equals(other.quantity);
  }

  @Override
  public final int hashCode() {
    return this.quantity.hashCode();
  }

  @Override
  public final String toString() {
    // The text form wraps the field's own text between the fixed prefix and suffix through the
    // shared formatter.
    return RequestBuilder.format(this.quantity, "ChangeQuantity(quantity=", ")");
  }
}
