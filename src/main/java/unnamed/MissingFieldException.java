/*
 * Unchecked exception that keeps the absent entry and reports it as "Missing " followed by its
 * string form.
 */
package unnamed;

public final class MissingFieldException extends UnsupportedOperationException {
  public final RequiredEntry key;

  public MissingFieldException(RequiredEntry key) {
    this.key = key;
  }

  @Override
  public String getMessage() {
    // String.valueOf turns a null key into the text "null" instead of throwing.
    return "Missing ".concat(String.valueOf(key));
  }
}
