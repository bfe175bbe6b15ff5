/*
 * Base for listeners that receive each ListenerEvent through onEvent.
 */
package unnamed;

public abstract class AbstractListener {
    public abstract void onEvent(ListenerEvent event);
}
