/*
 * Common abstract supertype for events, making each of them a ViewIntent.
 */
package unnamed;

public abstract class BaseEvent implements ViewIntent {
}
