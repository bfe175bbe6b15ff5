/*
 * Abstract base for receiving effects, typed as a UiEffect.
 */
package unnamed;

public abstract class ReceivingEffect implements UiEffect {
}
