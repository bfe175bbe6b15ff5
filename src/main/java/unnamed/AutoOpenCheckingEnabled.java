/*
 * Immutable event carrying one boolean flag. Equality and hashing depend only on that flag, so any
 * two instances with the same value are interchangeable as map keys.
 */
package unnamed;

public final class AutoOpenCheckingEnabled extends TrackingToggle {
   public final boolean enable;

   public AutoOpenCheckingEnabled(boolean value) {
        this.enable = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AutoOpenCheckingEnabled)) {
         return false;
      } else {
         AutoOpenCheckingEnabled oData = (AutoOpenCheckingEnabled) o;
         return enable == oData.enable;
      }
   }

    @Override
    public final int hashCode() {
      return Boolean.hashCode(enable);
    }

    @Override
    public final String toString() {
      // The printed label comes from the literal prefix passed here, not from the class name.
      return RequestBuilder.joinBoolean(
          "OnEnableAutoOpenChecking(enable=",
          ")",
          enable);
    }
}
