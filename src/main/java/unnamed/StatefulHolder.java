/*
 * Modifier element base whose subclasses expose a state value that can be read and replaced.
 */
package unnamed;

public abstract class StatefulHolder implements ModifierElement {
    public abstract ValueHolderBase getState();

    public abstract void setState(ValueHolderBase valueHolderBase);
}
