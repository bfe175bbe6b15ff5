/*
 * Enum listing three lifetime kinds: Singleton, Factory and Scoped.
 */
package unnamed;

public enum LifetimeScope {
    Singleton,
    Factory,
    Scoped
}
