/*
 * Empty abstract base through which view intents share the ViewIntent type.
 */
package unnamed;

public abstract class AbstractViewIntent implements ViewIntent {
}
