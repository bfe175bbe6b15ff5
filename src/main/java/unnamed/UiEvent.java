/*
 * Empty abstract base that places UI events under the UiEffect type without adding members.
 */
package unnamed;

public abstract class UiEvent implements UiEffect {
}
