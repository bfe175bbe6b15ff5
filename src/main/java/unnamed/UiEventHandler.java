/*
 * The contract for code that reacts to one UiMessage at a time.
 */
package unnamed;

public interface UiEventHandler {
    void handle(UiMessage event);
}
