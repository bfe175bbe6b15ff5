/*
 * Holds one shared composable lambda that is built once, when the class loads, from the default
 * config content.
 */
package unnamed;

public abstract class ConfigDefaults {

   public static final ComposableLambda defaultConfig;

   static {
      ConfigContent defaultValue = ConfigContent.DEFAULT;
      defaultConfig = new ComposableLambda(-1092249270, defaultValue, false);
   }
}
