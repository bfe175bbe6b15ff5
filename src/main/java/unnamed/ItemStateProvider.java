/*
 * Contract for items exposing a selected flag and their current state.
 */
package unnamed;

public interface ItemStateProvider {
    boolean isSelected();

    ItemState getState();
}
