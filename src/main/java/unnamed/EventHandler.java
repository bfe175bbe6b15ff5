/*
 * Abstract base whose subclasses each act on a HandledEvent in handle.
 */
package unnamed;

public abstract class EventHandler {
   public abstract void handle(HandledEvent event);
}
