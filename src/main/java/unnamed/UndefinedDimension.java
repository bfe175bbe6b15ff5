/*
 * Singleton that stands for an undefined dimension and prints a fixed label.
 */
package unnamed;

public final class UndefinedDimension extends AppContext {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}
