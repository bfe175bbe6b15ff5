/*
 * Holds a single shared WindowTypeKey, built once during class initialisation and reused by every
 * reader.
 */
package unnamed;

public abstract class SharedDefaults2 {
   public static final WindowTypeKey defaults;

   static {
      ScreenStateProvider provider = new ScreenStateProvider(19);
      defaults = new WindowTypeKey(provider, 0);
   }
}
