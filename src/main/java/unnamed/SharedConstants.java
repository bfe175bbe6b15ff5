/*
 * Holds two shared static instances, built once when the class loads from the constructor
 * arguments 23 and 2.
 */
package unnamed;

public abstract class SharedConstants {
   public static final BindingProvider defaultSpacing = new BindingProvider(23);
   public static final FactoryBundle defaultLimit = new FactoryBundle(2);
}
