/*
 * Base for navigation states; all subclasses share one static observable state, created once from
 * InitialStateValue(0).
 */
package unnamed;

public abstract class SharedStateHolder implements NavState {
    public static final ObservableState sharedState = ShippingScreensKt.createMutableState(new InitialStateValue(0));
}
