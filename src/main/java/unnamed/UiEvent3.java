/*
 * Marker interface adding nothing to UiEventBase beyond a distinct type.
 */
package unnamed;

public interface UiEvent3 extends UiEventBase {
}
