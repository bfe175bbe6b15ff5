/*
 * EdgeEffectBase subclass that only adds a mutable viewState event field.
 */
package unnamed;

public final class ViewStateHolder extends EdgeEffectBase {

   public Event viewState;
}
