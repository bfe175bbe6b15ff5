package unnamed;

/**
 * Abstract UiEffect base class that declares no members of its own.
 */
public abstract class AbstractSource implements UiEffect {
}
