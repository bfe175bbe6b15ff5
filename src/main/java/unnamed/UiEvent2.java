/*
 * Marker interface adding no members to UiEventBase.
 */
package unnamed;

public interface UiEvent2 extends UiEventBase {
}
