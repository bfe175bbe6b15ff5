/*
 * Holds one fixed boolean that getValue returns and that matches returns for every input, whatever
 * the input is.
 */
package unnamed;

/**
 * Convenience [BooleanPredicate] with a constant value.
 */
public final class ConstantBooleanPredicate implements BooleanPredicate {

    public final boolean value;

    public ConstantBooleanPredicate(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean getValue() {
        return value;
    }

    @Override
    public final boolean matches(MatchTarget input) {
        return value;
    }
}
