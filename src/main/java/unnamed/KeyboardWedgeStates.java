package unnamed;

public final class KeyboardWedgeStates implements HealthCheck {
  public final String vendor;
  public final String model;

  public KeyboardWedgeStates(String vendor, String model) {
    this.vendor = vendor;
    this.model = model;
  }

  /**
   * Both checks always report CANNOT_VERIFY. Vendor and model appear only in the message text.
   */
  @Override
  public Object getStates(Continuation continuation) {
    return Objects2.listOf(new ConfigRequirement[]{
        new ConfigRequirement("wedge", "Keyboard wedge output", CheckStatus.CANNOT_VERIFY,
            vendor + " (" + model + "): wedge state cannot be read without a verified vendor API.", false),
        new ConfigRequirement("terminator", "Enter suffix", CheckStatus.CANNOT_VERIFY,
            vendor + " (" + model + "): suffix state cannot be read without a verified vendor API.", false)});
  }

  @Override
  public Object getEmpty(Continuation continuation) {
    return UnitValue.INSTANCE;
  }
}
