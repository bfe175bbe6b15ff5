/*
 * Base type for view intents. It declares no members of its own.
 */
package unnamed;

public abstract class UiEvent4 implements ViewIntent {
}
