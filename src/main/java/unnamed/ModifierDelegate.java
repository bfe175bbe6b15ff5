/*
 * Modifier base whose subclasses expose another ModifierBase via getDelegate.
 */
package unnamed;

public abstract class ModifierDelegate extends ModifierBase {
    public abstract ModifierBase getDelegate();
}
