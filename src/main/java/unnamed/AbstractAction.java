/*
 * Abstract base for actions; it adds nothing to the UiEffect interface it implements.
 */
package unnamed;

public abstract class AbstractAction implements UiEffect {
}
