/*
 * A mutable holder for an owner plus enabled and selected flags.
 */
package unnamed;

public final class FilterState extends BaseState {
    public FilterOwner owner;
    public boolean enabled;
    public boolean selected;
}
