/*
 * State holder for a boolean value, passed unchanged to BaseState's constructor.
 */
package unnamed;

public final class BooleanState extends BaseState {

    public BooleanState(boolean value) {
        super(value);
    }
}
