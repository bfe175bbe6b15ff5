/*
 * Empty abstract base whose only role is to make its subclasses ViewIntent implementations.
 */
package unnamed;

public abstract class AbstractEventCodec implements ViewIntent {
}
